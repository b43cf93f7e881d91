/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface BillingInformationLP
{
    AddressLP getAddress();

    void setAddress(AddressLP value);

    ContactInfoLP getContact();

    void setContact(ContactInfoLP value);

    String getDateOfBirth();

    void setDateOfBirth(String value);

    String getFirstName();

    void setFirstName(String value);

    String getLastName();

    void setLastName(String value);

    String getNationalIdentificationNumber();

    void setNationalIdentificationNumber(String value);
}

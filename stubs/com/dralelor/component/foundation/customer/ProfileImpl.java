/*
 * Stand-in for the platform's customer profile: the customer number, name and email of a
 * registered customer, and the custom attributes of the system type "Profile" in metadata.json.
 */
package com.dralelor.component.foundation.customer;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class ProfileImpl extends ExtensibleObject
{
    private final Customer customer;
    private final String customerNo;
    private String firstName;
    private String lastName;
    private String email;

    ProfileImpl(Customer customer, String customerNo)
    {
        super(customer.getDomain(), "Profile");
        this.customer = customer;
        this.customerNo = customerNo;
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public String getCustomerNo()
    {
        return customerNo;
    }

    public String getLogin()
    {
        return customer.login;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
        touch();
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
        touch();
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
        touch();
    }
}

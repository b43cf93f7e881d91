/*
 * Stand-in for the platform's registrant of a gift registry: the person the list is for.
 */
package com.dralelor.beehive.list.capi.product;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

public class ProductListRegistrant extends PersistentObject
{
    private String firstName;
    private String lastName;
    private String email;
    private String role;

    ProductListRegistrant(Domain domain)
    {
        super(domain);
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getRole()
    {
        return role;
    }

    public void setRole(String role)
    {
        this.role = role;
    }
}

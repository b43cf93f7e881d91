/*
 * Reads a customer from the pipeline dictionary, throws if it is missing or not registered, asks
 * the customer manager for a reset-password token and stores it under the token key before taking
 * the next exit.
 */
package com.dralelor.pipelet.customer;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.foundation.customer.CustomerMgr;

import org.springframework.beans.factory.annotation.Autowired;

public class GenerateResetPasswordToken extends Pipelet
{
    public static final String  DN_CUSTOMER = "Customer";
    public static final String  DN_TOKEN = "ResetPasswordToken";

    @Autowired
    private CustomerMgr         customerMgr;

    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        final Customer customer = (Customer) dict.get(DN_CUSTOMER);
        if (customer == null)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_CUSTOMER + "' not available in pipeline dictionary.");
        }
        // Checked only after the null test, because calling isRegistered on a null customer would
        // throw a NullPointerException instead of the pipelet exception.
        if (!customer.isRegistered())
        {
            throw new PipeletExecutionException("Specified '" + DN_CUSTOMER + "' does not represent a registered customer.");
        }
        final String token = this.customerMgr.generateResetPasswordTokenForCustomer(customer);
        dict.put(DN_TOKEN, token);
        return PIPELET_NEXT;
    }
}

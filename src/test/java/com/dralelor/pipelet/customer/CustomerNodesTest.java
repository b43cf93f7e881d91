/*
 * Tests the customer nodes for reset-password tokens and agent login. The run helper makes a new
 * PipelineProcessor on every call and keeps it in a field. The dictionary read after run is always
 * that of the latest run, and two runs in one test share nothing.
 */
package com.dralelor.pipelet.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.List;

import org.junit.jupiter.api.Test;

class CustomerNodesTest
{
    private PipelineProcessor processor;

    /** The results of the nodes, run from the start. */
    private List<String> run(String... args)
    {
        processor = new PipelineProcessor();
        return processor.run(PipelineProcessor.parse(args));
    }

    @Test
    void resetPasswordTokenFindsItsCustomer()
    {
        assertEquals(List.of("Script: NEXT", "GenerateResetPasswordToken: NEXT", "Script: NEXT"),
                        run("Script", "cfg:ScriptFile=app_test:customer/register.js", "Login=eve@token.example", "Password=Secret#123",
                                        "GenerateResetPasswordToken", "Script", "cfg:ScriptFile=app_test:customer/bytoken.js"));
        assertEquals("true|null", processor.getDictionary().get("ByToken"));
    }

    @Test
    void anAnonymousCustomerGetsNoResetPasswordToken()
    {
        // The same script run without Login and Password gives a customer the node refuses as
        // unregistered. Its exception becomes the result line.
        assertEquals(List.of("Script: NEXT", "GenerateResetPasswordToken: com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException: "
                        + "Specified 'Customer' does not represent a registered customer."),
                        run("Script", "cfg:ScriptFile=app_test:customer/register.js", "GenerateResetPasswordToken"));
    }

    @Test
    void anAgentWithThePermissionLogsIn()
    {
        assertEquals(List.of("LoginAgentUser: NEXT"), run("LoginAgentUser", "Login=agent", "Password=Agent#2024"));
        assertEquals("User agent", String.valueOf(processor.getDictionary().get("CurrentUser")));
        // The agent login sets CurrentUser but leaves CurrentCustomer anonymous.
        assertEquals(true, ((com.dralelor.component.foundation.customer.Customer) processor.getDictionary().get("CurrentCustomer")).isAnonymous());
    }

    @Test
    void aWrongPasswordOrAUserWithoutThePermissionIsAnError()
    {
        assertEquals(List.of("LoginAgentUser: ERROR"), run("LoginAgentUser", "Login=agent", "Password=Clerk#2024"));
        // Status's string form starts with its code before a colon, and only that code is
        // compared.
        assertEquals("INVALID_LOGIN", String.valueOf(processor.getDictionary().get("Status")).split(":")[0]);
        // The clerk's password is right for the clerk, so this failure comes from the missing
        // permission, not from the login.
        assertEquals(List.of("LoginAgentUser: ERROR"), run("LoginAgentUser", "Login=clerk", "Password=Clerk#2024"));
        assertEquals("NO_PERMISSION", String.valueOf(processor.getDictionary().get("Status")).split(":")[0]);
    }
}

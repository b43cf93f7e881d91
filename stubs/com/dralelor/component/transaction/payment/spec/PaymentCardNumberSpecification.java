/*
 * Stand-in for the platform's specification of a payment card's numbers: a pattern of their
 * digits (prefixes and lengths) and whether their checksum is verified.
 */
package com.dralelor.component.transaction.payment.spec;

import java.util.regex.Pattern;

public class PaymentCardNumberSpecification
{
    private final Pattern pattern;
    private final boolean checksumVerificationEnabled;

    public PaymentCardNumberSpecification(String pattern, boolean checksumVerificationEnabled)
    {
        this.pattern = Pattern.compile(pattern);
        this.checksumVerificationEnabled = checksumVerificationEnabled;
    }

    /** Whether the number matches the pattern. */
    public boolean evaluate(String number)
    {
        return pattern.matcher(number).matches();
    }

    public boolean isChecksumVerificationEnabled()
    {
        return checksumVerificationEnabled;
    }
}

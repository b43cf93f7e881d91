/*
 * Stand-in for the platform's versioned script API features: each is active from one
 * compatibility mode (as a number, 22.7 is 2207) up to the next.
 */
package com.dralelor.api.versioning;

public enum ScriptAPIFeature
{
    CIPHER_ENCRYPT_ALLOW_NON_BASE64_SALT(0, 1602),
    CIPHER_ENCRYPT_STRICT_BASE64_SALT(1602, 2107),
    CIPHER_ENCRYPT_NULL_SALT_APP_34127(2107, Integer.MAX_VALUE),
    CIPHER_DECRYPT_ALLOW_NON_BASE64_SALT(0, 1602),
    CIPHER_DECRYPT_STRICT_BASE64_SALT(1602, 2107),
    CIPHER_DECRYPT_NULL_SALT_APP_34127(2107, Integer.MAX_VALUE),
    ISML_GLOBAL_PIPELINE_DICTIONARY_VARIABLES(0, 1808),
    ISML_LOCAL_PIPELINE_DICTIONARY_VARIABLES(1808, Integer.MAX_VALUE);

    private final int since;
    private final int until;

    ScriptAPIFeature(int since, int until)
    {
        this.since = since;
        this.until = until;
    }

    public boolean isActive(int compatibilityMode)
    {
        return compatibilityMode >= since && compatibilityMode < until;
    }
}

/*
 * Stand-in for the platform's version provider: the compatibility mode of the code version,
 * from the setting dralelor.version.compatibility ("22.7").
 */
package com.dralelor.kernel.version;

import org.springframework.beans.factory.annotation.Value;

public class VersionProvider
{
    @Value("${dralelor.version.compatibility}")
    private String compatibility;

    public Version getCurrentVersion()
    {
        String[] parts = compatibility.trim().split("\\.");
        return new Version(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    /** A version major.minor. */
    public static class Version
    {
        private final int major;
        private final int minor;

        public Version(int major, int minor)
        {
            this.major = major;
            this.minor = minor;
        }

        /** The version as a number: 22.7 is 2207. */
        public int toNumber()
        {
            return major * 100 + minor;
        }

        @Override
        public String toString()
        {
            return major + "." + minor;
        }
    }
}

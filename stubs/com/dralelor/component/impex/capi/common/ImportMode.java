/*
 * Stand-in for the platform's import modes: MERGE creates records and changes the values that a
 * file gives of stored ones; UPDATE changes stored records only; REPLACE puts each record in place
 * of the stored one; DELETE removes the stored records.
 */
package com.dralelor.component.impex.capi.common;

import java.util.Locale;
import java.util.Map;

public final class ImportMode
{
    public static final int MERGE = 1;
    public static final int UPDATE = 2;
    public static final int REPLACE = 4;
    public static final int DELETE = 8;

    private ImportMode()
    {
    }

    /** The mode of a name (in any case); MERGE where none is given, 0 for an unknown name. */
    public static int parseMode(String mode)
    {
        return mode == null ? MERGE
                        : Map.of("MERGE", MERGE, "UPDATE", UPDATE, "REPLACE", REPLACE, "DELETE", DELETE).getOrDefault(mode.toUpperCase(Locale.ROOT), 0);
    }
}

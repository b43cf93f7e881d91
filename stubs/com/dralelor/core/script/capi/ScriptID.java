/*
 * Stand-in for the platform's script identifier: a script file of a cartridge. A path of the
 * form "cartridge:path" names its own cartridge.
 */
package com.dralelor.core.script.capi;

public class ScriptID
{
    private final String cartridgeName;
    private final String path;

    public ScriptID(String cartridgeName, String path)
    {
        int colon = path.indexOf(':');
        this.cartridgeName = colon > 0 ? path.substring(0, colon) : cartridgeName;
        this.path = colon > 0 ? path.substring(colon + 1) : path;
    }

    public String getCartridgeName()
    {
        return cartridgeName;
    }

    public String getPath()
    {
        return path;
    }

    @Override
    public String toString()
    {
        return cartridgeName + ":" + path;
    }
}

/*
 * Stand-in for the platform's status: the outcome of an operation as status items; it is an
 * error when an item is, and its code and message are those of its first error item, else of
 * its first item.
 */
package com.dralelor.beehive.core.capi.common;

import java.util.ArrayList;
import java.util.List;

public class Status
{
    public static final int OK = 0;
    public static final int ERROR = 1;

    private final List<StatusItem> items = new ArrayList<>();

    public Status()
    {
    }

    public Status(int status)
    {
        this(status, status == OK ? "OK" : "ERROR", null);
    }

    public Status(int status, String code, String message, Object... parameters)
    {
        items.add(new StatusItem(status, code, message, parameters));
    }

    public void addItem(StatusItem item)
    {
        items.add(item);
    }

    public List<StatusItem> getItems()
    {
        return items;
    }

    private StatusItem main()
    {
        return items.stream().filter(item -> item.getStatus() == ERROR).findFirst().orElse(items.isEmpty() ? null : items.get(0));
    }

    public boolean isError()
    {
        return getStatus() == ERROR;
    }

    public int getStatus()
    {
        return main() == null ? OK : main().getStatus();
    }

    public String getCode()
    {
        return main() == null ? "OK" : main().getCode();
    }

    public String getMessage()
    {
        return main() == null ? null : main().getMessage();
    }

    public Object[] getParameters()
    {
        return main() == null ? new Object[0] : main().getParameters();
    }

    @Override
    public String toString()
    {
        return getCode() + (getMessage() != null ? ": " + getMessage() : "");
    }
}

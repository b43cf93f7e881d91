/*
 * Stand-in for the platform's segment of an A/B test: its ID and the percentage of sessions
 * allocated to it.
 */
package com.dralelor.component.transaction.abtest;

public class ABTestGroup
{
    private final ABTest test;
    private final String id;
    private final double allocation;

    ABTestGroup(ABTest test, String id, double allocation)
    {
        this.test = test;
        this.id = id;
        this.allocation = allocation;
    }

    public ABTest getABTest()
    {
        return test;
    }

    public String getID()
    {
        return id;
    }

    public double getAllocation()
    {
        return allocation;
    }

    @Override
    public String toString()
    {
        return test.getID() + "/" + id;
    }
}

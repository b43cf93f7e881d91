/*
 * Stand-in for the platform's campaign of the promotions of A/B tests, "AB Testing": one for
 * every site, always enabled.
 */
package com.dralelor.component.transaction.abtest;

import com.dralelor.component.transaction.promotion.Campaign;

import java.util.Map;

public class ABTestCampaign extends Campaign
{
    private static final ABTestCampaign instance = new ABTestCampaign();

    private ABTestCampaign()
    {
        super(null, Map.of("id", "AB Testing", "description", "The promotions of A/B tests"));
    }

    public static ABTestCampaign getInstance()
    {
        return instance;
    }
}

/*
 * Stand-in for the platform's promotion manager.
 */
package com.dralelor.component.transaction.promotion;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class PromotionMgr
{
    /** The records of a section of campaign.json in the data folder; each names the site it belongs to. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> data(String dataRoot, String section) throws IOException
    {
        return (List<Map<String, Object>>) new ObjectMapper().readValue(new File(dataRoot, "campaign.json"), Map.class).getOrDefault(section, List.of());
    }
}

/*
 * Stand-in for the platform's settings of rendering a region: the tag that wraps it, the
 * attributes of that tag, and the settings of its components (per component, else the default
 * ones).
 */
package com.dralelor.component.content.capi;

import java.util.HashMap;
import java.util.Map;

public class RegionRenderSettings extends ComponentRenderSettings
{
    private ComponentRenderSettings defaultComponentRenderSettings = new ComponentRenderSettings();
    private final Map<Component, ComponentRenderSettings> componentRenderSettings = new HashMap<>();

    public ComponentRenderSettings getDefaultComponentRenderSettings()
    {
        return defaultComponentRenderSettings;
    }

    public void setDefaultComponentRenderSettings(ComponentRenderSettings settings)
    {
        defaultComponentRenderSettings = settings;
    }

    public ComponentRenderSettings getComponentRenderSettings(Component component)
    {
        return componentRenderSettings.getOrDefault(component, defaultComponentRenderSettings);
    }

    public void setComponentRenderSettings(Component component, ComponentRenderSettings settings)
    {
        componentRenderSettings.put(component, settings);
    }
}

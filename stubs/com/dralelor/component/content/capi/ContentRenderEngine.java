/*
 * Stand-in for the platform's renderer of page designer content, writing to the current
 * request's response. A page is written region by region in a div; a region is its tag (div
 * unless set) with its attributes around its visible components; a component is its tag with
 * its attributes around the output of its type's template (rendered by the ISML template
 * stand-in with the component as pdict.Component) and its own regions.
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.template.TemplateIdentifier;
import com.dralelor.beehive.core.capi.template.TemplateMgr;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.beans.factory.annotation.Autowired;

public class ContentRenderEngine
{
    @Autowired
    private TemplateMgr templateMgr;

    public void renderPage(Page page)
    {
        StringBuilder out = new StringBuilder("<div class=\"experience-page experience-" + page.getType().getID() + "\">");
        page.getType().getRegions().forEach(region -> region(out, page, region, new RegionRenderSettings()));
        Request.getCurrent().getServletResponse().getWriter().write(out.append("</div>").toString());
    }

    public void renderRegion(StructuredContent content, String regionID, RegionRenderSettings settings)
    {
        StringBuilder out = new StringBuilder();
        region(out, content, regionID, settings == null ? new RegionRenderSettings() : settings);
        Request.getCurrent().getServletResponse().getWriter().write(out.toString());
    }

    private static StringBuilder open(StringBuilder out, ComponentRenderSettings settings, String classes)
    {
        out.append('<').append(settings.getTagName()).append(" class=\"").append(classes).append('"');
        settings.getAttributes().forEach((name, value) -> out.append(' ').append(name).append("=\"").append(value.replace("\"", "&quot;")).append('"'));
        return out.append('>');
    }

    private void region(StringBuilder out, StructuredContent content, String regionID, RegionRenderSettings settings)
    {
        open(out, settings, "experience-region experience-" + regionID);
        for (Component component : content.getComponents(regionID, true, true, true))
        {
            ComponentRenderSettings componentSettings = settings.getComponentRenderSettings(component);
            open(out, componentSettings, "experience-component experience-" + component.getType().getID());
            out.append(template(component));
            component.getType().getRegions().forEach(region -> region(out, component, region, new RegionRenderSettings()));
            out.append("</").append(componentSettings.getTagName()).append('>');
        }
        out.append("</").append(settings.getTagName()).append('>');
    }

    private String template(Component component)
    {
        PipelineDictionary dictionary = Request.getCurrent().getPipelineDictionary();
        Object before = dictionary.get("Component");
        dictionary.put("Component", component);
        try
        {
            return templateMgr.render(new TemplateIdentifier(component.getType().getTemplate())).trim();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        finally
        {
            if (before == null)
            {
                dictionary.remove("Component");
            }
            else
            {
                dictionary.put("Component", before);
            }
        }
    }
}

/*
 * Stand-in for the platform's Velocity template engine, on Apache Velocity: renders a text or
 * a template file with the script's arguments (as scripts see them, whole numbers as integers)
 * to a writer, by default to
 * the response of the current request. A template name is a path under templates/default of
 * the cartridge of the setting dralelor.pipeline.cartridge under dralelor.cartridges.root.
 * A remote include is written as an include tag of its URL for the web tier, which is not rebuilt.
 */
package com.dralelor.beehive.core.internal.template.velocity;

import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.foundation.util.URL;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.springframework.beans.factory.annotation.Value;

public class VelocityTemplateEngineImpl
{
    private final VelocityEngine engine = new VelocityEngine();

    @Value("${dralelor.cartridges.root}")
    private String cartridgesRoot;

    @Value("${dralelor.pipeline.cartridge}")
    private String cartridge;

    public VelocityTemplateEngineImpl()
    {
        engine.init();
    }

    public void render(String content, JSObject args)
    {
        render(content, args, Request.getCurrent().getServletResponse().getWriter());
    }

    public void render(String content, JSObject args, Writer writer)
    {
        VelocityContext context = new VelocityContext();
        if (args != null)
        {
            args.getStringMap().forEach((name, value) -> context.put(name, whole(value.toJava())));
        }
        engine.evaluate(context, writer, "velocity", content);
    }

    /** A script number of no fraction as an integer, as scripts write it. */
    private static Object whole(Object value)
    {
        return value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < Integer.MAX_VALUE
                        ? (Object) ((Double) value).intValue() : value;
    }

    public void renderTemplate(String templateFileName, JSObject args)
    {
        renderTemplate(templateFileName, args, Request.getCurrent().getServletResponse().getWriter());
    }

    public void renderTemplate(String templateFileName, JSObject args, Writer writer)
    {
        renderTemplate(Path.of(cartridgesRoot, cartridge, "cartridge", "templates", "default", templateFileName).toFile(), args, writer);
    }

    public void renderTemplate(File templateFile, JSObject args)
    {
        renderTemplate(templateFile, args, Request.getCurrent().getServletResponse().getWriter());
    }

    public void renderTemplate(File templateFile, JSObject args, Writer writer)
    {
        try
        {
            render(Files.readString(templateFile.toPath()), args, writer);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException("Cannot read template " + templateFile, e);
        }
    }

    public String remoteInclude(URL url)
    {
        return "<include url=\"" + url + "\"/>";
    }
}

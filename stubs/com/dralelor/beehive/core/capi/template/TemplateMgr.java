/*
 * Stand-in for the platform's ISML template manager. The ISML engine is the platform's renderer
 * and is not rebuilt: the stand-in reads <name>.isml from the folder templates/<language> (when
 * the identifier names a language), else templates/default, of the cartridge of the setting
 * dralelor.pipeline.cartridge under dralelor.cartridges.root, and writes its text with each
 * ${...} replaced by the value of the script expression, evaluated with `pdict` naming the
 * request's dictionary (values wrapped as scripts see them; script objects and arrays as they
 * are). Tags are written as they are.
 */
package com.dralelor.beehive.core.capi.template;

import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.ServletRequest;
import com.dralelor.beehive.core.capi.request.ServletResponse;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.scripting2.StandardNamespace;
import com.dralelor.beehive.core.internal.template.TemplateExecutionConfig;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.internal.rhino.ScriptContextFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class TemplateMgr
{
    private static final Pattern EXPRESSION = Pattern.compile("\\$\\{(.*?)\\}", Pattern.DOTALL);

    @Value("${dralelor.cartridges.root}")
    private String cartridgesRoot;

    @Value("${dralelor.pipeline.cartridge}")
    private String cartridge;

    @Autowired
    private GenericAdapterFactory adapterFactory;

    public void executeTemplate(TemplateIdentifier template, ServletRequest request, ServletResponse response,
                    TemplateExecutionConfig config) throws IOException
    {
        response.getWriter().write(render(template));
    }

    /** The text of a template, its expressions evaluated against the current request's dictionary. */
    public String render(TemplateIdentifier template) throws IOException
    {
        String text = Files.readString(find(template));
        Context cx = ScriptContextFactory.get().enterContext();
        try
        {
            Scriptable scope = new StandardNamespace().createScope(cx);
            NativeObject pdict = new NativeObject();
            ((PipelineDictionaryImpl) Request.getCurrent().getPipelineDictionary()).captureDictValues().forEach(
                            (key, value) -> ScriptableObject.putProperty(pdict, key,
                                            JSMirror.of(value instanceof Scriptable ? value : adapterFactory.toAPI(value)).toScript(cx, scope)));
            ScriptableObject.putProperty(scope, "pdict", pdict);
            Matcher matcher = EXPRESSION.matcher(text);
            StringBuilder out = new StringBuilder();
            while (matcher.find())
            {
                Object value = cx.evaluateString(scope, matcher.group(1), template.toString(), 1, null);
                matcher.appendReplacement(out, Matcher.quoteReplacement(
                                value == null || value instanceof Undefined ? "" : Context.toString(value)));
            }
            return matcher.appendTail(out).toString();
        }
        finally
        {
            Context.exit();
        }
    }

    private Path find(TemplateIdentifier template) throws IOException
    {
        String name = template.getTemplateName().endsWith(".isml") ? template.getTemplateName() : template.getTemplateName() + ".isml";
        Path templates = Path.of(cartridgesRoot, cartridge, "cartridge", "templates");
        Path localized = templates.resolve(String.valueOf(template.getLanguage())).resolve(name);
        Path path = template.getLanguage() != null && Files.exists(localized) ? localized : templates.resolve("default").resolve(name);
        if (!Files.exists(path))
        {
            throw new IOException("Template " + template + " not found (" + path + ")");
        }
        return path;
    }
}

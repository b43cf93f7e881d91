/*
 * Exposes a Velocity template engine to script code as static methods. Templates can be given by
 * name, as a file or as literal content, and output goes either to the engine's default target or
 * to a supplied writer. Each call fetches the engine bean from the provider and delegates to it,
 * unwrapping the script-facing File, Writer and URL wrappers into their underlying objects via
 * __impl().
 */
package dw.template;

import com.dralelor.beehive.core.internal.template.velocity.VelocityTemplateEngineImpl;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.dralelor.kernel.spring.BeanRef;

import dw.io.File;
import dw.io.Writer;
import dw.web.URL;
import dw.web.URLUtils;

import javax.inject.Provider;

public class Velocity extends API {
	/**
	 * get() is called on every method call; this class keeps no engine reference of its own.
	 */
	private static Provider<VelocityTemplateEngineImpl> _beanSupplier = new BeanRef<VelocityTemplateEngineImpl>(VelocityTemplateEngineImpl.class);

	private Velocity() {
	}

	public static void renderTemplate(String templateFileName, JSObject args) throws IllegalAccessException {
		((VelocityTemplateEngineImpl) _beanSupplier.get()).renderTemplate(templateFileName, args);
	}

	/**
	 * The writer's underlying object must be a java.io.Writer, or the cast throws
	 * ClassCastException.
	 */
	public static void renderTemplate(String templateFileName, JSObject args, Writer<?, ?> writer) throws IllegalAccessException {
		((VelocityTemplateEngineImpl) _beanSupplier.get()).renderTemplate(templateFileName, args, (java.io.Writer) writer.__impl());
	}

	public static void render(String templateContent, JSObject args) throws IllegalAccessException {
		((VelocityTemplateEngineImpl) _beanSupplier.get()).render(templateContent, args);
	}

	public static void render(String templateContent, JSObject args, Writer<?, ?> writer) throws IllegalAccessException {
		((VelocityTemplateEngineImpl) _beanSupplier.get()).render(templateContent, args, (java.io.Writer) writer.__impl());
	}

	public static void renderTemplate(File templateFile, JSObject args) throws IllegalAccessException {
		((VelocityTemplateEngineImpl) _beanSupplier.get()).renderTemplate((java.io.File) templateFile.__impl(), args);
	}

	public static void renderTemplate(File templateFile, JSObject args, Writer<?, ?> writer) throws IllegalAccessException {
		((VelocityTemplateEngineImpl) _beanSupplier.get()).renderTemplate((java.io.File) templateFile.__impl(), args, (java.io.Writer) writer.__impl());
	}

	/**
	 * Builds the URL from the action and the name and parameter strings via URLUtils.url, then
	 * passes its underlying URL object to the engine and returns the engine's result.
	 */
	public static String remoteInclude(String action, String... namesAndParams) throws IllegalAccessException {
		URL url = URLUtils.url(action, namesAndParams);
		return ((VelocityTemplateEngineImpl) _beanSupplier.get()).remoteInclude((com.dralelor.beehive.foundation.util.URL) url.__impl());
	}
}

/*
 * Offers filtering functions for HTML, JavaScript, JSON, URI and XML output contexts as static
 * methods, each delegating to a DWSecureFilter. Static calls obtain a Factory bean from a static
 * provider and ask it for the filter. Separately, each instance holds a Factory that __factory
 * exposes and that __resolveFactory supplies from a Spring ApplicationContext when missing.
 * Because the static methods ignore that instance field, setting or resolving it does not change
 * what they use.
 */
package dw.util;

import com.dralelor.beehive.core.internal.security.manipulator.DWSecureFilter;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;
import com.dralelor.kernel.spring.BeanRef;

import javax.inject.Provider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class SecureFilter extends API implements FactoryAwareAPI<SecureFilter.Factory> {

    /**
     * Spring-managed holder into which the filter is autowired; getFilter yields null if that
     * injection has not taken place.
     */
    public static class Factory implements APIFactory<SecureFilter> {

        @Autowired
        private DWSecureFilter filter;

        public DWSecureFilter getFilter() {
            return filter;
        }
    }

    /**
     * Null until resolved when the constructor was given null.
     */
    private Factory factory;

    private SecureFilter(Factory factory) {
        this.factory = factory;
    }
    
    /**
     * get() is called on this provider for every static method call; the instance factory is never
     * consulted there.
     */
    private static Provider<Factory> filterProvider = new BeanRef<Factory> (Factory.class);
    
    /**
     * Every filter method forwards its input unchanged, so the output and the handling of null
     * input come from DWSecureFilter.
     */
    public static String forHtmlContent(String input) {
        return ((Factory) filterProvider.get()).getFilter().forHtmlContent(input);
    }
    
    public static String forHtmlInSingleQuoteAttribute(String input) {
        return ((Factory) filterProvider.get()).getFilter().forHtmlInSingleQuoteAttribute(input);
    }
    
    public static String forHtmlInDoubleQuoteAttribute(String input) {
        return ((Factory) filterProvider.get()).getFilter().forHtmlInDoubleQuoteAttribute(input);
    }
    
    public static String forHtmlUnquotedAttribute(String input) {
        return ((Factory) filterProvider.get()).getFilter().forHtmlUnquotedAttribute(input);
    }

    public static String forJavaScriptInHTML(String input) {
        return ((Factory) filterProvider.get()).getFilter().forJavaScriptInHTML(input);
    }
    
    public static String forJavaScriptInAttribute(String input) {
        return ((Factory) filterProvider.get()).getFilter().forJavaScriptInAttribute(input);
    }
    
    public static String forJavaScriptInBlock(String input) {
        return ((Factory) filterProvider.get()).getFilter().forJavaScriptInBlock(input);
    }
    
    public static String forJavaScriptInSource(String input) {
        return ((Factory) filterProvider.get()).getFilter().forJavaScriptInSource(input);
    }
    
    public static String forJSONValue(String input) {
        return ((Factory) filterProvider.get()).getFilter().forJSONValue(input);
    }
    
    public static String forUriComponent(String input) {
        return ((Factory) filterProvider.get()).getFilter().forUriComponent(input);
    }
    
    public static String forUriComponentStrict(String input) {
        return ((Factory) filterProvider.get()).getFilter().forUriComponentStrict(input);
    }
    
    public static String forXmlContent(String input) {
        return ((Factory) filterProvider.get()).getFilter().forXmlContent(input);
    }
    
    public static String forXmlInSingleQuoteAttribute(String input) {
        return ((Factory) filterProvider.get()).getFilter().forXmlInSingleQuoteAttribute(input);
    }
      
    public static String forXmlInDoubleQuoteAttribute(String input) {
        return ((Factory) filterProvider.get()).getFilter().forXmlInDoubleQuoteAttribute(input);
    }
    
    public static String forXmlCommentContent(String input) {
        return ((Factory) filterProvider.get()).getFilter().forXmlCommentContent(input);
    }

    /**
     * Hands back the stored factory without resolving it, so it may be null before
     * __resolveFactory.
     */
    @Override
    public Factory __factory() {
        return factory;
    }

    /**
     * Assigns only when the field is null, keeping any constructor-supplied factory and avoiding
     * repeat lookups. Spring's getBean fails with an exception when no Factory bean exists.
     */
    public void __resolveFactory(ApplicationContext applicationContext) {
        if (factory == null) {
            factory = applicationContext.getBean(Factory.class);
        }
    }
}

/*
 * Offers output-encoding functions for HTML, JavaScript, JSON, URI and XML contexts as static
 * methods, each delegating to a DWSecureEncoder. Static calls reach that encoder through a Factory
 * bean obtained from a static provider. An instance carries its own Factory, which __factory
 * returns and which __resolveFactory fills from a Spring ApplicationContext when it is absent. The
 * static methods never read the instance field, so the two paths are independent.
 */
package dw.util;

import com.dralelor.beehive.core.internal.security.manipulator.DWSecureEncoder;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;
import com.dralelor.kernel.spring.BeanRef;

import javax.inject.Provider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class SecureEncoder extends API implements FactoryAwareAPI<SecureEncoder.Factory> {

    /**
     * Spring-managed holder whose only role is to receive the encoder by autowiring; getEncoder
     * returns null if injection has not happened.
     */
    public static class Factory implements APIFactory<SecureEncoder> {

        @Autowired
        private DWSecureEncoder encoder;

        public DWSecureEncoder getEncoder() {
            return encoder;
        }
    }

    /**
     * Null when the constructor received null, until __resolveFactory fills it.
     */
    private Factory factory;

    private SecureEncoder(Factory factory) {
        this.factory = factory;
    }
    
    /**
     * Every static method goes through this provider, calling get() on each use, rather than
     * through the factory field.
     */
    private static Provider<Factory> encoderProvider = new BeanRef<Factory> (Factory.class);
    
    /**
     * Each encoding method passes its input straight through, so the result, including what
     * happens for null input, is decided by the encoder.
     */
    public static String forHtmlContent(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forHtmlContent(input);
    }
    
    public static String forHtmlInSingleQuoteAttribute(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forHtmlInSingleQuoteAttribute(input);
    }
    
    public static String forHtmlInDoubleQuoteAttribute(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forHtmlInDoubleQuoteAttribute(input);
    }
    
    public static String forHtmlUnquotedAttribute(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forHtmlUnquotedAttribute(input);
    }

    public static String forJavaScriptInHTML(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forJavaScriptInHTML(input);
    }
    
    public static String forJavaScriptInAttribute(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forJavaScriptInAttribute(input);
    }
    
    public static String forJavaScriptInBlock(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forJavaScriptInBlock(input);
    }
    
    public static String forJavaScriptInSource(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forJavaScriptInSource(input);
    }
    
    public static String forJSONValue(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forJSONValue(input);
    }
    
    public static String forUriComponent(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forUriComponent(input);
    }
    
    public static String forUriComponentStrict(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forUriComponentStrict(input);
    }
    
    public static String forXmlContent(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forXmlContent(input);
    }
    
    public static String forXmlInSingleQuoteAttribute(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forXmlInSingleQuoteAttribute(input);
    }
      
    public static String forXmlInDoubleQuoteAttribute(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forXmlInDoubleQuoteAttribute(input);
    }
    
    public static String forXmlCommentContent(String input) {
        return ((Factory) encoderProvider.get()).getEncoder().forXmlCommentContent(input);
    }

    /**
     * Returns the field as it is; it stays null until __resolveFactory runs if the constructor
     * received null.
     */
    @Override
    public Factory __factory() {
        return factory;
    }

    /**
     * Looks up the Factory only when none is set, so a factory passed to the constructor is kept
     * and repeated calls do not query the context again. getBean throws if the context holds no
     * matching bean.
     */
    public void __resolveFactory(ApplicationContext applicationContext) {
        if (factory == null) {
            factory = applicationContext.getBean(Factory.class);
        }
    }
}

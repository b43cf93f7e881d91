/*
 * Adapts an extensible domain object for scripts and exposes its custom attributes as named
 * properties driven by the object's type metadata. The factory carries the injected
 * type-definition factory and generic value wrapper, which adapters reach through __factory().
 * Each attribute call first resolves the name to an attribute definition on objTypeDef. It then
 * hands off to a protected hook (__dohas, __doget, __doput) that subclasses override to change how
 * values are found, read or stored. Reads pass through the value wrapper, and enum attributes come
 * back as EnumValue objects; writes are converted to internal form first.
 */
package dw.object;

import com.dralelor.beehive.core.capi.domain.AVContext;
import com.dralelor.beehive.core.capi.domain.AVContextProvider;
import com.dralelor.beehive.core.capi.domain.DefaultContext;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.internal.environment.ServerEnvironment;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.AdapterFactory;
import com.dralelor.core.script.capi.adapter.GenericObjectWrapper;
import com.dralelor.core.script.capi.adapter.NamedPropertySupport;
import com.dralelor.core.script.capi.adapter.ObjectWrapper;
import com.dralelor.core.script.capi.adapter.ScriptNativeErrorUtil;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.value.EnumValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;

public class ExtensibleObject<T extends com.dralelor.beehive.core.capi.domain.ExtensibleObject, F extends ExtensibleObject.AbstractFactory<?, ?>>
  extends PersistentObject<T, F>
{
  public static abstract class AbstractFactory<T extends Adapter<? super S>, S>
      extends SimpleAdapterFactory<T, S>
  {
    @Autowired
    private ObjectTypeDefinition.Factory objectTypeDefinitionFactory;

    @Autowired
    private GenericObjectWrapper genericObjectWrapper;

    public ObjectTypeDefinition.Factory getObjectTypeDefinitionFactory() {
      return objectTypeDefinitionFactory;
    }
    public GenericObjectWrapper getGenericObjectWrapper() {
      return genericObjectWrapper;
    }
  }

  /**
   * Filled lazily by getCustom; subclasses may store their own attribute subtype here.
   */
  protected ExtensibleObjectAttributes customAttrs;

  protected ExtensibleObject(F factory, T impl) {
    super(factory, impl);
  }

  /**
   * @return Returns custom attributes for this object.
   */
  public synchronized CustomAttributes getCustom()
  {
    // Created once per adapter and reused; the method is synchronized so concurrent first calls
    // share one instance.
    if (customAttrs == null) {
      customAttrs = new ExtensibleObjectAttributes<>(impl, __factory().getGenericObjectWrapper());
    }
    return customAttrs;
  }

  /**
   * @return Returns the type definition of this object.
   */
  public ObjectTypeDefinition describe()
  {
    return (ObjectTypeDefinition) __factory().getObjectTypeDefinitionFactory().wrap(impl.getObjectTypeDefinition());
  }

  protected static class ExtensibleObjectAttributes<T extends com.dralelor.beehive.core.capi.domain.ExtensibleObject>
      extends MetaDataDrivenAttributes<T>
  {

    public ExtensibleObjectAttributes(T impl, ObjectWrapper<?, ?> valueWrapper)
    {
      super(impl, valueWrapper);
      // Reads the type definition from the backing object, so impl must be non-null here.
      objTypeDef = impl.getObjectTypeDefinition();
    }
  }

  protected static abstract class MetaDataDrivenAttributes<T extends com.dralelor.beehive.core.capi.domain.ExtensibleObject>
      extends CustomAttributes
  {
    /**
     * Must be set before any lookup by name; the base constructor leaves it unset and subclasses
     * fill it in.
     */
    protected com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition objTypeDef;

    protected T impl;
    protected final ObjectWrapper<?, Object> valueWrapper;

    /**
     * Construct a container for custom attributes.
     *
     * @param impl the object holding the attribute values
     * @param valueWrapper wraps the values returned to scripts
     */
    protected MetaDataDrivenAttributes(T impl, ObjectWrapper<?, ?> valueWrapper) {
      super();
      this.impl = impl;
      // Fails fast with a NullPointerException, since every read is passed through this wrapper.
      Objects.requireNonNull(valueWrapper, "valueWrapper missing");
      this.valueWrapper = (ObjectWrapper<?, Object>)valueWrapper;
    }

    @Override
    public boolean __has(String name)
    {
      com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef = objTypeDef.getCustomAttributeDefinition(name);
      if (attrDef != null) {
        return __dohas(attrDef, name);
      }
      else {
        return false;
      }
    }

    protected boolean __dohas(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef, String name)
    {
      if (attrDef == null) {
        return false;
      }
      else {
        return impl.containsValue(attrDef);
      }
    }

    @Override
    public Object __get(String name)
    {
      com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef = objTypeDef.getCustomAttributeDefinition(name);
      if (attrDef == null) {
        // Returns a sentinel rather than null, so an undeclared name can be told apart from a
        // declared attribute that has no value.
        return NamedPropertySupport.PROPERTY_NOT_DECLARED;
      }
      else {
        return valueWrapper.wrap(__doget(attrDef));
      }
    }

    protected Object __doget(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef)
    {
      // Example: a multi-select enum holding the array {a, b} becomes two EnumValues, each pairing
      // a raw element with its display value. A null or non-array value yields an empty EnumValue
      // array.
      if (!attrDef.isEnumValueType()) {
        return impl.getValue(attrDef);
      }
      else {
        if (!attrDef.isSelectMultiple()) {
          Object value = impl.getValue(attrDef);
          // Even a missing value becomes an EnumValue, with null paired with its display value.
          return EnumValue.Factory.instance.ctor(value, attrDef.getDisplayValue(value));
        }
        else {
          Object obj = impl.getValue(attrDef);
          if (obj != null && obj.getClass().isArray()) {
            Object[] values = (Object[]) obj;
            EnumValue[] ev = new EnumValue[values.length];
            for (int i = 0; i < values.length; i++) {
              Object element = values[i];
              ev[i] = EnumValue.Factory.instance.ctor(element, attrDef.getDisplayValue(element));
            }
            return ev;
          }
          return new EnumValue[0];
        }
      }
    }

    @Override
    public void __put(String name, Object value)
    {
      com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef = objTypeDef.getCustomAttributeDefinition(name);
      // Unlike __has and __get, an undeclared name is an error on write.
      if (attrDef == null) {
        throw ScriptNativeErrorUtil.newReferenceError(
            "Unknown dynamic property '" + name + "' for class '" + getClass() + "'.");
      }
      
      // The value is converted to internal form before the hook, so every override receives the
      // converted value.
      __doput(attrDef, name, AdapterFactory.toInternal(value) );
    }

    protected void __doput(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef, String name, Object value) {
      /*
       * Overridden in ActiveData and CustomObject.
       */

      // site specific attributes use the default context unless site specific lookup is enabled
      AVContext context = null;
      if (!ServerEnvironment.getInstance().isSiteSpecificAttributeLookupEnabled()
          && attrDef.isSiteSpecific()) {              
        context = DefaultContext.getInstance();
      }
      else {
        context = AVContextProvider.getInstance().getContext(attrDef);
      }

      impl.setValue(attrDef, value, context);
    }

    @Override
    public void __delete(String name)
    {
      // Works by attribute name on the backing object without consulting metadata, and removes
      // only when the current value is non-null.
      Object oldValue = impl.getAttribute(name);
      if (oldValue != null) {
        impl.removeAttribute(name);
      }
    }

    @Override
    public Object[] __getIds()
    {
      ArrayList<String> ids = new ArrayList<String>();

      // Ids follow the sorted definition order. Internal attributes are skipped, and an attribute
      // is listed only when __dohas reports a value, so overrides of __dohas change the result.
      Collection defs = objTypeDef.getSortedAttributeDefinitions();

      for (Object def : defs) {
        com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef = (com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition) def;

        if (attrDef.isInternal()) {
          continue;
        }

        String name = LegacyUtils.safeGet(attrDef.getID());

        if (__dohas(attrDef, name)) {
          ids.add(name);
        }
      }
      return ids.toArray();

    }

    @Override
    public boolean __empty()
    {
      // Always false, even when no attribute holds a value.
      return false;
    }

  }

}

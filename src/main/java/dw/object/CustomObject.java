package dw.object;

import com.dralelor.core.script.capi.adapter.ObjectWrapper;

/**
 * The CustomObject class represents a custom object instance. The CustomObjectMgr class is the
 * manager class for the CustomObject class and contains the methods for retrieving, removing,
 * querying, and persisting custom objects.
 */

public class CustomObject extends ExtensibleObject<com.dralelor.beehive.core.capi.domain.CustomObject, CustomObject.Factory>
{

  public static class Factory
      extends AbstractFactory<CustomObject, com.dralelor.beehive.core.capi.domain.CustomObject>
  {

    @Override
    public CustomObject ctor(com.dralelor.beehive.core.capi.domain.CustomObject iobj)
    {
      return new CustomObject(this, iobj);
    }

  }

  /**
   * This field hides ExtensibleObject.customAttrs, so the inherited field stays null for custom
   * objects.
   */
  private CustomObjectAttributes customAttrs;

  private CustomObject(Factory factory, com.dralelor.beehive.core.capi.domain.CustomObject iobj)
  {
    super(factory, iobj);
  }

  /**
   * Returns custom attributes for this custom object.
   * @return the CustomAttributes object.
   */
  @Override
  public synchronized CustomAttributes getCustom()
  {
    // Created lazily once per wrapper; synchronized so concurrent first calls get the same
    // instance.
    if (customAttrs == null) {
      customAttrs = new CustomObjectAttributes(impl, __factory().getGenericObjectWrapper());
    }
    return customAttrs;
  }

  /**
   * Returns the identifier of this custom object type.
   */
  public String getType()
  {
    return impl.getTypeDefinitionID();
  }

  protected static class CustomObjectAttributes
      extends ExtensibleObjectAttributes<com.dralelor.beehive.core.capi.domain.CustomObject>
  {

    public CustomObjectAttributes(com.dralelor.beehive.core.capi.domain.CustomObject impl, ObjectWrapper<?, ?> valueWrapper)
    {
      super(impl, valueWrapper);
    }

    @Override
    protected boolean __dohas(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef, String name)
    {
      // The key attribute always counts as present, so __getIds always lists it. Its value comes
      // from the key, not from attribute storage.
      if (attrDef.isKey()) {
        return true;
      }
      else return impl.containsValue(attrDef);
    }


    @Override
    protected Object __doget(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef)
    {
      if (attrDef.isKey()) {
        return impl.getKeyValue();
      }
      else return super.__doget(attrDef);
    }

    @Override
    protected void __doput(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef, String name, Object value)
    {
      // The value has already passed through toInternal. A non-Number for code 1 or a non-String
      // for code 3 throws ClassCastException. intValue truncates, so 3.7 becomes key 3. Other type
      // codes drop the write.
      if (attrDef.isKey()) {
        // key values are set only for integer (1) and string (3) value types
        switch (attrDef.getValueTypeCode()) {
          case 1: {
            impl.setKeyValue(((Number) value).intValue());
            break;
          }
          case 3: {
            impl.setKeyValue((String) value);
            break;
          }
          default: {
            break;
          }
        }
      }
      else {
        super.__doput(attrDef, name, value);
      }
    }
  }

  @Override
  public String __id()
  {
    // Builds an id such as "type=T,key=42" from the object's type and key value.
    return "type=" + impl.getType() + ",key=" + impl.getKeyValue();
  }

}

/*
 * Adapts an active data object for scripts as an extensible object whose custom attributes can be
 * read but not changed. The nested factory builds the adapter around a backing object. getCustom
 * lazily builds one read-only attribute view from the object's type metadata and the factory's
 * generic value wrapper. A second attribute class stands in when there is no backing object: it
 * answers each declared attribute with an empty value of the matching shape and reports none as
 * present.
 */
package dw.object;

import com.dralelor.core.script.capi.adapter.ObjectWrapper;

import dw.value.EnumValue;

public class ActiveData<T extends com.dralelor.beehive.core.capi.activedata.ActiveData, F extends ExtensibleObject.AbstractFactory<?,?>>
    extends ExtensibleObject<T, F>
{

    public static class Factory extends AbstractFactory<ActiveData<com.dralelor.beehive.core.capi.activedata.ActiveData, Factory>, com.dralelor.beehive.core.capi.activedata.ActiveData>
    {

        @Override
        public ActiveData<com.dralelor.beehive.core.capi.activedata.ActiveData, Factory> ctor(com.dralelor.beehive.core.capi.activedata.ActiveData iobj)
        {
            return new ActiveData<com.dralelor.beehive.core.capi.activedata.ActiveData, Factory>(this, iobj);
        }
    }

    protected ActiveData(F factory, T iobj)
    {
        super(factory, iobj);
    }

    /**
     * Fixed at false, whatever the backing object holds.
     */
    public boolean isEmpty()
    {
        return false;
    }

    /**
     * Returns custom attributes for this active data object.
     *
     * @return the CustomAttributes object.
     */
    @Override
    public synchronized CustomAttributes getCustom()
    {
        // Built once per adapter on the first call and stored in the inherited field that the base
        // getCustom also uses.
        if (customAttrs == null) {
            customAttrs = new ActiveDataObjectAttributes<>(impl, __factory().getGenericObjectWrapper());
        }
        return customAttrs;
    }

    /**
     * Read-only attributes: writes and deletes are ignored.
     */
    private static class ActiveDataObjectAttributes<T extends com.dralelor.beehive.core.capi.activedata.ActiveData>
        extends ExtensibleObject.ExtensibleObjectAttributes<T>
    {

        public ActiveDataObjectAttributes(T impl, ObjectWrapper<?, ?> valueWrapper)
        {
            super(impl, valueWrapper);
        }

        /**
         * Dropped without error even for undeclared names, because this override bypasses the
         * inherited check that rejects them.
         */
        @Override
        public void __put(String name, Object value)
        {
        }

        @Override
        public void __delete(String name)
        {
        }
    }

    /**
     * Attributes without a backing object: every attribute reads as its empty value.
     */
    protected static class EmptyActiveDataAttributes<T extends com.dralelor.beehive.core.capi.activedata.ActiveData>
        extends ExtensibleObject.MetaDataDrivenAttributes<T>
    {

        /**
         * Passes a null backing object and an identity wrapper, so __doget results reach callers
         * unchanged; objTypeDef is assigned just after the super call.
         */
        public EmptyActiveDataAttributes(com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition objTypeDef)
        {
            super(null, new ObjectWrapper<Object, Object>()
            {

                @Override
                public Object wrap(Object source)
                {
                    return source;
                }
            });
            this.objTypeDef = objTypeDef;
        }

        @Override
        protected boolean __dohas(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef, String name)
        {
            // Never present, so __has is false for every name and the inherited __getIds returns
            // an empty array.
            return false;
        }

        @Override
        protected Object __doget(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef)
        {
            // A set-of type gives an empty Object array. A single enum gives an EnumValue of null
            // with the display value for null, and a multi-select enum gives an empty EnumValue
            // array. Anything else gives null.
            if (attrDef.isSetOfValueType()) {
                return new Object[0];
            }
            else {
                if (attrDef.isEnumValueType()) {
                    if (!attrDef.isSelectMultiple()) {
                        return EnumValue.Factory.instance.ctor(null,
                            attrDef.getDisplayValue(null));
                    }
                    else {
                        return  new EnumValue[0];
                    }
                }
            }
            return null;
        }

        @Override
        protected void __doput(com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition attrDef, String name, Object value)
        {
      
        }

        @Override
        public void __delete(String name)
        {

        }
    }

}

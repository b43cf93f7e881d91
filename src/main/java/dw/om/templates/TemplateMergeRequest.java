/*
 * Wraps a TemplateMergeRequestOM record as a script-facing object. The nested Factory builds
 * wrappers around records that already exist, while the public constructor starts from a new empty
 * record. Plain calls pass through to the record. The object key is wrapped by the ObjectKey
 * factory, which Spring injects into this class's Factory. The object type is converted by
 * constant name between the wrapper enum and the record's own enum.
 */
package dw.om.templates;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.templates.TemplateMergeRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;
import dw.om.common.ObjectTypeEnum;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * TemplateMergeRequest is a wrapper class for a TemplateMergeRequest
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "TemplateMergeRequest")
public class TemplateMergeRequest extends Adapter2<TemplateMergeRequestOM, TemplateMergeRequest.Factory>
{
	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating TemplateMergeRequest */
	public static class Factory extends SimpleAdapterFactory<TemplateMergeRequest, TemplateMergeRequestOM>
	{
		/**
		 * Injected by Spring; getObjectKey reaches it only through this accessor.
		 */
		@Autowired
		private ObjectKey.Factory objectKeyFactory;

		ObjectKey.Factory __ObjectKeyFactory()
		{
			return objectKeyFactory;
		}

		/** {@inheritDoc} */
		@Override
		public TemplateMergeRequest ctor(TemplateMergeRequestOM iobj)
		{
			// Wraps an existing record without copying it here, so changes through the wrapper
			// show in that record.
			return new TemplateMergeRequest(this, iobj);
		}
	}
	
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param iobj Impl adapter
	 */
	private TemplateMergeRequest(final Factory factory, final TemplateMergeRequestOM iobj)
	{
		super(factory, iobj);
	}

	/** Constructor */
	public TemplateMergeRequest()
	{
		// Looks up the Factory bean through factoryRef, so that bean must be resolvable before
		// this constructor runs.
		super(factoryRef.get(), Records.newRecord(TemplateMergeRequestOM.class));
	}

	/** @return objectKey */
	public ObjectKey getObjectKey()
	{
		// Uses the statically referenced Factory bean rather than the instance's own factory; the
		// stored key record, which may be null, goes straight to wrap.
		return factoryRef.get().__ObjectKeyFactory().wrap( __impl().getObjectKey() );
	}

	/** @param object_key */
	public void setObjectKey( ObjectKey object_key )
	{
		// A null key clears the field; otherwise the key wrapper's underlying record is stored.
		ObjectKeyOM objectKeyOM = object_key == null ? null : object_key.__impl();
        __impl().setObjectKey( objectKeyOM );
	}

	/** @return objectType */
	public ObjectTypeEnum getObjectType()
	{
		// Maps by constant name, so both enums need the same names; a null stored type stays null.
		return __impl().getObjectType() == null ? null : ObjectTypeEnum.__valueOf( __impl().getObjectType().name() );
	}

	/** @param object_type - is enum type ObjectTypeEnum*/
	public void setObjectType(  ObjectTypeEnum object_type )
	{
		// Enum.valueOf throws IllegalArgumentException when the wrapper constant's name has no
		// record counterpart.
		__impl().setObjectType(  object_type == null ? null : TemplateMergeRequestOM.ObjectTypeEnum.valueOf( object_type.toString() ) );
	}
}

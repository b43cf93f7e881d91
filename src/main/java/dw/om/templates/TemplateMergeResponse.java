package dw.om.templates;

import com.dralelor.api.om.v1.templates.TemplateMergeResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * TemplateMergeResponse is a wrapper class for a TemplateMergeResponse
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "TemplateMergeResponse")
public class TemplateMergeResponse extends Adapter2<TemplateMergeResponseOM, TemplateMergeResponse.Factory>
{
	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating TemplateMergeResponse */
	public static class Factory extends SimpleAdapterFactory<TemplateMergeResponse, TemplateMergeResponseOM>
	{
		/** {@inheritDoc} */
		@Override
		public TemplateMergeResponse ctor(TemplateMergeResponseOM iobj)
		{
			// Wraps the given record; no new record is created on this path.
			return new TemplateMergeResponse(this, iobj);
		}
	}
	
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param iobj Impl adapter
	 */
	private TemplateMergeResponse(final Factory factory, final TemplateMergeResponseOM iobj)
	{
		// Reached only through Factory.ctor.
		super(factory, iobj);
	}

	/** Constructor */
	public TemplateMergeResponse()
	{
		// Public no-argument form: the factory comes from the bean ref, and the wrapper is backed
		// by a new TemplateMergeResponseOM record.
		super(factoryRef.get(), Records.newRecord(TemplateMergeResponseOM.class));
	}

	/** @return html */
	public String getHtml()
	{
		return __impl().getHtml();
	}

	/** @param html */
	public void setHtml(  String html )
	{
		// This class keeps no fields of its own; every getter and setter reads or writes the
		// underlying record directly.
		__impl().setHtml(  html );
	}

	/** @return subject */
	public String getSubject()
	{
		return __impl().getSubject();
	}

	/** @param subject */
	public void setSubject(  String subject )
	{
		__impl().setSubject(  subject );
	}

	/** @return text */
	public String getText()
	{
		return __impl().getText();
	}

	/** @param text */
	public void setText(  String text )
	{
		__impl().setText(  text );
	}
}

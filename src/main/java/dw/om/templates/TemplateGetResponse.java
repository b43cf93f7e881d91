package dw.om.templates;

import com.dralelor.api.om.v1.templates.TemplateGetResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.DefaultTemplatesTypeEnum;

/**
 * TemplateGetResponse is a wrapper class for a TemplateGetResponse
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "TemplateGetResponse")
public class TemplateGetResponse extends Adapter2<TemplateGetResponseOM, TemplateGetResponse.Factory>
{
	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating TemplateGetResponse */
	public static class Factory extends SimpleAdapterFactory<TemplateGetResponse, TemplateGetResponseOM>
	{
		/** {@inheritDoc} */
		@Override
		public TemplateGetResponse ctor(TemplateGetResponseOM iobj)
		{
			// Wraps an existing TemplateGetResponseOM record instead of creating one; this is how
			// the factory turns a record into a wrapper.
			return new TemplateGetResponse(this, iobj);
		}
	}
	
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param iobj Impl adapter
	 */
	private TemplateGetResponse(final Factory factory, final TemplateGetResponseOM iobj)
	{
		// Only Factory.ctor calls this, so every wrapper built from a record shares the factory
		// bean.
		super(factory, iobj);
	}

	/** Constructor */
	public TemplateGetResponse()
	{
		// Public constructor for script use: looks up the factory bean and backs the wrapper with
		// a newly created TemplateGetResponseOM record.
		super(factoryRef.get(), Records.newRecord(TemplateGetResponseOM.class));
	}

	/** @return html */
	public String getHtml()
	{
		return __impl().getHtml();
	}
	
	/** @param html */
	public void setHtml( String html )
	{
		__impl().setHtml( html );
	}

	/** @return subject */
	public String getSubject()
	{
		return __impl().getSubject();
	}

	/** @param subject */
	public void setSubject( String subject )
	{
		__impl().setSubject( subject );
	}

	/** @return templateGuid */
	public String getTemplateGuid()
	{
		return __impl().getTemplateGuid();
	}

	/** @param template_guid */
	public void setTemplateGuid(  String template_guid )
	{
		__impl().setTemplateGuid(  template_guid );
	}

	/** @return templateName */
	public String getTemplateName()
	{
		return __impl().getTemplateName();
	}

	/** @param template_name */
	public void setTemplateName(  String template_name )
	{
		__impl().setTemplateName(  template_name );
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

	/** @return defaultTemplate */
	public DefaultTemplatesTypeEnum getDefaultTemplate()
	{
		// Converts by constant name; a null record value stays null.
		return __impl().getDefaultTemplate() == null ? null : DefaultTemplatesTypeEnum.__valueOf( __impl().getDefaultTemplate().name() );
	}

	/** @param default_template - is enum type DefaultTemplatesTypeEnum*/
	public void setDefaultTemplate(  DefaultTemplatesTypeEnum default_template )
	{
		// Maps by the constant's toString(), so each DefaultTemplatesTypeEnum value must match a
		// DefaultTemplateEnum constant name, or valueOf throws IllegalArgumentException. Null sets
		// the field to null.
		__impl().setDefaultTemplate(  default_template == null ? null : TemplateGetResponseOM.DefaultTemplateEnum.valueOf( default_template.toString() ) );
	}
}

/*
 * Exposes one attribute value to scripts. The value can take many typed forms: text, boolean,
 * binary, a date range, a numeric range, a label or an attachment guid. Most accessors forward
 * directly to the record returned by __impl(). Dates are converted between Joda DateTime and
 * java.util.Date, with null kept as null. Numbers are converted between BigDecimal in the record
 * and the script Decimal wrapper, through a Decimal factory injected into this class's Factory.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="ObjectAttributeDetailObjectAttributeValue")
public class ObjectAttributeDetailObjectAttributeValue
    extends Adapter2<ObjectAttributeDetailObjectAttributeValueOM,dw.om.common.ObjectAttributeDetailObjectAttributeValue.Factory>
{
	public static class Factory
	    extends SimpleAdapterFactory<dw.om.common.ObjectAttributeDetailObjectAttributeValue, com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM>
	{
		@org.springframework.beans.factory.annotation.Autowired
		private dw.util.Decimal.Factory decimalFactory;

		/**
		 * Package-private so the outer class can reach the injected Decimal factory without making
		 * it public.
		 */
		dw.util.Decimal.Factory __DecimalFactory()
		{
			return decimalFactory;
		}

		public dw.om.common.ObjectAttributeDetailObjectAttributeValue ctor(com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM iobj)
		{
			return new dw.om.common.ObjectAttributeDetailObjectAttributeValue(this, iobj);
		}
	}

	static private final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private ObjectAttributeDetailObjectAttributeValue(final Factory factory, final com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM iobj)
	{
		super(factory, iobj);
	}

	public ObjectAttributeDetailObjectAttributeValue()
	{
		super(factoryRef.get(), Records.newRecord(com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM.class));
	}

	public java.lang.String getAttachmentGuid()
	{
		return __impl().getAttachmentGuid();
	}

	public void setAttachmentGuid(java.lang.String attachment_guid)
	{
		__impl().setAttachmentGuid(attachment_guid);
	}

	public java.lang.String getBinary()
	{
		return __impl().getBinary();
	}

	public void setBinary(java.lang.String binary)
	{
		__impl().setBinary(binary);
	}

	public java.lang.Boolean getBoolean()
	{
		return __impl().getBoolean();
	}

	public void setBoolean(java.lang.Boolean _boolean)
	{
		// The parameter is named _boolean because boolean is a Java keyword.
		__impl().setBoolean(_boolean);
	}

	public java.util.Date getDate()
	{
		// Reads the record's DateTime twice and returns a new Date at the same instant, or null
		// when the record has no date.
		return __impl().getDate() == null ? null : __impl().getDate().toDate();
	}

	public void setDate(java.util.Date date)
	{
		__impl().setDate(date == null ? null : new org.joda.time.DateTime(date));
	}

	public java.util.Date getDateEnd()
	{
		return __impl().getDateEnd() == null ? null : __impl().getDateEnd().toDate();
	}

	public void setDateEnd(java.util.Date date_end)
	{
		// The end of the date range is stored independently of its start; nothing here checks that
		// the end falls after date.
		__impl().setDateEnd(date_end == null ? null : new org.joda.time.DateTime(date_end));
	}

	public java.lang.String getGuid()
	{
		return __impl().getGuid();
	}

	public void setGuid(java.lang.String guid)
	{
		__impl().setGuid(guid);
	}

	public java.lang.String getId()
	{
		return __impl().getId();
	}

	public void setId(java.lang.String id)
	{
		__impl().setId(id);
	}

	public java.lang.String getLabel()
	{
		return __impl().getLabel();
	}

	public void setLabel(java.lang.String label)
	{
		__impl().setLabel(label);
	}

	public dw.util.Decimal getNumeric()
	{
		// Goes through factoryRef.get() rather than this instance's factory. It then hands the
		// record's BigDecimal to the shared Decimal factory, which builds the script wrapper.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getNumeric());
	}

	public void setNumeric(final dw.util.Decimal numeric)
	{
		// Unwraps the script Decimal to its underlying BigDecimal, so a Decimal of 2.50 is stored
		// as BigDecimal 2.50, and null clears the field. The cast throws ClassCastException if
		// __impl() returns anything other than a BigDecimal.
		final java.math.BigDecimal numericValue = numeric == null ? null : (java.math.BigDecimal)numeric.__impl();
		__impl().setNumeric(numericValue);
	}

	public dw.util.Decimal getNumericEnd()
	{
		// Uses the same shared-factory path as getNumeric, applied to the end of the numeric
		// range.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getNumericEnd());
	}

	public void setNumericEnd(final dw.util.Decimal numeric_end)
	{
		// Unwraps to BigDecimal in the same way as setNumeric; no ordering against numeric is
		// enforced.
		final java.math.BigDecimal numericEndValue = numeric_end == null ? null : (java.math.BigDecimal)numeric_end.__impl();
		__impl().setNumericEnd(numericEndValue);
	}

	public java.lang.String getString()
	{
		return __impl().getString();
	}

	public void setString(java.lang.String string)
	{
		// Stores the text as given, null included, with no conversion or length check at this
		// layer.
		__impl().setString(string);
	}


}

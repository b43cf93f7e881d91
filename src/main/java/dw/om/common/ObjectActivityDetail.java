/*
 * Exposes an activity record to scripts: flags, code and result descriptors, creator and updater
 * details, notes and several timestamps. Every accessor reads or writes the record returned by
 * __impl(). Most values pass through unchanged. Date fields are the exception: the record holds
 * Joda DateTime values and scripts see java.util.Date, so each date getter and setter converts
 * between the two and maps null to null. The Factory wraps existing records, and the public
 * constructor creates an empty one.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectActivityDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="ObjectActivityDetail")
public class ObjectActivityDetail
    extends Adapter2<ObjectActivityDetailOM,dw.om.common.ObjectActivityDetail.Factory>
{
	public static class Factory
	    extends SimpleAdapterFactory<dw.om.common.ObjectActivityDetail, com.dralelor.api.om.v1.common.ObjectActivityDetailOM>
	{
		public dw.om.common.ObjectActivityDetail ctor(com.dralelor.api.om.v1.common.ObjectActivityDetailOM iobj)
		{
			// The private constructor is reached through this method, so factory-made wrappers
			// always share the record they were given.
			return new dw.om.common.ObjectActivityDetail(this, iobj);
		}
	}

	static private final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private ObjectActivityDetail(final Factory factory, final com.dralelor.api.om.v1.common.ObjectActivityDetailOM iobj)
	{
		super(factory, iobj);
	}

	public ObjectActivityDetail()
	{
		// Depends on factoryRef resolving a Factory; the new record starts with whatever defaults
		// Records.newRecord gives it.
		super(factoryRef.get(), Records.newRecord(com.dralelor.api.om.v1.common.ObjectActivityDetailOM.class));
	}

	public java.lang.Boolean getAlert()
	{
		// The value is returned as a Boolean without unboxing, so a null from the record reaches
		// the caller as null rather than false.
		return __impl().getAlert();
	}

	public void setAlert(java.lang.Boolean alert)
	{
		__impl().setAlert(alert);
	}

	public java.lang.Boolean getClosed()
	{
		return __impl().getClosed();
	}

	public void setClosed(java.lang.Boolean closed)
	{
		__impl().setClosed(closed);
	}

	public java.lang.String getCodeCd()
	{
		return __impl().getCodeCd();
	}

	public void setCodeCd(java.lang.String code_cd)
	{
		__impl().setCodeCd(code_cd);
	}

	public java.lang.String getCodeDescription()
	{
		return __impl().getCodeDescription();
	}

	public void setCodeDescription(java.lang.String code_description)
	{
		__impl().setCodeDescription(code_description);
	}

	public java.lang.String getCodeGuid()
	{
		return __impl().getCodeGuid();
	}

	public void setCodeGuid(java.lang.String code_guid)
	{
		__impl().setCodeGuid(code_guid);
	}

	public java.lang.String getCodeLabel()
	{
		return __impl().getCodeLabel();
	}

	public void setCodeLabel(java.lang.String code_label)
	{
		__impl().setCodeLabel(code_label);
	}

	public java.lang.String getCodeLabelShort()
	{
		return __impl().getCodeLabelShort();
	}

	public void setCodeLabelShort(java.lang.String code_label_short)
	{
		__impl().setCodeLabelShort(code_label_short);
	}

	public java.util.Date getCrDt()
	{
		// The record's DateTime is read twice, once for the null check and once to convert. toDate
		// builds a new Date at the same instant, so mutating the returned Date leaves the record
		// unchanged.
		return __impl().getCrDt() == null ? null : __impl().getCrDt().toDate();
	}

	public void setCrDt(java.util.Date cr_dt)
	{
		// A Date is turned into a DateTime at the same millisecond instant, and null clears the
		// field. For example, a Date at 0 ms is stored as a DateTime at 0 ms, and getCrDt later
		// returns an equal but distinct Date.
		__impl().setCrDt(cr_dt == null ? null : new org.joda.time.DateTime(cr_dt));
	}

	public java.lang.String getCrGuid()
	{
		return __impl().getCrGuid();
	}

	public void setCrGuid(java.lang.String cr_guid)
	{
		__impl().setCrGuid(cr_guid);
	}

	public java.lang.String getCreator()
	{
		return __impl().getCreator();
	}

	public void setCreator(java.lang.String creator)
	{
		__impl().setCreator(creator);
	}

	public java.util.Date getDate()
	{
		// This uses the same null-safe conversion as getCrDt, applied to the general activity
		// date.
		return __impl().getDate() == null ? null : __impl().getDate().toDate();
	}

	public void setDate(java.util.Date date)
	{
		__impl().setDate(date == null ? null : new org.joda.time.DateTime(date));
	}

	public java.lang.Integer getFlag()
	{
		// An Integer is passed through, so a null flag stays null instead of becoming 0.
		return __impl().getFlag();
	}

	public void setFlag(java.lang.Integer flag)
	{
		__impl().setFlag(flag);
	}

	public java.util.Date getFollowupDate()
	{
		// The follow-up date uses the same DateTime-to-Date conversion, so an unset follow-up
		// comes back as null.
		return __impl().getFollowupDate() == null ? null : __impl().getFollowupDate().toDate();
	}

	public void setFollowupDate(java.util.Date followup_date)
	{
		__impl().setFollowupDate(followup_date == null ? null : new org.joda.time.DateTime(followup_date));
	}

	public java.lang.String getGuid()
	{
		return __impl().getGuid();
	}

	public void setGuid(java.lang.String guid)
	{
		__impl().setGuid(guid);
	}

	public java.util.Date getLuDt()
	{
		return __impl().getLuDt() == null ? null : __impl().getLuDt().toDate();
	}

	public void setLuDt(java.util.Date lu_dt)
	{
		// The last-update stamp is stored exactly as given. This setter does not fill in the
		// current time by itself, so callers must supply it.
		__impl().setLuDt(lu_dt == null ? null : new org.joda.time.DateTime(lu_dt));
	}

	public java.lang.String getLuGuid()
	{
		return __impl().getLuGuid();
	}

	public void setLuGuid(java.lang.String lu_guid)
	{
		__impl().setLuGuid(lu_guid);
	}

	public java.lang.Boolean getNew()
	{
		return __impl().getNew();
	}

	/**
	 * The parameter is named _new because new is a reserved word in Java.
	 */
	public void setNew(java.lang.Boolean _new)
	{
		__impl().setNew(_new);
	}

	public java.lang.String getNotes()
	{
		return __impl().getNotes();
	}

	public void setNotes(java.lang.String notes)
	{
		__impl().setNotes(notes);
	}

	public java.lang.String getNotesP()
	{
		return __impl().getNotesP();
	}

	public void setNotesP(java.lang.String notes_p)
	{
		// Stored separately from notes, so setting one does not change the other.
		__impl().setNotesP(notes_p);
	}

	public java.lang.String getResultCd()
	{
		return __impl().getResultCd();
	}

	public void setResultCd(java.lang.String result_cd)
	{
		__impl().setResultCd(result_cd);
	}

	public java.lang.String getResultDescription()
	{
		return __impl().getResultDescription();
	}

	public void setResultDescription(java.lang.String result_description)
	{
		__impl().setResultDescription(result_description);
	}

	public java.lang.String getResultGuid()
	{
		return __impl().getResultGuid();
	}

	public void setResultGuid(java.lang.String result_guid)
	{
		__impl().setResultGuid(result_guid);
	}

	public java.lang.String getResultLabel()
	{
		return __impl().getResultLabel();
	}

	public void setResultLabel(java.lang.String result_label)
	{
		__impl().setResultLabel(result_label);
	}

	public java.lang.String getResultLabelShort()
	{
		return __impl().getResultLabelShort();
	}

	public void setResultLabelShort(java.lang.String result_label_short)
	{
		__impl().setResultLabelShort(result_label_short);
	}

	public java.lang.String getSiteGuid()
	{
		return __impl().getSiteGuid();
	}

	public void setSiteGuid(java.lang.String site_guid)
	{
		__impl().setSiteGuid(site_guid);
	}

	public java.lang.String getSubject()
	{
		return __impl().getSubject();
	}

	public void setSubject(java.lang.String subject)
	{
		__impl().setSubject(subject);
	}

	public java.lang.String getUpdator()
	{
		return __impl().getUpdator();
	}

	public void setUpdator(java.lang.String updator)
	{
		// The updater name and the last-update guid and date are separate fields. Setting one
		// leaves the others as they were.
		__impl().setUpdator(updator);
	}

	public java.lang.String getUserGuid()
	{
		return __impl().getUserGuid();
	}

	public void setUserGuid(java.lang.String user_guid)
	{
		// As with every String setter in this class, the value goes to the record untouched, with
		// no trimming or validation.
		__impl().setUserGuid(user_guid);
	}


}

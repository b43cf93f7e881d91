/*
 * Exposes an email detail record to script code as a wrapper whose getters and setters each
 * forward to the ObjectEmailDetailOM returned by __impl(). An instance is made one of two ways:
 * the nested Factory wraps an existing record through the private constructor, or the public
 * no-argument constructor pairs the factory from factoryRef with a newly created record. Most
 * properties pass through unchanged. The three timestamp properties convert between java.util.Date
 * on the script side and Joda DateTime on the record side, and keep null as null in both
 * directions.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectEmailDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import java.util.Date;

import org.joda.time.DateTime;

@OMVersion(name = "ObjectEmailDetail", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class ObjectEmailDetail extends Adapter2<ObjectEmailDetailOM, ObjectEmailDetail.Factory>
{
    /**
     * Read only by the public constructor; the Factory path receives its factory as an argument
     * and never touches this reference.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ObjectEmailDetail, ObjectEmailDetailOM>
    {
        /**
         * Hands the given record and this factory to the private constructor, which is the only
         * way code outside this class can reach it.
         */
        @Override
        public ObjectEmailDetail ctor(ObjectEmailDetailOM iobj)
        {
            return new ObjectEmailDetail(this, iobj);
        }
    }

    private ObjectEmailDetail(Factory factory, ObjectEmailDetailOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Starts from a new record from Records.newRecord, so each property holds whatever that call
     * puts in a new record until a setter runs.
     */
    public ObjectEmailDetail()
    {
        super(factoryRef.get(), Records.newRecord(ObjectEmailDetailOM.class));
    }

    public String getBcc()
    {
        return __impl().getBcc();
    }

    public void setBcc(String bcc)
    {
        __impl().setBcc(bcc);
    }

    public String getBody()
    {
        return __impl().getBody();
    }

    public void setBody(String body)
    {
        __impl().setBody(body);
    }

    public String getCc()
    {
        return __impl().getCc();
    }

    public void setCc(String cc)
    {
        __impl().setCc(cc);
    }

    /**
     * Reads the record field twice, once for the null test and once for conversion; toDate yields
     * a Date for the same instant, and a stored null comes back as null instead of throwing.
     */
    public Date getCrDt()
    {
        return __impl().getCrDt() == null ? null : __impl().getCrDt().toDate();
    }

    /**
     * The null test matters because Joda's DateTime constructor treats a null instant as the
     * current time. Without it, clearing the field would instead stamp it with now. A non-null
     * Date keeps its instant and takes the default time zone.
     */
    public void setCrDt(Date cr_dt)
    {
        __impl().setCrDt(cr_dt == null ? null : new DateTime(cr_dt));
    }

    public String getCrGuid()
    {
        return __impl().getCrGuid();
    }

    public void setCrGuid(String cr_guid)
    {
        __impl().setCrGuid(cr_guid);
    }

    public String getCreator()
    {
        return __impl().getCreator();
    }

    public void setCreator(String creator)
    {
        __impl().setCreator(creator);
    }

    public String getCustomerGuid()
    {
        return __impl().getCustomerGuid();
    }

    public void setCustomerGuid(String customer_guid)
    {
        __impl().setCustomerGuid(customer_guid);
    }

    public String getData()
    {
        return __impl().getData();
    }

    public void setData(String data)
    {
        __impl().setData(data);
    }

    /**
     * Same Date and DateTime conversion as getCrDt and setCrDt, applied to the date field.
     */
    public Date getDate()
    {
        return __impl().getDate() == null ? null : __impl().getDate().toDate();
    }

    public void setDate(Date date)
    {
        __impl().setDate(date == null ? null : new DateTime(date));
    }

    /**
     * Returns the Boolean wrapper, as do getHtml, getInbound, getRead and getSent. Script code
     * that unboxes a null result to boolean gets a NullPointerException.
     */
    public Boolean getDraft()
    {
        return __impl().getDraft();
    }

    public void setDraft(Boolean draft)
    {
        __impl().setDraft(draft);
    }

    public String getFirstName()
    {
        return __impl().getFirstName();
    }

    public void setFirstName(String first_name)
    {
        __impl().setFirstName(first_name);
    }

    public String getFrom()
    {
        return __impl().getFrom();
    }

    public void setFrom(String from)
    {
        __impl().setFrom(from);
    }

    public String getFullName()
    {
        return __impl().getFullName();
    }

    public void setFullName(String full_name)
    {
        __impl().setFullName(full_name);
    }

    public String getGuid()
    {
        return __impl().getGuid();
    }

    public void setGuid(String guid)
    {
        __impl().setGuid(guid);
    }

    public Boolean getHtml()
    {
        return __impl().getHtml();
    }

    public void setHtml(Boolean html)
    {
        __impl().setHtml(html);
    }

    public Boolean getInbound()
    {
        return __impl().getInbound();
    }

    public void setInbound(Boolean inbound)
    {
        __impl().setInbound(inbound);
    }

    public String getLastName()
    {
        return __impl().getLastName();
    }

    public void setLastName(String last_name)
    {
        __impl().setLastName(last_name);
    }

    /**
     * Same null-preserving conversion as the creation timestamp, applied to the last-update
     * timestamp.
     */
    public Date getLuDt()
    {
        return __impl().getLuDt() == null ? null : __impl().getLuDt().toDate();
    }

    public void setLuDt(Date lu_dt)
    {
        __impl().setLuDt(lu_dt == null ? null : new DateTime(lu_dt));
    }

    public String getLuGuid()
    {
        return __impl().getLuGuid();
    }

    public void setLuGuid(String lu_guid)
    {
        __impl().setLuGuid(lu_guid);
    }

    public Boolean getRead()
    {
        return __impl().getRead();
    }

    public void setRead(Boolean read)
    {
        __impl().setRead(read);
    }

    public String getReplyto()
    {
        return __impl().getReplyto();
    }

    public void setReplyto(String replyto)
    {
        __impl().setReplyto(replyto);
    }

    public Boolean getSent()
    {
        return __impl().getSent();
    }

    public void setSent(Boolean sent)
    {
        __impl().setSent(sent);
    }

    public String getSubject()
    {
        return __impl().getSubject();
    }

    public void setSubject(String subject)
    {
        __impl().setSubject(subject);
    }

    public String getTo()
    {
        return __impl().getTo();
    }

    public void setTo(String to)
    {
        __impl().setTo(to);
    }

    public String getUpdator()
    {
        return __impl().getUpdator();
    }

    public void setUpdator(String updator)
    {
        __impl().setUpdator(updator);
    }

    public String getUserGuid()
    {
        return __impl().getUserGuid();
    }

    public void setUserGuid(String user_guid)
    {
        __impl().setUserGuid(user_guid);
    }
}

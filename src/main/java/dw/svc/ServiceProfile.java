/*
 * Exposes a service profile to scripts as an extensible object with read-only getters. They return
 * its ID and the limits applied to calls: circuit-breaker interval and error count, rate-limit
 * interval and call count, and timeout. Every value is read straight from the wrapped core
 * profile. Instances come only from the nested Factory's ctor, since the constructor is private.
 */
package dw.svc;

import com.dralelor.beehive.core.internal.svc.ServiceProfilePO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;

import dw.object.ExtensibleObject;

@SystemObject(ormClass = ServiceProfilePO.class, displayName = @Localized(text = "ServiceProfile"), description = @Localized(text = "Object type representing a Service profile"))
public class ServiceProfile extends ExtensibleObject<com.dralelor.beehive.core.capi.svc.ServiceProfile, ServiceProfile.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<ServiceProfile, com.dralelor.beehive.core.capi.svc.ServiceProfile>
    {
        @Override
        public ServiceProfile ctor(com.dralelor.beehive.core.capi.svc.ServiceProfile iobj)
        {
            return new ServiceProfile(this, iobj);
        }
    }

    private ServiceProfile(Factory factory, com.dralelor.beehive.core.capi.svc.ServiceProfile iobj)
    {
        super(factory, iobj);
    }

    @SystemAttribute(displayName = @Localized(text = "Service ID"))
    public String getID()
    {
        return impl.getID();
    }

    /**
     * According to the display names, the interval getters are in milliseconds, and each count
     * paired with an interval is the maximum allowed within it.
     */
    @SystemAttribute(displayName = @Localized(text = "Circuit Breaker Interval (ms)"))
    public int getCbMillis()
    {
        return impl.getCbMillis();
    }

    @SystemAttribute(displayName = @Localized(text = "Circuit Breaker Max Errors"))
    public int getCbCalls()
    {
        return impl.getCbCalls();
    }

    @SystemAttribute(displayName = @Localized(text = "Rate Limit Interval (ms)"))
    public int getRateLimitMillis()
    {
        return impl.getRateLimitMillis();
    }

    @SystemAttribute(displayName = @Localized(text = "Rate Limit Max Calls"))
    public int getRateLimitCalls()
    {
        return impl.getRateLimitCalls();
    }

    /**
     * Per its display name, this timeout is in milliseconds and is returned as an int, like the
     * intervals above.
     */
    @SystemAttribute(displayName = @Localized(text = "Service Timeout (ms)"))
    public int getTimeoutMillis()
    {
        return impl.getTimeoutMillis();
    }
}

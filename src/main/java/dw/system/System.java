package dw.system;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.core.capi.preference.InstanceType;
import com.dralelor.beehive.core.capi.preference.OrgPreferences;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.internal.environment.ServerEnvironment;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;
import com.dralelor.kernel.version.VersionProvider;

import dw.util.Calendar;

import java.util.TimeZone;

import javax.inject.Provider;

/**
 * Represents a system.
 */
public class System extends API
{
    /** Bean providing current organizations preferences */
    private static Provider<OrganizationPreferences.Factory> organizationPreferencesFactory =
        new BeanRef<>(OrganizationPreferences.Factory.class);

    /**
     * Resolved on each get() call rather than held as a field value.
     */
    private static Provider<VersionProvider> versionProvider = new BeanRef<>(VersionProvider.class);

    private static Provider<ServerEnvironment> serverEnvironment = new BeanRef<>(ServerEnvironment.class);

    /**
     * Development instance type.
     */
    public static final int DEVELOPMENT_SYSTEM = InstanceType.DEVELOPMENT.ordinal();

    /**
     * Staging instance type.
     */
    public static final int STAGING_SYSTEM = InstanceType.STAGING.ordinal();

    /**
     * Production instance type.
     */
    public static final int PRODUCTION_SYSTEM = InstanceType.PRODUCTION.ordinal();

    /**
     * Constructor
     */
    private System()
    {
    }

    /**
     * Returns the organization preferences.
     *
     * @return organization preferences
     */
    public static OrganizationPreferences getPreferences()
    {
        // The manager is looked up by name on each call, not injected.
        PreferenceMgr prefMgr = (PreferenceMgr) NamingMgr.getInstance().lookupManager("PreferenceMgr");
        OrgPreferences preferences =
            prefMgr.getOrgPreferences(DomainProvider.getInstance().getOrganizationDomain().getOrganization());

        return (OrganizationPreferences) organizationPreferencesFactory.get().wrap(preferences);
    }

    /**
     * Returns the type of this system.
     *
     * @return the type of this system
     */
    public static int getInstanceType()
    {
        // The returned numbers are InstanceType ordinals, so reordering that enum changes the
        // values callers see.
        InstanceType instanceType = serverEnvironment.get().getInstanceType();

        switch (instanceType)
        {
            // Sandbox instances report as development.
            case SANDBOX:
            case DEVELOPMENT:
                return DEVELOPMENT_SYSTEM;

            case STAGING:
                return STAGING_SYSTEM;

            case PRODUCTION:
                return PRODUCTION_SYSTEM;

            // Any other instance type reports as staging.
            default:
                return STAGING_SYSTEM;
        }
    }

    /**
     * Returns the host name of this system.
     *
     * @return the host name of this system
     */
    public static String getInstanceHostname()
    {
        // Site uses this when a site has no HTTP host configured.
        return serverEnvironment.get().getInstanceHostName();
    }

    /**
     * Returns the instance time zone.
     *
     * @return the time zone
     */
    public static String getInstanceTimeZone()
    {
        SessionMgr smgr = (SessionMgr) NamingMgr.getInstance().lookupManager("SessionMgr");
        // Needs a current session. The zone is returned as its ID string.
        return smgr.getCurrentSession().getInstanceTimeZone().getID();
    }

    /**
     * Returns the calendar in the instance time zone for the system.
     *
     * @return Calender at engine request start time
     */
    public static Calendar getCalendar()
    {
        SessionMgr sessionMgr = (SessionMgr) NamingMgr.getInstance().lookupManager("SessionMgr");
        TimeZone instanceTimeZone = sessionMgr.getCurrentSession().getInstanceTimeZone();
        Calendar calendar = new Calendar();

        // Only the time zone is set, and the calendar keeps the time it was created with.
        calendar.setTimeZone(instanceTimeZone.getID());
        return calendar;
    }

    /**
     * Returns the current compatibility mode.
     *
     * @return the current compatibility mode.
     */
    public static int getCompatibilityMode()
    {
        // The current version is exposed as a single number.
        return versionProvider.get().getCurrentVersion().toNumber();
    }
}

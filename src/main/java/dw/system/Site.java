package dw.system;

import com.dralelor.beehive.core.capi.currency.CurrencyMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.capi.preference.PreferenceNotFoundException;
import com.dralelor.beehive.core.capi.request.EffectiveContext;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.timezone.TimeZoneHelper;
import com.dralelor.beehive.orm.capi.common.ORMObjectReference;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;
import com.dralelor.component.mvc.capi.catalog.Repository;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;
import com.dralelor.core.script.capi.adapter.NamedPropertySupport;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Calendar;
import dw.util.List;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Represents a storefront system
 */
public class Site extends API implements FactoryAwareAPI<Site.Factory>
{
    /**
     * Builds Site wrappers from domains using Spring-injected managers. Static methods on Site
     * reach it through siteFactory, and instances reach it through __factory().
     */
    public static class Factory implements APIFactory<Site>
    {
        @Autowired
        private List.Factory listFactory;

        @Autowired
        private SitePreferences.Factory sitePreferencesFactory;

        @Autowired
        private CurrencyMgr currencyMgr;

        @Autowired
        private DomainMgr domainMgr;

        @Autowired
        private DomainProvider domainProvider;

        @Autowired
        private MVCatalogMgr mvCatalogMgr;

        @Autowired
        private PreferenceMgr preferenceMgr;

        @Autowired
        private SessionMgr sessionMgr;

        @Autowired
        private TimeZoneHelper timeZoneHelper;

        private List.Factory getListFactory()
        {
            return listFactory;
        }

        private SitePreferences.Factory getSitePreferencesFactory()
        {
            return sitePreferencesFactory;
        }

        private CurrencyMgr getCurrencyMgr()
        {
            return currencyMgr;
        }

        private DomainMgr getDomainMgr()
        {
            return domainMgr;
        }

        private DomainProvider getDomainProvider()
        {
            return domainProvider;
        }

        private PreferenceMgr getPreferenceMgr()
        {
            return preferenceMgr;
        }

        private SessionMgr getSessionMgr()
        {
            return sessionMgr;
        }

        private TimeZoneHelper getTimeZoneHelper()
        {
            return timeZoneHelper;
        }

        /**
         * A null domain falls back to the organization's site domain and the site preference
         * domain. A non-null domain takes its preference domain from getSiteDataDomainNonStatic
         * instead.
         */
        protected Site ctor(Domain domain)
        {
            Site site;

            if (domain != null)
            {
                Domain prefDomain = domainProvider.getSiteDataDomainNonStatic(domain);
                Repository repository = getRepositoryFromSite(domain);
                // ID and name come from the catalog repository when one matches the domain.
                // Otherwise they come from the domain itself.
                String siteId = repository != null ? LegacyUtils.safeGet(repository.getId()) : domain.getDomainName();
                String siteName = repository != null ? repository.getDisplayName() : domain.getDisplayName();

                site = new Site(this, domain, prefDomain, siteId, siteName);
            }
            else
            {
                Domain siteDomain = domainProvider.getOrganizationDomain().getSite();
                Domain prefDomain = domainProvider.getSitePreferenceDomain();
                String siteId = siteDomain.getDomainName();
                String siteName = siteDomain.getDisplayName();

                site = new Site(this, siteDomain, prefDomain, siteId, siteName);
            }

            return site;
        }

        /**
         * Returns null unless the domain name ends in "-Site" and a domain exists for the part
         * before the last dash. A null domain throws.
         */
        private Repository getRepositoryFromSite(Domain site)
        {
            if (site == null)
            {
                throw new NullPointerException("Repository site can't be null.");
            }
            String siteName = site.getDomainName();
            if (!siteName.endsWith("-Site"))
            {
                return null;
            }
            // Cuts at the last dash, so "My-Shop-Site" looks up "My-Shop" and "Shop-Site" looks up
            // "Shop".
            String id = siteName.substring(0, siteName.lastIndexOf('-'));
            Domain repDomain = domainMgr.getDomainByName(id);
            if (null == repDomain)
            {
                return null;
            }
            else
            {
                return mvCatalogMgr.getRepositoryByRepositoryDomain(repDomain);
            }
        }
    }

    /**
     * Shared by the static entry points, which have no instance factory to use.
     */
    private static final BeanRef<Factory> siteFactory = new BeanRef<>(Factory.class);
    
    /**
     * Left non-final so __resolveFactory can fill it in after construction.
     */
    private Factory factory;
    private final Domain siteDomain;
    private final Domain prefDomain;
    private final String siteId;
    private final String siteName;

    private static final String DEFAULT_LOCALE_PREF = "DefaultSiteLocale";
    private static final String ALLOWED_LOCALES_PREF = "AllowedSiteLocales";
    private static final String ALLOWED_CURRENCIES_PREF = "AllowedSiteCurrencies";
    /**
     * Values match what getStatus reads from the site domain.
     */
    public static final int SITE_STATUS_ONLINE = 1;
    public static final int SITE_STATUS_MAINTENANCE = 3;
    public static final int SITE_STATUS_PROTECTED = 5;

    /**
     * Builds a new Site on every call. A null site domain takes the fallback branch in ctor.
     */
    public static Site getCurrent()
    {
        Factory factory = siteFactory.get();

        return factory.ctor(factory.getDomainProvider().getSiteDomain());
    }

    /**
     * This method only intended for use of Site Management customizations since standard
     * storefront functionality should deal with only with current context site
     *
     * @return a list of all sites hosted by an organization
     */
    public static List getAllSites()
    {
        Factory factory = siteFactory.get();
        java.util.List<Site> list = new ArrayList<>();

        // The double cast views the raw collection as domains without a checked conversion. Only
        // custom sites are kept.
        for (Domain domain : (Collection<Domain>) (Collection) factory.getDomainMgr().getSites())
        {
            if (domain.isCustomSite())
            {
                list.add(factory.ctor(domain));
            }
        }

        return (List) factory.getListFactory().wrap(list);
    }

    private Site(final Factory factory, final Domain siteDomain, final Domain prefDomain, final String siteId,
                 final String siteName)
    {
        this.factory = factory;
        this.siteDomain = siteDomain;
        this.prefDomain = prefDomain;
        this.siteId = siteId;
        this.siteName = siteName;
    }

    /**
     * Returns the site preferences
     *
     * @return site preferences
     */
    public SitePreferences getPreferences()
    {
        // Preferences are read from prefDomain, while every other lookup here uses siteDomain.
        return (SitePreferences) __factory().getSitePreferencesFactory().wrap(
            __factory().getPreferenceMgr().getSitePreferences(ORMObjectReference.attach(prefDomain)));
    }

    /**
     * Returns the site ID
     *
     * @return site ID
     */
    public String getID()
    {
        return siteId;
    }

    /**
     * Returns the site Name
     *
     * @return site Name
     */
    public String getName()
    {
        return siteName;
    }

    public String getHttpHostName()
    {
        String httpHostName = ORMObjectReference.attach(this.siteDomain).getHttpHost();

        // Both null and "" count as unset.
        if (StringUtils.isEmpty(httpHostName))
        {
            // This is dw.system.System, not java.lang.System.
            return System.getInstanceHostname();
        }

        return httpHostName;
    }

    public String getHttpsHostName()
    {
        String httpsHost = ORMObjectReference.attach(this.siteDomain).getHttpsHost();

        if (StringUtils.isEmpty(httpsHost))
        {
            // May fall through twice: HTTPS host, then HTTP host, then the instance host name.
            return getHttpHostName();
        }

        return httpsHost;
    }

    /**
     * Returns the value of the specified custom site preference, or null if it is not declared.
     *
     * @param name attribute name
     * @return attribute value
     */
    public Object getCustomPreferenceValue(String name)
    {
        Object value = getPreferences().getCustom().__get(name);
        // The sentinel separates an undeclared preference from one declared with a null value, but
        // both reach the caller as null.
        if (value != NamedPropertySupport.PROPERTY_NOT_DECLARED)
        {
            return value;
        }

        return null;
    }

    /**
     * Sets the value of the specified custom site preference.
     *
     * @param name  attribute name
     * @param value attribute value
     */
    public void setCustomPreferenceValue(String name, Object value)
    {
        // Failures are only logged, so the caller cannot tell whether the value was stored.
        try
        {
            getPreferences().getCustom().__put(name, value);
        }
        catch (Exception e)
        {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Returns the default locale.
     *
     * @return the default locale for the site or NULL if it could not be determined
     */
    public String getDefaultLocale()
    {
        // Stays null when the preference is missing (silently) or the lookup fails (logged).
        String locale = null;

        try
        {
            locale = __factory().getPreferenceMgr()
                .getStringPreference(DEFAULT_LOCALE_PREF, ORMObjectReference.attach(this.siteDomain));
        }
        catch (PreferenceNotFoundException pnfe)
        {
            // preference not set, return null
        }

        catch (Exception e)
        {
            Logger.error(e.getMessage());
        }

        return locale;
    }

    /**
     * Returns a collection of allowed locales
     *
     * @return a list of locales IDs
     */
    public List getAllowedLocales()
    {
        // Starts as "" so that a failed lookup yields an empty list.
        String allowedLocales = "";
        LinkedList allowedLocalesList = new LinkedList();

        try
        {
            allowedLocales = __factory().getPreferenceMgr()
                 .getStringPreference(ALLOWED_LOCALES_PREF, ORMObjectReference.attach(this.siteDomain));
        }
        catch (Exception e)
        {
            Logger.error(e.getMessage());
        }

        // Splits on ';' and skips empty segments without trimming, so "en_US;;de_DE" gives [en_US,
        // de_DE].
        StringTokenizer tokenizer = new StringTokenizer(allowedLocales, ";");
        while (tokenizer.hasMoreElements())
        {
            allowedLocalesList.add(tokenizer.nextElement());
        }

        return (List) __factory().getListFactory().wrap(allowedLocalesList);
    }

    /**
     * Returns a collection of allowed currencies
     *
     * @return a list of currency IDs
     */
    public List getAllowedCurrencies()
    {
        String allowedCurrencies = "";
        LinkedList allowedCurrenciesList = new LinkedList();

        try
        {
            allowedCurrencies = __factory().getPreferenceMgr()
                .getStringPreference(ALLOWED_CURRENCIES_PREF, ORMObjectReference.attach(this.siteDomain));
        }
        catch (Exception e)
        {
            Logger.error(e.getMessage());
        }

        // Same splitting as allowed locales: "USD;EUR" gives [USD, EUR].
        StringTokenizer tokenizer = new StringTokenizer(allowedCurrencies, ";");
        while (tokenizer.hasMoreElements())
        {
            allowedCurrenciesList.add(tokenizer.nextElement());
        }

        return (List) __factory().getListFactory().wrap(allowedCurrenciesList);
    }

    /**
     * Returns the currency code associated with the site's storefront.
     *
     * @return site's associate store front currency
     * @deprecated use {@link #getDefaultCurrency()} instead
     */
    @Deprecated
    public String getCurrencyCode()
    {
        // Same lookup as getDefaultCurrency.
        return __factory().getCurrencyMgr().getSiteCurrency(ORMObjectReference.attach(this.siteDomain)).getMnemonic();
    }

    /**
     * Returns the default currency code associated with the site's storefront.
     *
     * @return the default currency code associated with the site's storefront.
     */
    public String getDefaultCurrency()
    {
        return __factory().getCurrencyMgr().getSiteCurrency(ORMObjectReference.attach(this.siteDomain)).getMnemonic();
    }

    /**
     * Returns the timezone identifier for the timezone associated with the site.
     *
     * @return the timezone identifier for the timezone associated with the site.
     */
    public String getTimezone()
    {
        return __factory().getTimeZoneHelper().getSiteTimeZone(ORMObjectReference.attach(this.siteDomain));
    }

    /**
     * Returns the time zone offset from Coordinated Universal Time (UTC) for the site.
     *
     * @return the time zone offset in milliseconds.
     */
    public int getTimezoneOffset()
    {
        // Java's qualified System is needed because dw.system.System shadows it. The offset is
        // taken at the current instant, so it includes daylight saving. An unrecognised ID
        // resolves to GMT and gives 0.
        return TimeZone.getTimeZone(getTimezone()).getOffset(java.lang.System.currentTimeMillis());
    }

    /**
     * Accesses calendar at current simulation date and site time zone.
     *
     * @return calendar at request start time
     */
    public static Calendar getCalendar()
    {
        // Static, so the time zone always comes from the current site. The date comes from the
        // effective context rather than the wall clock.
        Factory factory = siteFactory.get();

        EffectiveContext effectiveContext = factory.getSessionMgr().getCurrentEffectiveContext();
        Calendar calendar = new Calendar(effectiveContext.getSiteDate());
        calendar.setTimeZone(getCurrent().getTimezone());

        return calendar;
    }

    /**
     * Does nothing.
     *
     * @return always false
     */
    @Deprecated
    public boolean isOMSEnabled()
    {
        // Kept for callers, and always reports false.
        return false;
    }

    @Override
    public Factory __factory()
    {
        return factory;
    }

    public void __resolveFactory(ApplicationContext applicationContext)
    {
        // An existing factory is kept, and only an absent one is looked up from the context.
        if (factory == null)
        {
            factory = applicationContext.getBean(Factory.class);
        }
    }

    /**
     * Get the current status of the site. Possible values are:
     * <ul>
     *     <li>{@link Site#SITE_STATUS_ONLINE}</li>
     *     <li>{@link Site#SITE_STATUS_MAINTENANCE}</li>
     *     <li>{@link Site#SITE_STATUS_PROTECTED}</li>
     * </ul>
     * @return the current status
     */
    public Integer getStatus()
    {
        // Read from the site domain on each call, with no caching.
        return ORMObjectReference.attach(siteDomain).getStatus();
    }
}

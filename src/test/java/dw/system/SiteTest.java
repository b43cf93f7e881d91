package dw.system;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.kernel.Kernel;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SiteTest
{
    @Test
    void siteDataComesFromTheDataFile()
    {
        Site site = Site.getCurrent();
        assertEquals("RefArch", site.getID());
        assertEquals("Reference Architecture", site.getName());
        assertEquals("USD", site.getDefaultCurrency());
        assertArrayEquals(new Object[] { "USD", "EUR" }, site.getAllowedCurrencies().toArray());
        assertEquals("en_US", site.getDefaultLocale());
        assertArrayEquals(new Object[] { "default", "en_US", "fr_FR" }, site.getAllowedLocales().toArray());
        assertEquals("America/New_York", site.getTimezone());
        assertEquals("America/New_York", Site.getCalendar().getTimeZone());
        // no host of its own: the instance's
        assertEquals("localhost", site.getHttpsHostName());

        // the organization's own site is no storefront site
        Object[] all = Site.getAllSites().toArray();
        assertEquals("[RefArch, RefArchGlobal]", Arrays.toString(Arrays.stream(all).map(s -> ((Site) s).getID()).toArray()));
        Site global = (Site) all[1];
        assertEquals("secure.global.example.com", global.getHttpsHostName());
        assertEquals(Site.SITE_STATUS_MAINTENANCE, global.getStatus());
        assertEquals("Europe/Berlin", global.getTimezone());
    }

    @Test
    void systemReadsTheOrganization()
    {
        Kernel.getInstance().getBean(RequestMgr.class).setRequest(
                        new Request(new Session(DomainProvider.getInstance().getSiteDomain()), new PipelineDictionaryImpl()));
        assertEquals(System.DEVELOPMENT_SYSTEM, System.getInstanceType());
        assertEquals("Etc/UTC", System.getInstanceTimeZone());
        assertEquals("Etc/UTC", System.getCalendar().getTimeZone());
        assertEquals(2207, System.getCompatibilityMode());
        assertEquals("support@example.com", System.getPreferences().getCustom().__get("supportEmail"));
    }
}

package dw.om;

import com.dralelor.component.transaction.ocintegration.OAuthTokenNotAvailableException;
import com.dralelor.component.transaction.ocintegration.OCConnectionException;
import com.dralelor.component.transaction.ocintegration.OCIntegrationMgr;
import com.dralelor.component.transaction.ocintegration.OCIntegrationMgrImpl;
import com.dralelor.component.transaction.ocintegration.om.HttpResponseSnapshot;
import com.dralelor.component.transaction.ocintegration.om.OMClientImpl;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client object for Order Management Script API used to issue request.
 */
@OMVersion(name = "OMClient", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class OMClient extends API {

    private static Logger logger = LoggerFactory.getLogger(OMClient.class);

    /**
     * Declared as a Provider but backed by a BeanRef. Only getResponseFactory reads it.
     */
    private static final Provider<OMResponse.Factory> refResponseFactory = new BeanRef<>(
        OMResponse.Factory.class);
    private static final BeanRef<OCIntegrationMgr> ocIntegrationMgr = new BeanRef<>(
        OCIntegrationMgr.class);

    /**
     * Static-only API, never instantiated.
     */
    private OMClient() {
    }

    private static OMResponse.Factory getResponseFactory() {
        return refResponseFactory.get();
    }

    /**
     * Invokes a GET request to the specified suffix from the base OMS URL.
     * Request has no HTTP body. The returned HTTP entity will be decoded as
     * {@link HttpResponseSnapshot}
     * 
     * @param urlSuffix
     *            The suffix of the TMS instance URL to request merely without
     *            api prefix and slash. For example, <br>
     *            <code>orders/00012</code><br>
     * @return The response of the request.
     * @throws OMSystemException
     *             when there is some unexpected problems.
     */
    public static OMResponse get(String urlSuffix) throws OMSystemException {
        // The response is wrapped whatever its status code. Nothing here treats a non-success
        // status as an error, so callers must check OMResponse.getStatusCode().
        try {
            final HttpResponseSnapshot responseSnapshot = OMClientImpl.get().get(urlSuffix);
            final OMResponse.Factory responseFactory = getResponseFactory();
            return responseFactory.wrap(responseSnapshot);
        }
        catch (IOException | OAuthTokenNotAvailableException | URISyntaxException e) {
            // The caller sees only the exception class name, e.g. "IOException thrown". The cause
            // and its details go only to the log, together with the URL suffix.
            logger.error(String.format("GET to suffix [%s]", urlSuffix), e);
            throw new OMSystemException("%s thrown", e.getClass().getSimpleName());
        }
        catch (OCConnectionException e) {
            // For connection failures the original message is passed on to the caller as well.
            logger.error(String.format("GET to suffix [%s]", urlSuffix), e);
            throw new OMSystemException("%s thrown, message: %s", e.getClass().getSimpleName(),
                                        e.getMessage());
        }
    }

    /**
     * Invokes a POST request to the specified suffix from the base API URL. The
     * returned HTTP entity will be decoded as {@link HttpResponseSnapshot}
     * 
     * @param urlSuffix
     *            The suffix of the TMS instance URL to request merely without
     *            api prefix and slash. For example, <br>
     *            <code>orders/00012</code><br>
     * @param body
     *            JSON body of POST.
     * @return The response of the request.
     * @throws OMSystemException
     *             when there is some unexpected problems.
     */
    public static OMResponse post(String urlSuffix, String body) throws OMSystemException {
        try {
            // Same status handling as get: every response is wrapped, whether it is a fault or
            // not.
            final HttpResponseSnapshot responseSnapshot = OMClientImpl.get().post(urlSuffix, body);
            final OMResponse.Factory responseFactory = getResponseFactory();
            return responseFactory.wrap(responseSnapshot);
        }
        catch (IOException | OAuthTokenNotAvailableException | URISyntaxException e) {
            // The full request body is written to the error log.
            logger.error(String.format("POST to suffix [%s] with body [%s]", urlSuffix, body), e);
            throw new OMSystemException("%s thrown", e.getClass().getSimpleName());
        }
        catch (OCConnectionException e) {
            logger.error(String.format("POST to suffix [%s] with body [%s]", urlSuffix, body), e);
            throw new OMSystemException("%s thrown, message: %s", e.getClass().getSimpleName(),
                                        e.getMessage());
        }
    }

    /**
     * The settings context is fetched, or created, on every call, so each flag check reads it
     * anew.
     */
    private static OCIntegrationMgrImpl.SettingsContext settingsContext() {
        return ocIntegrationMgr.get().getOrCreateSettingsContext();
    }

    /**
     * Determines whether the OC-PIG integration is enabled.
     * 
     * @return True if the integration is enabled.
     */
    public static boolean isIntegrationEnabled() {
        return settingsContext().isIntegrationEnabled();
    }

    /**
     * Determines whether the OC-PIG order integration is active.
     */
    public static boolean isOrderIntegrationActive() {
        return settingsContext().isOrderIntegrationActive();
    }

}

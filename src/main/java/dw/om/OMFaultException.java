package dw.om;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIException;

/**
 * Exception thrown by {@link OMMgr} when an error is returned by the remote
 * system.
 */
@OMVersion(name = "OMFaultException", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class OMFaultException extends APIException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;
    private final String statusLine;
    private final OMFaultItem faultItem;

    /**
     * Built by OMMgr.ResponseOrFault when the remote status differs from the expected one.
     */
    protected OMFaultException(int statusCode, String statusLine, OMFault fault) {
        // The message is "statusLine : type : message". Missing parts print as "null", e.g.
        // "HTTP/1.1 404 Not Found : null : null" for a null fault.
        super("" + statusLine + " : " + getFaultType(fault) + " : " + getFaultMessage(fault));
        this.statusCode = statusCode;
        this.statusLine = statusLine;
        this.faultItem = getFaultItem(fault);
    }

    private static String getFaultType(OMFault fault) {
        OMFaultItem item = getFaultItem(fault);
        if (item != null)
            return item.getType();

        return null;
    }

    private static String getFaultMessage(OMFault fault) {
        OMFaultItem item = getFaultItem(fault);
        if (item != null)
            return item.getMessage();

        return null;
    }

    /**
     * Null-safe chain. A null fault yields a null item, type and message instead of failing during
     * construction.
     */
    private static OMFaultItem getFaultItem(OMFault fault) {
        if (fault != null)
            return fault.getFaultItem();

        return null;
    }

    /**
     * The status code of the HTTP response.
     * 
     * @return the status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * The status line of the HTTP response.
     * 
     * @return the status line, or null
     */
    public String getStatusLine() {
        return statusLine;
    }

    /**
     * The fault item of the error response of the remote system.
     * 
     * @return the fault item, or null if there is none.
     */
    public OMFaultItem getFault() {
        return faultItem;
    }

}

/*
 * Exception for script-facing code whose message is built by formatting a pattern with arguments
 * before it reaches the APIException base.
 */
package dw.om;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIException;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMSystemException")
public class OMSystemException extends APIException {
    private final static long serialVersionUID = 1L;

    /**
     * The message passes through String.format, so a pattern with more specifiers than arguments
     * throws a format exception here.
     */
    protected OMSystemException(String msg, Object... args) {
        super(String.format(msg, args));
    }
}

package dw.om;

import com.dralelor.component.transaction.ocintegration.om.HttpResponseSnapshot;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Simple object to wrap OC service responses.
 */
@OMVersion(name = "OMResponse", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class OMResponse extends Adapter2<HttpResponseSnapshot, OMResponse.Factory> {

    /**
     * OMClient uses this factory to wrap each HttpResponseSnapshot.
     */
    public static class Factory extends SimpleAdapterFactory<OMResponse, HttpResponseSnapshot> {

        @Override
        public OMResponse ctor(final HttpResponseSnapshot iobj) {
            return new OMResponse(this, iobj);
        }
    }

    private OMResponse(Factory __factory, HttpResponseSnapshot __impl) {
        super(__factory, __impl);
    }

    /**
     * Returns status code returned when sending request.
     * 
     * @return The status of the OMResponse request.
     */
    public Integer getStatusCode() {
        // Whatever status the server returned, including errors. OMClient never checks it, so
        // callers decide success from this.
        return this.__impl().getStatusCode();
    }

    /**
     * Returns status line returned when sending request.
     * 
     * @return The status of the OMResponse request.
     */
    public String getStatusLine() {
        return this.__impl().getStatusLine();
    }

    /**
     * Returns body (Entity) of the HTTP body. Does not parse content.
     * 
     * @return The body of the OMResponse.
     */
    public String getContentAsString() {
        // The body is returned as received, without parsing. Use the overload with an encoding
        // when the character set matters.
        return this.__impl().getContentAsString();
    }

    /**
     * Returns the body of the response as a string with the given encoding.
     * 
     * @return A string
     */
    public String getContentAsString(String encoding) {
        // The encoding name is passed through unchanged.
        return this.__impl().getContentAsString(encoding);
    }

}

/*
 * Base for Order Management script APIs. Subclasses call omClientGet or omClientPost and pass an
 * interpreter from handleResponse, handleRecordResponse or writeToFile. OMClientImpl runs the
 * request and hands the HttpResponse to that interpreter, which returns a ResponseOrFault. The
 * helper then throws any fault as an OMFaultException, or else returns the payload. Transport,
 * token and URI errors are logged and turned into OMSystemException. __toAPI turns records into
 * adapters: it finds the adapter's nested Factory class by name and asks the kernel for it as a
 * bean.
 */
package dw.om;

import com.dralelor.beehive.core.internal.webdav.util.URLEncoder;
import com.dralelor.component.transaction.ocintegration.OAuthTokenNotAvailableException;
import com.dralelor.component.transaction.ocintegration.OCConnectionException;
import com.dralelor.component.transaction.ocintegration.OCHttpClient;
import com.dralelor.component.transaction.ocintegration.OCRequests;
import com.dralelor.component.transaction.ocintegration.om.OMClientImpl;
import com.dralelor.component.transaction.ocintegration.om.OMFaultRecord;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.ObjectWrapper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.core.transport.io.DecodingIOException;
import com.dralelor.kernel.Kernel;
import com.dralelor.kernel.spring.BeanRef;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * API for managing an interface to Order Management remote system.
 */
@OMVersion(name = "OMMgr", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public abstract class OMMgr extends API {

    /**
     * One logger is shared by the GET and POST helpers. It records the full exception before that
     * exception is replaced by an OMSystemException.
     */
    private static Logger logger = LoggerFactory.getLogger(OMMgr.class);

    // accessible to subclasses
    static final BeanRef<OMFault.Factory> omFaultFactory = new BeanRef<>(OMFault.Factory.class);

    /**
     * Holds either the converted response of a successful request or the
     * {@link OMFaultException} built from the {@link OMFault} returned by the
     * remote system. This allows the single function 'omClientGet' or
     * 'omClientPost' to execute and throw an exception in every failure case.
     */
    static class ResponseOrFault<R> {

        /**
         * This is null when the instance holds a fault. It is also null on success when no content
         * was expected.
         */
        private final R response;

        /**
         * This is null exactly when the instance holds a successful result.
         */
        private final OMFaultException exception;

        /**
         * Success form. writeToFile also uses it for every status code, so for that interpreter a
         * "success" can carry a status code that was not expected.
         */
        private ResponseOrFault(R record) {
            this.response = record;
            this.exception = null;
        }

        /**
         * The exception is built here, so its message ("statusLine : type : message") is fixed
         * when the response is interpreted, not when it is thrown.
         */
        private ResponseOrFault(final int statusCode, final String statusLine, final OMFault fault) {
            this.response = null;
            this.exception = new OMFaultException(statusCode, statusLine, fault);
        }

        /**
         * Callers must invoke this before getResponse, so that a fault is never read as a null
         * response. The return value only allows chaining, and the helpers ignore it.
         */
        public ResponseOrFault<R> throwException() throws OMFaultException {
            if (this.exception != null)
                throw this.exception;

            return this;
        }

        public R getResponse() {
            return this.response;
        }

        @Override
        public String toString() {
            // A fault is described by the prepared exception message and not by the response.
            if (exception != null)
                return exception.getMessage();

            return response.toString();
        }
    }

    /**
     * A single encoder is shared by every encodeUrl call.
     */
    private static final URLEncoder urlEncoder = new URLEncoder();

    protected static String encodeUrl(String in) {
        return urlEncoder.encode(in);
    }

    /**
     * Each element's toString is joined with commas. For example, two expansions printing "a" and
     * "b" give "?expand=a,b", and a null or empty array gives "". The result starts with '?', so
     * it must be the first query part added to a suffix.
     */
    protected static <T extends API> String expansionString(T[] expansions) {
        String result = "";
        if (expansions != null && expansions.length > 0) {
            result = "?expand=" + StringUtils.join(expansions, ',');
        }
        return result;
    }

    /**
     * Same as the three-argument form, with JSON content headers as the default.
     */
    protected static <R> R omClientGet(String urlSuffix,
                                       final OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<R>> interpretor)
        throws OMSystemException, OMFaultException {

        return omClientGet(urlSuffix, interpretor, OCRequests.ContentHeaders.JSON);
    }

    protected static <R> R omClientGet(String urlSuffix,
                                       final OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<R>> interpretor,
                                       OCRequests.ContentHeaders contentHeaders)
        throws OMSystemException, OMFaultException {

        try {
            // The cast treats the client's result as the ResponseOrFault made by the interpreter
            // passed in.
            ResponseOrFault<R> responseOrFault = (ResponseOrFault<R>) OMClientImpl.get().get(urlSuffix,
                                                                                             interpretor,
                                                                                             contentHeaders);
            // The fault check must come first, or a fault would be returned silently as a null
            // response.
            responseOrFault.throwException();
            return responseOrFault.getResponse();
        }
        catch (IOException | OAuthTokenNotAvailableException | URISyntaxException e) {
            // For these exception types only the simple class name reaches the OMSystemException;
            // the details stay in the log.
            logger.error(String.format("GET to suffix [%s]", urlSuffix), e);
            throw new OMSystemException("%s thrown", e.getClass().getSimpleName());
        }
        catch (OCConnectionException e) {
            // OCConnectionException also carries its message into the OMSystemException.
            logger.error(String.format("GET to suffix [%s]", urlSuffix), e);
            throw new OMSystemException("%s thrown, message: %s", e.getClass().getSimpleName(),
                                        e.getMessage());
        }
    }

    /**
     * RQ is the record behind the request adapter and AR is the adapter made by the interpreter.
     * Both failure branches copy the exception message, unlike the GET helper.
     */
    protected static <RR, RQ, AQ extends Adapter<RQ>, AR extends Adapter<RR>> AR omClientPost(String urlSuffix,
                                                                                              final OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<AR>> interpretor,
                                                                                              final AQ requestApi)
        throws OMSystemException, OMFaultException {

        // The unwrapped record is what gets sent, and it is also what the log lines print as the
        // body. A null requestApi fails here, before any request is made.
        RQ record = requestApi.__impl();

        try {
            ResponseOrFault<AR> responseOrFault = (ResponseOrFault<AR>) OMClientImpl.get().post(urlSuffix,
                                                                                                interpretor,
                                                                                                record);
            responseOrFault.throwException();
            return responseOrFault.getResponse();
        }
        catch (IOException | URISyntaxException | OAuthTokenNotAvailableException e) {
            logger.error(String.format("POST to suffix [%s] with body [%s]", urlSuffix, record),
                         e);
            throw new OMSystemException("%s thrown, message: %s", e.getClass().getSimpleName(),
                                        e.getMessage());
        }
        catch (OCConnectionException e) {
            logger.error(String.format("POST to suffix [%s] with body [%s]", urlSuffix, record),
                         e);
            throw new OMSystemException("%s thrown, message: %s", e.getClass().getSimpleName(),
                                        e.getMessage());
        }
    }

    /**
     * Creates and returns a function for converting the HTTP response of a
     * request to a {@link ResponseOrFault} so as to be able to throw an
     * {@link OMFaultException} if necessary.
     * 
     * @param expectedStatusCode
     *            the successful status code
     * @param responseApiClass
     *            the class of the response API, or null if no content is
     *            expected.
     * @return a function to interpret the response of the OM service.
     */
    protected static <R, A extends Adapter<R>> OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<A>> handleResponse(final int expectedStatusCode,
                                                                                                                                     final Class<A> responseApiClass) {
        // The interpreter runs inside the client call. It turns the raw response into either a
        // decoded adapter or a prepared fault.
        return new OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<A>>() {
            @Override
            public ResponseOrFault<A> apply(HttpResponse response) throws IOException {

                A apiResponse;

                // Only an exact match counts as success. For example, if 201 is expected and the
                // server answers 200, the 200 goes down the fault path.
                int statusCode = response.getStatusLine().getStatusCode();
                // handle errors, can only get the status line
                if (statusCode != expectedStatusCode) {
                    String statusLine = String.valueOf(response.getStatusLine());
                    try {
                        // Any response that is not the expected one is read as a fault record,
                        // whatever its actual status.
                        OMFaultRecord snapshot = OMClientImpl.get().decodeResponseContents(response,
                                                                                           OMFaultRecord.class);
                        OMFault fault = omFaultFactory.get().wrap(snapshot);

                        ResponseOrFault<A> faultInterpretation = new ResponseOrFault<A>(statusCode,
                                                                                        statusLine,
                                                                                        fault);
                        return faultInterpretation;
                    }
                    catch (DecodingIOException noFaultException) {
                        // If the body cannot be decoded as a fault, the failure becomes an
                        // IOException that keeps only the status code and status line.
                        throw new IOException("StatusCode:" + statusCode + " StatusLine:"
                                              + statusLine);
                    }
                }
                // handle successful messages
                else {

                    // A null class means no body is expected, and success then yields a null
                    // response.
                    if (responseApiClass == null) {
                        apiResponse = null;
                    }
                    else {
                        // this cast is safe
                        @SuppressWarnings("unchecked")
                        Class<R> responseRecordClass = (Class<R>) getRecordClass(responseApiClass);

                        // The record class comes from the adapter's generic superclass, so the
                        // body is decoded into the record that adapter wraps.
                        R recordResponse = OMClientImpl.get() //
                            .decodeResponseContents(response, responseRecordClass);

                        // This wraps the decoded record. A null record gives a null adapter.
                        apiResponse = __toAPI(responseApiClass, recordResponse);
                    }

                    return new ResponseOrFault<A>(apiResponse);
                }
            }
        };
    }

    /**
     * Like 'handleResponse', but decodes the successful response to the record
     * class itself instead of an Adapter API.
     */
    protected static <R> OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<R>> handleRecordResponse(final int expectedStatusCode,
                                                                                                                     final Class<R> responseRecordClass) {
        // The fault handling matches handleResponse. On success there is no null-class case: the
        // body is always decoded into responseRecordClass.
        return new OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<R>>() {
            @Override
            public ResponseOrFault<R> apply(HttpResponse response) throws IOException {

                R recordResponse;

                int statusCode = response.getStatusLine().getStatusCode();
                // handle errors, can only get the status line
                if (statusCode != expectedStatusCode) {
                    String statusLine = String.valueOf(response.getStatusLine());
                    try {
                        OMFaultRecord snapshot = OMClientImpl.get().decodeResponseContents(response,
                                                                                           OMFaultRecord.class);
                        OMFault fault = omFaultFactory.get().wrap(snapshot);

                        ResponseOrFault<R> faultInterpretation = new ResponseOrFault<R>(statusCode,
                                                                                        statusLine,
                                                                                        fault);
                        return faultInterpretation;
                    }
                    catch (DecodingIOException noFaultException) {
                        throw new IOException("StatusCode:" + statusCode + " StatusLine:"
                                              + statusLine);
                    }
                }
                // handle successful messages
                else {
                    // The decoded record is returned as it is, with no adapter wrapping.
                    recordResponse = OMClientImpl.get().decodeResponseContents(response,
                                                                               responseRecordClass);
                    return new ResponseOrFault<R>(recordResponse);
                }
            }
        };
    }

    /**
     * Used to retrieve files from OC. If the status code is the expected one
     * and the response has an entity, the content is written to the specified
     * file.
     * 
     * @param expectedStatusCode
     *            the successful status code
     * @param file
     *            the file in which to store the returned contents
     * @return the Integer http status code of the response.
     */
    protected static <R> OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<Integer>> writeToFile(final int expectedStatusCode,
                                                                                                                  final File file) {
        // This interpreter never produces a fault. Every status code comes back as the response,
        // so callers must compare it themselves.
        return new OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<Integer>>() {
            @Override
            public ResponseOrFault<Integer> apply(HttpResponse response) throws IOException {
                Integer statusCode = response.getStatusLine().getStatusCode();

                // The file is written only when the status matches and an entity exists. Otherwise
                // the file is left untouched.
                if (statusCode == expectedStatusCode && response.getEntity() != null) {

                    // FileOutputStream creates or truncates the file. try-with-resources closes it
                    // even when writeTo throws.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        response.getEntity().writeTo(outputStream);
                    }
                }

                // The status code is boxed into the result whether or not the file was written.
                return new ResponseOrFault<Integer>(statusCode);
            }
        };

    }

    /**
     * This is for endpoints with no response body. The adapter type is inferred from the caller,
     * and the result is always null on success.
     */
    protected static <R, A extends Adapter<R>> OCHttpClient.FunctionWithIOException<HttpResponse, ResponseOrFault<A>> handleResponse(final int expectedStatusCode) {
        return handleResponse(expectedStatusCode, null);
    }

    /**
     * Convenience method for converting instances of records (i.e. TMS
     * equivalent) objects to API (i.e. JS proxy) objects.
     */
    public static <R, A extends Adapter<R>> A __toAPI(Class<A> apiClass, R recordInstance) {
        // A null record returns null before any factory lookup, so a missing factory cannot fail
        // this case.
        if (recordInstance == null)
            return null;

        ObjectWrapper<A, R> factory = getAPIFactory(apiClass, recordInstance);
        A apiInstance = factory.wrap(recordInstance);

        return apiInstance;
    }

    @SuppressWarnings("unchecked")
    private static <R, F extends ObjectWrapper<A, R>, A extends Adapter<R>> F getAPIFactory(Class<A> apiClass,
                                                                                            R recordInstance) {
        // This is the binary name of the nested class. For example, dw.om.OMFault becomes
        // "dw.om.OMFault$Factory".
        String factoryClassName = apiClass.getName() + "$Factory";

        try {
            // The API class's own loader is used, so the factory is resolved alongside the
            // adapter.
            Class<F> factoryClass = (Class<F>) apiClass.getClassLoader().loadClass(factoryClassName);
            // If the kernel returns null for the factory class, this throws a NullPointerException
            // with the message given.
            F factory = Preconditions.checkNotNull(Kernel.getInstance().getBean(factoryClass),
                                                   "No Factory registered for api class:%s", apiClass);
            return factory;
        }
        catch (ClassNotFoundException e) {
            // An adapter with no nested Factory class is reported as a bad argument.
            throw new IllegalArgumentException("No API Factory class found for " + apiClass);
        }
    }

    /**
     * This reads the first type argument of the direct generic superclass. For example, OMFault
     * extends Adapter2<OMFaultRecord, OMFault.Factory>, which gives OMFaultRecord. A superclass
     * that is not parameterized fails the cast, and a type that is not a record fails the argument
     * check.
     */
    static <R> Class<R> getRecordClass(Class<? extends Adapter<R>> apiClass) {
        ParameterizedType type = (ParameterizedType) apiClass.getGenericSuperclass();
        Type[] actualTypeArguments = type.getActualTypeArguments();
        // this cast is safe
        @SuppressWarnings("unchecked")
        Class<R> rc = (Class<R>) actualTypeArguments[0];
        Preconditions.checkArgument(Records.isRecordType(rc), "%s is not a @Record", rc.getName());
        return rc;
    }
}

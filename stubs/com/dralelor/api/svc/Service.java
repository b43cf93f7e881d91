/*
 * Stand-in for the platform's service: a call runs the script's callbacks around the remote
 * call, as dw.svc says. createRequest(service, args...) gives the request; mockCall(service,
 * request) answers it when the service is mocked, execute(service, request) when the script
 * defines it, else the service type's own call (execute below); parseResponse(service,
 * response) turns the response into the result's object. The request and response are logged
 * (logger "service.<ID>") as getRequestLogMessage/getResponseLogMessage give them (else a text
 * request or response as it is), through filterLogMessage. The profile's rate limit (calls in its interval) and circuit breaker
 * (errors in its interval) make a call unavailable without calling.
 */
package com.dralelor.api.svc;

import com.dralelor.beehive.core.capi.svc.ServiceConfig;
import com.dralelor.beehive.core.capi.svc.ServiceCredential;
import com.dralelor.beehive.core.capi.svc.ServiceProfile;
import com.dralelor.core.script.capi.adapter.GenericObjectWrapper;
import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.kernel.Kernel;

import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.http.client.HttpResponseException;
import org.slf4j.LoggerFactory;

public abstract class Service<C>
{
    /** Per service ID, the times of its calls and of its errors. */
    private static final Map<String, Deque<Long>> CALLS = new HashMap<>();
    private static final Map<String, Deque<Long>> ERRORS = new HashMap<>();

    protected final ServiceDefinition<?, C> definition;
    private final Map<String, Object> customAttributes = new HashMap<>();
    private String url;
    private String credentialId;
    private Object requestData;
    private Object response;

    protected Service(ServiceDefinition<?, C> definition)
    {
        this.definition = definition;
    }

    /** Sends the request to the remote end; gives the response. */
    protected abstract Object execute(Object request) throws Exception;

    public Result call(Object... args)
    {
        Result result = run(args);
        if (!result.isOk() && isThrowOnError())
        {
            throw new IllegalStateException("Service " + definition.getServiceName() + ": " + result.getStatus() + " "
                            + result.getErrorMessage());
        }
        return result;
    }

    private Result run(Object[] args)
    {
        String id = definition.getServiceName();
        ServiceProfile profile = getFullConfiguration().getProfile();
        if (profile != null && full(CALLS, id, profile.getRateLimitCalls(), profile.getRateLimitMillis()))
        {
            return Result.unavailable(Result.RATE_LIMITED, "Rate limit of " + id + " reached");
        }
        if (profile != null && full(ERRORS, id, profile.getCbCalls(), profile.getCbMillis()))
        {
            return Result.unavailable(Result.CIRCUIT_BROKEN, "Circuit breaker of " + id + " is open");
        }
        record(CALLS, id);
        Object service = Kernel.getInstance().getBean(GenericObjectWrapper.class).wrap(this);
        try
        {
            requestData = callback("createRequest", Stream.concat(Stream.of(service), Arrays.stream(args)).toArray());
            log("getRequestLogMessage", requestData);
            response = isMock() ? callback("mockCall", service, requestData)
                            : has("execute") ? callback("execute", service, requestData) : execute(requestData);
            log("getResponseLogMessage", response);
            return Result.ok(has("parseResponse") ? callback("parseResponse", service, response) : response, isMock());
        }
        catch (SocketTimeoutException e)
        {
            record(ERRORS, id);
            return Result.unavailable(Result.TIMEOUT, e.getMessage());
        }
        catch (HttpResponseException e)
        {
            record(ERRORS, id);
            return Result.error(e.getStatusCode(), e.getReasonPhrase(), isMock());
        }
        catch (Exception e)
        {
            record(ERRORS, id);
            return Result.error(0, e.getMessage(), isMock());
        }
    }

    /** Whether the times of the last interval reach the limit (a limit of 0 is none). */
    private static synchronized boolean full(Map<String, Deque<Long>> times, String id, int limit, int intervalMillis)
    {
        Deque<Long> ofService = times.computeIfAbsent(id, key -> new ArrayDeque<>());
        long since = System.currentTimeMillis() - intervalMillis;
        ofService.removeIf(time -> time <= since);
        return limit > 0 && ofService.size() >= limit;
    }

    private static synchronized void record(Map<String, Deque<Long>> times, String id)
    {
        times.computeIfAbsent(id, key -> new ArrayDeque<>()).add(System.currentTimeMillis());
    }

    private boolean has(String name)
    {
        return definition.getCallbacks() != null && definition.getCallbacks().get(name) instanceof JSFunction;
    }

    /** Calls the script's callback of the name; null if it has none. */
    private Object callback(String name, Object... args)
    {
        if (!has(name))
        {
            return null;
        }
        JSMirror[] mirrors = Arrays.stream(args).map(JSMirror::of).toArray(JSMirror[]::new);
        return ((JSFunction) definition.getCallbacks().get(name)).call(definition.getCallbacks(), mirrors).toJava();
    }

    private void log(String messageCallback, Object data)
    {
        Object message = has(messageCallback) ? callback(messageCallback, data) : data instanceof String ? data : null;
        if (message != null)
        {
            Object filtered = has("filterLogMessage") ? callback("filterLogMessage", message.toString()) : message;
            LoggerFactory.getLogger("service." + definition.getServiceName()).info("{}", filtered);
        }
    }

    public Map<String, Object> getCustomAttributes()
    {
        return customAttributes;
    }

    public Object getRequestData()
    {
        return requestData;
    }

    public Object getResponse()
    {
        return response;
    }

    public void mock()
    {
        definition.setMock(true);
    }

    public boolean isMock()
    {
        return definition.isMock();
    }

    public void throwOnError()
    {
        definition.setThrowOnError(true);
    }

    public boolean isThrowOnError()
    {
        return definition.isThrowOnError();
    }

    public ServiceConfig getFullConfiguration()
    {
        return definition.getFullConfiguration();
    }

    public void setCredentialId(String credentialId)
    {
        this.credentialId = credentialId;
    }

    /** The credential set on the service, else the configuration's. */
    public String getCredentialId()
    {
        if (credentialId != null)
        {
            return credentialId;
        }
        return getFullConfiguration().getCredential() == null ? null : getFullConfiguration().getCredential().getID();
    }

    protected ServiceCredential getCredential()
    {
        return getCredentialId() == null ? null : Kernel.getInstance().getBean(ServiceRegistry.class).getCredential(getCredentialId());
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    /** The URL set on the service, else its credential's. */
    public String getUrl()
    {
        return url != null || getCredential() == null ? url : getCredential().getURL();
    }
}

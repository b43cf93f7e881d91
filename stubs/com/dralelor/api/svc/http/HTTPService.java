/*
 * Stand-in for the platform's HTTP service, over a dw.net.HTTPClient: the request goes to the
 * service's URL with the query parameters (a form service posts them as its body), the
 * definition's headers, BASIC authentication with the credential's user and password, the
 * profile's timeout, and the request data as body. The method is the one set, else POST with a
 * body and GET without. A status of 400 or more is an error with the response's error text.
 */
package com.dralelor.api.svc.http;

import com.dralelor.api.svc.Service;
import com.dralelor.beehive.core.capi.svc.ServiceCredential;
import com.dralelor.kernel.Kernel;

import dw.net.HTTPClient;

import java.nio.charset.Charset;
import java.util.stream.Collectors;

import org.apache.http.client.HttpResponseException;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class HTTPService extends Service<IHTTPClient>
{
    private final HTTPClient client = new HTTPClient();

    HTTPService(HTTPServiceDefinition definition)
    {
        super(definition);
    }

    private HTTPServiceDefinition http()
    {
        return (HTTPServiceDefinition) definition;
    }

    @Override
    protected Object execute(Object request) throws Exception
    {
        boolean form = definition instanceof HTTPFormServiceDefinition;
        String query = URLEncodedUtils.format(http().getParams().stream().map(p -> new BasicNameValuePair(p[0], p[1]))
                        .collect(Collectors.toList()), Charset.forName(getEncoding()));
        String body = form ? query : (String) request;
        String url = form || query.isEmpty() ? getUrl() : getUrl() + (getUrl().contains("?") ? "&" : "?") + query;
        String method = getRequestMethod() != null ? getRequestMethod() : body != null ? "POST" : "GET";
        ServiceCredential credential = getCredential();
        if ("BASIC".equals(getAuthentication()) && credential != null && credential.getUser() != null)
        {
            client.open(method, url, credential.getUser(), credential.getPassword());
        }
        else
        {
            client.open(method, url);
        }
        int timeout = getFullConfiguration().getProfile() == null ? 0 : getFullConfiguration().getProfile().getTimeoutMillis();
        if (timeout > 0)
        {
            client.setTimeout(timeout);
        }
        if (form)
        {
            client.setRequestHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + getEncoding());
        }
        http().getHeaders().forEach(header -> client.setRequestHeader(header[0], header[1]));
        client.enableCaching(getCachingTTL());
        if (getOutFile() != null)
        {
            client.sendAndReceiveToFile(body, getEncoding(), Kernel.getInstance().getBean(dw.io.File.Factory.class).wrap(getOutFile()));
        }
        else if (body == null)
        {
            client.send();
        }
        else
        {
            client.send(body, getEncoding());
        }
        if (client.getStatusCode() >= 400)
        {
            throw new HttpResponseException(client.getStatusCode(), client.getErrorText());
        }
        return client;
    }

    public IHTTPClient getServiceClient()
    {
        return client;
    }

    public void addParam(String name, String value)
    {
        http().addParam(name, value);
    }

    public void addHeader(String name, String value)
    {
        http().addHeader(name, value);
    }

    public void setAuthentication(String authentication)
    {
        http().setAuthentication(authentication);
    }

    public String getAuthentication()
    {
        return http().getAuthentication();
    }

    public void setEncoding(String encoding)
    {
        http().setEncoding(encoding);
    }

    public String getEncoding()
    {
        return http().getEncoding();
    }

    public void setOutFile(java.io.File file)
    {
        http().setOutFile(file);
    }

    public java.io.File getOutFile()
    {
        return http().getOutFile();
    }

    public void setRequestMethod(String requestMethod)
    {
        http().setRequestMethod(requestMethod);
    }

    public String getRequestMethod()
    {
        return http().getRequestMethod();
    }

    public void setCachingTTL(int ttl)
    {
        http().setCachingTTL(ttl);
    }

    public int getCachingTTL()
    {
        return http().getCachingTTL();
    }
}

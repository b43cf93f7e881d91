/*
 * Stand-in for the platform's order management client: sends each request, its URL the suffix
 * resolved against the setting dralelor.om.url, to the order management server there (the
 * in-process stand-in OrderManagementServer) and hands the HTTP response to the caller's
 * interpreter. Records go as JSON bodies.
 */
package com.dralelor.component.transaction.ocintegration.om;

import com.dralelor.component.transaction.ocintegration.OAuthTokenNotAvailableException;
import com.dralelor.component.transaction.ocintegration.OCConnectionException;
import com.dralelor.component.transaction.ocintegration.OCHttpClient.FunctionWithIOException;
import com.dralelor.component.transaction.ocintegration.OCRequests.ContentHeaders;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class OMClientImpl
{
    private static final BeanRef<OMClientImpl> instance = new BeanRef<>(OMClientImpl.class);

    @Value("${dralelor.om.url}")
    private String url;

    @Autowired
    private OrderManagementServer server;

    public static OMClientImpl get()
    {
        return instance.get();
    }

    public HttpResponseSnapshot get(String urlSuffix)
                    throws IOException, OAuthTokenNotAvailableException, URISyntaxException, OCConnectionException
    {
        return get(urlSuffix, HttpResponseSnapshot::new, ContentHeaders.JSON);
    }

    public HttpResponseSnapshot post(String urlSuffix, String body)
                    throws IOException, OAuthTokenNotAvailableException, URISyntaxException, OCConnectionException
    {
        return send(new HttpPost(uri(urlSuffix)), body, HttpResponseSnapshot::new, ContentHeaders.JSON);
    }

    public <T> T get(String urlSuffix, FunctionWithIOException<HttpResponse, T> interpreter, ContentHeaders contentHeaders)
                    throws IOException, OAuthTokenNotAvailableException, URISyntaxException, OCConnectionException
    {
        return send(new HttpGet(uri(urlSuffix)), null, interpreter, contentHeaders);
    }

    public <T> T post(String urlSuffix, FunctionWithIOException<HttpResponse, T> interpreter, Object record)
                    throws IOException, OAuthTokenNotAvailableException, URISyntaxException, OCConnectionException
    {
        return send(new HttpPost(uri(urlSuffix)), Records.toJson(record), interpreter, ContentHeaders.JSON);
    }

    public <R> R decodeResponseContents(HttpResponse response, Class<R> type) throws IOException
    {
        return Records.fromJson(EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8), type);
    }

    private URI uri(String urlSuffix) throws URISyntaxException
    {
        return new URI(url).resolve(new URI(urlSuffix));
    }

    private <T> T send(HttpUriRequest request, String body, FunctionWithIOException<HttpResponse, T> interpreter,
                    ContentHeaders contentHeaders) throws IOException, OCConnectionException
    {
        request.setHeader(HttpHeaders.ACCEPT, contentHeaders.accept);
        if (body != null)
        {
            ((HttpPost) request).setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
        }
        return interpreter.apply(server.execute(request));
    }
}

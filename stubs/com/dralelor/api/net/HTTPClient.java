/*
 * Stand-in for the platform's HTTP client behind dw.net.HTTPClient, on Apache HttpClient 4: a
 * request is opened, given headers and sent; its response is kept to be read, or its body
 * written to a file. The timeout (connect and read) is the settings' default, at most their
 * maximum; a body larger than the settings allow is refused. With caching enabled, the 2xx
 * responses of GET requests are kept for the given seconds and answer the same URL again.
 */
package com.dralelor.api.net;

import com.dralelor.beehive.core.capi.metric.IMetricRegistry;

import dw.net.HTTPRequestPart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class HTTPClient
{
    private static final CloseableHttpClient CLIENT = HttpClients.custom().disableAutomaticRetries().build();
    private static final Map<String, Response> CACHE = new ConcurrentHashMap<>();

    /** A response: status, headers by name (any case) and body. */
    private record Response(int code, String message, Map<String, List<String>> headers, byte[] body, Charset charset, long expires)
    {
    }

    private final HTTPClientSettings settings;
    private int timeout;
    private String method;
    private String url;
    private String credentials;
    private final List<String[]> requestHeaders = new ArrayList<>();
    private Response response;
    private int ttl;
    private boolean cachedResponse;

    HTTPClient(HTTPClientSettings settings)
    {
        this.settings = settings;
        this.timeout = settings.getDefaultTimeoutMillis();
    }

    public void open(String method, String url)
    {
        open(method, url, null, null);
    }

    public void open(String method, String url, boolean async, String user, String password)
    {
        open(method, url, user, password);
    }

    public void open(String method, String url, String user, String password)
    {
        this.method = method.toUpperCase();
        this.url = url;
        this.credentials = user == null ? null : Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        requestHeaders.clear();
        response = null;
    }

    public void setRequestHeader(String key, String value)
    {
        requestHeaders.add(new String[] { key, value });
    }

    /** A timeout of zero or less, or past the maximum, is the maximum. */
    public void setTimeout(int timeoutMillis)
    {
        int max = settings.getMaxTimeoutMillis();
        timeout = timeoutMillis <= 0 || timeoutMillis > max ? max : timeoutMillis;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void send() throws IOException
    {
        execute(null, null);
    }

    public void send(String text) throws IOException
    {
        send(text, null);
    }

    public void send(String text, String encoding) throws IOException
    {
        execute(text(text, encoding), null);
    }

    public void send(dw.io.File file) throws IOException
    {
        execute(new FileEntity(file.__impl()), null);
    }

    public boolean sendAndReceiveToFile(dw.io.File file) throws IOException
    {
        return execute(null, file.__impl());
    }

    public boolean sendAndReceiveToFile(String text, dw.io.File outFile) throws IOException
    {
        return sendAndReceiveToFile(text, null, outFile);
    }

    public boolean sendAndReceiveToFile(String text, String encoding, dw.io.File outFile) throws IOException
    {
        return execute(text(text, encoding), outFile.__impl());
    }

    public boolean sendMultiPart(HTTPRequestPart[] parts) throws IOException
    {
        return execute(multipart(parts), null);
    }

    public boolean sendMultiPartToFile(HTTPRequestPart[] parts, dw.io.File file) throws IOException
    {
        return execute(multipart(parts), file.__impl());
    }

    private static HttpEntity text(String text, String encoding)
    {
        return text == null ? null : new StringEntity(text, ContentType.create("text/plain", encoding == null ? "UTF-8" : encoding));
    }

    /** A multipart/form-data body: string parts as text, file parts with their file name. */
    private static HttpEntity multipart(HTTPRequestPart[] parts)
    {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        for (HTTPRequestPart part : parts)
        {
            String encoding = part.getEncoding() == null ? "UTF-8" : part.getEncoding();
            if (part.getFileValue() == null)
            {
                builder.addTextBody(part.getName(), part.getStringValue(), ContentType.create("text/plain", encoding));
            }
            else
            {
                java.io.File file = part.getFileValue().__impl();
                String type = part.getContentType() == null ? "application/octet-stream" : part.getContentType();
                builder.addBinaryBody(part.getName(), file, ContentType.create(type, part.getEncoding()), file.getName());
            }
        }
        return builder.build();
    }

    /** Sends the opened request; a 2xx body goes to the file if one is given. True for a 2xx status. */
    private boolean execute(HttpEntity entity, java.io.File outFile) throws IOException
    {
        String key = method + " " + url;
        Response cached = ttl > 0 && outFile == null && "GET".equals(method) ? CACHE.get(key) : null;
        cachedResponse = cached != null && cached.expires() > System.currentTimeMillis();
        if (cachedResponse)
        {
            response = cached;
            return true;
        }
        RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout)
                        .setConnectionRequestTimeout(timeout).build();
        RequestBuilder request = RequestBuilder.create(method).setUri(url).setEntity(entity).setConfig(config);
        requestHeaders.forEach(header -> request.addHeader(header[0], header[1]));
        if (credentials != null)
        {
            request.addHeader("Authorization", "Basic " + credentials);
        }
        try (CloseableHttpResponse answer = CLIENT.execute(request.build()))
        {
            int code = answer.getStatusLine().getStatusCode();
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Header header : answer.getAllHeaders())
            {
                headers.computeIfAbsent(header.getName(), name -> new ArrayList<>()).add(header.getValue());
            }
            HttpEntity body = answer.getEntity();
            boolean ok = code >= 200 && code < 300;
            byte[] bytes = new byte[0];
            if (body != null && ok && outFile != null)
            {
                try (InputStream in = body.getContent(); OutputStream out = Files.newOutputStream(outFile.toPath()))
                {
                    copy(in, out, settings.getMaxGetToFileBytes());
                }
            }
            else if (body != null)
            {
                try (InputStream in = body.getContent())
                {
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    copy(in, out, settings.getMaxGetToMemoryBytes());
                    bytes = out.toByteArray();
                }
            }
            ContentType type = body == null ? null : ContentType.get(body);
            Charset charset = type == null || type.getCharset() == null ? StandardCharsets.UTF_8 : type.getCharset();
            response = new Response(code, answer.getStatusLine().getReasonPhrase(), headers, bytes, charset,
                            System.currentTimeMillis() + ttl * 1000L);
            if (ok && ttl > 0 && outFile == null && "GET".equals(method))
            {
                CACHE.put(key, response);
            }
            return ok;
        }
    }

    static void copy(InputStream in, OutputStream out, int max) throws IOException
    {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0;)
        {
            total += n;
            if (total > max)
            {
                throw new IOException("The response is larger than " + max + " bytes");
            }
            out.write(buffer, 0, n);
        }
    }

    public int getStatusCode()
    {
        return response == null ? 0 : response.code();
    }

    public String getStatusMessage()
    {
        return response == null ? null : response.message();
    }

    /** The body of a 2xx response, else null. */
    public String getText()
    {
        return getText(null);
    }

    public String getText(String encoding)
    {
        int code = getStatusCode();
        return code >= 200 && code < 300 ? body(encoding) : null;
    }

    /** The body of a response of status 400 or more, else null. */
    public String getErrorText()
    {
        return getErrorText(null);
    }

    public String getErrorText(String encoding)
    {
        return getStatusCode() >= 400 ? body(encoding) : null;
    }

    private String body(String encoding)
    {
        return new String(response.body(), encoding == null ? response.charset() : Charset.forName(encoding));
    }

    public java.util.HashMap<String, String> getAllResponseHeaders()
    {
        java.util.HashMap<String, String> all = new java.util.HashMap<>();
        getResponseHeaders().forEach((name, values) -> all.put(name, values.get(0)));
        return all;
    }

    public String getResponseHeader(String header)
    {
        List<String> values = getResponseHeaders(header);
        return values.isEmpty() ? null : values.get(0);
    }

    public List<String> getResponseHeaders(String name)
    {
        return getResponseHeaders().getOrDefault(name, List.of());
    }

    public Map<String, List<String>> getResponseHeaders()
    {
        return response == null ? Map.of() : response.headers();
    }

    public void enableCaching(int ttl)
    {
        this.ttl = ttl;
    }

    public void __enableCaching(int ttl)
    {
        enableCaching(ttl);
    }

    public boolean __cachedResponse()
    {
        return cachedResponse;
    }

    public int __ttl()
    {
        return ttl;
    }

    public boolean __caching()
    {
        return ttl > 0;
    }

    /** Metrics are not kept. */
    public void __addMetricRegistry(IMetricRegistry newRegistry)
    {
    }
}

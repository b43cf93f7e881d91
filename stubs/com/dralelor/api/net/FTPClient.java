/*
 * Stand-in for the platform's FTP client behind dw.net.FTPClient, on Apache commons-net: passive
 * mode, text in ASCII and files in binary transfers, at most the sizes the settings allow. Each
 * operation answers false (a get: null) when the server refuses it or the connection fails; the
 * server's last reply tells why. The timeout is the settings' default, at most their maximum.
 */
package com.dralelor.api.net;

import com.dralelor.beehive.core.capi.metric.IMetricRegistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.net.ftp.FTP;

public class FTPClient
{
    private interface Action<T>
    {
        T run() throws IOException;
    }

    private final FTPClientSettings settings;
    private final org.apache.commons.net.ftp.FTPClient client = new org.apache.commons.net.ftp.FTPClient();
    private int timeout;

    FTPClient(FTPClientSettings settings)
    {
        this.settings = settings;
        this.timeout = settings.getDefaultTimeout();
    }

    private <T> T attempt(Action<T> action, T failed)
    {
        try
        {
            return action.run();
        }
        catch (IOException e)
        {
            return failed;
        }
    }

    /** Connects as anonymous. */
    public boolean connect(String host)
    {
        return connect(host, FTP.DEFAULT_PORT);
    }

    public boolean connect(String host, String user, String password)
    {
        return connect(host, FTP.DEFAULT_PORT, user, password);
    }

    public boolean connect(String host, int port)
    {
        return connect(host, port, "anonymous", "anonymous");
    }

    public boolean connect(String host, int port, String user, String password)
    {
        return attempt(() ->
        {
            client.setConnectTimeout(timeout);
            client.setDefaultTimeout(timeout);
            client.connect(host, port);
            client.setSoTimeout(timeout);
            client.enterLocalPassiveMode();
            return client.login(user, password);
        }, false);
    }

    public int getTimeout()
    {
        return timeout;
    }

    /** A timeout of zero or less, or past the maximum, is the maximum. */
    public void setTimeout(int timeoutMillis)
    {
        int max = settings.getMaxTimeout();
        timeout = timeoutMillis <= 0 || timeoutMillis > max ? max : timeoutMillis;
    }

    public void disconnect()
    {
        attempt(() ->
        {
            client.disconnect();
            return true;
        }, false);
    }

    public boolean cd(String path)
    {
        return attempt(() -> client.changeWorkingDirectory(path), false);
    }

    public boolean put(String path, String content, String encoding)
    {
        return attempt(() -> client.setFileType(FTP.ASCII_FILE_TYPE)
                        && client.storeFile(path, new ByteArrayInputStream(content.getBytes(encoding))), false);
    }

    public boolean putBinary(String path, java.io.File file)
    {
        return attempt(() ->
        {
            try (InputStream in = Files.newInputStream(file.toPath()))
            {
                return client.setFileType(FTP.BINARY_FILE_TYPE) && client.storeFile(path, in);
            }
        }, false);
    }

    public String get(String path, String encoding)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        return attempt(() -> retrieve(path, FTP.ASCII_FILE_TYPE, out, settings.getMaxStringGetSize()), false)
                        ? new String(out.toByteArray(), java.nio.charset.Charset.forName(encoding)) : null;
    }

    /** Copies a text file as it is, so in its encoding. */
    public boolean get(String path, String encoding, java.io.File file)
    {
        return getFile(path, FTP.ASCII_FILE_TYPE, file);
    }

    public boolean getBinary(String path, java.io.File file)
    {
        return getFile(path, FTP.BINARY_FILE_TYPE, file);
    }

    private boolean getFile(String path, int type, java.io.File file)
    {
        return attempt(() ->
        {
            try (OutputStream out = Files.newOutputStream(file.toPath()))
            {
                return retrieve(path, type, out, settings.getMaxFileGetSize());
            }
        }, false);
    }

    private boolean retrieve(String path, int type, OutputStream out, int max) throws IOException
    {
        client.setFileType(type);
        try (InputStream in = client.retrieveFileStream(path))
        {
            if (in == null)
            {
                return false;
            }
            HTTPClient.copy(in, out, max);
        }
        return client.completePendingCommand();
    }

    public boolean del(String path)
    {
        return attempt(() -> client.deleteFile(path), false);
    }

    public boolean removeDirectory(String path)
    {
        return attempt(() -> client.removeDirectory(path), false);
    }

    public boolean mkdir(String path)
    {
        return attempt(() -> client.makeDirectory(path), false);
    }

    public boolean rename(String from, String to)
    {
        return attempt(() -> client.rename(from, to), false);
    }

    /** The entries of a directory ("" the current one); null if it can't be listed. */
    public FTPFileInfo[] list(String path)
    {
        return attempt(() -> Arrays.stream(client.listFiles(path.isEmpty() ? null : path))
                        .map(f -> new FTPFileInfo(f.getName(), f.getSize(), f.isDirectory(), f.getTimestamp() == null ? null : f.getTimestamp().getTime()))
                        .toArray(FTPFileInfo[]::new), null);
    }

    public boolean getConnected()
    {
        return client.isConnected();
    }

    public int getReplyCode()
    {
        return client.getReplyCode();
    }

    public String getReplyMessage()
    {
        return client.getReplyString() == null ? null : client.getReplyString().trim();
    }

    /** Metrics are not kept. */
    public void __addMetricRegistry(IMetricRegistry newRegistry)
    {
    }
}

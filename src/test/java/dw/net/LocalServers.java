/*
 * Starts an HTTP echo server, an FTP server with one account and an SMTP server on this host, and
 * keeps them in public static fields the net tests read. The no-argument start is synchronized and
 * returns early once http is set, so the servers start once per JVM whatever order the tests run
 * in. It also points the SMTP host and port system properties at the mail server. The main method
 * starts the servers on fixed ports and polls for mail to print.
 */
package dw.net;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

/**
 * Servers on this machine for the network jobs: an HTTP echo server (the request line, headers
 * and body come back; /status/N answers status N, /slow after two seconds), an FTP server (user
 * ada, password lovelace, home /data) and an SMTP server. Tests start them once on free ports
 * and point the settings at them; runs start them with main on the given ports.
 */
public final class LocalServers
{
    /**
     * Null until the first start, and the field start() tests to decide whether the servers are
     * already running.
     */
    public static HttpServer http;
    public static FakeFtpServer ftp;
    public static GreenMail smtp;

    private LocalServers()
    {
    }

    /** HTTP, FTP and SMTP ports; mails received are printed. */
    public static void main(String[] args) throws Exception
    {
        start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        System.out.println("HTTP on " + args[0] + ", FTP on " + args[1] + ", SMTP on " + args[2]);
        Set<String> printed = new HashSet<>();
        // Runs until the process is stopped, polling every 500 ms; the sleep comes after each
        // pass, not before the first.
        for (;; Thread.sleep(500))
        {
            for (MimeMessage mail : smtp.getReceivedMessages())
            {
                // Set.add returns false for an ID already seen, so each mail prints once although
                // every pass lists all received mails.
                if (printed.add(mail.getMessageID()))
                {
                    System.out.println("--- mail received\n" + GreenMailUtil.getWholeMessage(mail));
                }
            }
        }
    }

    /** Starts the servers once, on free ports; the SMTP settings name the SMTP server. */
    public static synchronized void start() throws IOException
    {
        if (http == null)
        {
            start(freePort(), freePort(), freePort());
            // Set only on the first start, so a test that changes the SMTP port must restore it
            // for later tests.
            System.setProperty("dralelor.SMTPServer", "localhost");
            System.setProperty("dralelor.SMTPPort", String.valueOf(smtp.getSmtp().getPort()));
        }
    }

    public static int freePort() throws IOException
    {
        // Port 0 asks the OS for a free port, and try-with-resources closes the socket again
        // before the number is returned, so a server can bind it.
        try (ServerSocket socket = new ServerSocket(0))
        {
            return socket.getLocalPort();
        }
    }

    public static String httpURL()
    {
        return "http://localhost:" + http.getAddress().getPort();
    }

    private static void start(int httpPort, int ftpPort, int smtpPort) throws IOException
    {
        System.setProperty("org.slf4j.simpleLogger.log.org.mockftpserver", "error");
        http = HttpServer.create(new InetSocketAddress("localhost", httpPort), 0);
        // A cached pool gives each exchange its own thread, so a /slow request sleeping two
        // seconds does not hold up others.
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", exchange ->
        {
            String path = exchange.getRequestURI().getPath();
            StringBuilder echo = new StringBuilder(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n");
            // A TreeMap copy sorts headers by name so the echo has a fixed order, and several
            // values of one header are joined with commas.
            new TreeMap<>(exchange.getRequestHeaders()).forEach((name, values) -> echo.append(name + ": " + String.join(",", values) + "\n"));
            echo.append("\n").append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.equals("/slow"))
            {
                try
                {
                    Thread.sleep(2000);
                }
                catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                }
            }
            byte[] body = echo.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            exchange.getResponseHeaders().add("X-Echo", "one");
            exchange.getResponseHeaders().add("X-Echo", "two");
            // substring(8) drops the eight characters of /status/, so /status/404 answers 404 and
            // every other path answers 200. The body length is passed so the response has a fixed
            // Content-Length.
            exchange.sendResponseHeaders(path.startsWith("/status/") ? Integer.parseInt(path.substring(8)) : 200, body.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        http.start();

        ftp = new FakeFtpServer();
        ftp.setServerControlPort(ftpPort);
        UnixFakeFileSystem files = new UnixFakeFileSystem();
        files.add(new DirectoryEntry("/data"));
        ftp.setFileSystem(files);
        ftp.addUserAccount(new UserAccount("ada", "lovelace", "/data"));
        ftp.start();
        // Busy-waits until the FTP server reports started, so callers can connect as soon as start
        // returns.
        while (!ftp.isStarted())
        {
            Thread.onSpinWait();
        }

        smtp = new GreenMail(new ServerSetup(smtpPort, "localhost", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
    }
}

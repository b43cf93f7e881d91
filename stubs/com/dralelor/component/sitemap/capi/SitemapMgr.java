/*
 * Stand-in for the platform's sitemap manager: the current site's custom sitemap files, kept
 * in <dralelor.files.root>/sitemap/<site ID>/<host>/<file>. An uploaded file must be an XML
 * sitemap (a urlset or sitemapindex document).
 */
package com.dralelor.component.sitemap.capi;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.sitemap.capi.exception.SitemapException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class SitemapMgr
{
    @Value("${dralelor.files.root}")
    private String filesRoot;

    @Autowired
    private DomainProvider domainProvider;

    private File folder(String hostName)
    {
        return new File(filesRoot, "sitemap/" + domainProvider.getSiteDataDomain().getDomainName() + (hostName == null ? "" : "/" + hostName));
    }

    /** The custom sitemap files by host. */
    public Map<String, List<SitemapFile>> getCustomSitemapFiles()
    {
        Map<String, List<SitemapFile>> files = new TreeMap<>();
        File[] hosts = folder(null).listFiles(File::isDirectory);
        for (File host : hosts == null ? new File[0] : hosts)
        {
            files.put(host.getName(), Arrays.stream(host.listFiles()).map(f -> new SitemapFile(host.getName(), f.getName()))
                            .sorted((a, b) -> a.getFileName().compareTo(b.getFileName())).collect(Collectors.toList()));
        }
        return files;
    }

    public void uploadCustomSitemapFile(String hostName, String fileName, InputStream content) throws IOException, SitemapException
    {
        byte[] bytes = content.readAllBytes();
        String root;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes))
                            .getDocumentElement().getLocalName();
        }
        catch (Exception e)
        {
            throw new SitemapException("The file '" + fileName + "' is not an XML document: " + e.getMessage());
        }
        if (!root.equals("urlset") && !root.equals("sitemapindex"))
        {
            throw new SitemapException("The file '" + fileName + "' is not a sitemap.");
        }
        File host = folder(hostName);
        host.mkdirs();
        Files.write(new File(host, fileName).toPath(), bytes);
    }

    /** Deletes the file of a path host/file name. */
    public void deleteCustomSitemapFile(String path)
    {
        FileUtils.deleteQuietly(new File(folder(null), path));
    }

    public void deleteCustomSitemapFiles(String hostName)
    {
        FileUtils.deleteQuietly(folder(hostName));
    }
}

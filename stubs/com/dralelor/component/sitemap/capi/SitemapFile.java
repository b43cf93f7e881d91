/*
 * Stand-in for the platform's custom sitemap file: its host and file name.
 */
package com.dralelor.component.sitemap.capi;

public class SitemapFile
{
    private final String hostName;
    private final String fileName;

    public SitemapFile(String hostName, String fileName)
    {
        this.hostName = hostName;
        this.fileName = fileName;
    }

    public String getHostName()
    {
        return hostName;
    }

    public String getFileName()
    {
        return fileName;
    }

    @Override
    public String toString()
    {
        return hostName + "/" + fileName;
    }
}

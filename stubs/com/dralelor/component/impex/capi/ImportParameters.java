/*
 * Stand-in for the platform's import parameters: the files to import (relative to the IMPEX
 * root's src folder), the import mode (ImportMode), the domain the records go into, the site
 * data domain of the current site and the unit's configuration.
 */
package com.dralelor.component.impex.capi;

import com.dralelor.beehive.core.capi.domain.Domain;

import java.util.List;
import java.util.Map;

public class ImportParameters
{
    private final List<String> files;
    private final int importMode;
    private final Domain domain;
    private Domain siteDataDomain;
    private Map<String, Object> configuration;

    public ImportParameters(List<String> files, int importMode, Domain domain, Domain siteDataDomain)
    {
        this.files = files;
        this.importMode = importMode;
        this.domain = domain;
        this.siteDataDomain = siteDataDomain;
    }

    public List<String> getFiles()
    {
        return files;
    }

    public int getImportMode()
    {
        return importMode;
    }

    public Domain getDomain()
    {
        return domain;
    }

    public Domain getSiteDataDomain()
    {
        return siteDataDomain;
    }

    public void setSiteDataDomain(Domain siteDataDomain)
    {
        this.siteDataDomain = siteDataDomain;
    }

    public Map<String, Object> getConfiguration()
    {
        return configuration;
    }

    public void setConfiguration(Map<String, Object> configuration)
    {
        this.configuration = configuration;
    }
}

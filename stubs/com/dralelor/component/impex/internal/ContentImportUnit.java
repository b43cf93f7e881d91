/*
 * Stand-in for the platform's content import unit: content assets (library.xsd) with their
 * name, description, template, online flag, folders and custom attributes, stored by the
 * LibraryMgr in the library of the parameters' domain, else in the site's library.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.library.Content;
import com.dralelor.beehive.xcs.capi.library.Library;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class ContentImportUnit extends XMLImportUnit
{
    private final LibraryMgr libraryMgr = Kernel.getInstance().getBean(LibraryMgr.class);

    public ContentImportUnit(ImpexFileLogger logger)
    {
        super(logger, "library.xsd");
    }

    private Library library(ImportParameters parameters)
    {
        return parameters.getDomain() == null ? libraryMgr.getLibraryForSite(DomainProvider.getInstance().getSiteDomain())
                        : Kernel.getInstance().getBean(PersistentObjectStore.class).<Library>getAll("Library", null).stream()
                                        .filter(library -> library.getDomain() == parameters.getDomain()).findFirst().orElseThrow();
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return libraryMgr.getContent(library(parameters), record.getAttribute("content-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>();
        values.put("id", record.getAttribute("content-id"));
        put(values, "name", record, "name", text -> text);
        put(values, "description", record, "description", text -> text);
        put(values, "template", record, "template", text -> text);
        put(values, "online", record, "online-flag", XMLImportUnit::flag);
        putList(values, "folders", record, "folder");
        setCustomAttributes(record, libraryMgr.storeContent(library(parameters), values, (Content) stored));
    }
}

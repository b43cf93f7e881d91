/*
 * Stand-in for the platform's search index of a site and a type: the Lucene index in memory
 * that index tasks build. The availability index is kept by the system, not by the API.
 */
package com.dralelor.component.search.capi.index;

import com.dralelor.beehive.core.capi.domain.Domain;

import java.util.Arrays;
import java.util.Date;

import org.apache.lucene.store.ByteBuffersDirectory;
import org.apache.lucene.store.Directory;

public class GuidedSearchIndex
{
    public enum IndexType
    {
        PRODUCT("product"), CONTENT("content"), SUGGEST("suggest"), AVAILABILITY("availability");

        private final String id;

        IndexType(String id)
        {
            this.id = id;
        }

        public String getID()
        {
            return id;
        }

        /** The type of the ID, else null. */
        public static IndexType getTypeByID(String id)
        {
            return Arrays.stream(values()).filter(t -> t.id.equals(id)).findFirst().orElse(null);
        }
    }

    private final Domain site;
    private final IndexType type;
    private final Directory directory = new ByteBuffersDirectory();
    private Date built;

    public GuidedSearchIndex(Domain site, IndexType type)
    {
        this.site = site;
        this.type = type;
    }

    public Domain getSite()
    {
        return site;
    }

    public IndexType getType()
    {
        return type;
    }

    public String getDisplayName()
    {
        return type.getID() + " index of " + site.getDisplayName();
    }

    public boolean isSystemManaged()
    {
        return type == IndexType.AVAILABILITY;
    }

    public Directory getDirectory()
    {
        return directory;
    }

    /** When the index was last built, null if never. */
    public Date getBuilt()
    {
        return built;
    }

    public void setBuilt(Date built)
    {
        this.built = built;
    }
}

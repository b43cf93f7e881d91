/*
 * Stand-in for the platform's persistent content asset: the content the store keeps.
 */
package com.dralelor.beehive.xcs.internal.library;

import com.dralelor.beehive.xcs.capi.library.Content;
import com.dralelor.beehive.xcs.capi.library.Folder;
import com.dralelor.beehive.xcs.capi.library.Library;

import java.util.List;
import java.util.Map;

public class ContentPO extends Content
{
    public ContentPO(Library library, Map<String, Object> record, List<Folder> folders)
    {
        super(library, record, folders);
    }
}

/*
 * Exposes a source-code group to scripts: its ID and the price books assigned to it. The Factory
 * builds each wrapper and holds the injected collection factory. getPriceBooks walks the group's
 * price-book assignments, looks up each ID through PriceBookMgr, and returns the ones it finds as
 * a script Collection.
 */
package dw.campaign;

import com.dralelor.beehive.core.capi.sourcecode.PriceBookAssignment;
import com.dralelor.beehive.core.internal.sourcecode.SourceCodeGroupPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;

import dw.catalog.PriceBook;
import dw.catalog.PriceBookMgr;
import dw.object.ExtensibleObject;
import dw.util.Collection;

import java.util.ArrayList;
import java.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * SourceCodeGroup objects allow for source code mapping and grouping.
 */
@SystemObject(
   ormClass = SourceCodeGroupPO.class,
   queryable = true,
   searchDef = "sourceCodeGroup",
   displayName = @Localized(
       text = "SourceCodeGroup"
   ),
   description = @Localized(
       text = "Object type representing a group of source-codes."
   )
)
@SuppressWarnings("all")
public class SourceCodeGroup extends ExtensibleObject<com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup, SourceCodeGroup.Factory>
{
    /** @exclude */
    public static class Factory extends ExtensibleObject.AbstractFactory<SourceCodeGroup, com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup>
    {
        /**
         * Filled in by Spring; getPriceBooks reaches it through __factory() to wrap its result.
         */
        @Autowired
        private Collection.Factory collectionFactory;

        public Collection.Factory getCollectionFactory()
        {
            return this.collectionFactory;
        }

        public SourceCodeGroup ctor(com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup iobj)
        {
            return new SourceCodeGroup(this, iobj);
        }
    }

    /** @exclude */
    protected SourceCodeGroup(SourceCodeGroup.Factory factory, com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup iobj)
    {
        super(factory, iobj);
    }

    /**
     * Returns the ID of this SourceCodeGroup.
     * @return the ID of this SourceCodeGroup.
     */
    @SystemAttribute(capiName = "id", displayName = @Localized(text = "ID"), mandatory = true, queryable = true)
    public String getID()
    {
        return this.impl.getId();
    }

    /**
     * @return the list of all price-books associated with this source-code group
     */
    public Collection getPriceBooks()
    {
        // The iterator is raw, so each element is cast to PriceBookAssignment inside the loop.
        Iterator iter = this.impl.getPriceBookAssignments().iterator();
        ArrayList<PriceBook> priceBooks = new ArrayList<PriceBook>();
        while (iter.hasNext())
        {
            PriceBookAssignment pbAssignment = (PriceBookAssignment) iter.next();
            String pbID = pbAssignment.getPriceBookID();
            // Assignments with a null or empty price-book ID are skipped, so PriceBookMgr is only
            // asked about non-empty IDs.
            if (pbID != null && pbID.length() > 0)
            {
                PriceBook pb = PriceBookMgr.getPriceBook(pbID);
                // IDs that resolve to no price book are dropped, so the result can be shorter than
                // the assignment list. For example, three assignments where one ID is empty and
                // one is unknown give one price book.
                if (pb != null)
                {
                    priceBooks.add(pb);
                }
            }
        }
        // Order follows the assignment iterator, and the Collection is empty when nothing
        // resolves.
        return this.__factory().getCollectionFactory().wrapIterator(priceBooks.iterator());
    }

}

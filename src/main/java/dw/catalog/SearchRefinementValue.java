package dw.catalog;

import com.dralelor.component.search.capi.refinement.GuidedSearchRefinementValue;
import com.dralelor.core.script.capi.adapter.Adapter;

/**
 * A value of a search refinement and the number of hits that have it.
 */
public class SearchRefinementValue extends Adapter<GuidedSearchRefinementValue>
{
    /**
     * Wraps the guided search refinement value; each getter reads from it on every call, and
     * nothing is kept in this wrapper.
     */
    protected SearchRefinementValue(GuidedSearchRefinementValue impl)
    {
        super(impl);
    }

    /**
     * @return the value
     */
    public String getValue()
    {
        return impl.getValue();
    }

    /**
     * @return the display value
     */
    public String getDisplayValue()
    {
        return impl.getDisplayValue();
    }

    /**
     * @return the number of hits that have the value
     */
    public int getHitCount()
    {
        return impl.getHitCount();
    }
}

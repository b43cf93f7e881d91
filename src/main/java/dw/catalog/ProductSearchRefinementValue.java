/*
 * Wraps a guided search refinement value for scripts and adds the lower and upper bounds of its
 * range.
 */
package dw.catalog;

import com.dralelor.component.search.capi.refinement.GuidedSearchRefinementValue;
import com.dralelor.component.search.internal.result.XProductRefinementValue;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

public class ProductSearchRefinementValue extends SearchRefinementValue
{
    public static class Factory extends SimpleAdapterFactory<ProductSearchRefinementValue, XProductRefinementValue>
    {
        /**
         * Returns null for a null value instead of creating a wrapper; otherwise it builds one
         * through ctor.
         */
        public ProductSearchRefinementValue wrap(GuidedSearchRefinementValue iobj)
        {
            if (iobj == null)
            {
                return null;
            }

            return ctor(iobj);
        }

        public ProductSearchRefinementValue ctor(GuidedSearchRefinementValue iobj)
        {
            return new ProductSearchRefinementValue(iobj);
        }

        /**
         * Values typed as product refinement values are cast to the guided value type, so each
         * must also be a guided refinement value, or the cast throws.
         */
        @Override
        protected ProductSearchRefinementValue ctor(XProductRefinementValue iobj)
        {
            return ctor((GuidedSearchRefinementValue) iobj);
        }
    }

    private ProductSearchRefinementValue(GuidedSearchRefinementValue iobj)
    {
        super(iobj);
    }

    public Double getValueFrom()
    {
        // Reads the bound from the wrapped object, which every constructor path stores as a guided
        // refinement value.
        return ((GuidedSearchRefinementValue) impl).getValueFrom();
    }

    public Double getValueTo()
    {
        return ((GuidedSearchRefinementValue) impl).getValueTo();
    }
}

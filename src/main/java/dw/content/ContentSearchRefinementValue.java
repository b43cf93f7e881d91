/*
 * Wraps search refinement values as `ContentSearchRefinementValue` objects. The factory accepts a
 * content-specific or a guided refinement value and sends both through one private constructor.
 */
package dw.content;

import com.dralelor.component.search.capi.refinement.GuidedSearchRefinementValue;
import com.dralelor.component.search.internal.result.XContentRefinementValue;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.catalog.SearchRefinementValue;

/**
 * The class represents a value of a ContentSearchRefinement.
 * 
 * A ContentSearchRefinement can have several values, each of which
 * is represented by a ContentSearchRefinementValue.
 */

public class ContentSearchRefinementValue extends SearchRefinementValue {

	public static class Factory extends SimpleAdapterFactory<ContentSearchRefinementValue, XContentRefinementValue>
	{
		public Factory() {}

		
		/**
		 * A null input gives null; otherwise a new wrapper is built.
		 */
		public ContentSearchRefinementValue wrap(GuidedSearchRefinementValue iobj)
		{
			if ( null == iobj ) return null;
			return this.ctor( iobj );
		}

		public ContentSearchRefinementValue ctor(GuidedSearchRefinementValue iobj)
		{
			return new ContentSearchRefinementValue( iobj );
		}

		/**
		 * The cast selects the public overload. Without it, the call would resolve back to this
		 * more specific method and recurse endlessly.
		 */
		@Override
		protected ContentSearchRefinementValue ctor(XContentRefinementValue iobj)
		{
			return this.ctor( (GuidedSearchRefinementValue)iobj );
		}
	}
	
	/**
	 * Private, so the nested `Factory` is the only way to create instances.
	 */
	private ContentSearchRefinementValue( GuidedSearchRefinementValue iobj ) 
	{
		 super(iobj);
	}
}

package dw.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class CatalogMgrTest
{
    @Test
    void scriptWalksCatalogsCategoriesAndSortingOptions()
    {
        // In Tree each leading dash is one level below root, and "(offline)" marks an offline
        // category.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:catalog/catalogs.js", "CategoryID=womens-dresses");
        assertEquals("storefront-catalog|Storefront Catalog", dict.get("SiteCatalog"));
        assertEquals("root,-womens,--womens-dresses,--womens-tops,-mens(offline)", dict.get("Tree"));
        assertEquals("Clothing", dict.get("Master"));
        // a category without a sorting rule has that of its nearest ancestor
        assertEquals("Dresses|womens|price-low-to-high", dict.get("Category"));
        assertEquals("price-low-to-high,price-high-to-low,name-a-z|name-a-z", dict.get("Rules"));
        // an option whose rule does not exist is left out
        assertEquals("price-asc>price-low-to-high,price-desc>price-high-to-low|Price High To Low", dict.get("Options"));
        // Three empty results.
        assertEquals("||", dict.get("Missing"));
    }
}

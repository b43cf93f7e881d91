/*
 * Tests product search through productsearch.js with the phrase "dress" and the brand refinement
 * Sunny. It covers search by phrase, search by category with a sort, refinement values with their
 * counts, URLs built from the search, and other searches with a price limit, inherited sorting
 * rules and an unknown category.
 */
package dw.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ProductSearchModelTest
{
    @Test
    void scriptSearchesByPhraseAndByCategoryWithARefinementAndASort()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:catalog/productsearch.js", "Phrase=dress", "Brand=Sunny");
        // the variants of a master form one hit
        assertEquals("1|summer-dress[summer-dress-red+summer-dress-blue]80-90:master|Red+Blue|Summer Dress", dict.get("ByPhrase"));
        // Two hits in the category, sorted by price-high-to-low: the master at 80-90 comes before
        // the fabric at 12.
        assertEquals("2|summer-dress[summer-dress-red+summer-dress-blue]80-90:master,linen-fabric[linen-fabric]12:product"
                        + "|price-high-to-low|womens|true|true", dict.get("ByCategory"));
        assertEquals("category:Dresses=1,brand:Sunny=2,color:red=1/blue=1,price:0.0 - 50.0=1/50.0 - 100.0=1", dict.get("Refinements"));
        // Three space-separated URLs: the search with refinement, category and sort; the same
        // without the category; and one for a subcategory.
        assertEquals("/s/RefArch/en_US/Search-Show?prefn1=brand&prefv1=Sunny&cgid=womens&srule=price-high-to-low"
                        + " /s/RefArch/en_US/Search-Show?prefn1=brand&prefv1=Sunny&srule=price-high-to-low"
                        + " /s/RefArch/en_US/Search-Show?cgid=womens-tops", dict.get("URLs"));
        // a price limit; the sorting rule of the category or of its parent; an unknown category finds nothing
        assertEquals("linen-fabric[linen-fabric]12:product,cotton-tee[cotton-tee]20:product,silk-top[silk-top]40:product"
                        + "|price-low-to-high|0|Womens", dict.get("Others"));
    }
}

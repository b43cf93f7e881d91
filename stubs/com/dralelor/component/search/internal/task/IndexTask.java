/*
 * Stand-in for the platform's index task: builds the Lucene index of a site from the objects
 * of the PersistentObjectStore. A rebuild writes the whole index anew; an update rewrites the
 * documents of the objects changed since the last build (the suggest index, whose counts span
 * all objects, is rebuilt). The product index has a document per online product or variant of
 * an online master that is assigned to a category of the site catalog: its ID, group (its
 * master, else itself), hit type, name, brand, variation and custom attribute values, its
 * categories with their ancestors, its price in the site and whether it is orderable, and its
 * text per site locale (names, brand, variation values, category names). The content index
 * has a document per online, searchable asset of the site library: ID, name, folders with their
 * ancestors and text. The suggest index has a document per phrase (product name, brand,
 * category name, content name, the site's custom suggestions) with the number of products or
 * assets it stands for and its key prefixes (SuggestIndexingHelper).
 */
package com.dralelor.component.search.internal.task;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.localization.LocaleMgr;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;
import com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;
import com.dralelor.beehive.xcs.capi.library.Content;
import com.dralelor.beehive.xcs.capi.library.Folder;
import com.dralelor.beehive.xcs.capi.library.Library;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.beehive.xcs.capi.price.PriceBookMgr;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.mvc.capi.catalog.Catalog;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;
import com.dralelor.component.search.capi.index.GuidedSearchIndex;
import com.dralelor.component.search.internal.indexer.SuggestIndexingHelper;
import com.dralelor.component.search.util.LowerCaseLetterDigitOnlyEncoder;
import com.dralelor.component.search.util.SearchUtils;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoublePoint;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;

public class IndexTask implements Runnable
{
    public enum Tasks
    {
        REBUILD, UPDATE
    }

    public enum Modes
    {
        SYNCHRONOUS, ASYNCHRONOUS
    }

    private final GuidedSearchIndex index;
    private final Tasks task;
    private final Domain site;
    private final Kernel kernel = Kernel.getInstance();
    private final PersistentObjectStore store = kernel.getBean(PersistentObjectStore.class);

    public IndexTask(GuidedSearchIndex index, Tasks task)
    {
        this.index = index;
        this.task = task;
        this.site = index.getSite();
    }

    @Override
    public void run()
    {
        Date started = new Date();
        Date since = task == Tasks.UPDATE && index.getType() != GuidedSearchIndex.IndexType.SUGGEST ? index.getBuilt() : null;
        List<Document> documents = index.getType() == GuidedSearchIndex.IndexType.PRODUCT ? productDocuments(since)
                        : index.getType() == GuidedSearchIndex.IndexType.CONTENT ? contentDocuments(since)
                        : index.getType() == GuidedSearchIndex.IndexType.SUGGEST ? suggestDocuments() : List.of();
        IndexWriterConfig config = new IndexWriterConfig(new StandardAnalyzer())
                        .setOpenMode(since == null ? IndexWriterConfig.OpenMode.CREATE : IndexWriterConfig.OpenMode.CREATE_OR_APPEND);
        try (IndexWriter writer = new IndexWriter(index.getDirectory(), config))
        {
            for (Document document : documents)
            {
                writer.updateDocument(new Term("id", document.get("id")), document);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        index.setBuilt(started);
    }

    private List<LocaleInformation> locales()
    {
        Object ids = kernel.getBean(PreferenceMgr.class).getSitePreferences(site).getValue("AllowedSiteLocales");
        return (ids == null ? List.of(LocaleMgr.DEFAULT) : (Collection<?>) ids).stream()
                        .map(id -> kernel.getBean(LocaleMgr.class).getLocaleByID(id.toString())).collect(Collectors.toList());
    }

    private void addText(Document document, String text)
    {
        for (LocaleInformation locale : locales())
        {
            document.add(new TextField(SearchUtils.createFieldName(site, "text", locale, null), text, Field.Store.NO));
        }
    }

    private static boolean changed(PersistentObject object, Date since)
    {
        return since == null || !object.getLastModified().before(since);
    }

    private List<Document> productDocuments(Date since)
    {
        Catalog catalog = kernel.getBean(MVCatalogMgr.class).getSiteCatalog(site);
        List<Document> documents = new ArrayList<>();
        for (Product product : kernel.getBean(ProductMgr.class).getProducts())
        {
            Product group = product.isMastered() ? product.getMasterProduct() : product;
            List<CatalogCategory> categories = catalog == null ? List.of() : group.getCategoryIDs().stream()
                            .map(id -> kernel.getBean(CatalogMgr.class).getCatalogCategoryByName(id, catalog.getDomain()))
                            .filter(Objects::nonNull).collect(Collectors.toList());
            if (product.isMaster() || !product.isOnline() || !group.isOnline() || categories.isEmpty() || !changed(product, since))
            {
                continue;
            }
            Document document = new Document();
            document.add(new StringField("id", product.getID(), Field.Store.YES));
            document.add(new StringField("group", group.getID(), Field.Store.YES));
            document.add(new StringField("hitType", product.isMastered() ? "master" : "product", Field.Store.YES));
            document.add(new StoredField("name", group.getName()));
            StringBuilder text = new StringBuilder(product.getName() + " " + group.getName());
            if (group.getBrand() != null)
            {
                document.add(new StringField("brand", group.getBrand(), Field.Store.YES));
                text.append(' ').append(group.getBrand());
            }
            for (var attributes = group.createVariationAttributesIterator(); attributes.hasNext();)
            {
                var attribute = attributes.next();
                var value = attribute.getValues().stream().filter(v -> v.getValue().equals(product.getVariationValue(attribute.getID()))).findFirst();
                value.ifPresent(v -> document.add(new StringField(attribute.getID(), v.getValue().toString(), Field.Store.YES)));
                value.ifPresent(v -> text.append(' ').append(v.getDisplayValue()));
            }
            for (ObjectAttributeDefinition attribute : product.getObjectTypeDefinition().getSortedAttributeDefinitions())
            {
                Object value = product.getValue(attribute) != null ? product.getValue(attribute) : group.getValue(attribute);
                if (value != null)
                {
                    document.add(new StringField(attribute.getID(), value.toString(), Field.Store.YES));
                }
            }
            Set<String> ancestors = new LinkedHashSet<>();
            for (CatalogCategory category : categories)
            {
                document.add(new StringField("category.direct", category.getID(), Field.Store.NO));
                for (CatalogCategory c = category; c != null; c = c.getParent())
                {
                    ancestors.add(c.getID());
                    text.append(c.getParent() == null ? "" : " " + c.getDisplayName());
                }
            }
            ancestors.forEach(id -> document.add(new StringField("category", id, Field.Store.YES)));
            Money price = kernel.getBean(PriceBookMgr.class).getPriceModel(product, site).getPrice();
            if (price.isAvailable())
            {
                document.add(new DoublePoint("price", price.getValue().doubleValue()));
                document.add(new StoredField("price", price.getValue().doubleValue()));
            }
            boolean orderable = new ProductAvailabilityModel(product, kernel.getBean(ProductInventoryListMgr.class).getInventoryList(site)).isOrderable();
            document.add(new StringField("orderable", String.valueOf(orderable), Field.Store.YES));
            addText(document, text.toString());
            documents.add(document);
        }
        return documents;
    }

    private List<Document> contentDocuments(Date since)
    {
        Library library = kernel.getBean(LibraryMgr.class).getLibraryForSite(site);
        List<Document> documents = new ArrayList<>();
        for (Content content : library == null ? List.<Content>of() : store.<Content>getAll("Content", library.getDomain().getDomainID()))
        {
            if (!content.isOnline() || !content.isSearchable() || !changed(content, since))
            {
                continue;
            }
            Document document = new Document();
            document.add(new StringField("id", content.getID(), Field.Store.YES));
            document.add(new StoredField("name", content.getName()));
            Set<String> ancestors = new LinkedHashSet<>();
            for (var folders = content.createFoldersIterator(); folders.hasNext();)
            {
                Folder folder = folders.next();
                document.add(new StringField("folder.direct", folder.getID(), Field.Store.NO));
                for (Folder f = folder; f != null; f = f.getParent())
                {
                    ancestors.add(f.getID());
                }
            }
            ancestors.forEach(id -> document.add(new StringField("folder", id, Field.Store.YES)));
            addText(document, content.getName() + " " + Objects.toString(content.getDescription(), ""));
            documents.add(document);
        }
        return documents;
    }

    /** A phrase of the suggest index: its type, the ID of what it names and the products or assets it stands for. */
    private static class Phrase
    {
        final String type;
        final String ref;
        final Set<String> members = new HashSet<>();

        Phrase(String type, String ref)
        {
            this.type = type;
            this.ref = ref;
        }
    }

    private List<Document> suggestDocuments()
    {
        Map<List<String>, Phrase> phrases = new LinkedHashMap<>();
        Catalog catalog = kernel.getBean(MVCatalogMgr.class).getSiteCatalog(site);
        for (Document product : productDocuments(null))
        {
            String group = product.get("group");
            phrases.computeIfAbsent(List.of("product", product.get("name")), p -> new Phrase("product", group)).members.add(group);
            if (product.get("brand") != null)
            {
                phrases.computeIfAbsent(List.of("brand", product.get("brand")), p -> new Phrase("brand", null)).members.add(group);
            }
            for (String id : product.getValues("category"))
            {
                CatalogCategory category = kernel.getBean(CatalogMgr.class).getCatalogCategoryByName(id, catalog.getDomain());
                if (category.getParent() != null)
                {
                    phrases.computeIfAbsent(List.of("category", category.getDisplayName()), p -> new Phrase("category", id)).members.add(group);
                }
            }
        }
        for (Document content : contentDocuments(null))
        {
            phrases.computeIfAbsent(List.of("content", content.get("name")), p -> new Phrase("content", content.get("id"))).members.add(content.get("id"));
        }
        try
        {
            for (Map<String, Object> suggestion : CatalogMgr.data(kernel.getProperty("dralelor.data.root"), "suggestions"))
            {
                if (site.getDomainName().equals(suggestion.get("site") + "-Site"))
                {
                    phrases.put(List.of("custom", (String) suggestion.get("phrase")), new Phrase("custom", null));
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        List<Document> documents = new ArrayList<>();
        phrases.forEach((key, phrase) ->
        {
            Document document = new Document();
            document.add(new StringField("id", key.get(0) + ":" + key.get(1), Field.Store.YES));
            document.add(new StringField("type", phrase.type, Field.Store.YES));
            document.add(new StoredField("phrase", key.get(1)));
            document.add(new StoredField("count", phrase.members.size()));
            if (phrase.ref != null)
            {
                document.add(new StoredField("ref", phrase.ref));
            }
            addKeys(document, key.get(1));
            documents.add(document);
        });
        return documents;
    }

    /** Each prefix of the keys of a phrase, from each of its words on, umlauts encoded or kept, in the field of its length. */
    private void addKeys(Document document, String phrase)
    {
        Set<String> keys = new HashSet<>();
        String[] words = phrase.split("\\s+");
        for (int i = 0; i < words.length; i++)
        {
            String rest = String.join(" ", Arrays.copyOfRange(words, i, words.length));
            for (String key : List.of(SuggestIndexingHelper.getKeyPhrase(rest), new LowerCaseLetterDigitOnlyEncoder().encode(rest)))
            {
                for (int n = 1; n <= key.length(); n++)
                {
                    keys.add(key.substring(0, n));
                }
            }
        }
        for (LocaleInformation locale : locales())
        {
            for (String key : keys)
            {
                String field = SearchUtils.createFieldName(site, SuggestIndexingHelper.getKeyPhraseFieldName(key), locale, null);
                document.add(new StringField(field, key, Field.Store.NO));
            }
        }
    }
}

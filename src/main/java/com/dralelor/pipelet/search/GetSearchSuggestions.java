/*
 * Builds search phrase suggestions from the site's suggest index, but only when the
 * GuidedSearchPreferences.SearchSuggestions preference of the site data domain is Enabled. The
 * phrase is normalized into a key phrase and matched as a single Lucene term against a
 * locale-specific field of the cached suggest index. The hits are then refined into suggestion
 * values, sorted by descending hit count. If nothing matches and the phrase contains an umlaut,
 * the lookup is repeated once with a letter/digit-only key. Every exit, including errors, leaves a
 * map under Suggestions in the dictionary, possibly an empty one.
 */
package com.dralelor.pipelet.search;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition;
import com.dralelor.component.search.capi.index.GuidedSearchIndex;
import com.dralelor.component.search.capi.index.GuidedSearchIndexMgr;
import com.dralelor.component.search.internal.index.CachedIndex;
import com.dralelor.component.search.internal.indexer.SuggestIndexingHelper;
import com.dralelor.component.search.internal.result.XRefinementValue;
import com.dralelor.component.search.internal.result.XRefinementValueComparator;
import com.dralelor.component.search.internal.result.XRefinementValues;
import com.dralelor.component.search.internal.result.XSearchHits;
import com.dralelor.component.search.internal.result.XSuggestRefinement;
import com.dralelor.component.search.util.GermanUmlautEncoder;
import com.dralelor.component.search.util.LowerCaseLetterDigitOnlyEncoder;
import com.dralelor.component.search.util.SearchUtils;

import java.util.Comparator;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.TermQuery;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Looks up search phrase suggestions for a (partial) search phrase in the
 * suggest index of the current site. The suggestions are put into the
 * dictionary as a map of phrase to hit count, ordered by descending hit count.
 */
public class GetSearchSuggestions extends Pipelet {
	public static final String DN_SUGGESTIONS = "Suggestions";
	/**
	 * Shared comparator that orders refinement values by hit count, highest first; because the
	 * target map is a LinkedHashMap, this is also the order callers see.
	 */
	private static final Comparator<XRefinementValue> sort = new XRefinementValueComparator(
			null, SearchRefinementDefinition.SortingMode.VALUE_COUNT,
			SearchRefinementDefinition.SortingDirection.DESCENDING);
	/**
	 * Static encoder used only for the umlaut retry key; one instance serves all executions.
	 */
	private static LowerCaseLetterDigitOnlyEncoder keyEncoder = new LowerCaseLetterDigitOnlyEncoder();

	public static final String DN_SEARCH_PHRASE = "SearchPhrase";
	public static final String DN_MAX_SUGGESTIONS = "MaxSuggestions";

	// Default are 10
	public static final Number DEFAULT_SUGGEST_COUNT = 10;

	// Max Suggest Count, if more then 20 are requested, we still return 20
	public static final Number MAXIMUM_SUGGEST_COUNT = 20;

	@Autowired
	private DomainProvider domainProvider;
	@Autowired
	private PreferenceMgr preferenceMgr;
	@Autowired
	private GuidedSearchIndexMgr guidedSearchIndexMgr;

	public int execute(PipelineDictionary dict) {

		// Starts empty so that a failed preference lookup counts as disabled rather than aborting
		// the pipelet.
		String enabled = "";

		try {
			enabled = preferenceMgr.getStringPreference(
					"GuidedSearchPreferences.SearchSuggestions",
					domainProvider.getSiteDataDomain());
		} catch (Exception e) {
			// Ignore
		}

		// The map is always put into the dictionary, even if it stays empty
		LinkedHashMap<String, Integer> suggestions = new LinkedHashMap<String, Integer>(
				10);
		try {

			// Suggestions are only calculated when the preference is set to
			// Enabled.
			if (!"Enabled".equalsIgnoreCase(enabled)) {
				// A disabled, missing or unreadable preference ends here, and the finally block
				// still stores the empty map.
				return PIPELET_NEXT;
			}

			Number maxSuggestions = (Number) dict.get(DN_MAX_SUGGESTIONS);
			String searchPhrase = (String) dict.get(DN_SEARCH_PHRASE);

			Domain site = domainProvider.getSiteDomain();
			LocaleInformation locale = Request.getCurrent().getLocale();

			// Clamps the requested count: an absent value gives 10 and anything above 20 is cut
			// down, so 35 becomes 20 while 5 stays 5; small values are not raised to any minimum.
			if (maxSuggestions == null) {
				maxSuggestions = DEFAULT_SUGGEST_COUNT;
			} else if (maxSuggestions.intValue() > MAXIMUM_SUGGEST_COUNT
					.intValue()) {
				maxSuggestions = MAXIMUM_SUGGEST_COUNT;
			}

			if (StringUtils.isEmpty(searchPhrase)) {
				return PIPELET_NEXT;
			}

			GuidedSearchIndex index = guidedSearchIndexMgr.getIndex(site,
					GuidedSearchIndex.IndexType.SUGGEST.getID());

			if (site == null || locale == null || index == null) {
				return PIPELET_NEXT;
			}

			CachedIndex cachedIndex = guidedSearchIndexMgr.getCachedIndex(index);
			if (cachedIndex == null) {
				return PIPELET_NEXT;
			}

			// Normalizes the raw phrase into the key stored in the suggest index; a phrase that
			// normalizes to nothing ends without a lookup.
			String keyphrase = SuggestIndexingHelper.getKeyPhrase(searchPhrase);

			if (StringUtils.isEmpty(keyphrase)) {
				return PIPELET_NEXT;
			}

			String baseName = SuggestIndexingHelper
					.getKeyPhraseFieldName(keyphrase);
			// The field name combines the site, the key-dependent base name and the request
			// locale, so the same phrase can hit different fields for different locales.
			String fieldName = SearchUtils.createFieldName(site, baseName,
					locale, null);

			if (StringUtils.isEmpty(fieldName)) {
				return PIPELET_NEXT;
			}

			Term term = new Term(fieldName, keyphrase);
			TermQuery query = new TermQuery(term);
			XSearchHits hits = guidedSearchIndexMgr.executeXQuery(cachedIndex,
					query);

			// Without hits, a phrase containing umlauts is retried with a key
			// phrase built by the letter/digit-only encoder.
			if (hits.getHitCount() > 0) {
				// The refinement receives the original search phrase rather than the key phrase,
				// together with the clamped count.
				XSuggestRefinement refinement = new XSuggestRefinement(
						searchPhrase, maxSuggestions.intValue());
				XRefinementValues values = hits.getRefinementValues(refinement);

				for (XRefinementValue value : values.getValues(sort)) {
					suggestions.put(value.getValue(), value.getHitCount());
				}
			} else {

				if (StringUtils.containsNone(searchPhrase,
						GermanUmlautEncoder.UMLAUTS) == false) {

					// The key and the field name are both recomputed from the new key, and the
					// retry results are taken even if they also contain no hits.
					keyphrase = keyEncoder.encode(searchPhrase);
					fieldName = SearchUtils.createFieldName(site,
							SuggestIndexingHelper.getKeyPhraseFieldName(keyphrase),
							locale, null);

					term = new Term(fieldName, keyphrase);
					query = new TermQuery(term);
					hits = guidedSearchIndexMgr.executeXQuery(cachedIndex, query);
					XSuggestRefinement refinement = new XSuggestRefinement(
							searchPhrase, maxSuggestions.intValue());
					XRefinementValues values = hits
							.getRefinementValues(refinement);

					for (XRefinementValue value : values.getValues(sort)) {
						suggestions.put(value.getValue(), value.getHitCount());
					}

				}
			}

		} catch (Exception ex) {
			// Any failure is logged and the pipelet still ends normally; suggestions added before
			// the failure remain in the stored map.
			Logger.error(this, "Error calculating search suggestions:",
					new Object[] { ex });
			return PIPELET_NEXT;
		} finally {
			// Runs on every return path, so the dictionary always holds a map after this pipelet.
			dict.put(DN_SUGGESTIONS, suggestions);
		}

		return PIPELET_NEXT;
	}
}

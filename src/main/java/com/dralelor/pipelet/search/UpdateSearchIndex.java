/*
 * Queues rebuild or incremental update tasks for one configured search index across a set of
 * sites. init reads and checks the configuration once. execute then turns that configuration into
 * a task kind, a run mode and a site set, resolves the index of each site, drops duplicates and
 * submits a task for each index that is not system managed. An unknown index name fails the
 * pipelet before any task is submitted, while an empty site set submits nothing and continues
 * normally.
 */
package com.dralelor.pipelet.search;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.job.JobConfiguration;
import com.dralelor.beehive.core.capi.log.LogScope;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.pipeline.PipelineInitializationException;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;
import com.dralelor.component.mvc.capi.catalog.Repository;
import com.dralelor.component.search.capi.index.GuidedSearchIndex;
import com.dralelor.component.search.capi.index.GuidedSearchIndexMgr;
import com.dralelor.component.search.internal.task.IndexTask;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Submits rebuild or update tasks for the configured search index of the
 * sites in scope.
 */
public class UpdateSearchIndex extends Pipelet {
	public static final String CN_INDEXER_TYPE = "IndexerType";
	/**
	 * The cfg_ fields start empty and are filled by init, which must run before execute.
	 */
	private String cfg_indexerType = "";

	public static final String CN_INDEX_SCOPE = "IndexScope";
	private String cfg_indexScope = "";

	public static final String CN_INDEXER_MODE = "IndexerMode";
	private String cfg_indexerMode = "";

	public static final String CN_INDEX = "Index";
	private String cfg_index = "";

	@Autowired
	private DomainProvider domainProvider;
	@Autowired
	private GuidedSearchIndexMgr guidedSearchIndexMgr;
	@Autowired
	private MVCatalogMgr mvCatalogMgr;

	@ScriptQuotaRef(name = "api.pipelet.UpdateSearchIndex")
	public int execute(PipelineDictionary dict)
			throws PipeletExecutionException {

		// Full rebuild is the default; only IndexerType Incremental, in any letter case, selects
		// an update.
		IndexTask.Tasks task = IndexTask.Tasks.REBUILD;

		if ("Incremental".equalsIgnoreCase(cfg_indexerType)) {
			task = IndexTask.Tasks.UPDATE;
		}

		// Runs in the background unless IndexerMode is synchronous, compared without regard to
		// case.
		IndexTask.Modes mode = IndexTask.Modes.ASYNCHRONOUS;

		if (cfg_indexerMode != null
				&& "synchronous".equalsIgnoreCase(cfg_indexerMode)) {
			mode = IndexTask.Modes.SYNCHRONOUS;
		}

		JobConfiguration config = (JobConfiguration) dict.get("JobConfiguration");
		Collection<Domain> scopedSites = new HashSet<Domain>();

		// The comparison is case sensitive, so any other value, including the AllSites default,
		// indexes the sites of all repositories.
		if (cfg_indexScope.equals("CurrentSite")) {

			if (config != null) {
				// Inside a job, the current site is added only when the schedule's execution scope
				// equals 2; otherwise the set stays empty and no task is submitted.
				if (config.getSchedule().getExecutionScope() == 2) {
					scopedSites.add(domainProvider.getCurrentSite());
				}
			} else {
				// Without a job configuration, the request's site domain is used.
				scopedSites.add(domainProvider.getSiteDomain());
			}

		} else {
			// Collect the sites of all repositories.
			Collection<? extends Repository> repositorySites = mvCatalogMgr
					.getRepositories();

			for (Repository channel : repositorySites) {
				Domain site = channel.getDomain().getSite();
				// The HashSet keeps each site once even when several repositories share it.
				scopedSites.add(site);
			}
		}

		GuidedSearchIndex.IndexType indexType = GuidedSearchIndex.IndexType
				.getTypeByID(cfg_index);

		// Unknown types stop the pipelet with an error, and redirect gets its own deprecation
		// message.
		if (indexType == null) {

			if (cfg_index.equals("redirect")) {
				Logger.log(
						LogScope.ERROR,
						this.getClass().getName(),
						this,
						"Redirect index is depracated. No need to update redirect index any more.");
			} else {

				Logger.log(LogScope.ERROR, this.getClass().getName(), this,
						"Unknown index type " + cfg_index);
			}

			return PIPELET_ERROR;
		}

		Collection<GuidedSearchIndex> indexesToRebuild = new ArrayList<GuidedSearchIndex>();

		for (Domain site : scopedSites) {
			GuidedSearchIndex index = guidedSearchIndexMgr.obtainIndex(site,
					cfg_index);

			// Several sites may resolve to the same index; the equals-based contains check submits
			// it only once.
			if (index != null && !indexesToRebuild.contains(index)) {
				indexesToRebuild.add(index);
			}
		}

		for (GuidedSearchIndex index : indexesToRebuild) {

			// System-managed indexes are skipped with a warning rather than failing the pipelet.
			if (!index.isSystemManaged()) {
				guidedSearchIndexMgr.submitIndexTask(index, task, mode);
			} else {
				Logger.log(LogScope.WARN,
						this.getClass().getName(),
						this,
						task.name() + " of system managed "
								+ index.getDisplayName()
								+ " is not allowed by the API.");
			}
		}

		return PIPELET_NEXT;
	}

	/**
	 * Reads the pipelet configuration.
	 * 
	 * @throws PipelineInitializationException
	 *             if a mandatory attribute is missing
	 */
	public void init() throws PipelineInitializationException {

		// Index, IndexerMode and IndexerType are mandatory and abort initialization when absent,
		// while IndexScope is optional.
		cfg_index = (String) getConfiguration().get(CN_INDEX);

		if (null == cfg_index) {
			throw new PipelineInitializationException(
					"Mandatory attribute 'Index' not found in pipelet configuration.");
		}

		// The name ranking is mapped to availability, so both configurations update the same
		// index.
		if (cfg_index.equals("ranking")) {
			cfg_index = "availability";
		}

		cfg_indexerMode = (String) getConfiguration().get(CN_INDEXER_MODE);

		if (null == cfg_indexerMode) {
			throw new PipelineInitializationException(
					"Mandatory attribute 'IndexerMode' not found in pipelet configuration.");
		}

		cfg_indexerType = (String) getConfiguration().get(CN_INDEXER_TYPE);

		if (null == cfg_indexerType) {
			throw new PipelineInitializationException(
					"Mandatory attribute 'IndexerType' not found in pipelet configuration.");
		}

		cfg_indexScope = (String) getConfiguration().get(CN_INDEX_SCOPE);

		if (null == cfg_indexScope) {
			// A missing scope falls back to AllSites, which execute treats as the sites of all
			// repositories.
			cfg_indexScope = "AllSites";
		}
	}
}

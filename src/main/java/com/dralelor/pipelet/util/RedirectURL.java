package com.dralelor.pipelet.util;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.log.LogScope;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.redirect.URLRedirectLocationProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.request.ServletRequest;
import com.dralelor.beehive.core.internal.url.URLRedirectLocation;
import com.dralelor.beehive.foundation.url.URLCoder;
import com.google.common.base.Strings;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Determines the redirect location for the original URL of the current
 * request. If a location is found, it is returned in a parameter called
 * {@code Location}; otherwise no {@code Location} is put into the pipeline
 * dictionary.
 * 
 * <dl>
 * <dt>Input
 * <dd>CurrentDomain <em>(Domain)</em>: The site to look up redirects for.
 * <dt>Output
 * <dd>OriginalURL <em>(String)</em>: The original URL of the request.
 * <dd>Location <em>(String, optional)</em>
 * </dl>
 */
public class RedirectURL extends Pipelet {
	/** The dictionary ID for {@code Location}. */
	public static final String DN_LOCATION = "Location";

	/** The dictionary ID for {@code OriginalURL}. */
	public static final String DN_ORIGINAL_URL = "OriginalURL";
	
	/** The dictionary ID for {@code CurrentDomain}. */
	public static final String DN_CURRENT_DOMAIN = "CurrentDomain";

	@Autowired
	private RequestMgr requestMgr;
	@Autowired
	private URLRedirectLocationProvider urlRedirectLocationProvider;

	public int execute(final PipelineDictionary dict) {
		final Request request = requestMgr.getRequest();

		final ServletRequest servletRequest = request.getServletRequest();
		// Prefers the request attribute, then a non-empty query string, then "/", so the result is
		// never null.
		final String originalURL = ObjectUtils.firstNonNull(
				(String) servletRequest.getAttribute("com.dralelor.originalURL"),
				Strings.emptyToNull(servletRequest.getQueryString()), "/");

		// Stored before the domain check, so OriginalURL is set even when the pipelet returns an
		// error.
		dict.put(DN_ORIGINAL_URL, originalURL);

		final Domain domain = (Domain) dict.get(DN_CURRENT_DOMAIN);

		if (domain == null || domain.isSite() == false) {
			return PIPELET_ERROR;
		} else {
			String path = originalURL;
			String query = null;

			// Splits at the first "?", e.g. "/a?b=1?c" gives path "/a" and query "b=1?c". Without
			// "?" the query stays null.
			if (StringUtils.contains(originalURL, "?")) {
				path = StringUtils.substringBefore(originalURL, "?");
				query = StringUtils.substringAfter(originalURL, "?");
			}

			// The first lookup uses the path exactly as received, still encoded.
			URLRedirectLocation redirectURL = this.urlRedirectLocationProvider
					.checkForURLRedirect(request, domain, path, query);

			if (redirectURL != null) {
				dict.put(DN_LOCATION, redirectURL.getRedirectLocation());
				return PIPELET_NEXT;
			}

			String decodedURL = null;

			try {
				// The fallback mapping lookup uses the decoded path joined with the query. A
				// malformed encoding throws, which is logged and returned as an error.
				decodedURL = URLRedirectLocationProvider.pathQueryStringJoiner
						.join(URLCoder.decode(path, false), query);
			} catch (IllegalArgumentException iae) {
				Logger.log(LogScope.WARN, "core", this, "core.Exception", iae);
				return PIPELET_ERROR;
			}

			String siteName = domain.getDomainName();

			redirectURL = this.urlRedirectLocationProvider.checkForMapping(
					decodedURL, siteName, request);

			if (redirectURL != null) {
				dict.put(DN_LOCATION, redirectURL.getRedirectLocation());
				return PIPELET_NEXT;
			}

			// When neither lookup matches, Location stays unset and the result is PIPELET_ERROR.
			Logger.log(LogScope.WARN, "core", this, "core.Warning",
					"Could not determine redirect location for: " + decodedURL);

			return PIPELET_ERROR;
		}
	}
}

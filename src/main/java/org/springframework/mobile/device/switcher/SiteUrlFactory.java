/*
 * Pairs a host test with URL building, so callers can redirect only the requests that are not for
 * the site.
 */
package org.springframework.mobile.device.switcher;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells whether a request is for a site and builds that site's URL.
 */
public interface SiteUrlFactory {

	boolean isRequestForSite(HttpServletRequest request);

	String createSiteUrl(HttpServletRequest request);

}

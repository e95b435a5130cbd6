/*
 * Lets an application decide the site preference for each request.
 */
package org.springframework.mobile.device.site;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Strategy interface for the user's {@link SitePreference}; none by default.
 */
public interface SitePreferenceHandler {

	/**
	 * Returning null leaves the request with no currentSitePreference value.
	 */
	default SitePreference handleSitePreference(HttpServletRequest request, HttpServletResponse response) {
		return null;
	}
}

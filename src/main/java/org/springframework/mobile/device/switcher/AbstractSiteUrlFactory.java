/*
 * Subclasses pass the host and path, and the scheme, port and query come from the request.
 */
package org.springframework.mobile.device.switcher;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds site URLs that keep the request's port and query string.
 */
public abstract class AbstractSiteUrlFactory implements SiteUrlFactory {

	protected String createSiteUrlInternal(HttpServletRequest request, String serverName, String path) {
		int port = request.getServerPort();
		String query = request.getQueryString();
		return request.getScheme() + "://" + serverName + (port == 80 || port == 443 ? "" : ":" + port) + path
				+ (query == null ? "" : "?" + query);
	}

}

package org.springframework.mobile.device.switcher;

import javax.servlet.http.HttpServletRequest;

/**
 * Standard SiteUrlFactory implementation that redirects user between site urls based on hostname.
 */
public class StandardSiteUrlFactory extends AbstractSiteUrlFactory implements SiteUrlFactory {

	private final String serverName;

	public StandardSiteUrlFactory(String serverName) {
		this.serverName = serverName;
	}

	@Override
	public boolean isRequestForSite(HttpServletRequest request) {
		// Exact, case-sensitive host match; a null serverName throws here.
		return serverName.equals(request.getServerName());
	}

	@Override
	public String createSiteUrl(HttpServletRequest request) {
		// getRequestURI carries only the path; createSiteUrlInternal adds the query string.
		return createSiteUrlInternal(request, this.serverName, request.getRequestURI());
	}

}

/*
 * Decides for each request whether to let it through or send the client elsewhere.
 */
package org.springframework.mobile.device.switcher;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Strategy interface for switching sites: a handler that redirects returns false.
 */
public interface SiteSwitcherHandler {

	/**
	 * The default never redirects, so every request proceeds.
	 */
	default boolean handleSiteSwitch(HttpServletRequest request, HttpServletResponse response) throws IOException {
		return true;
	}
}

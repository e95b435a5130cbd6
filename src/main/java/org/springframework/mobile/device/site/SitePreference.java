/*
 * The choices a preference handler can return, or null for none.
 */
package org.springframework.mobile.device.site;

/**
 * The site that a user prefers.
 */
public enum SitePreference {
	NORMAL, MOBILE, TABLET
}

package org.springframework.mobile.device.site.annotation;

import org.springframework.lang.Nullable;
import org.springframework.mobile.device.site.SitePreferenceHandler;

/**
 * Optional callback interface for {@code @EnableSitePreference}
 * beans on your Spring application {@code @Configuration} classes.
 */
public interface SitePreferenceConfigurer {

	/**
	 * Returning null, the default, supplies no site preference handler from this configurer.
	 */
	@Nullable
	default SitePreferenceHandler getSitePreferenceHandler() {
		return null;
	}

}

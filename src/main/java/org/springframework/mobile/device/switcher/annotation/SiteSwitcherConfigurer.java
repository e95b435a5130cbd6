package org.springframework.mobile.device.switcher.annotation;

import org.springframework.lang.Nullable;
import org.springframework.mobile.device.switcher.SiteSwitcherHandler;

/**
 * Optional callback interface for {@code @EnableSiteSwitcher}
 * beans on your Spring application {@code @Configuration} classes.
 */
public interface SiteSwitcherConfigurer {

	/**
	 * Returning null, the default, supplies no site switcher handler from this configurer.
	 */
	@Nullable
	default SiteSwitcherHandler getSiteSwitcherHandler() {
		return null;
	}

}

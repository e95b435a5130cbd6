package org.springframework.mobile.device.annotation;

import org.springframework.lang.Nullable;
import org.springframework.mobile.device.DeviceResolver;

/**
 * Optional callback interface for {@code @EnableDeviceResolver}
 * beans on your Spring application {@code @Configuration} classes.
 */
public interface DeviceResolverConfigurer {

	/**
	 * Returning null, the default, supplies no resolver from this configurer.
	 */
	@Nullable
	default DeviceResolver getDeviceResolver() {
		return null;
	}

}

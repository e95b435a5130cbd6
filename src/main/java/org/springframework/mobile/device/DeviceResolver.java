package org.springframework.mobile.device;

import javax.servlet.http.HttpServletRequest;

/**
 * Strategy interface for resolving the current {@link Device}.
 */
public interface DeviceResolver {

	/**
	 * Returns null by default, so callers must handle an unresolved device.
	 */
	default Device resolveDevice(HttpServletRequest request) {
		return null;
	}
}

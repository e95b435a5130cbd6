package org.springframework.mobile.device;

/**
 * Indicates the platform of a device.
 */
public enum DevicePlatform {
	/**
	 * UNKNOWN is what Device reports when an implementation names no platform.
	 */
	IOS, ANDROID, UNKNOWN
}

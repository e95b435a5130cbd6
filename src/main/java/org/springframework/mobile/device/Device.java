package org.springframework.mobile.device;

/**
 * Represents the characteristics of a client device, such as a phone or tablet.
 */
public interface Device {

	/**
	 * Return true if this device is not a mobile or tablet device.
	 */
	default boolean isNormal() {
		return !isMobile() && !isTablet();
	}

	/**
	 * Returns true if this device is a mobile phone.
	 */
	default boolean isMobile() {
		return false;
	}

	/**
	 * Returns true if this device is a tablet.
	 */
	default boolean isTablet() {
		return false;
	}

	/**
	 * Returns the device platform.
	 */
	default DevicePlatform getDevicePlatform() {
		return DevicePlatform.UNKNOWN;
	}

}

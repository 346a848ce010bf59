/*
 * A singleton whose isHideLogo reads hide_logo; a missing key or anything but true, in any case,
 * gives false.
 */
package com.welvaren.sdk;

public class SdkSettings {

	private static final SdkSettings INSTANCE = new SdkSettings();

	public static SdkSettings getInstance() {
		return INSTANCE;
	}

	public boolean isHideLogo() {
		return Boolean.parseBoolean(ConfigReader.getValue("hide_logo"));
	}
}

/*
 * Checks membership in a fixed list of five method names; null or unlisted names give false.
 */
package com.welvaren.sdk;

import java.util.Arrays;

public class UrlValidator {

	// the methods that AssistantBridge's invokeMethod handles
	public static boolean isSupported(String methodName) {
		return Arrays.asList("setRegisterListener", "getAccountBindInfo", "showAccountSetNew",
				"giftcodeUpload", "setServerLogOpen").contains(methodName);
	}
}

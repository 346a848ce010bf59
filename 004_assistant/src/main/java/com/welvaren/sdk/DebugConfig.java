/*
 * A process-wide debug-logging switch, off until setDebugLog turns it on.
 */
package com.welvaren.sdk;

public class DebugConfig {

	private static boolean debugLog;

	public static void setDebugLog(boolean isDebug) {
		debugLog = isDebug;
	}

	public static boolean isDebugLog() {
		return debugLog;
	}
}

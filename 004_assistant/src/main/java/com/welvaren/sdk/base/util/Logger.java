package com.welvaren.sdk.base.util;

import android.util.Log;

import com.welvaren.sdk.DebugConfig;

public class Logger {

	// writes to the Android log only while debug logging is on
	public static void log(String message) {
		if (DebugConfig.isDebugLog()) {
			Log.d("Welvaren", message);
		}
	}
}

package com.welvaren.sdk.base.assistant;

import android.content.Context;

// runs the supported SDK method that extra names, as invokeMethod does
public class SupportApiRunnable implements Runnable {

	final Context context;
	final Object extra;

	public SupportApiRunnable(Context context, Object extra) {
		this.context = context;
		this.extra = extra;
	}

	@Override
	public void run() {
		AssistantBridge.callAction(context, "invokeMethod", extra);
	}
}

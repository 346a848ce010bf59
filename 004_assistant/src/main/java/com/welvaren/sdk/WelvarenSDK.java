/*
 * Shuts the SDK down: onDestroy logs out and detaches the assistant view, and exitApp does the
 * same and then kills its own process.
 */
package com.welvaren.sdk;

import android.os.Process;

import com.welvaren.sdk.base.login.LoginManager;
import com.welvaren.sdk.support.AssistantManager;

public class WelvarenSDK {

	private static final WelvarenSDK INSTANCE = new WelvarenSDK();

	public static WelvarenSDK getInstance() {
		return INSTANCE;
	}

	public void onDestroy() {
		LoginManager.getInstance().logout();
		AssistantManager.getInstance().release();
	}

	public void exitApp() {
		onDestroy();
		Process.killProcess(Process.myPid());
	}
}

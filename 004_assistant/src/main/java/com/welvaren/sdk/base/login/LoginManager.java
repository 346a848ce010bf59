/*
 * A singleton holding the logged-in uid, which is null once logged out, and one register listener.
 * onLoginSuccess sets the uid and, for a new account, passes a bundle with that uid to the
 * listener synchronously.
 */
package com.welvaren.sdk.base.login;

import android.os.Bundle;

import com.welvaren.net.WelvarenDialogListener;

public class LoginManager {

	private static final LoginManager INSTANCE = new LoginManager();

	private String uid;
	private WelvarenDialogListener registerListener;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public boolean isLogin() {
		return uid != null;
	}

	public String getUid() {
		return uid;
	}

	public void setRegisterListener(WelvarenDialogListener listener) {
		// Replaces any earlier listener; null stops notifications.
		registerListener = listener;
	}

	// the sign-in's answer; a new account goes to the register listener
	public void onLoginSuccess(String uid, boolean isNewAccount) {
		this.uid = uid;
		if (isNewAccount && registerListener != null) {
			Bundle values = new Bundle();
			values.putString("uid", uid);
			registerListener.onComplete(values);
		}
	}

	/**
	 * The register listener stays set across logout.
	 */
	public void logout() {
		uid = null;
	}
}

package com.welvaren.sdk.base.assistant;

import android.content.Context;

import com.welvaren.net.WelvarenDialogListener;
import com.welvaren.sdk.support.account.AccountSetManager;

// opens the account settings screen, with extra as its listener
public class SenselessAccountRunnable extends SupportApiRunnable {

	public SenselessAccountRunnable(Context context, Object extra) {
		super(context, extra);
	}

	@Override
	public void run() {
		AccountSetManager.getInstance().showAccountSet(context, (WelvarenDialogListener) extra);
	}
}

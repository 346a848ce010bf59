/*
 * A singleton that fetches the logged-in uid's bind info and, from it, opens the account dialog.
 * The dialog opens only in the info request's onComplete, on the main thread. A failure there goes
 * to the caller's listener instead. The unbind listener is shared and read when the button is
 * clicked, so the one set last receives the answer.
 */
package com.welvaren.sdk.support.account;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.welvaren.net.ServerRequest;
import com.welvaren.net.WelvarenDialogListener;
import com.welvaren.net.WelvarenException;
import com.welvaren.sdk.base.login.LoginManager;

public class AccountSetManager {

	private static final AccountSetManager INSTANCE = new AccountSetManager();

	private WelvarenDialogListener unbindListener;

	public static AccountSetManager getInstance() {
		return INSTANCE;
	}

	public void setUnbindListener(WelvarenDialogListener listener) {
		unbindListener = listener;
	}

	public void getAccountBindInfo(Context context, WelvarenDialogListener listener) {
		ServerRequest.post("bindinfo", listener, "uid", LoginManager.getInstance().getUid());
	}

	// the account screen: uid, bound phone; bind answers listener, unbind the unbind listener
	public void showAccountSet(Context context, WelvarenDialogListener listener) {
		getAccountBindInfo(context, new WelvarenDialogListener() {
			@Override
			public void onComplete(Bundle info) {
				// The dialog's uid comes from the server's answer, not from LoginManager.
				String uid = info.getString("uid");
				// The typed phone is read only when the bind button is clicked.
				EditText phone = new EditText(context);
				new AlertDialog.Builder(context).setTitle("账号 " + uid)
						.setMessage("绑定手机 " + info.getString("phone")).setView(phone)
						.setPositiveButton("绑定", (dialog, which) -> ServerRequest.post("bind", listener,
								"uid", uid, "phone", phone.getText().toString()))
						.setNegativeButton("解绑", (dialog, which) -> ServerRequest.post("unbind",
								unbindListener, "uid", uid))
						.show();
			}

			@Override
			public void onWelvarenException(WelvarenException e) {
				listener.onWelvarenException(e);
			}
		});
	}
}

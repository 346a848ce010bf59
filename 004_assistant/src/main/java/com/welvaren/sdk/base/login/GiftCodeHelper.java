/*
 * Posts the code, server and role with the logged-in uid to the giftcode path; the server's answer
 * goes straight to the listener.
 */
package com.welvaren.sdk.base.login;

import android.content.Context;

import com.welvaren.net.ServerRequest;
import com.welvaren.net.WelvarenDialogListener;

public class GiftCodeHelper {

	public static void uploadGiftCode(Context context, String code, String serverId, String roleId,
			WelvarenDialogListener listener) {
		ServerRequest.post("giftcode", listener, "uid", LoginManager.getInstance().getUid(),
				"code", code, "server", serverId, "role", roleId);
	}
}

/*
 * Each intent, at creation or arriving later, is handed to the WeChat API built with the wx_appid
 * setting, which calls back onReq or onResp; both paths finish the activity. answer copies the
 * response into a bundle. It calls onComplete for ERR_OK, or onWelvarenException with the code and
 * text, for example "-4 denied".
 */
package com.welvaren.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvaren.net.WelvarenDialogListener;
import com.welvaren.net.WelvarenException;
import com.welvaren.sdk.ConfigReader;

// hands WeChat's answer to a share or login to the listener that its request left waiting
public class WXEventHandlerActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Static and never cleared here, so the same listener also hears later answers.
	 */
	public static WelvarenDialogListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when an existing instance is reused.
		setIntent(intent);
		WXAPIFactory.createWXAPI(this, ConfigReader.getValue("wx_appid")).handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		answer(resp, listener);
	}

	protected void answer(BaseResp resp, WelvarenDialogListener waiting) {
		// With no waiting listener the answer is dropped, but the activity still finishes.
		if (waiting != null) {
			Bundle values = new Bundle();
			resp.toBundle(values);
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				waiting.onComplete(values);
			} else {
				waiting.onWelvarenException(new WelvarenException(resp.errCode + " " + resp.errStr));
			}
		}
		finish();
	}
}

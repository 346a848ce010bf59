package com.welvaren.sdk.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvaren.net.WelvarenDialogListener;

// hands WeChat Pay's answer to the listener waiting for the payment
public class WXPayEventHandlerActivity extends WXEventHandlerActivity {

	public static WelvarenDialogListener payListener;

	@Override
	public void onResp(BaseResp resp) {
		answer(resp, payListener);
	}
}

package com.caldelia.bztj_gdt.wxapi;

import static org.junit.Assert.assertEquals;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvaren.sdk.wxapi.WeChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void loginAndPayAnswersReachTheirListeners() {
		SendAuth.Resp login = new SendAuth.Resp();
		login.code = "auth-code";
		assertEquals("auth-code", new SendAuth.Resp(WeChat.answer(WXEntryActivity.class, login).values).code);
		PayResp pay = new PayResp();
		pay.prepayId = "prepay-1";
		assertEquals("prepay-1", new PayResp(WeChat.answer(WXPayEntryActivity.class, pay).values).prepayId);
		login.errCode = -4;
		login.errStr = "denied";
		assertEquals("-4 denied", WeChat.answer(WXEntryActivity.class, login).error.getMessage());
	}
}

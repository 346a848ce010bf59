package com.caldelia.mfnds_gdt.wxapi;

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
		pay.prepayId = "prepay-3";
		assertEquals("prepay-3", new PayResp(WeChat.answer(WXPayEntryActivity.class, pay).values).prepayId);
	}
}

/*
 * Checks, through the shared WeChat helper, that this app's login entry and pay entry activities
 * hand WeChat's answers to their waiting listeners.
 */
package com.caldelia.bztj_gdt.wxapi;

import com.welvaren.sdk.wxapi.WeChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void loginAndPayAnswersReachTheirListeners() {
		WeChat.assertAnswersReachTheirListeners(WXEntryActivity.class, WXPayEntryActivity.class);
	}
}

/*
 * Sends codes 0, 1 and 2 to UPTsmAddon's main-looper handler. It expects log lines only for 0 and
 * 1, each naming its hook, in that order.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UPTsmAddonHandlerTest {

	@Test
	public void codesZeroAndOneRunTheHooksOthersFallBack() {
		UPTsmAddon addon = new UPTsmAddon();
		addon.handler.sendEmptyMessage(0);
		addon.handler.sendEmptyMessage(1);
		addon.handler.sendEmptyMessage(2);
		// The messages are only queued until the looper is idled here.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[access$2000, access$2500]", ShadowLog.getLogsForTag("UPTsmAddon").stream()
				.map(log -> log.msg).toList().toString());
	}
}

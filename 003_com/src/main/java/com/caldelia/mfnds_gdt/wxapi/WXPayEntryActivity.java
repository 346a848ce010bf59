/*
 * Empty subclass that takes all its behavior from WXPayEventHandlerActivity unchanged.
 */
package com.caldelia.mfnds_gdt.wxapi;

import com.welvaren.sdk.wxapi.WXPayEventHandlerActivity;

public class WXPayEntryActivity extends WXPayEventHandlerActivity {
	
}

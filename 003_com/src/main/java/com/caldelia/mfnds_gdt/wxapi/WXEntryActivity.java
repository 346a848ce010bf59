/*
 * Empty subclass that takes all its behavior from WXEventHandlerActivity unchanged.
 */
package com.caldelia.mfnds_gdt.wxapi;

import com.welvaren.sdk.wxapi.WXEventHandlerActivity;

public class WXEntryActivity extends WXEventHandlerActivity {
	
}

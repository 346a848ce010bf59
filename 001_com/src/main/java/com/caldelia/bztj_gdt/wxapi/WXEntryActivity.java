/*
 * Empty subclass: all its behavior is inherited from the SDK activity.
 */
package com.caldelia.bztj_gdt.wxapi;

import com.welvaren.sdk.wxapi.WXEventHandlerActivity;

public class WXEntryActivity extends WXEventHandlerActivity {

}

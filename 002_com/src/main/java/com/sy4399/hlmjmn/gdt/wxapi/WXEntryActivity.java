package com.sy4399.hlmjmn.gdt.wxapi;

import com.welvaren.sdk.wxapi.WXEventHandlerActivity;

/**
 * 微信分享等回调入口
 */
public class WXEntryActivity extends WXEventHandlerActivity {

}

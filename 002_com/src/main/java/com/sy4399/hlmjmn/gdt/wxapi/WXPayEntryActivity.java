package com.sy4399.hlmjmn.gdt.wxapi;

import com.welvaren.sdk.wxapi.WXPayEventHandlerActivity;

/**
 * 微信支付回调入口
 */
public class WXPayEntryActivity extends WXPayEventHandlerActivity {

}

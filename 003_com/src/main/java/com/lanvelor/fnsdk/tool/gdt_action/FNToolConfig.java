/*
 * Holds the plugin's settings as public static, non-final fields with defaults, so any code can
 * read or overwrite them while running.
 */
package com.lanvelor.fnsdk.tool.gdt_action;

public class FNToolConfig {

	/**
	 * Plugin id and tag are stored as strings, not numbers.
	 */
	public static String fn_pluginId = "124";
	public static String fn_pluginTag = "gdt_action";

	/**
	 * By default only registration reports automatically; login and payment reporting start
	 * disabled.
	 */
	public static boolean useCreateRoleReplaceRegister = false;                     //是否使用创角替换注册
	public static boolean isLogRegAuto = true;                         //自动上报注册
	public static boolean isLogLoginAuto = false;				       //自动上报登录
	public static boolean isLogPayAuto = false;						   //自动上报充值

    public static boolean isRegOnlyOnce = false;                             // 注册只上报一次
    public static boolean isLogPayJustFirstDay = false;                      // 首日充值上报
    public static boolean isLogPayJustOneCount = false;                      // 充值只上报一次

	/**
	 * Both level settings default to an empty string.
	 */
	public static String upRegByLevel = ""; 						   //根据等级上报注册
	public static String upLevelChangeYD = "";
    public static String openPluginRate = "100";                       //开启概率
    public static boolean isReOpenActivePlugin = false;                      //是否重新打开上报插件

	/**
	 * Price threshold and price rate are numeric strings that callers must parse; their defaults
	 * are 0 and 1.
	 */
	public static String upPayByPrice = "0";						   //根据充值额度上报
	public static int upPayByHours = 0;								   //根据充值小时上报
	
	public static String gdtActionSetID = "YOUR_GDT_ACTION_SET_ID";			   //广点通回传字段
	public static String gdtAppSecretKey = "YOUR_GDT_APP_SECRET_KEY";		   //广点通回传字段
	public static String logPayPriceRate = "1";	                                // 上报充值额度换算比例

    public static boolean isNeedUploadUid = false;                             //是否需要上报应用的uid
	
}

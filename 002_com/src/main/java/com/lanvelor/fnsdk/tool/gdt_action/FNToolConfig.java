package com.lanvelor.fnsdk.tool.gdt_action;

/**
 * All settings are public static and not final, so any code can reassign them while running.
 * Numeric values such as the activation rate, price threshold and price multiplier are kept as
 * strings.
 */
public class FNToolConfig {
	
	
	/**
	 * The plugin id is held as a string of digits, not as a number.
	 */
	public static String fn_pluginId = "124";
	public static String fn_pluginTag = "gdt_action";
	//report role creation in place of register
	public static boolean useCreateRoleReplaceRegister = false;
	
	//上报激活和注册事件
	public static boolean isLogRegAuto = true;
	//是否上报活跃
	public static boolean isLogLoginAuto = false;
	//是否上报充值
	public static boolean isLogPayAuto = false;
	
	//only do it once
	public static boolean isRegOnlyOnce = false;
	//just upload pay of the first day
	public static boolean isLogPayJustFirstDay = false;
	//just upload first pay in all
	public static boolean isLogPayJustOneCount = false;
	
	//按角色等级上报事件的等级，不同等级用逗号分开
	public static String upRegByLevel = "";
	//按等级变化上报事件的参数，等级区间用|分开
	public static String upLevelChangeYD = "";
	
	//按随机概率配置激活事件, 整数,范围0-100
	public static String openPluginRate = "100";
	
	public static boolean isReOpenActivePlugin = false;
	
	//超过此充值数值时允许上报
	public static String upPayByPrice = "0";
	
	//小时之内新建的角色上报事件，小于等于0表示任意时间
	public static int upPayByHours = 0;
	
	/*广点通提供的信息*/
	public static String gdtActionSetID = "YOUR_GDT_ACTION_SET_ID";
	public static String gdtAppSecretKey = "YOUR_GDT_APP_SECRET_KEY";
	
	/**logPayPriceRate是充值数目倍率, 计算方式：充值的元数目 * logPayPriceRate后的结果*/
	public static String logPayPriceRate = "1";

	/** 是否需要上报用户id */
	public static boolean isNeedUploadUid = true;
	
}

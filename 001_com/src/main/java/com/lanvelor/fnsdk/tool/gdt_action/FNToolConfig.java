/*
 * Holds the settings of the gdt_action plugin as public static fields, none final, so any code can
 * read or overwrite them while the app runs. Numeric settings such as the plugin id, rate, price
 * and exchange rate are kept as text, while upPayByHours alone is an int.
 */
package com.lanvelor.fnsdk.tool.gdt_action;

/**
 * Has no methods or constructor of its own; its whole state is these static fields, shared by
 * every caller in the process.
 */
public class FNToolConfig {
	//注意以下两项如果有修改请勿改大小写！
	public static String fn_pluginId="124";
	public static String fn_pluginTag="gdt_action";

	//(AppLogListener类中，开发者每次登陆创建的账号，用于替代注册的回调，选项为true，则不调用注册回调)
	public static boolean useCreateRoleReplaceRegister=false;
	
	//注册自动回调
	public static boolean isLogRegAuto = true ;
	
	//登录自动回调
	public static boolean isLogLoginAuto = false ;
	
	//支付自动回调
	public static boolean isLogPayAuto = false ;
	
	//是否每个设备Id只回调注册一次
	public static boolean isRegOnlyOnce = false;
	
	//仅在第一天注册的设备上才上传支付
	public static boolean isLogPayJustFirstDay = false;
	
	//只回调第一笔订单的支付
	public static boolean isLogPayJustOneCount = false;
	
	//根据传入的Level的范围上传激活的项（例：1,20,60）表示1，<20,<60（此配置需和角色信息挂钩）
	public static String upRegByLevel = "";
	
	//从哪个等级开始上传等级变更医多（例：20，上传等级后会上传（20,30,40...）的升级,需回调角色信息接口）
	public static String upLevelChangeYD = "";
	
	//Plugin 的权重（百分之多少，100为1，50为0.5，1000为10,传入的值如果没有出现在此，相当于配置的权重为“1”）
	public static String openPluginRate = "100";
	
	//是否每次重开插件（建议关闭）
	public static boolean isReOpenActivePlugin = false;
	
	//以小于60元的角色首次充值上传充值医多（例：6，局限于每个设备上报一次，需回调支付接口）
	public static String upPayByPrice = "0";
	
	//在激活视为多少个小时后首次充值上传充值医多（例：6，局限于每个设备上报一次，需回调支付接口）
	public static int upPayByHours = 0;
	
	//GDT ActionSetId
	public static String gdtActionSetID = "YOUR_GDT_ACTION_SET_ID";
	
	//GDT APP Secret Key
	public static String gdtAppSecretKey="YOUR_GDT_APP_SECRET_KEY";
	
	//若需回传美元到腾讯后台需要填写汇率，否则默认用1美元价格上传到后台
	public static String logPayPriceRate = "1";
	
	//是否需要上传Uid到后台 false是不用上传，此时腾讯后台的“注册UID”一项报表将没有数据 。
	public static boolean isNeedUploadUid = false;
}

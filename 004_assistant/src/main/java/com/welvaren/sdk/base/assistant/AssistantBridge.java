/*
 * Routes string-named assistant actions to SDK, login, account and assistant-manager calls and
 * returns an untyped Object result. callAction trims the action, matches it against a fixed set of
 * names and hands the untyped extra argument to a helper, which casts it to the shape that action
 * expects. Blank or unmatched actions yield false. Helpers that open UI need an Activity and post
 * their work through runOnUiThread, while the rest call singleton managers directly.
 * invokeSdkMethod is a second dispatcher, keyed by a method name held in extra[0].
 */
package com.welvaren.sdk.base.assistant;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.welvaren.net.WelvarenDialogListener;
import com.welvaren.net.WelvarenException;
import com.welvaren.sdk.WelvarenSDK;
import com.welvaren.sdk.UrlValidator;
import com.welvaren.sdk.DebugConfig;
import com.welvaren.sdk.SdkSettings;
import com.welvaren.sdk.ConfigReader;
import com.welvaren.sdk.base.util.StringUtils;
import com.welvaren.sdk.base.util.Logger;
import com.welvaren.sdk.base.login.LoginConfig;
import com.welvaren.sdk.base.login.LoginManager;
import com.welvaren.sdk.base.login.GiftCodeHelper;
import com.welvaren.sdk.support.AssistantManager;
import com.welvaren.sdk.support.account.AccountSetManager;

/**
 * @ClassName: AssistantBridge
 * @Description: 小助手桥接器
 * 
 */
public class AssistantBridge {

	public static Object callAction(Context context, String action,
			Object extra) {
		// The default false is returned for blank or unmatched actions, and also by branches that
		// never assign result, such as exitApp.
		Object result = false;
		if (action == null || action.trim().length() == 0) {
			return result;
		}
		// Because of the trim, " exitApp " still matches.
		action = action.trim();
		if (action.equalsIgnoreCase("onDestroy")) {// 程序退出
			result = handleOnDestroy(context, action, extra);
		} else if (action.equalsIgnoreCase("openDebugLog")) {// 开启调试日志
			result = handleOpenDebugLog(context, action, extra);
		} else if (action.equalsIgnoreCase("exitApp")) {// 退出应用
			WelvarenSDK.getInstance().exitApp();
		} else if (action.equalsIgnoreCase("yourAction")) {// 自定义写自己

		} else if (action.equalsIgnoreCase("invokeSupportApi")) {// 调用其他支持api
			result = handleInvokeSupportApi(context, action, extra);
		} else if (action.equalsIgnoreCase("setItemListener")) {// 设置item回调
			result = handleSetItemListener(context, action, extra);
		} else if (action.equalsIgnoreCase("showSenselessAccountSet")) {// 打开快捷账号设置界面
			result = handleShowSenselessAccountSet(context, action, extra);
		} else if (action.equals("invokeMethod")) {// 调用sdk-api
			result = invokeSdkMethod(context, extra);
		} else if (action.equals("isSupportMethod")) {// 是否支持方法
			result = checkMethodSupport(extra);
		} else if (action.equals("isHideLogo")) {// 是否隐藏logo
			Logger.log("=================小助手调用是否隐藏Examplelogo===============");
			result = SdkSettings.getInstance().isHideLogo();
		} else if (action.equals("isHongBaoLoago")) {// 是否打开红包版游戏对应的小助手
			// result becomes true only when this config value is exactly "hongbao". A null, empty
			// or other value leaves it false.
			String logoType = ConfigReader.getValue("assistant_logo_type");
			result = false;
			if (!StringUtils.isEmpty(logoType)
					&& logoType.equals("hongbao")) {
				result = true;
			}
			Logger.log("=================小助手调用是否红包版本===============" + result);
		} else if (action.equalsIgnoreCase("getAssiMenuWebUrl")) {// 获取小助手菜单web连接
			// In this branch the result is a String, which is empty when extra is null.
			String url = getAssistantMenuUrl(context, action, extra);
			result = url;
			Logger.log(extra + "=================获取小助手菜单web连接===============" + url);
		} else if (action.equalsIgnoreCase("showAssiContentNew")) {// 显示小助手
			setAssistantVisible(context, true);
			result = true;
		} else if (action.equalsIgnoreCase("hideAssiContentNew")) { // 隐藏小助手
			setAssistantVisible(context, false);
			result = true;
		}
		return result;
	}
	
	private static Object checkMethodSupport(Object extra){
		if (extra == null) {
			return false;
		}
		// extra must be a String. Any other type throws a ClassCastException instead of returning
		// false.
		String methodName = (String) extra;
		if (StringUtils.isEmpty(methodName)) {
			return false;
		}
		return UrlValidator.isSupported(methodName);
	}
	
	private static void setAssistantVisible(Context context, boolean visible){
        AssistantManager.getInstance().setContentVisible(context, visible);
	}
	
	private static Object invokeSdkMethod(Context context, Object extra){
		if (extra == null) {
			return false;
		}
		// extra is expected as an Object[] with the name at [0] and a listener at [1]. Some
		// branches read further: giftcodeUpload needs five entries, indices 0 to 4.
		Object[] array = (Object[]) extra;
		String methodName = (String) array[0];
		WelvarenDialogListener listener = (WelvarenDialogListener) array[1];
		if (StringUtils.isEmpty(methodName)) {
			return false;
		}
		// success stays false when methodName matches no branch, so unknown names return false.
		boolean success = false;
		if ("setRegisterListener".equals(methodName)) {// 设置账号注册后的回调
			try {
				LoginManager.getInstance().setRegisterListener(listener);
				success = true;
			} catch (Exception ignored) {
			}
		}else if ("getAccountBindInfo".equals(methodName)) {// 获取账号关联信息
			// The login check returns false and shows a toast before the account manager is
			// touched.
			if (!LoginManager.getInstance().isLogin()) {// 没有登录
				Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show();
				return false;
			}
			AccountSetManager.getInstance().getAccountBindInfo(context, listener);
			success = true;
		}else if ("showAccountSetNew".equals(methodName)) {
			if (!LoginManager.getInstance().isLogin()) {// 没有登录
				Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show();
				return false;
			}
			// This branch needs at least four entries. [2] goes to showAccountSet and [3] is
			// registered afterwards as the unbind listener.
			WelvarenDialogListener phoneListener = (WelvarenDialogListener) array[2];
			WelvarenDialogListener unbindListener = (WelvarenDialogListener) array[3];
			AccountSetManager.getInstance().showAccountSet(context, phoneListener);
			AccountSetManager.getInstance().setUnbindListener(unbindListener);
			success = true;
		}else if ("giftcodeUpload".equals(methodName)) {
			// Unlike the account branches, which toast, this one reports the missing login through
			// the listener, if one was given.
			if (!LoginManager.getInstance().isLogin()) {
				// 没有登录
				if (listener != null) {
					listener.onWelvarenException(new WelvarenException("请先登录"));
				}
				return false;
			}
			try {
				// Entries 2 to 4 are cast to String. A bad cast or a short array is caught, so
				// success stays false.
				GiftCodeHelper.uploadGiftCode(context, (String)array[2],
					(String)array[3],(String)array[4],listener);
				success = true;
			}catch (Exception ignored) {
			}
		}else if ("setServerLogOpen".equals(methodName)) {
			try {
				String isOpen = (String) array[2];
				// Only "1" or "0" change the flag. Any other value, null included, leaves it as it
				// was but still returns true.
				if ("1".equals(isOpen)) {
					LoginConfig.serverLogOpen = true;
				}else if ("0".equals(isOpen)) {
					LoginConfig.serverLogOpen = false;
				}
				success = true;
			}catch (Exception ignored) {
			}
		}
		return success;
	}

	// 是否开启debuglog
	private static Object handleOpenDebugLog(Context context, String action,
			Object extra) {
		// A null or non-Boolean extra throws here during the cast or unboxing.
		boolean isDebug = (Boolean) extra;
		DebugConfig.setDebugLog(isDebug);
		return true;
	}

	// 程序退出
	private static Object handleOnDestroy(Context context, String action,
			Object extra) {
		WelvarenSDK.getInstance().onDestroy();
		return true;
	}

	// 调用支持的api
	private static Object handleInvokeSupportApi(Context context,
			String action, Object extra) {
		if (extra == null) {
			return false;
		}
		// runOnUiThread needs an Activity. Any other Context logs an error and returns false.
		if (!(context instanceof Activity)) {
			Log.e("error", "context is not a activity");
			return false;
		}
		Activity activity = (Activity) context;
		// true means only that the runnable was posted; its own outcome is not reported back.
		activity.runOnUiThread(new SupportApiRunnable(context, extra));
		return true;
	}

	// 获取小助手菜单web连接
	private static String getAssistantMenuUrl(Context context, String action,
			Object extra) {
		if (extra == null) {
			return "";
		}
		// extra must be an Integer. It is unboxed to an int before being passed on.
		return AssistantManager.getInstance().getMenuWebUrl(context, ((Integer)extra).intValue());
	}

	// 设置item回调
	private static Object handleSetItemListener(Context context, String action,
			Object extra) {
		if (extra == null) {
			return false;
		}
		// extra is expected as {Integer item, Handler.Callback}, and both must be non-null or
		// false is returned.
		Object[] array = (Object[]) extra;
		Object item = array[0];
		Object handlerCallback = array[1];
		if (item == null || handlerCallback == null) {
			return false;
		}
		AssistantManager.getInstance().setItemListener(((Integer)item).intValue(),
				(Handler.Callback) handlerCallback);
		return true;
	}

	// 打开快捷账号设置界面
	private static Object handleShowSenselessAccountSet(Context context,
			String action, Object extra) {
		if (extra == null) {
			return false;
		}
		if (!(context instanceof Activity)) {
			Log.e("error", "context is not a activity");
			return false;
		}
		Activity activity = (Activity) context;
		// As with invokeSupportApi, true means only that the work was queued on the UI thread.
		activity.runOnUiThread(new SenselessAccountRunnable(context, extra));
		return true;
	}

}

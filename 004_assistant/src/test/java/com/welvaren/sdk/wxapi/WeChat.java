package com.welvaren.sdk.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvaren.net.Answer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// the apps' tests: WeChat starts an app's activity with its answer, which the activity's waiting listener hears
public class WeChat {

	public static Answer answer(Class<? extends WXEventHandlerActivity> activity, BaseResp resp) {
		Answer waiting = new Answer();
		boolean pay = WXPayEventHandlerActivity.class.isAssignableFrom(activity);
		WXEventHandlerActivity.listener = pay ? null : waiting;
		WXPayEventHandlerActivity.payListener = pay ? waiting : null;
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = activity.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
		MMessageActV2.send(app, args);
		assertTrue(Robolectric.buildActivity(activity, shadowOf(app).getNextStartedActivity())
				.create().get().isFinishing());
		return waiting;
	}
}

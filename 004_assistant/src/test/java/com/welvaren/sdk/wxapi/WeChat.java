/*
 * Lets each app's test send WeChat-style answers to its own entry activities and check what the
 * waiting listeners heard. It covers a successful login code, a successful payment with its prepay
 * id, and a denied login whose errCode and errStr come back as "-4 denied". For each case, answer
 * arms only the listener that the activity kind reads and nulls the other. It then packs the
 * response into a bundle, sends it with MMessageActV2, and builds the activity from the intent
 * this started.
 */
package com.welvaren.sdk.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvaren.net.Answer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// the apps' tests: WeChat starts an app's own activities with its answers
public class WeChat {

	public static void assertAnswersReachTheirListeners(Class<? extends WXEventHandlerActivity> entry,
			Class<? extends WXPayEventHandlerActivity> payEntry) {
		SendAuth.Resp login = new SendAuth.Resp();
		login.code = "auth-code";
		// The activity's bundle rebuilds a SendAuth.Resp carrying the same code.
		assertEquals("auth-code", new SendAuth.Resp(answer(entry, login).values).code);
		PayResp pay = new PayResp();
		pay.prepayId = "prepay-1";
		assertEquals("prepay-1", new PayResp(answer(payEntry, pay).values).prepayId);
		login.errCode = -4;
		login.errStr = "denied";
		assertEquals("-4 denied", answer(entry, login).error.getMessage());
	}

	// what the activity's waiting listener heard, once the activity finished
	private static Answer answer(Class<? extends WXEventHandlerActivity> activity, BaseResp resp) {
		Answer waiting = new Answer();
		// Pay activities are told apart by class, because they read payListener rather than
		// listener.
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
		// create runs onCreate, which handles the intent; the activity must be finishing, which it
		// does after any request or response.
		assertTrue(Robolectric.buildActivity(activity, shadowOf(app).getNextStartedActivity())
				.create().get().isFinishing());
		return waiting;
	}
}

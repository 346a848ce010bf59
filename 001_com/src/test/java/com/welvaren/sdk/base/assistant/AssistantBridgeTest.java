/*
 * Drives AssistantBridge.callAction against a Robolectric activity and a local GameServer, then
 * checks each action's return value and its effect on the login, the assistant view, the logs, the
 * toasts and the server's data. Setup starts the server on the port of the sdk_server setting, so
 * ServerRequest's posts reach it. Teardown stops the server, calls onDestroy and turns server
 * logging off. LoginManager, AssistantManager and LoginConfig hold static state that would
 * otherwise carry into the next test. Server answers arrive on the main looper, so tests wait for
 * them with Answer.await, which pumps that looper.
 */
package com.welvaren.sdk.base.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welvaren.net.Answer;
import com.welvaren.sdk.ConfigReader;
import com.welvaren.sdk.base.login.LoginConfig;
import com.welvaren.sdk.base.login.LoginManager;
import com.welvaren.server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

// the SDK's jobs through callAction, on this app's settings; each logs in u1 first, as the sign-in would
@RunWith(RobolectricTestRunner.class)
public class AssistantBridgeTest {

	/**
	 * Each test instance gets a fresh activity that is set up, so findViewById on its content
	 * frame works and AssistantManager can attach its menu with addContentView.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private HttpServer server;

	@Before
	public void setUp() throws Exception {
		// Uses the port of the same address that ServerRequest posts to, so the SDK's requests
		// land on this server.
		server = GameServer.start(URI.create(ConfigReader.getValue("sdk_server")).getPort());
		// false means not a new account, so no register listener hears this login.
		LoginManager.getInstance().onLoginSuccess("u1", false);
	}

	@After
	public void tearDown() {
		// stop(0) closes the server at once, without waiting for open exchanges.
		server.stop(0);
		// Logs out and detaches the assistant view, so the next test starts with no uid and no
		// menu attached.
		call("onDestroy", null);
		// setServerLogOpen leaves this static on, and later tests count log lines assuming it is
		// off.
		LoginConfig.serverLogOpen = false;
	}

	private Object call(String action, Object extra) {
		return AssistantBridge.callAction(activity, action, extra);
	}

	/**
	 * Packs a method name and its arguments into the single array invokeMethod takes: the name
	 * first, then the listeners and values.
	 */
	private Object invoke(Object... extra) {
		return call("invokeMethod", extra);
	}

	private ViewGroup assistant() {
		// The activity never sets its own content, so the first child under the content frame is
		// the menu that setContentVisible added.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Asks the server for the logged-in uid's bind info and waits; GameServer answers an empty
	 * phone while none is bound.
	 */
	private String boundPhone() throws InterruptedException {
		Answer answer = new Answer();
		invoke("getAccountBindInfo", answer);
		return answer.await().values.getString("phone");
	}

	@Test
	public void onDestroyAndExitAppReleaseTheSession() {
		call("showAssiContentNew", null);
		View assistant = assistant();
		// onDestroy answers true; it logs out and detaches the view taken just before.
		assertEquals(true, call("onDestroy", null));
		assertFalse(LoginManager.getInstance().isLogin());
		assertNull(assistant.getParent());
		// exitApp answers false here; its effect is checked through the kill that ShadowProcess
		// records.
		assertEquals(false, call("exitApp", null));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void openDebugLogSwitchesLoggerOutput() {
		assertEquals(true, call("openDebugLog", true));
		call("isHideLogo", null);
		call("openDebugLog", false);
		call("isHideLogo", null);
		// One line is expected under the Welvaren tag: from the isHideLogo call made while debug
		// logging was on, none from the call after it was turned off.
		assertEquals(1, ShadowLog.getLogsForTag("Welvaren").size());
	}

	@Test
	public void invokeSupportApiRunsTheMethodOnlyFromAnActivity() {
		// The same extra that invoke builds: method name, no listener, and value 1 to open the
		// server log.
		Object[] open = { "setServerLogOpen", null, "1" };
		// An Application context is not an Activity, so the action answers false and the flag
		// stays off.
		assertEquals(false, AssistantBridge.callAction(RuntimeEnvironment.getApplication(), "invokeSupportApi", open));
		assertFalse(LoginConfig.serverLogOpen);
		assertEquals(true, call("invokeSupportApi", open));
		assertTrue(LoginConfig.serverLogOpen);
	}

	@Test
	public void assistantShowsItsMenuHidesAndCallsItemListeners() {
		// A one-element array, so the lambda can record what it heard; the callback returns true
		// only for a what above 0.
		int[] heard = { -1 };
		assertEquals(true, call("setItemListener", new Object[] { 1, (Handler.Callback) m -> (heard[0] = m.what) > 0 }));
		assertEquals(true, call("showAssiContentNew", null));
		ViewGroup assistant = assistant();
		assertEquals("礼包", ((TextView) assistant.getChildAt(1)).getText().toString());
		// Item 0 has no listener, so its Handler gets a null callback; only item 1's message
		// reaches the registered callback.
		assistant.getChildAt(0).performClick();
		assistant.getChildAt(1).performClick();
		// Clicks only queue messages on the main looper; idling runs them before heard is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, heard[0]);
		assertEquals(true, call("hideAssiContentNew", null));
		assertEquals(View.GONE, assistant.getVisibility());
	}

	@Test
	public void registerListenerHearsOnlyNewAccounts() {
		Answer answer = new Answer();
		assertEquals(true, invoke("setRegisterListener", answer));
		LoginManager.getInstance().onLoginSuccess("u1", false);
		// u1 is not a new account, so the listener hears nothing; u2 is, and its uid arrives
		// synchronously, with no await needed.
		assertNull(answer.values);
		LoginManager.getInstance().onLoginSuccess("u2", true);
		assertEquals("u2", answer.values.getString("uid"));
	}

	@Test
	public void serverCallsLogOnlyWhileServerLogIsOpen() throws Exception {
		// Value 1 opens the log, x is expected to leave it open, and 0 closes it. Only the first
		// bind-info call is logged, as one request line and one answer line, hence the count of 2.
		assertEquals(true, invoke("setServerLogOpen", null, "1"));
		invoke("setServerLogOpen", null, "x");
		boundPhone();
		invoke("setServerLogOpen", null, "0");
		boundPhone();
		assertEquals(2, ShadowLog.getLogsForTag("ServerRequest").size());
	}

	@Test
	public void accountScreensBindAndUnbindThePhone() throws Exception {
		assertEquals("", boundPhone());
		Answer bound = new Answer();
		Answer unbound = new Answer();
		// The extra holds the method name, then the bind listener, then the unbind listener.
		assertEquals(true, invoke("showAccountSetNew", null, bound, unbound));
		// The positive button binds; the answer carries the phone that GameServer stored.
		clickOnScreen(DialogInterface.BUTTON_POSITIVE, "13800000000");
		assertEquals("13800000000", bound.await().values.getString("phone"));
		assertEquals("13800000000", boundPhone());
		assertEquals(true, call("showSenselessAccountSet", new Answer()));
		// This screen's negative button posts the unbind to the unbind listener registered above,
		// not to the Answer passed to showSenselessAccountSet.
		clickOnScreen(DialogInterface.BUTTON_NEGATIVE, "");
		assertEquals("", unbound.await().values.getString("phone"));
		call("onDestroy", null);
		// After logout the call answers false and shows the toast instead of posting.
		assertEquals(false, invoke("getAccountBindInfo", bound));
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	// waits for the next account screen, types the phone and clicks the button
	private void clickOnScreen(int button, String phone) throws InterruptedException {
		// Waits for a dialog other than the latest one, because the screen opens only once the
		// bind-info request answers on the main thread.
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		Answer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != last);
		AlertDialog screen = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(screen).getView()).setText(phone);
		screen.getButton(button).performClick();
	}

	@Test
	public void giftCodeIsTakenOnceAndOnlyWhenLoggedIn() throws Exception {
		Answer answer = new Answer();
		assertEquals(true, invoke("giftcodeUpload", answer, "CODE1", "s1", "r1"));
		assertEquals("CODE1", answer.await().values.getString("giftcode"));
		invoke("giftcodeUpload", answer = new Answer(), "CODE1", "s1", "r1");
		// GameServer keeps the codes taken per uid, so a second upload of CODE1 by u1 comes back
		// with code 1 and its msg.
		assertEquals("gift code already taken", answer.await().error.getMessage());
		server.stop(0);
		invoke("giftcodeUpload", answer = new Answer(), "CODE2", "s1", "r1");
		// With the server stopped, the connection fails, and ServerRequest reports the exception's
		// toString, which starts with its class name.
		assertTrue(answer.await().error.getMessage().startsWith("java.net.ConnectException"));
		call("onDestroy", null);
		assertEquals(false, invoke("giftcodeUpload", answer = new Answer(), "CODE2", "s1", "r1"));
		// After logout the error arrives at once, without await, and the call answers false.
		assertEquals("请先登录", answer.error.getMessage());
	}

	@Test
	public void answersFromTheSettingsAndTheMethodNames() {
		// The expected values come from this app's welvaren.properties.
		assertEquals(true, call("isHideLogo", null));
		assertEquals(true, call("isHongBaoLoago", null));
		assertEquals("http://127.0.0.1:8765/account.html", call("getAssiMenuWebUrl", 0));
		assertEquals(true, call("isSupportMethod", "giftcodeUpload"));
		// Names outside UrlValidator's list, a null name, and an unknown action all answer false.
		assertEquals(false, call("isSupportMethod", "nope"));
		assertEquals(false, call("isSupportMethod", null));
		assertEquals(false, call(" ", null));
	}
}

/*
 * On a new thread, builds a form from the name and value pairs, posts it to the sdk_server setting
 * plus the path, reads the whole reply as JSON and copies each field into a Bundle as a string.
 * The result goes back on the main looper. onComplete gets the fields when code is 0.
 * onWelvarenException gets msg when code is not 0, or the exception's toString for any thrown
 * failure.
 */
package com.welvaren.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welvaren.sdk.ConfigReader;
import com.welvaren.sdk.base.login.LoginConfig;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Scanner;

// posts to sdk_server off the main thread; answers on it with the answer's fields or the failure
public class ServerRequest {

	// params: name, value, name, value...
	public static void post(String path, WelvarenDialogListener listener, String... params) {
		new Thread(() -> {
			Bundle values = new Bundle();
			String error = null;
			try {
				String query = "";
				for (int i = 0; i < params.length; i += 2) {
					// Example: uid, u1, code, "A B" gives uid=u1&code=A+B. Names are not encoded,
					// and a null value is sent as the text null.
					query += (i == 0 ? "" : "&") + params[i] + "=" + URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8");
				}
				// Read once, so a call logs both its request and its answer or neither, even if
				// the flag changes meanwhile.
				boolean logOpen = LoginConfig.serverLogOpen;
				if (logOpen) {
					Log.i("ServerRequest", "request " + path + " " + query);
				}
				HttpURLConnection connection = (HttpURLConnection) new URL(ConfigReader.getValue("sdk_server") + "/" + path).openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(query.getBytes("UTF-8"));
				// The \A delimiter makes next() return the whole body as one token.
				String answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				if (logOpen) {
					Log.i("ServerRequest", "answer " + answer);
				}
				JSONObject json = new JSONObject(answer);
				for (Iterator<String> keys = json.keys(); keys.hasNext();) {
					String key = keys.next();
					values.putString(key, json.getString(key));
				}
				// A reply with no code field throws here and is reported as that exception.
				if (json.getInt("code") != 0) {
					error = json.getString("msg");
				}
			} catch (Exception e) {
				error = e.toString();
			}
			// Copied into an effectively final local so the lambda below can use it.
			String failure = error;
			new Handler(Looper.getMainLooper()).post(() -> {
				if (failure == null) {
					listener.onComplete(values);
				} else {
					listener.onWelvarenException(new WelvarenException(failure));
				}
			});
		}).start();
	}
}

/*
 * A singleton that builds the menu once, on the first setContentVisible, and attaches it to the
 * given activity. After that it only toggles the menu's visibility. A click on item N sends
 * message N on the main looper to the callback registered for N, if any. release detaches the
 * view, so the next setContentVisible rebuilds it on whatever activity it is then given.
 */
package com.welvaren.sdk.support;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvaren.sdk.ConfigReader;

// the assistant's view: menu items assistant_menu_N from the settings, their web addresses assistant_menu_url_N
public class AssistantManager {

	private static final AssistantManager INSTANCE = new AssistantManager();

	private final SparseArray<Handler.Callback> itemListeners = new SparseArray<>();
	private LinearLayout content;

	public static AssistantManager getInstance() {
		return INSTANCE;
	}

	public void setContentVisible(Context context, boolean visible) {
		if (content == null) {
			// context must be an Activity, because of the cast when the view is attached.
			content = new LinearLayout(context);
			content.setOrientation(LinearLayout.VERTICAL);
			String title;
			// Reads items from index 0 upward and stops at the first missing key, so a gap hides
			// every later item.
			for (int i = 0; (title = ConfigReader.getValue("assistant_menu_" + i)) != null; i++) {
				final int item = i;
				TextView view = new TextView(context);
				view.setText(title);
				// The callback is looked up at click time, so listeners set after the menu is
				// built still receive clicks.
				view.setOnClickListener(v -> new Handler(Looper.getMainLooper(), itemListeners.get(item))
						.sendEmptyMessage(item));
				content.addView(view);
			}
			((Activity) context).addContentView(content, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		// GONE rather than INVISIBLE, so the hidden menu takes no space.
		content.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public String getMenuWebUrl(Context context, int index) {
		return ConfigReader.getValue("assistant_menu_url_" + index);
	}

	public void setItemListener(int item, Handler.Callback callback) {
		itemListeners.put(item, callback);
	}

	/**
	 * Item listeners are kept across release.
	 */
	public void release() {
		if (content != null) {
			((ViewGroup) content.getParent()).removeView(content);
			content = null;
		}
	}
}

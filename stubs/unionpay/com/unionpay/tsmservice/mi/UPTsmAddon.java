package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for UnionPay's TSM addon, a billing SDK that no registry serves: the Handler that routes
 * through UPTsmAddon$1, and the two hooks that it calls, each leaving a log line.
 */
public class UPTsmAddon {

	final Handler handler = new Handler(Looper.getMainLooper(), new UPTsmAddon$1(this));

	static void access$2000() {
		Log.i("UPTsmAddon", "access$2000");
	}

	static void access$2500() {
		Log.i("UPTsmAddon", "access$2500");
	}
}

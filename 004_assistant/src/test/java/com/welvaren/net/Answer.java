package com.welvaren.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.util.function.BooleanSupplier;

// the apps' tests: a listener that keeps what it hears
public class Answer implements WelvarenDialogListener {

	public Bundle values;
	public WelvarenException error;

	@Override
	public void onComplete(Bundle values) {
		this.values = values;
	}

	@Override
	public void onWelvarenException(WelvarenException e) {
		error = e;
	}

	public Answer await() throws InterruptedException {
		await(() -> values != null || error != null);
		return this;
	}

	// runs the main looper until done, for five seconds at most
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}

/*
 * The callback pair for SDK results: the fields of a success, or the failure as an exception.
 */
package com.welvaren.net;

import android.os.Bundle;

public interface WelvarenDialogListener {

	void onComplete(Bundle values);

	void onWelvarenException(WelvarenException e);
}

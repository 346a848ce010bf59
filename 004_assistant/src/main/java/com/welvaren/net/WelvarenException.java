/*
 * A checked exception that carries only a message, the failure text handed to listeners.
 */
package com.welvaren.net;

public class WelvarenException extends Exception {

	public WelvarenException(String message) {
		super(message);
	}
}

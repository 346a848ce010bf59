package com.welvaren.sdk.base.login;

public class LoginConfig {

	// while on, the SDK's server calls are logged
	public static boolean serverLogOpen;
}

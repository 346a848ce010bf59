/*
 * Loads the properties once, on the first lookup, under the class lock. If loading fails, the
 * error is logged and the empty set remains, so every key then answers null.
 */
package com.welvaren.sdk;

import java.io.InputStreamReader;
import java.util.Properties;

// the SDK's settings: welvaren.properties, which each app ships
public class ConfigReader {

	private static Properties properties;

	public static synchronized String getValue(String key) {
		if (properties == null) {
			properties = new Properties();
			try {
				properties.load(new InputStreamReader(ConfigReader.class.getClassLoader()
						.getResourceAsStream("welvaren.properties"), "UTF-8"));
			} catch (Exception e) {
				android.util.Log.e("ConfigReader", "no welvaren.properties", e);
			}
		}
		return properties.getProperty(key);
	}
}

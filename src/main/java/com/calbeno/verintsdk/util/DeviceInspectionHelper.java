package com.calbeno.verintsdk.util;

import android.provider.Settings;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.manager.Prefs;

import java.io.File;
import java.util.UUID;

/**
 * Static helpers reporting device properties.
 */
public class DeviceInspectionHelper {

	public enum DeviceOS {

		ANDROID("a", "Android"),
		IOS("i", "iOS");

		private String mFullValue;
		private String mShortValue;

		private DeviceOS(String shortValue, String fullValue) {

			mShortValue = shortValue;
			mFullValue = fullValue;
		}

		public String getFullValue() {

			return mFullValue;
		}

		public String getShortValue() {

			return mShortValue;
		}

		public String getValue(boolean useFull) {

			return useFull ? getFullValue() : getShortValue();
		}
	}

	/**
	 * Checks a fixed list of directories and stops at the first match. Only existence is tested,
	 * not whether the file can be executed.
	 */
	private static boolean findBinary(String binaryName) {

		boolean isBinaryFound = false;
		String binaryPlaces[] = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/",
			"/system/bin/failsafe/", "/data/local/"};
		int position = 0;

		while (!isBinaryFound && position < binaryPlaces.length) {
			File file = new File(binaryPlaces[position] + binaryName);
			if (file.exists()) {
				isBinaryFound = true;
			}
			position++;
		}
		return isBinaryFound;
	}

	private static String generateRandomUUID() {

		return UUID.randomUUID().toString();
	}

	/**
	 * Get the Android ID
	 *
	 * @return the Android Id string
	 */
	private static String getAndroidDeviceId() {

		return Settings.Secure.getString(Calbeno.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Get the OS for the device. Short form.
	 *
	 * @return the same as getDeviceOS(false);
	 */
	public static String getDeviceOS() {

		return getDeviceOS(false);
	}

	/**
	 * Get the device UDID
	 *
	 * @return the unique device id
	 */
	public static String getDeviceUDID() {

		// Falls back to a generated UUID only when ANDROID_ID is null. An empty string is returned
		// as it is.
		String deviceUDID = getAndroidDeviceId();
		return deviceUDID == null ? getGeneratedUUID() : deviceUDID;
	}

	private static String getGeneratedUUID() {

		// Generated once and stored in Prefs, so the fallback id stays the same across calls and
		// launches while the stored value exists.
		String uuid = Prefs.getGeneratedUUID();
		if (uuid == null) {
			uuid = DeviceInspectionHelper.generateRandomUUID();
			Prefs.setGeneratedUUID(uuid);
		}
		return uuid;
	}

	/**
	 * Check if the device is rooted
	 *
	 * @return true if device is rooted, false otherwise
	 */
	public static boolean isDeviceRooted() {

		return findBinary("su");
	}

	/**
	 * Get the OS for the device.
	 *
	 * @param useFullValue
	 *            Indicate if we want full or short values
	 * @return the device OS (os)
	 */
	public static String getDeviceOS(boolean useFullValue) {

		// Always reports Android, so IOS is never returned here.
		return DeviceOS.ANDROID.getValue(useFullValue);
	}
}

package com.calbeno.verintsdk.manager;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoLoginHelper;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Manages TimeZone provided by web and TimeZone by default
 */
public class TimeZoneManager {
	
	/**
	 * The starting zone comes from the stored ID. An ID that TimeZone does not know gives GMT.
	 */
	private TimeZone mWebTimeZone = TimeZone.getTimeZone(Prefs.getViewTimeZone());
	private TimeZone mDeviceTimeZone;
	
	private volatile static TimeZoneManager sInstance;
	
	/**
	 * Prevent instantiating this class.
	 */
	private TimeZoneManager() {
		// Captured when the instance is created, before this class changes the default zone.
		mDeviceTimeZone = TimeZone.getDefault();
	}
	
	/**
	 * Get singleton instance
	 * 
	 * @return the instance
	 */
	public static TimeZoneManager getInstance() {
		
		if (sInstance == null) {
			synchronized (TimeZoneManager.class) {
				if (sInstance == null) {
					sInstance = new TimeZoneManager();
				}
			}
		}
		
		return sInstance;
		
	}
	
	/**
	 * Set the default time zone to the used time zone (see {@link #getTimeZone()})
	 * if it differs from it, optionally showing a dialog about the change.
	 */
	public void changeTimeZoneDefault(boolean showDialog) {
		 final String timeZoneID = getTimeZone().getID();
		 final String defaultTimeZoneId = TimeZone.getDefault().getID();
		 // Acts only when the default differs, ignoring case. When the web zone is used, the old
		 // default is saved as the device zone before it is replaced.
		 if (!defaultTimeZoneId.equalsIgnoreCase(timeZoneID)) {
			 final TimeZone timeZone = getTimeZone();
			 if (Calbeno.isUseWebTimeZone()) {
				 mDeviceTimeZone = TimeZone.getDefault();
			 }
			 TimeZone.setDefault(timeZone);
			 if (showDialog && Calbeno.getCurrentActivity() != null) {
				 CalbenoLoginHelper.showTimeZoneChangedDialog(Calbeno.getCurrentActivity());
			 }
		 }
	}

	/**
	 * Get the TimeZone depending on the current Calbeno setting of TimeZone.
	 * 
	 * @return TimeZone the current timezone
	 */
	public TimeZone getTimeZone() {
		return Calbeno.isUseWebTimeZone() ? mWebTimeZone : mDeviceTimeZone;
	}
	
	/**
	 * Only drops the singleton. A default time zone set earlier stays in effect.
	 */
	public void reset() {
		if(sInstance != null) {
			synchronized(TimeZoneManager.class){
				if (sInstance != null){
					sInstance = null;
				}
			}
		}
	}
	
	/**
	 * Sets the TimeZone provided by web
	 * @param webTimeZoneID time zone id
	 * @throws IllegalStateException, IllegalArgumentException
	 */
	public synchronized void setWebTimeZone(String webTimeZoneID) {
		// Null or empty IDs are rejected before any lookup.
		if (webTimeZoneID == null || webTimeZoneID.length() == 0) {
			throw new IllegalArgumentException("TimeZone id should not be null or empty");
		}
		
		// Any device ID containing "-12" accepts a web ID that contains "-12". The zone is still
		// built from webTimeZoneID itself.
		boolean isMinus12 = webTimeZoneID.contains("-12");
		
		List<String> availableIDs = Arrays.asList(TimeZone.getAvailableIDs());
		
		for (String deviceTimeZone : availableIDs) {
			
			if (deviceTimeZone.equalsIgnoreCase(webTimeZoneID) || 
					(isMinus12 && deviceTimeZone.contains("-12"))) {
				mWebTimeZone = TimeZone.getTimeZone(webTimeZoneID);
				return;
			}
			
		}
		// With no match, the previous web zone is left unchanged.
		throw new IllegalStateException ("Device doesn't support Time Zone provided by web");
	}
	
	/**
	 * Sets the TimeZone provided by web
	 * @param webTimeZone time zone
	 * @throws IllegalArgumentException
	 */
	public void setWebTimeZone(TimeZone webTimeZone) {
		if (webTimeZone == null) {
			throw new IllegalArgumentException("TimeZone should not be null");
		}
		
		// Unlike the String overload, no check is made that the device supports this zone.
		mWebTimeZone = webTimeZone;
	}
	
}

/*
 * Loads key/value settings once from the raw config resource into a Properties object and serves a
 * few of them by key. The lone instance is built on the first getInstance call, which reads the
 * resource right then. Whether that load succeeded is kept in a flag that every getter checks
 * before reading.
 */
package com.calbeno.myday.manager;

import android.content.res.Resources;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.verintsdk.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Configuration {

    private static final String TAG = Configuration.class.getSimpleName();

    private static class Constants {
        private static final String BUNDLE_ID = "bundle_id";
        private static final String REDIRECT_URI_SCHEME = "redirect_uri_scheme";
        private static final String REDIRECT_URI_HOST = "redirect_uri_host";
    }

    private static volatile Configuration sInstance;

    private boolean mInitialized;
    private Properties mProperties;

    private Configuration() {
        // A failed load is not retried: the instance stays uninitialized and every getter throws
        // IllegalStateException.
        mInitialized = init();
    }

    public static Configuration getInstance() {
        if (sInstance == null) {
            synchronized (Configuration.class) {
                sInstance = new Configuration();
            }
        }
        return sInstance;
    }

    /**
     * Returns true only after Properties.load finishes; null Resources, a missing resource or an
     * IO failure all yield false.
     */
    private boolean init() {
        Resources resources = MyApplication.getContext().getResources();
        if (resources != null) {
            try (InputStream is = resources.openRawResource(R.raw.config)) {
                mProperties = new Properties();
                mProperties.load(is);
                return true;
            } catch (Resources.NotFoundException e) {
                Logger.e(TAG, "Unable to find the config file");
            } catch (IOException e) {
                Logger.e(TAG, "Failed to open config file");
            }
        }

        return false;
    }

    private String getConfigValue(String key) {
        assertInitialized();
        // Properties.getProperty gives null when the key is absent from the file.
        return mProperties.getProperty(key);
    }

    public String getBundleId() {
        return getConfigValue(Constants.BUNDLE_ID);
    }

    public String getRedirectUriScheme() {
        return getConfigValue(Constants.REDIRECT_URI_SCHEME);
    }

    public String getRedirectUriHost() {
        return getConfigValue(Constants.REDIRECT_URI_HOST);
    }

    private void assertInitialized() {
        if (!mInitialized) {
            throw new IllegalStateException("You must first initialize configuration");
        }
    }
}

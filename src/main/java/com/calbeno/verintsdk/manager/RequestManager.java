/*
 * Holds two Volley request queues that init builds together from the same HTTP stack. init must
 * run before any getter or add method, which otherwise throw IllegalStateException. Requests added
 * through either add method are tagged and have caching turned off. cancelAll cancels every
 * request in both queues.
 */
package com.calbeno.verintsdk.manager;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.calbeno.verintsdk.util.security.TrustedSocketFactories;

import javax.net.ssl.SSLSocketFactory;

public class RequestManager {
    private static volatile RequestQueue primaryQueue;
    private static volatile RequestQueue secondaryQueue;

    private static final String TAG = RequestManager.class.getSimpleName();

    private static SSLSocketFactory getSslSocketFactory(final Context context) {
        return TrustedSocketFactories.createSocketFactory(context);
    }

    public static void init(Context context) {
        final HurlStack hurlStack;
        SSLSocketFactory sslSocketFactory = getSslSocketFactory(context);
        // When no socket factory is returned, the stack is left null so Volley uses its default
        // stack.
        if (sslSocketFactory != null) {
            hurlStack = new HurlStack(null, sslSocketFactory);
        } else {
            hurlStack = null;
        }

        primaryQueue = Volley.newRequestQueue(context, hurlStack);
        secondaryQueue = Volley.newRequestQueue(context, hurlStack);
    }

    public static RequestQueue getSecondaryQueue() {
        if (secondaryQueue == null) {
            throw new IllegalStateException("Request queue was not initialized");
        } else {
            return secondaryQueue;
        }
    }

    public static <T> void addToPrimaryQueue(Request<T> request) {
        request.setTag(TAG);
        request.setShouldCache(false);
        getPrimaryQueue().add(request);
    }

    public static void cancelAll() {
        // The filter accepts every request, so requests added to a queue directly are cancelled
        // too, not only those tagged with TAG.
        getPrimaryQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });

        getSecondaryQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }


    public static RequestQueue getPrimaryQueue() {
        if (primaryQueue == null) {
            throw new IllegalStateException("Request queue was not initialized");
        } else {
            return primaryQueue;
        }
    }

    public static <T> void addToSecondaryQueue(Request<T> request) {
        request.setTag(TAG);
        request.setShouldCache(false);
        getSecondaryQueue().add(request);
    }
}

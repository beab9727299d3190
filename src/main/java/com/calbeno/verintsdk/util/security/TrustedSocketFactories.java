package com.calbeno.verintsdk.util.security;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.verintsdk.R;
import com.calbeno.verintsdk.manager.TLSSocketFactory;
import com.calbeno.verintsdk.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Utility class for providing {@link javax.net.ssl.SSLSocketFactory} instances
 * base on a custom list of certificates.
 */
public class TrustedSocketFactories {

    // Add resource id of your DER/PEM encoded certificates that you want the
    // app to trust.
    private static int[] certificateResources = {
            R.raw.comodo_ca,
            R.raw.ilaccess_calbeno_com
    };

    /**
     * Create a {@link SSLSocketFactory} instance trusting the default
     * certificates and the bundled certificate resources.
     * @param context used for retrieving the resource identified by the local
     *                resource ids from the application's resource.
     * @return {@link SSLSocketFactory} configured according to the specified
     * certificates, or null on failure.
     */
    public static SSLSocketFactory createSocketFactory(Context context) {
        // Stays null when any step below throws, which is the documented failure result.
        SSLSocketFactory socketFactory = null;

        try {
            KeyStore keyStore = loadKeyStore(context);
            TrustManager[] trustManagers = new TrustManager[]{new CombinedTrustManager(keyStore)};
            socketFactory = new TLSSocketFactory(trustManagers);
        } catch (Exception e) {
            // Do nothing, we can eat.
        }

        return socketFactory;
    }

    /**
     * Certificates that fail to load are skipped, so the returned store may hold fewer entries
     * than there are resources, or none.
     */
    private static KeyStore loadKeyStore(Context context) throws
            NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException {
        final CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        if (keyStore != null) {
            // load(null, null) initialises an empty keystore; entries cannot be set before a
            // keystore is loaded.
            keyStore.load(null, null);
            for (int resId : certificateResources) {
                Certificate certificate = loadCertificate(context, factory, resId);
                if (certificate != null) {
                    // The alias is the certificate's hash code. Two certificates with equal hash
                    // codes share an alias, and the later one replaces the earlier.
                    keyStore.setCertificateEntry(Integer.toString(certificate.hashCode()), certificate);
                }
            }
        }

        return keyStore;
    }

    /**
     * Returns null when the resource is missing or does not parse as an X.509 certificate; each
     * case is logged.
     */
    private static Certificate loadCertificate(Context context,
                                               CertificateFactory certificateFactory,
                                               int resourceId) {
        Certificate certificate = null;
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(resourceId);
            certificate = certificateFactory.generateCertificate(is);
        } catch (Resources.NotFoundException e) {
            Logger.i("Not found certificate for: " + resourceId);
        } catch (CertificateException e) {
            Logger.i("Failed to generate certificate for : " + resourceId);
        }
        // The stream is closed whether or not parsing succeeded.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return certificate;
    }

}

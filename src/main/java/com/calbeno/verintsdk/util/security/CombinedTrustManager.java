/*
 * Decides whether to trust a certificate chain by accepting it if either the platform's default
 * trust store or a caller-supplied KeyStore accepts it. Each source is wrapped in a nested manager
 * that initialises a TrustManagerFactory of the default algorithm and keeps that factory's first
 * X509TrustManager. Checks always ask the default manager first and ask the custom one only after
 * a CertificateException. The issuer lists of both are merged once, in the constructor, into a
 * cached array.
 */
package com.calbeno.verintsdk.util.security;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * {@link X509TrustManager} that aggregates both the default and the custom
 * {@link X509TrustManager}s.
 */
public class CombinedTrustManager implements X509TrustManager {

    private X509TrustManager defaultTrustManager;
    private X509TrustManager customTrustManager;
    /**
     * Filled once by the constructor and returned as is by getAcceptedIssuers, so it holds the
     * issuers as they were at construction.
     */
    private X509Certificate[] acceptedIssuers;

    public CombinedTrustManager(KeyStore customKeyStore) throws Exception {
        defaultTrustManager = new SystemTrustManager();
        customTrustManager = new KeyStoreTrustManager(customKeyStore);
        // Must run after both managers are assigned, because it reads the issuer lists of both.
        mergeAcceptedIssuers();
    }

    /**
     * Returns the first X509TrustManager the factory offers, or null when the factory is null or
     * none of its managers is an X509TrustManager.
     */
    private static X509TrustManager findX509TrustManager(TrustManagerFactory factory) {
        if (factory != null) {
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws
            CertificateException {
        try {
            // Trying the system store first means chains signed by public authorities never reach
            // the custom store.
            defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // If the custom store also rejects the chain, its exception reaches the caller and the
            // default manager's exception is dropped.
            customTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws
            CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // Same fallback as for client chains: the chain passes when either store accepts it.
            customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }

    private void mergeAcceptedIssuers() {

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and cannot
        // take the custom issuers.
        final List<X509Certificate> certificates =
                new ArrayList<>(Arrays.asList(defaultTrustManager.getAcceptedIssuers()));

        for (X509Certificate certificate : customTrustManager.getAcceptedIssuers()) {
            // contains compares with equals, so a certificate in both stores appears once; for
            // example, default [A, B] and custom [B, C] give [A, B, C], with default issuers
            // first.
            if (!certificates.contains(certificate)) {
                certificates.add(certificate);
            }
        }

        acceptedIssuers = certificates.toArray(new X509Certificate[certificates.size()]);
    }

    private static class SystemTrustManager implements X509TrustManager {

        private X509TrustManager trustManager;

        public SystemTrustManager() throws Exception {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            // Passing a null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            trustManager = findX509TrustManager(factory);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            trustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            trustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return trustManager.getAcceptedIssuers();
        }
    }

    private static class KeyStoreTrustManager implements X509TrustManager {

        private X509TrustManager trustManager;

        public KeyStoreTrustManager(KeyStore ks) throws Exception {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            // The factory trusts only the certificate entries of the supplied store.
            factory.init(ks);
            trustManager = findX509TrustManager(factory);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            trustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            trustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return trustManager.getAcceptedIssuers();
        }
    }
}

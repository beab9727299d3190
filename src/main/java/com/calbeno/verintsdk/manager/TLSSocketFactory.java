/*
 * Wraps a platform TLS socket factory so that every socket it hands out is narrowed to the
 * protocols in ENABLED_PROTOCOLS. The constructor builds the delegate once. Each createSocket
 * overload forwards its arguments to the delegate unchanged and passes the result through
 * enableTLSOnSocket. The cipher suite getters forward as they are, and the delegate is the only
 * state the sockets share.
 */
package com.calbeno.verintsdk.manager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * {@link SSLSocketFactory} built on a TLS context with the given trust managers. Every socket it
 * creates has only TLS 1.2 and newer enabled, as far as the platform supports them.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Matched by exact name against each socket's supported protocols, so a platform offering
     * TLSv1, TLSv1.1 and TLSv1.2 ends up with TLSv1.2 alone.
     */
    private static final List<String> ENABLED_PROTOCOLS = Arrays.asList("TLSv1.2", "TLSv1.3");

    private final SSLSocketFactory mDelegate;

    public TLSSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null random leave the platform defaults in place, so only the
        // trust managers are chosen here.
        sslContext.init(null, trustManagers, null);
        mDelegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not narrowed; only protocols are.
        return mDelegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mDelegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // The protocols are set before this socket connects, so its first handshake already uses
        // them.
        return enableTLSOnSocket(mDelegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(mDelegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(mDelegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(mDelegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Enables the supported protocols among TLS 1.2 and newer, and no others.
     */
    private Socket enableTLSOnSocket(Socket socket) {
        // Sockets that are not an SSLSocket are returned as they came.
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            final List<String> protocols = new ArrayList<>();
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if (ENABLED_PROTOCOLS.contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            // When the platform supports neither protocol, the array is empty and the socket has
            // no protocol enabled.
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}

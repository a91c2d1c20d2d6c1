/*
 * Wraps another SSLSocketFactory so that the sockets it creates have only TLS 1.2 enabled. Each
 * createSocket overload passes its arguments to the delegate unchanged, then calls enableTls12 on
 * the result before returning it. Cipher-suite queries go straight to the delegate, so only the
 * protocol list differs from the wrapped factory.
 */
package api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * Passed as the whole enabled list, so any protocol not named here, including other TLS
     * versions, is switched off on each wrapped socket.
     */
    public static final String[] TLS_PROTOCOLS = {"TLSv1.2"};

    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already-connected socket; autoClose decides whether closing the
        // returned socket also closes the underlying one.
        Socket socketWrapper = delegate.createSocket(socket, host, port, autoClose);
        enableTls12(socketWrapper);
        return socketWrapper;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = delegate.createSocket(host, port);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException,
            UnknownHostException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(socket);
        return socket;
    }

    public static void enableTls12(Socket socket) {
        // Sockets that are not SSLSocket instances are left unchanged, so no protocol restriction
        // applies to them; setEnabledProtocols throws IllegalArgumentException if the socket does
        // not support TLSv1.2.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
    }
}

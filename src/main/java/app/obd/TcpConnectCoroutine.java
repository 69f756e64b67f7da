/*
 * Coroutine body that opens the TCP connection for a TcpTransport on whichever dispatcher runs it.
 * It creates a socket, hands it to ObdAdapters.networkBinding, then connects with a timeout. After
 * that it publishes the socket and output stream on the transport and starts a daemon reader
 * thread over the input stream. Any failure reaches the caller unchanged.
 */
package app.obd;

import app.io.StreamReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TcpConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TcpTransport connection;

    public TcpConnectCoroutine(TcpTransport tcpTransport, Continuation continuation) {
        super(2, continuation);
        this.connection = tcpTransport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body straight away.
        return ((TcpConnectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TcpConnectCoroutine(this.connection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            Socket socket = new Socket();
            // networkBinding gets the socket before connect, so anything it sets on the socket
            // applies to the connection attempt.
            ObdAdapters.networkBinding.invoke(socket);
            TcpTransport tcpTransport = this.connection;
            try {
                // Waits at most 10000 ms for the connection to be established.
                socket.connect(new InetSocketAddress(tcpTransport.host, tcpTransport.port), 10000);
            } catch (IOException connectError) {
                // A failed connect closes the socket, so no attempt leaves one open.
                try { socket.close(); } catch (IOException ignored) { }
                throw connectError;
            }
            // The socket and output are stored only after a successful connect, so a failed
            // attempt leaves the transport's fields as they were.
            tcpTransport.socket = socket;
            tcpTransport.output = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
            Thread thread = new Thread(new StreamReader(inputStream, 2, tcpTransport));
            // A daemon thread does not keep the JVM alive, so a blocked read on this socket cannot
            // hold up shutdown.
            thread.setDaemon(true);
            thread.start();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Adapter that talks to a remote endpoint over TCP at a fixed host and port. readChunk runs
 * TcpConnectCoroutine, handleBytes runs TcpWriteCoroutine and sendRequest runs CloseSocketAction,
 * each on the IO dispatcher. The connect step fills socket and output, and the write step reads
 * output, so a connect must come before any write.
 */
package app.obd;

import java.io.OutputStream;
import java.net.Socket;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TcpTransport extends BaseProtocolAdapter {
    public final String host;
    public final int port;
    /**
     * Null until TcpConnectCoroutine connects, then set to the connected socket together with its
     * output stream.
     */
    public Socket socket;
    public OutputStream output;

    public TcpTransport(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "host");
        this.host = str;
        this.port = i;
    }

    @Override
    public final Object sendRequest(Continuation continuationG) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object objWithContext = BuildersKt.withContext(dispatcher, new CloseSocketAction(this, null), continuationG);
        // If withContext suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends as well. A completed call is reported as Unit.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    @Override
    public final String getPeerName() {
        // For example, host h and port 35000 give "TCP h:35000".
        return "TCP " + this.host + ":" + this.port;
    }

    @Override
    public final Object readChunk(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object objWithContext = BuildersKt.withContext(dispatcher, new TcpConnectCoroutine(this, null), continuation);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    @Override
    public final Object handleBytes(byte[] bArr, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object objWithContext = BuildersKt.withContext(dispatcher, new TcpWriteCoroutine(this, bArr, null), continuation);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }
}

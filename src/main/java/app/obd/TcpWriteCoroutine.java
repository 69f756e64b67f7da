/*
 * Coroutine body that writes one byte array to a TcpTransport's output stream and then flushes it.
 * It reads the transport's output field at each step, so TcpConnectCoroutine must have run first.
 * With no stream it fails with NullPointerException, and I/O errors reach the caller unchanged.
 */
package app.obd;

import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TcpWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TcpTransport connection;
    public final byte[] payload;

    public TcpWriteCoroutine(TcpTransport tcpTransport, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.connection = tcpTransport;
        this.payload = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TcpWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance receives the same payload array reference, so changes made to the array
        // before the write runs are what gets sent.
        return new TcpWriteCoroutine(this.connection, this.payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            TcpTransport tcpTransport = this.connection;
            OutputStream outputStream = tcpTransport.output;
            Intrinsics.checkNotNull(outputStream);
            outputStream.write(this.payload);
            OutputStream outputStream2 = tcpTransport.output;
            Intrinsics.checkNotNull(outputStream2);
            // Flushing pushes any buffered bytes out to the socket now rather than leaving them in
            // the stream.
            outputStream2.flush();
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

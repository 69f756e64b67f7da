/*
 * Closing the socket runs as a suspend lambda of two arguments: invoke asks create for a fresh
 * instance bound to the same TcpTransport and the given continuation, then runs its body directly
 * with Unit.
 */
package app.obd;

import java.net.Socket;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that closes the socket of its TcpTransport; a failing close is ignored.
 */
public final class CloseSocketAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TcpTransport connection;

    public CloseSocketAction(TcpTransport tcpTransport, Continuation continuation) {
        // Arity 2 matches Function2; the scope argument is not kept.
        super(2, continuation);
        this.connection = tcpTransport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseSocketAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseSocketAction(this.connection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed into the body is rethrown here, before the socket is touched.
        ResultKt.throwOnFailure(obj);
        // The field is read when the body runs, so a transport without a socket just returns Unit.
        Socket socket = this.connection.socket;
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}

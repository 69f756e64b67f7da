package app.core;

import android.net.Network;
import java.io.IOException;
import java.net.Socket;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Socket hook run before each adapter connect (ObdAdapters.networkBinding). Kind 0 binds the
 * socket to the Wi-Fi network the search found, so adapter traffic does not leave on mobile data;
 * with no network, or when binding fails, the socket stays on the default route.
 */
public final class NetworkBinding implements Function1 {
    public final int kind;
    public final Network network;

    public NetworkBinding(int kind, Network network) {
        this.kind = kind;
        this.network = network;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default:
                Socket socket = (Socket) obj;
                if (network != null) {
                    try {
                        network.bindSocket(socket);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

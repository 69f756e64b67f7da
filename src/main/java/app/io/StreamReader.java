package app.io;

import app.i18n.Messages;
import app.obd.LinkConnection;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import kotlin.Pair;

/**
 * Reader thread of a stream transport (kind 1 Bluetooth SPP, kind 2 TCP): hands every chunk read to
 * the link and marks the link lost on end of stream or a read error.
 */
public final class StreamReader implements Runnable {
    public final InputStream input;
    public final int kind;
    public final LinkConnection connection;

    public StreamReader(InputStream input, int kind, LinkConnection connection) {
        this.input = input;
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int n = this.input.read(buffer);
                if (n < 0) {
                    this.connection.markLinkLost(Messages.text("transport.closed"));
                    return;
                }
                if (n > 0) {
                    this.connection.feed(Arrays.copyOf(buffer, n));
                }
            }
        } catch (IOException e) {
            this.connection.markLinkLost(Messages.text("transport.read_error", new Pair("err", e.getMessage())));
        }
    }
}

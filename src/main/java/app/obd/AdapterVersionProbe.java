/*
 * Probes a network adapter for its identity string. invoke builds a fresh copy through create and
 * runs invokeSuspend on it. That body opens a socket, passes it to ObdAdapters.networkBinding,
 * connects and sends one command. It then gathers the reply until a prompt arrives or the read
 * deadline passes, collapses it to single-spaced words and returns it only if
 * ObdAdapters.isKnownAdapter accepts it, otherwise null. The work blocks the calling thread and
 * never suspends.
 */
package app.obd;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Connects to an adapter, sends {@code ATI} and returns the answer when it names a known adapter,
 * otherwise {@code null}.
 */
public final class AdapterVersionProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope that create stores; invokeSuspend does not read it.
     */
    public Object L$0;
    public final String $host;
    public final int $port;
    public final int $connectMs;
    public final int $readMs;

    public AdapterVersionProbe(String host, int port, int connectMs, int readMs, Continuation continuation) {
        super(2, continuation);
        this.$host = host;
        this.$port = port;
        this.$connectMs = connectMs;
        this.$readMs = readMs;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds its own instance from the captured host, port and timeouts, so one
        // probe object can be run more than once.
        return ((AdapterVersionProbe) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        AdapterVersionProbe adapterVersionProbe = new AdapterVersionProbe(this.$host, this.$port, this.$connectMs, this.$readMs, continuation);
        adapterVersionProbe.L$0 = scope;
        return adapterVersionProbe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any socket is opened.
        ResultKt.throwOnFailure(result);
        Socket socket = new Socket();
        String version = null;
        try {
            // The hook receives the socket before connect is called.
            ObdAdapters.networkBinding.invoke(socket);
            socket.connect(new InetSocketAddress(this.$host, this.$port), this.$connectMs);
            // Each read waits at most 200 ms so the loop can re-check the overall deadline; the
            // last read can end up to about 200 ms past readMs.
            socket.setSoTimeout(200);
            OutputStream outputStream = socket.getOutputStream();
            byte[] bytes = "ATI\r".getBytes(Charsets.US_ASCII);
            outputStream.write(bytes);
            outputStream.flush();
            StringBuilder response = new StringBuilder();
            byte[] buffer = new byte[256];
            long deadline = System.currentTimeMillis() + this.$readMs;
            // Read until the prompt arrives, the stream ends or the time is up
            while (!StringsKt.contains(response, '>', false) && System.currentTimeMillis() < deadline) {
                int read;
                try {
                    read = socket.getInputStream().read(buffer);
                } catch (SocketTimeoutException e) {
                    // A read timeout counts as zero bytes, and the loop goes on while time
                    // remains.
                    read = 0;
                }
                if (read < 0) {
                    break;
                } else if (read > 0) {
                    response.append(new String(buffer, 0, read, Charsets.UTF_8));
                }
            }
            String text = response.toString();
            // Example: the reply "OBD  II\r\r>" becomes "OBD  II  " and, after trimming, "OBD
            // II"; the split below then turns the inner run of spaces into one.
            String trimmed = StringsKt.trim(StringsKt.replace(StringsKt.replace(text, "\r", " ", false), ">", "", false)).toString();
            Pattern pattern = Pattern.compile("\\s+");
            // A limit of 0 leaves the split uncapped.
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(trimmed);
            List words;
            if (!matcher.find()) {
                words = CollectionsKt.listOf(trimmed.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(trimmed.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                words = parts;
            }
            // A limit of -1 means nothing is truncated, so every word is kept and joined by single
            // spaces.
            String joined = CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
            if (ObdAdapters.isKnownAdapter(joined)) {
                version = joined;
            }
        } catch (Exception e) {
            // A failed probe yields no version
        } finally {
            try {
                // Closing runs on every path, and a close error is caught so it cannot replace the
                // result.
                socket.close();
            } catch (Throwable closeError) {
                ResultKt.createFailure(closeError);
            }
        }
        return version;
    }
}

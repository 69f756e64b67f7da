/*
 * Two-argument callback that formats template with the values i and n, taken from its Integer
 * arguments. It passes the resulting message to sink and returns Unit.
 */
package app.obd;

import app.i18n.Messages;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogWriter implements Function2 {
    public final Function1 sink;
    public final String template;

    public LogWriter(String template, Function1 sink) {
        this.sink = sink;
        this.template = template;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair[] pairs = new Pair[2];
        Integer index = (Integer) obj;
        // These unboxing calls make a null argument fail with NullPointerException before anything
        // is formatted or sent.
        index.intValue();
        Integer count = (Integer) obj2;
        count.intValue();
        pairs[0] = new Pair("i", index);
        pairs[1] = new Pair("n", count);
        String message = Messages.format(this.template, pairs);
        this.sink.invoke(message);
        return Unit.INSTANCE;
    }
}

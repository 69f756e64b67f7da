/*
 * Extends Kotlin's ContinuationImpl, passing the completion to super, and keeps a fixed owner
 * reader plus public mutable fields; on each resume invokeSuspend records the value and calls back
 * into readFreezeFrame with itself.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stato della funzione sospesa ObdReader2.readFreezeFrame.
public final class LoadContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public Iterator iterator;
    public Object current;
    public ObdReader2 step;
    public final ObdReader2 owner;
    public Object result;
    public Elm327Session request;

    public int label;
    public Set keys;
    public SensorDefinition item;

    public LoadContinuation(ObdReader2 reader, ContinuationImpl completion) {
        super(completion);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only sets the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFreezeFrame(null, null, this);
    }
}

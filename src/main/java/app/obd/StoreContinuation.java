/*
 * Holds resumable state for readSupportedPids: the completion goes to the ContinuationImpl super
 * constructor, owner is fixed, and invokeSuspend stores the value, sets the sign bit of label and
 * re-enters the reader.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stato della funzione sospesa ObdReader2.readSupportedPids.
public final class StoreContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public Iterator iterator;
    public ObdReader2 step;
    public final ObdReader2 owner;
    public Object result;
    public Elm327Session request;

    public int label;

    public StoreContinuation(ObdReader2 reader, ContinuationImpl completion) {
        super(completion);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; this object is the only input passed.
        return this.owner.readSupportedPids(null, null, this);
    }
}

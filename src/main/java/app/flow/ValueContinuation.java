/*
 * Saves the state of ByteReader.readValue across a suspension. A resume stores the outcome in
 * value and calls readValue again with this object, so it continues from label. The result field
 * carries an r0_2 across the same suspension.
 */
package app.flow;

import A2.r0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public r0_2 result;
    public final ByteReader reader;
    public Object value;
    public int label;

    public ValueContinuation(ByteReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.reader.readValue(0L, null, this);
    }
}

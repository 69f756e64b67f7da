package app.flow;

import A2.r0_2;

import k2.a_2;
import k2.c_2;

/**
 * Continuation state for ByteReader.readValue; result, value and label carry its progress across
 * suspensions.
 */
public final class ValueContinuation extends c_2 {
    public r0_2 result;
    public final ByteReader reader;
    public Object value;
    public int label;

    public ValueContinuation(ByteReader reader, a_2 completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object l(Object value) {
        this.value = value;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.reader.readValue(0L, null, this);
    }
}

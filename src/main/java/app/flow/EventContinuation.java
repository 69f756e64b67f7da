package app.flow;

import k2.a_2;
import k2.c_2;

/**
 * Continuation state for ByteReader.readEvents; value and label carry its progress, with no result
 * slot.
 */
public final class EventContinuation extends c_2 {
    public final ByteReader reader;
    public Object value;
    public int label;

    public EventContinuation(ByteReader reader, a_2 completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object l(Object value) {
        this.value = value;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.reader.readEvents(0L, null, this);
    }
}

/*
 * Saves the state of ByteReader.readEvents across a suspension, so that a resume calls readEvents
 * again with this object and it continues from the recorded label.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public final ByteReader reader;
    /**
     * Outcome passed in when the call resumes.
     */
    public Object value;
    public int label;

    public EventContinuation(ByteReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.reader.readEvents(0L, null, this);
    }
}

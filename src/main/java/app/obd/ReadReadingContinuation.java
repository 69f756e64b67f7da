/*
 * Suspension state for ObdSession readReading. When resumed it saves the delivered value, sets the
 * label's sign bit and calls readReading with itself as the continuation.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#readReading} after a suspension. */
public final class ReadReadingContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public Object result;
    public int label;
    public final ObdSession handler;

    public ReadReadingContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.readReading(this);
    }
}

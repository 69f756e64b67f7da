package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link RemoteSession#readReading} after a suspension. */
public final class ReadReadingContinuation extends ContinuationImpl {
    public RemoteSession savedHandler;
    public Object result;
    public int label;
    public final RemoteSession handler;

    public ReadReadingContinuation(RemoteSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes readReading treat the call as a resumption, using the state
        // saved here.
        this.label |= 0x80000000;
        return this.handler.readReading(this);
    }
}

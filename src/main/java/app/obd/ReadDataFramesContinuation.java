/*
 * Keeps an ObdReader readDataFrames call's state while it is suspended: an Elm327Session, a frame
 * list, an Iterator and the current Pair. invokeSuspend records the delivered value and re-enters
 * readDataFrames with this object.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdReader#readDataFrames} after a suspension. */
public final class ReadDataFramesContinuation extends ContinuationImpl {
    public ObdReader savedHandler;
    public Elm327Session session;
    public List frames;
    public Iterator iterator;
    public Pair pair;
    public Object result;
    public int label;
    public final ObdReader handler;

    public ReadDataFramesContinuation(ObdReader handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of this object.
        this.label |= 0x80000000;
        return this.handler.readDataFrames(null, this);
    }
}

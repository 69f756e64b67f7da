/*
 * Suspended state of Tp20Channel sendMessage: the message bytes, a frame list, an Iterator, an
 * index and two Ref.ObjectRef holders. The holders let values be changed in place and still be
 * seen after a suspension. invokeSuspend stores the resumed value and calls sendMessage with
 * itself.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/** Resumes {@link Tp20Channel#sendMessage} after a suspension. */
public final class SendMessageContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public byte[] message;
    public List frames;
    public Ref.ObjectRef counterRef;
    public Iterator iterator;
    public Ref.ObjectRef stateRef;
    public int index;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public SendMessageContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.sendMessage(null, this);
    }
}

package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;
import runtime.Request;

/**
 * Holds readPidMask state between suspensions. The L fields keep its locals alive across
 * resumptions.
 */
public final class ModuleEntryContinuation extends ContinuationImpl {
    public ObdReader2 L$0;
    public Elm327Session L$1;
    public String L$2;
    public Map L$3;
    public Request L$4;
    public Object result;
    public int label;
    public final ObdReader2 this$0;

    public ModuleEntryContinuation(ObdReader2 obdReader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so readPidMask continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readPidMask(null, null, this);
    }
}

/*
 * Saved state of ObdReader2.readSensors between suspensions; map and tempItem keep working values
 * across resumes.
 */
package app.obd;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Map map;
    public Object tempItem;
    public int label;
    public Object result;
    public final ObdReader2 this$0;

    public MapContinuation(ObdReader2 obdReader2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdReader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume before readSensors is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readSensors(null, this);
    }
}

/*
 * Suspended state of ObdSession2 connect, with many Object, String and Integer slots plus an int
 * step, all of which survive between suspensions. invokeSuspend stores the value the suspension
 * delivered, sets the sign bit of label and calls connect again with itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession2#connect} after a suspension. */
public final class VehicleConnectContinuation extends ContinuationImpl {
    public ObdSession2 savedHandler;
    public Object input;
    public Object output;
    public Object pending;
    public Object current;
    public Object previous;
    public Object extra;
    public Object context;
    public String name;
    public String description;
    public String version;
    public Integer count;
    public String detail;
    public int step;
    public Object result;
    public int label;
    public final ObdSession2 handler;

    public VehicleConnectContinuation(ObdSession2 handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.connect(null, null, this);
    }
}

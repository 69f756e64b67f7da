package app.obd;

import java.util.Set;

public final class CodecFunction implements q2.c_2 {
    public final int kind;
    public final int code;
    public final Object target;

    /**
     * Kind 1: the argument is a Boolean, and the set inside mutableState is replaced through
     * setValue.
     */
    public CodecFunction(int code, K.c0_2 mutableState) {
        this.kind = 1;
        this.code = code;
        this.target = mutableState;
    }

    /**
     * Kind 0: the argument is an Integer reason code, and code is the service byte in the reply.
     */
    public CodecFunction(Elm327Emulator elm327Emulator, int code) {
        this.kind = 0;
        this.target = elm327Emulator;
        this.code = code;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.code;
        // Only the constructors set kind, so the default branch handles kind 1.
        switch (this.kind) {
            case 0:
                // negative response: 0x7F, service, reason code
                return a.a_2.y(Elm327Emulator.onLoad(new int[]{127, i, ((Number) obj).intValue()}));
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                K.c0_2 mutableState = (K.c0_2) this.target;
                Set set = (Set) mutableState.getValue();
                mutableState.setValue(booleanValue ? f2.B_2.d0(set, i) : f2.B_2.c0(set, i));
                return e2.n_2.a;
        }
    }
}

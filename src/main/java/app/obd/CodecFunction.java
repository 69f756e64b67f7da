/*
 * A one-argument function whose behaviour is picked by kind. Kind 0 turns a number into a
 * negative-response byte list for the emulator. Kind 1 adds code to, or removes it from, a set
 * held in Compose state. Each constructor fixes kind, so target's type always matches the cast in
 * the branch that uses it.
 */
package app.obd;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class CodecFunction implements Function1 {
    public final int kind;
    public final int code;
    public final Object target;

    public CodecFunction(int code, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.code = code;
        this.target = mutableState;
    }

    public CodecFunction(Elm327Emulator elm327Emulator, int code) {
        this.kind = 0;
        this.target = elm327Emulator;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.code;
        switch (this.kind) {
            case 0:
                // negative response: 0x7F, service, reason code
                return CollectionsKt.listOf(Elm327Emulator.toBytes(new int[]{127, i, ((Number) obj).intValue()}));
            default:
                // True adds code and false removes it; plus and minus build a new set, which then
                // replaces the state value.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                Set set = (Set) mutableState.getValue();
                mutableState.setValue(booleanValue ? SetsKt.plus(set, i) : SetsKt.minus(set, i));
                return Unit.INSTANCE;
        }
    }
}

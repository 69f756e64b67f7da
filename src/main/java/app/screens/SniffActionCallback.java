package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Start of the CAN sniff (kind 2): the chosen filter preset and, for "custom", the request and
 * response ids typed in hex. An id that does not parse leaves the custom range out.
 */
public final class SniffActionCallback implements Function0 {
    public final int kind;
    public final MutableState presetState;
    public final DiagViewModel viewModel;
    public final MutableState requestIdState;
    public final MutableState responseIdState;

    public SniffActionCallback(int kind, MutableState presetState, DiagViewModel viewModel, MutableState requestIdState, MutableState responseIdState) {
        this.kind = kind;
        this.presetState = presetState;
        this.viewModel = viewModel;
        this.requestIdState = requestIdState;
        this.responseIdState = responseIdState;
    }

    @Override
    public final Object invoke() {
        String preset = (String) this.presetState.getValue();
        Integer request = StringsKt.toIntOrNull(StringsKt.trim((String) this.requestIdState.getValue()).toString(), 16);
        Integer response = StringsKt.toIntOrNull(StringsKt.trim((String) this.responseIdState.getValue()).toString(), 16);
        Pair range = preset.equals("custom") && request != null && response != null ? new Pair(request, response) : null;
        this.viewModel.startSniff(preset, range);
        return Unit.INSTANCE;
    }
}

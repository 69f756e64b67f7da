package app.screens;

import app.i18n.Messages;
import app.obd.ScanResult2;
import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The vehicle screen's status rows. Kind 0 draws the card body: a title, then one labelled row per
 * (title, text, level) triple with the text in the level's colour. Any other kind is the list item
 * that wraps kind 0 in a card. The title names the fault read when answers is set, else the MIL.
 */
public final class VehicleStatusContent implements Function3 {
    public final int kind;
    public final List rows;
    public final ScanResult2 answers;
    public final DiagViewModel viewModel;

    public VehicleStatusContent(List rows, ScanResult2 answers, DiagViewModel viewModel, int kind) {
        this.kind = kind;
        this.rows = rows;
        this.answers = answers;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Number) flags).intValue();
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) scope, "$this$AppCard");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        ComposeUtilsKt.CaptionText(Messages.get(answers != null ? "results.title" : "tile.mil"), composer1, 0);
                        for (Object row : rows) {
                            Triple triple = (Triple) row;
                            long color = ComposeCalls.unbox_impl((androidx.compose.ui.graphics.Color) ComposeUtilsKt.getToneColors((StatusLevel) triple.getThird()).getSecond());
                            GarageScreens.labeledText((String) triple.getFirst(), (String) triple.getSecond(), color, composer1, 0, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) scope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1460321287, true, new VehicleStatusContent(rows, answers, viewModel, 0), composer1, 54), composer1, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}

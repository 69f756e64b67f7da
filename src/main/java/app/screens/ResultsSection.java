/*
 * Draws the exported-files card through one Function3 whose kind picks the role. The default kind
 * is a lazy-list item that builds a ClickableChip. As the chip's content it passes a new
 * ResultsSection of kind 0, which draws the body inside the card's ColumnScope. So both kinds work
 * together for one card, the item creating the body each time it composes. The body reads
 * viewModel.results on each pass. The share button's handler is a DiagnosticsActions of kind 4
 * built from the same view model and context.
 */
package app.screens;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.i18n.Messages;
import app.ui.util.ComposeUtilsKt;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Files the last capture exported: kind 0 is the card body (one line per file name and the share
 * button), any other kind the lazy list item holding the card.
 */
public final class ResultsSection implements Function3 {
    public final int kind;
    public final DiagViewModel viewModel;
    public final Context context;

    public ResultsSection(DiagViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        DiagViewModel viewModel = this.viewModel;
        Context context = this.context;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((ColumnScope) o, "$this$AppCard");
                    // When the changed bits say the inputs are unchanged and the composer allows
                    // skipping, the previous output is kept and nothing below is run.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list is read at composition time and cast to List<File>. An empty
                        // list draws no name lines, but the share button still appears.
                        for (File file : (List<File>) viewModel.results.getValue()) {
                            ComposeUtilsKt.LabelText(file.getName(), null, composer, 0, 2);
                        }
                        composer.startReplaceGroup(1918036151);
                        // changedInstance is called for both inputs with a non-short-circuit OR,
                        // so both are compared on every pass.
                        boolean changedInputs = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object onShare = composer.rememberedValue();
                        // A new handler is made only on the first pass or when the view model or
                        // context instance changes. Otherwise the remembered one is reused, so
                        // recompositions do not create new lambdas.
                        if (changedInputs || onShare == Composer.Companion.getEmpty()) {
                            onShare = new DiagnosticsActions(viewModel, context, 4);
                            composer.updateRememberedValue(onShare);
                        }
                        composer.endReplaceGroup();
                        ButtonKt.TextButton((Function0) onShare, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-705118236, true,
                                        new ButtonLabelContent(Messages.tr("sniff.share"), 0), composer, 54),
                                composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((LazyItemScope) o, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The chip's content is a ResultsSection of kind 0 with the same view
                        // model and context, remembered under its own key.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(1356032581, true,
                                        new ResultsSection(viewModel, context, 0), composer, 54), composer, 1572864, 63);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Lets Compose call LabelText again through a stored Function2 that receives the composer. The
 * text, modifier and default mask are kept as they were first passed.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one LabelText call so it can be made again with the same text and flags.
 */
public final class LabelTextRecompose implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int $default;

    public LabelTextRecompose(String text, Modifier modifier, int changed, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // Setting bit 1 of the stored flags before updateChangedFlags makes the repeated call draw
        // rather than skip. $default goes through unchanged, so any argument that was left out
        // takes its default again.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.LabelText(this.text, this.modifier, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}

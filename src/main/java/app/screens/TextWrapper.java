package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for two call shapes. Kind 0 stores a FontWeight style in extra and repeats StyledText.
 * Kind 1 stores a String in extra and repeats GarageScreens.labeledText. extra is typed Comparable
 * so it can hold either. The cast in invoke is valid only because kind is fixed by the constructor
 * used.
 */
public final class TextWrapper implements Function2 {
    public final int kind;
    public final String text;
    public final long color;
    public final int changed;
    public final int defaultMask;
    public final Comparable extra;

    public TextWrapper(String text, long color, FontWeight style, int changed, int defaultMask) {
        kind = 0;
        this.text = text;
        this.color = color;
        this.extra = style;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Unlike the kind-0 constructor, extra comes before color here, so a call must match this
     * order.
     */
    public TextWrapper(String text, String extra, long color, int changed, int defaultMask) {
        kind = 1;
        this.text = text;
        this.extra = extra;
        this.color = color;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        switch (kind) {
            case 0:
                {
                    Composer composer1 = (Composer) composer;
                    ((Integer) marker).getClass();
                    // changed always gains bit 1 before it goes to updateChangedFlags, and marker is only
                    // cast to Integer.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    FontWeight style = (FontWeight) this.extra;
                    int defaultMask1 = this.defaultMask;
                    ComposeUtilsKt.StyledText(this.text, this.color, style, composer1, changedFlags, defaultMask1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer1 = (Composer) composer;
                    ((Integer) marker).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String text1 = this.text;
                    long color1 = this.color;
                    int defaultMask1 = this.defaultMask;
                    GarageScreens.labeledText(text1, (String) this.extra, color1, composer1, changedFlags, defaultMask1);
                    return Unit.INSTANCE;
                }
        }
    }
}

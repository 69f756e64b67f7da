package app.screens;

import app.ui.util.ComposeUtilsKt;

/**
 * Holds every argument of one ClickableChip call so that invoke can repeat the call with a new
 * composer. The marker argument is only cast to Integer and is not otherwise used.
 */
public final class CardAnimationWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long color;
    public final int flags;
    public final int padding;
    public final int spacing;
    public final androidx.compose.runtime.internal.ComposableLambda style;
    public final int changed;
    public final int defaultMask;

    public CardAnimationWrapper(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, long color, int flags, int padding, int spacing,
            androidx.compose.runtime.internal.ComposableLambda style, int changed, int defaultMask) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.color = color;
        this.flags = flags;
        this.padding = padding;
        this.spacing = spacing;
        this.style = style;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) marker).getClass();
        // changed always has bit 1 set before it goes to updateChangedFlags, whatever the caller passed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        androidx.compose.runtime.internal.ComposableLambda style1 = this.style;
        int defaultMask1 = this.defaultMask;
        ComposeUtilsKt.ClickableChip(modifier, onClick, color, flags, this.padding, spacing, style1, composer1,
                changedFlags, defaultMask1);
        return kotlin.Unit.INSTANCE;
    }
}

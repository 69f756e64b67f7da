package app.screens;

import app.ui.util.ComposeUtilsKt;

/**
 * Holds every argument of one ClickableChip call so that invoke can repeat the call with a new
 * composer. The marker argument is only cast to Integer and is not otherwise used.
 */
public final class CardAnimationWrapper implements kotlin.jvm.functions.Function2 {
    public final W.o_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long color;
    public final int flags;
    public final int padding;
    public final int spacing;
    public final S.a_2 style;
    public final int changed;
    public final int defaultMask;

    public CardAnimationWrapper(W.o_2 modifier, kotlin.jvm.functions.Function0 onClick, long color, int flags, int padding, int spacing,
            S.a_2 style, int changed, int defaultMask) {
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
        K.p_2 composer1 = (K.p_2) composer;
        ((Integer) marker).getClass();
        // changed always has bit 1 set before it goes to K.d_2.U, whatever the caller passed.
        int changedFlags = K.d_2.U(changed | 1);
        S.a_2 style1 = this.style;
        int defaultMask1 = this.defaultMask;
        ComposeUtilsKt.ClickableChip(modifier, onClick, color, flags, this.padding, spacing, style1, composer1,
                changedFlags, defaultMask1);
        return kotlin.Unit.INSTANCE;
    }
}

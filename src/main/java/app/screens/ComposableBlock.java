/*
 * Holds every argument of one ScreenScaffold call and replays that call, unchanged, whenever it is
 * invoked with a composer.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;

public final class ComposableBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 action;
    public final Function3 content;
    public final Function3 trailing;
    public final Function2 footer;
    public final Function1 layout;
    public final int flagsA;
    public final int flagsB;

    public ComposableBlock(String title, String subtitle, Function0 action, Function3 content, Function3 trailing, Function2 footer, Function1 layout, int i, int i2) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.content = content;
        this.trailing = trailing;
        this.footer = footer;
        this.layout = layout;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The composer comes first; the Integer that follows is read and then ignored, because the
        // captured flags are used instead.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Setting bit 0 (value 1) before updateChangedFlags marks the replay as forced; it is the
        // bit that must be clear for skip tests such as (flags & 17) == 16 to pass.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        Function1 layout = this.layout;
        // flagsB goes through untouched as the scaffold's last argument.
        int i = this.flagsB;
        ComposeUtilsKt.ScreenScaffold(title, subtitle, action, content, this.trailing, footer, layout, composer, changed, i);
        return Unit.INSTANCE;
    }
}

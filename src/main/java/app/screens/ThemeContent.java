/*
 * Passes a theme's content slot through to the wrapped composable lambda, skipping when the
 * composer allows it.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MaterialTheme content: kind 1 runs the app content that AppTheme wraps.
 */
public final class ThemeContent implements Function2 {
    public final ComposableLambda content;
    public final int kind;

    public ThemeContent(ComposableLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // A lambda with no parameters uses mask 3 for its skip test, not the 17 of item lambdas.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes changed flags 0, so the content makes its own skip decisions.
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds two composable lambdas once, in the static initializer, from the EmptyContent and
 * BackButton entries of ScreenContent3, so callers share these same instances instead of creating
 * new ones.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;

    static {
        ScreenContent3 primary = ScreenContent3.EmptyContent;
        primaryContent = ComposableLambdaKt.composableLambdaInstance(-1582467726, false, primary);
        ScreenContent3 secondary = ScreenContent3.BackButton;
        secondaryContent = ComposableLambdaKt.composableLambdaInstance(1410087865, false, secondary);
    }
}

package app.screens;

/**
 * Implements DisposableEffectResult with an empty dispose(), for places that need a callback but no action.
 */
public final class NoOpCallback implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}

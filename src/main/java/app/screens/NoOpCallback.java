package app.screens;

/**
 * Implements K.I_2 with an empty a(), for places that need a callback but no action.
 */
public final class NoOpCallback implements K.I_2 {
    @Override
    public final void a() {
    }
}

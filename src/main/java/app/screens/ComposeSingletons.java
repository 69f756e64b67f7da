package app.screens;

import S.a_2;

/**
 * Built once when the class loads, so every use shares these two content instances.
 */
public abstract class ComposeSingletons {
    public static final a_2 primaryContent;
    public static final a_2 secondaryContent;

    static {
        ScreenContent3 primary = ScreenContent3.primary;
        primaryContent = new a_2(-1582467726, false, primary);
        ScreenContent3 secondary = ScreenContent3.secondary;
        secondaryContent = new a_2(1410087865, false, secondary);
    }
}

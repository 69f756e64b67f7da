package app.screens;

/**
 * ARGB colour palette.
 */
public abstract class AppColors {
    /**
     * Every colour is passed through d0.K_2.d from a long literal. The literals exceed
     * Integer.MAX_VALUE, so as int literals they would not compile.
     */
    public static final long blue;
    public static final long lightBlue;
    public static final long paleBlue;
    public static final long palePink;
    public static final long navy;
    public static final long coral;
    public static final long green;
    public static final long amber;
    public static final long nearBlack;
    public static final long translucentInk;
    public static final long ink;
    public static final long offWhite;
    public static final long slate;
    public static final long steelNavy;
    public static final long deepNavy;
    public static final long maroon;
    public static final long charcoal;
    public static final long midnight;
    public static final long darkOlive;
    public static final long darkBlue;
    public static final long skyBlue;
    public static final long royalBlue;
    public static final long crimson;
    public static final long cobalt;
    public static final long darkGreen;
    public static final long mint;
    public static final long darkBrown;
    public static final long gold;
    public static final long nightBlue;
    public static final long blackBlue;
    public static final long slateGrey;
    /**
     * ZERO is a compile-time constant, so uses of it are copied into callers at compile time.
     */
    public static final int ZERO = 0;

    static {
        blue = d0.K_2.d(4281306111L);
        lightBlue = d0.K_2.d(4288465407L);
        paleBlue = d0.K_2.d(4292733951L);
        palePink = d0.K_2.d(4294951620L);
        navy = d0.K_2.d(4278861201L);
        coral = d0.K_2.d(4294924895L);
        green = d0.K_2.d(4282244228L);
        amber = d0.K_2.d(4294948167L);
        nearBlack = d0.K_2.d(4278519823L);
        translucentInk = d0.K_2.d(3859617318L);
        ink = d0.K_2.d(4279047718L);
        offWhite = d0.K_2.d(4293456124L);
        // slate and slateGrey are built from the same literal and hold equal values. Changing one
        // does not change the other.
        slate = d0.K_2.d(4287472320L);
        steelNavy = d0.K_2.d(4280171110L);
        deepNavy = d0.K_2.d(4279382108L);
        maroon = d0.K_2.d(4282192920L);
        charcoal = d0.K_2.d(4279903027L);
        midnight = d0.K_2.d(4279180080L);
        darkOlive = d0.K_2.d(4281213448L);
        darkBlue = d0.K_2.d(4279576906L);
        skyBlue = d0.K_2.d(4284130815L);
        royalBlue = d0.K_2.d(4280249056L);
        crimson = d0.K_2.d(4291310138L);
        cobalt = d0.K_2.d(4279916228L);
        darkGreen = d0.K_2.d(4279184932L);
        mint = d0.K_2.d(4286571454L);
        darkBrown = d0.K_2.d(4281542156L);
        gold = d0.K_2.d(4293969518L);
        nightBlue = d0.K_2.d(4279245873L);
        blackBlue = d0.K_2.d(4278717978L);
        slateGrey = d0.K_2.d(4287472320L);
    }
}

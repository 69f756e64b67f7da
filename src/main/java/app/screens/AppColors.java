/*
 * Defines a fixed colour palette as static long values, then a set of role names that each copy
 * one palette entry. All values are built once in the static initializer. The palette fields come
 * first, each made from an ARGB literal through ColorKt.Color, and the role fields follow because
 * they read the palette. Many roles share one palette entry. Editing a palette literal therefore
 * recolours every role that copies it, while pointing a role at another palette field changes only
 * that role.
 */
package app.screens;

/**
 * ARGB colour palette.
 */
public abstract class AppColors {
    /**
     * Every colour is passed through ColorKt.Color from a long literal. The literals exceed
     * Integer.MAX_VALUE, so as int literals they would not compile.
     */
    public static final long blue;
    /**
     * The palette fields are blank finals. Each one gets its value exactly once in the static
     * block, and leaving one unassigned there would not compile.
     */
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
    /*
     * Roles, each one of the palette colours above.
     */
    public static final long accent;
    /**
     * The role fields are also blank finals, assigned after the palette. Several of them hold the
     * same value under different names: text, textPrimary, onSurface, titleText, titleColor and
     * badgeContent all end up as offWhite.
     */
    public static final long accentBackground;
    public static final long accentIcon;
    public static final long primary;
    public static final long button;
    public static final long buttonHighlighted;
    public static final long background;
    public static final long barBackground;
    public static final long surface;
    public static final long surfaceVariant;
    public static final long cardBackground;
    public static final long tileBackground;
    public static final long panel;
    public static final long textPrimary;
    public static final long text;
    public static final long onSurface;
    public static final long titleText;
    public static final long titleColor;
    public static final long badgeContent;
    public static final long textSecondary;
    public static final long secondaryText;
    public static final long textMuted;
    public static final long muted;
    public static final long neutral;
    public static final long unselectedOption;
    public static final long hintText;
    public static final long hintBackground;
    public static final long outline;
    public static final long dividerColor;
    public static final long stepBadgeBorder;
    public static final long progressTrack;
    public static final long trackColor;
    public static final long track;
    public static final long gradientMiddle;
    public static final long gradientEnd;
    public static final long error;
    public static final long danger;
    public static final long highlight;
    public static final long highlightBackground;
    public static final long removeLabel;
    public static final long removeDialogLabel;
    public static final long success;
    public static final long secondaryTone;
    public static final long secondaryToneBackground;
    public static final long warning;
    public static final long tertiaryTone;
    public static final long tertiaryToneBackground;
    public static final long mutedBackground;
    public static final long introBadgeBackground;
    public static final long stepBadgeBackground;
    public static final long sectionColor;
    public static final long groupTitle;
    public static final long garageIconTint;
    public static final long colorA;
    /**
     * Unlike the colour fields, ZERO is an int constant set at its declaration rather than in the
     * static block.
     */
    public static final int ZERO = 0;

    static {
        // Each field stores what ColorKt.Color returns for its literal, which is Compose's packed
        // colour form and not the literal itself. Comparing a field with the raw number will not
        // match.
        blue = androidx.compose.ui.graphics.ColorKt.Color(4281306111L);
        lightBlue = androidx.compose.ui.graphics.ColorKt.Color(4288465407L);
        paleBlue = androidx.compose.ui.graphics.ColorKt.Color(4292733951L);
        palePink = androidx.compose.ui.graphics.ColorKt.Color(4294951620L);
        navy = androidx.compose.ui.graphics.ColorKt.Color(4278861201L);
        coral = androidx.compose.ui.graphics.ColorKt.Color(4294924895L);
        green = androidx.compose.ui.graphics.ColorKt.Color(4282244228L);
        amber = androidx.compose.ui.graphics.ColorKt.Color(4294948167L);
        nearBlack = androidx.compose.ui.graphics.ColorKt.Color(4278519823L);
        translucentInk = androidx.compose.ui.graphics.ColorKt.Color(3859617318L);
        ink = androidx.compose.ui.graphics.ColorKt.Color(4279047718L);
        offWhite = androidx.compose.ui.graphics.ColorKt.Color(4293456124L);
        // slate and slateGrey further down are built from the same literal, so they hold equal
        // values but can be changed separately.
        slate = androidx.compose.ui.graphics.ColorKt.Color(4287472320L);
        steelNavy = androidx.compose.ui.graphics.ColorKt.Color(4280171110L);
        deepNavy = androidx.compose.ui.graphics.ColorKt.Color(4279382108L);
        maroon = androidx.compose.ui.graphics.ColorKt.Color(4282192920L);
        charcoal = androidx.compose.ui.graphics.ColorKt.Color(4279903027L);
        midnight = androidx.compose.ui.graphics.ColorKt.Color(4279180080L);
        darkOlive = androidx.compose.ui.graphics.ColorKt.Color(4281213448L);
        darkBlue = androidx.compose.ui.graphics.ColorKt.Color(4279576906L);
        skyBlue = androidx.compose.ui.graphics.ColorKt.Color(4284130815L);
        royalBlue = androidx.compose.ui.graphics.ColorKt.Color(4280249056L);
        crimson = androidx.compose.ui.graphics.ColorKt.Color(4291310138L);
        cobalt = androidx.compose.ui.graphics.ColorKt.Color(4279916228L);
        darkGreen = androidx.compose.ui.graphics.ColorKt.Color(4279184932L);
        mint = androidx.compose.ui.graphics.ColorKt.Color(4286571454L);
        darkBrown = androidx.compose.ui.graphics.ColorKt.Color(4281542156L);
        gold = androidx.compose.ui.graphics.ColorKt.Color(4293969518L);
        nightBlue = androidx.compose.ui.graphics.ColorKt.Color(4279245873L);
        blackBlue = androidx.compose.ui.graphics.ColorKt.Color(4278717978L);
        slateGrey = androidx.compose.ui.graphics.ColorKt.Color(4287472320L);
        // Roles.
        accent = blue;
        accentBackground = darkBlue;
        accentIcon = skyBlue;
        primary = blue;
        button = royalBlue;
        buttonHighlighted = blue;
        // background, barBackground, surface and cardBackground each use a different palette
        // entry. surfaceVariant, tileBackground, panel and mutedBackground all share charcoal.
        background = ink;
        barBackground = nearBlack;
        surface = midnight;
        surfaceVariant = charcoal;
        cardBackground = nightBlue;
        tileBackground = charcoal;
        panel = charcoal;
        textPrimary = offWhite;
        text = offWhite;
        onSurface = offWhite;
        titleText = offWhite;
        titleColor = offWhite;
        badgeContent = offWhite;
        // textSecondary, secondaryText, neutral and unselectedOption use slate, while textMuted
        // and muted use slateGrey. Because both come from one literal, all six currently render
        // alike.
        textSecondary = slate;
        secondaryText = slate;
        textMuted = slateGrey;
        muted = slateGrey;
        neutral = slate;
        unselectedOption = slate;
        hintText = paleBlue;
        hintBackground = deepNavy;
        // The six roles from outline down to track share steelNavy. GroupListCard draws its row
        // dividers with AppColors.steelNavy directly rather than through any of these roles, so
        // changing a role here leaves those dividers as they are.
        outline = steelNavy;
        dividerColor = steelNavy;
        stepBadgeBorder = steelNavy;
        progressTrack = steelNavy;
        trackColor = steelNavy;
        track = steelNavy;
        gradientMiddle = deepNavy;
        gradientEnd = cobalt;
        // error, danger, highlight, removeLabel and removeDialogLabel all resolve to coral; maroon
        // is used only as highlightBackground.
        error = coral;
        danger = coral;
        highlight = coral;
        highlightBackground = maroon;
        removeLabel = coral;
        removeDialogLabel = coral;
        // Each tone pairs a foreground with a background: green with darkGreen for secondaryTone,
        // and amber with darkBrown for tertiaryTone.
        success = green;
        secondaryTone = green;
        secondaryToneBackground = darkGreen;
        warning = amber;
        tertiaryTone = amber;
        tertiaryToneBackground = darkBrown;
        mutedBackground = charcoal;
        introBadgeBackground = darkBlue;
        stepBadgeBackground = darkBlue;
        sectionColor = lightBlue;
        groupTitle = lightBlue;
        // garageIconTint and accentIcon share skyBlue, which GroupListCard also reads directly for
        // its charts, so recolouring skyBlue changes all three.
        garageIconTint = skyBlue;
        // colorA is one more alias of blue, alongside accent, primary and buttonHighlighted;
        // button alone uses royalBlue.
        colorA = blue;
    }
}

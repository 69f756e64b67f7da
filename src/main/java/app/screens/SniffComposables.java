package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds prebuilt sections as static finals, so each one is created once at class load and every
 * use shares that same instance instead of building a new one per composition.
 */
public abstract class SniffComposables {
    /**
     * Every entry here passes false as the second argument and takes no per-call data. Sections
     * that capture state, such as those built in SniffScreenContent, are created per call with
     * true instead.
     */
    public static final ComposableLambda composable01 = ComposableLambdaKt.composableLambdaInstance(1183618834, false, ScreenContent3.EmptyContent);
    public static final ComposableLambda composable02 = ComposableLambdaKt.composableLambdaInstance(1182079714, false, ScreenContent3.ConnectIntroCard);
    public static final ComposableLambda composable03 = ComposableLambdaKt.composableLambdaInstance(-1507400171, false, ScreenContent3.SetModelButton);
    /**
     * Entries draw their bodies from ScreenContent3, AppScreenLambdas or TitleText. The number in
     * each name only orders the fields and does not follow the source class.
     */
    public static final ComposableLambda composable04 = ComposableLambdaKt.composableLambdaInstance(339589296, false, AppScreenLambdas.CONNECT_NONE_ITEM);
    public static final ComposableLambda composable05 = ComposableLambdaKt.composableLambdaInstance(279215975, false, AppScreenLambdas.PAIRED_HINT_ITEM);
    public static final ComposableLambda composable06 = ComposableLambdaKt.composableLambdaInstance(273530486, false, AppScreenLambdas.CANCEL_BUTTON_4);
    public static final ComposableLambda composable07 = ComposableLambdaKt.composableLambdaInstance(1803542874, false, AppScreenLambdas.MANAGE_BUTTON);
    public static final ComposableLambda composable08 = ComposableLambdaKt.composableLambdaInstance(408411308, false, AppScreenLambdas.RESTORE_BUTTON);
    public static final ComposableLambda composable09 = ComposableLambdaKt.composableLambdaInstance(-851229405, false, AppScreenLambdas.CHECK_BUTTON);
    public static final ComposableLambda composable10 = ComposableLambdaKt.composableLambdaInstance(416945621, false, ScreenContent3.ChangeBrandButton);
    public static final ComposableLambda composable11 = ComposableLambdaKt.composableLambdaInstance(364425164, false, ScreenContent3.GarageStatusCard);
    public static final ComposableLambda composable12 = ComposableLambdaKt.composableLambdaInstance(1870479367, false, ScreenContent3.AddTitleButton);
    public static final ComposableLambda composable13 = ComposableLambdaKt.composableLambdaInstance(-248265418, false, ScreenContent3.PdfReportIcon);
    public static final ComposableLambda composable14 = ComposableLambdaKt.composableLambdaInstance(1225705626, false, ScreenContent3.GoogleResultsButton);
    public static final ComposableLambda composable15 = ComposableLambdaKt.composableLambdaInstance(-1491770677, false, ScreenContent3.CheckIntroCard);
    public static final ComposableLambda composable16 = ComposableLambdaKt.composableLambdaInstance(-397670237, false, ScreenContent3.ListItemOne);
    public static final ComposableLambda composable17 = ComposableLambdaKt.composableLambdaInstance(-1313959066, false, ScreenContent3.GarageIntroCard);
    public static final ComposableLambda composable18 = ComposableLambdaKt.composableLambdaInstance(-1970943178, false, ScreenContent3.ListItemThree);
    public static final ComposableLambda composable19 = ComposableLambdaKt.composableLambdaInstance(-449895750, false, ScreenContent3.ListItemTwo);
    public static final ComposableLambda composable20 = ComposableLambdaKt.composableLambdaInstance(930275562, false, ScreenContent3.EmptyGarageCard);
    public static final ComposableLambda composable21 = ComposableLambdaKt.composableLambdaInstance(-1254355307, false, ScreenContent3.ListItemFour);
    public static final ComposableLambda composable22 = ComposableLambdaKt.composableLambdaInstance(-146026299, false, ScreenContent3.EditButton);
    public static final ComposableLambda composable23 = ComposableLambdaKt.composableLambdaInstance(-954300876, false, ScreenContent3.ServiceClearButton);
    public static final ComposableLambda composable24 = ComposableLambdaKt.composableLambdaInstance(-2085500744, false, ScreenContent3.ServiceSetButton);
    public static final ComposableLambda composable25 = ComposableLambdaKt.composableLambdaInstance(-2141848291, false, ScreenContent3.HistoryHeader);
    public static final ComposableLambda composable26 = ComposableLambdaKt.composableLambdaInstance(-1256933132, false, ScreenContent3.RemoveButton);
    public static final ComposableLambda composable27 = ComposableLambdaKt.composableLambdaInstance(-1739870766, false, ScreenContent3.OkButton);
    public static final ComposableLambda composable28 = ComposableLambdaKt.composableLambdaInstance(498173740, false, ScreenContent3.CancelButton);
    public static final ComposableLambda composable29 = ComposableLambdaKt.composableLambdaInstance(-125107862, false, ScreenContent3.FoundItem);
    public static final ComposableLambda composable30 = ComposableLambdaKt.composableLambdaInstance(-219611480, false, ScreenContent3.RemoveDialogButton);
    public static final ComposableLambda composable31 = ComposableLambdaKt.composableLambdaInstance(2041961770, false, ScreenContent3.DismissButton);
    /**
     * The entries using TitleText bodies are spread through the list rather than grouped, so find
     * an entry by its field name, not by where it sits.
     */
    public static final ComposableLambda composable32 = ComposableLambdaKt.composableLambdaInstance(1895044591, false, TitleText.garageRemoveText);
    public static final ComposableLambda composable33 = ComposableLambdaKt.composableLambdaInstance(361373437, false, ScreenContent3.ConfirmButton);
    public static final ComposableLambda composable34 = ComposableLambdaKt.composableLambdaInstance(-1823650666, false, TitleText.errorText);
    public static final ComposableLambda composable35 = ComposableLambdaKt.composableLambdaInstance(1950828157, false, ScreenContent3.ConfirmDialogButton);
    public static final ComposableLambda composable36 = ComposableLambdaKt.composableLambdaInstance(1004236409, false, ScreenContent3.CloseButton);
    public static final ComposableLambda composable37 = ComposableLambdaKt.composableLambdaInstance(146753280, false, TitleText.premiumTitle);
    public static final ComposableLambda composable38 = ComposableLambdaKt.composableLambdaInstance(912670705, false, AppScreenLambdas.PREMIUM_BUTTON);
    public static final ComposableLambda composable39 = ComposableLambdaKt.composableLambdaInstance(1943711603, false, AppScreenLambdas.CLOSE_BUTTON);
    public static final ComposableLambda composable40 = ComposableLambdaKt.composableLambdaInstance(1505104568, false, TitleText.sfTitle);
    public static final ComposableLambda composable41 = ComposableLambdaKt.composableLambdaInstance(2020625017, false, TitleText.premiumOnlyText);
    public static final ComposableLambda composable42 = ComposableLambdaKt.composableLambdaInstance(-42850574, false, AppScreenLambdas.PREMIUM_BUTTON_2);
    public static final ComposableLambda composable43 = ComposableLambdaKt.composableLambdaInstance(988190324, false, AppScreenLambdas.CLOSE_BUTTON_2);
    public static final ComposableLambda composable44 = ComposableLambdaKt.composableLambdaInstance(549583289, false, TitleText.checkTitle);
    public static final ComposableLambda composable45 = ComposableLambdaKt.composableLambdaInstance(-998371853, false, AppScreenLambdas.CLEAR_BUTTON);
    public static final ComposableLambda composable46 = ComposableLambdaKt.composableLambdaInstance(32669045, false, AppScreenLambdas.CANCEL_BUTTON);
    public static final ComposableLambda composable47 = ComposableLambdaKt.composableLambdaInstance(-405937990, false, TitleText.clearTitle);
    public static final ComposableLambda composable48 = ComposableLambdaKt.composableLambdaInstance(-252512278, false, AppScreenLambdas.SAVE_BUTTON);
    public static final ComposableLambda composable49 = ComposableLambdaKt.composableLambdaInstance(-1534684564, false, AppScreenLambdas.CANCEL_BUTTON_2);
    public static final ComposableLambda composable50 = ComposableLambdaKt.composableLambdaInstance(601639170, false, TitleText.garageNameLabel);
    public static final ComposableLambda composable51 = ComposableLambdaKt.composableLambdaInstance(577260729, false, TitleText.garagePlateLabel);
    public static final ComposableLambda composable52 = ComposableLambdaKt.composableLambdaInstance(-1428230150, false, TitleText.garageNotesLabel);
    public static final ComposableLambda composable53 = ComposableLambdaKt.composableLambdaInstance(408386066, false, AppScreenLambdas.OK_BUTTON);
    public static final ComposableLambda composable54 = ComposableLambdaKt.composableLambdaInstance(-1434089648, false, AppScreenLambdas.CANCEL_BUTTON_3);
    public static final ComposableLambda composable55 = ComposableLambdaKt.composableLambdaInstance(1440039181, false, AppScreenLambdas.FLAG_BUTTON);
    /**
     * SniffScreenContent uses this as the title section at the top of the sniff screen.
     */
    public static final ComposableLambda composable56 = ComposableLambdaKt.composableLambdaInstance(-1836146421, false, AppScreenLambdas.SNIFF_INTRO_ITEM);
    /**
     * SniffCardContent passes this as the label of the custom host field.
     */
    public static final ComposableLambda composable57 = ComposableLambdaKt.composableLambdaInstance(1550810749, false, TitleText.customCfLabel);
    /**
     * SniffCardContent passes this as the label of the custom port field.
     */
    public static final ComposableLambda composable58 = ComposableLambdaKt.composableLambdaInstance(210611764, false, TitleText.customCmLabel);
    public static final ComposableLambda composable59 = ComposableLambdaKt.composableLambdaInstance(1414567100, false, TitleText.markerHintText);
    public static final ComposableLambda composable60 = ComposableLambdaKt.composableLambdaInstance(-1186721884, false, AppScreenLambdas.PREMIUM_CARD);
    public static final ComposableLambda composable61 = ComposableLambdaKt.composableLambdaInstance(-190802087, false, AppScreenLambdas.SF_INTRO_ITEM);
    public static final ComposableLambda composable62 = ComposableLambdaKt.composableLambdaInstance(-192341207, false, AppScreenLambdas.SF_EMPTY_CARD);
    public static final ComposableLambda composable63 = ComposableLambdaKt.composableLambdaInstance(-19242368, false, AppScreenLambdas.SF_CARD_ITEM);
    public static final ComposableLambda composable64 = ComposableLambdaKt.composableLambdaInstance(1875091518, false, AppScreenLambdas.START_BUTTON);
    public static final ComposableLambda composable65 = ComposableLambdaKt.composableLambdaInstance(-1473692135, false, TitleText.confirmTitle);
    public static final ComposableLambda composable66 = ComposableLambdaKt.composableLambdaInstance(1858165531, false, AppScreenLambdas.NEXT_BUTTON);
    public static final ComposableLambda composable67 = ComposableLambdaKt.composableLambdaInstance(-539822307, false, AppScreenLambdas.ABORT_BUTTON);
    public static final ComposableLambda composable68 = ComposableLambdaKt.composableLambdaInstance(-1524274782, false, TitleText.promptTitle);
}

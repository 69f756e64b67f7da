/*
 * Shared, pre-built composable lambdas for the screens package. Each static field wraps a body
 * from ScreenContent3, AppScreenLambdas or TitleText in a ComposableLambda with its own integer
 * key and tracking off, and is built once when the class initializes. Callers pass the fields
 * directly as lazy-list items or as slot arguments. SniffScreenContent uses composable56 as its
 * title item, and SniffCardContent uses composable57 and composable58 as the host and port field
 * labels.
 */
package app.screens;

/**
 * The class is abstract and holds only static final fields, so it is not instantiated directly.
 * The JVM initializes all fields in declaration order the first time any one of them is read. This
 * in turn initializes ScreenContent3, AppScreenLambdas and TitleText as their fields are
 * referenced.
 */
public abstract class SniffComposables {
    /**
     * Every field follows this pattern. The integer is the key of the group the lambda opens when
     * invoked. false is the tracked flag, which fits because a static final field's body is set
     * here once and never replaced through update.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable01 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1183618834, false, ScreenContent3.ConnectIntroCard);
    /**
     * The first three fields wrap ScreenContent3 bodies: an intro card and two list-style items by
     * name.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable02 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1182079714, false, ScreenContent3.ListItemThree);
    public static final androidx.compose.runtime.internal.ComposableLambda composable03 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1507400171, false, ScreenContent3.FoundItem);
    /**
     * composable04 to composable09 switch to AppScreenLambdas bodies. The source class only
     * decides where the body is defined, not how the field is built.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable04 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(339589296, false, AppScreenLambdas.CONNECT_NONE_ITEM);
    public static final androidx.compose.runtime.internal.ComposableLambda composable05 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(279215975, false, AppScreenLambdas.PAIRED_HINT_ITEM);
    public static final androidx.compose.runtime.internal.ComposableLambda composable06 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(273530486, false, AppScreenLambdas.PREMIUM_CARD);
    public static final androidx.compose.runtime.internal.ComposableLambda composable07 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1803542874, false, AppScreenLambdas.MANAGE_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable08 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(408411308, false, AppScreenLambdas.RESTORE_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable09 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-851229405, false, AppScreenLambdas.CHECK_BUTTON);
    /**
     * composable10 to composable31 go back to ScreenContent3 bodies, named as buttons, cards,
     * headers and list items.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(416945621, false, ScreenContent3.SetModelButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(364425164, false, ScreenContent3.ChangeBrandButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1870479367, false, ScreenContent3.GarageStatusCard);
    public static final androidx.compose.runtime.internal.ComposableLambda composable13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-248265418, false, ScreenContent3.AddTitleButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1225705626, false, ScreenContent3.DeepModulesButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable15 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1491770677, false, ScreenContent3.PdfReportIcon);
    public static final androidx.compose.runtime.internal.ComposableLambda composable16 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-397670237, false, ScreenContent3.GoogleResultsButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable17 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1313959066, false, ScreenContent3.CheckIntroCard);
    public static final androidx.compose.runtime.internal.ComposableLambda composable18 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1970943178, false, ScreenContent3.ListItemOne);
    public static final androidx.compose.runtime.internal.ComposableLambda composable19 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-449895750, false, ScreenContent3.GarageIntroCard);
    public static final androidx.compose.runtime.internal.ComposableLambda composable20 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(930275562, false, ScreenContent3.ListItemTwo);
    public static final androidx.compose.runtime.internal.ComposableLambda composable21 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1254355307, false, ScreenContent3.EmptyGarageCard);
    public static final androidx.compose.runtime.internal.ComposableLambda composable22 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-146026299, false, ScreenContent3.ListItemFour);
    public static final androidx.compose.runtime.internal.ComposableLambda composable23 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-954300876, false, ScreenContent3.EditButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable24 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2085500744, false, ScreenContent3.ServiceClearButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable25 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2141848291, false, ScreenContent3.ServiceSetButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable26 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1256933132, false, ScreenContent3.HistoryHeader);
    public static final androidx.compose.runtime.internal.ComposableLambda composable27 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1739870766, false, ScreenContent3.RemoveButton);
    /**
     * composable28 to composable31 are four ScreenContent3 button bodies in a row, named OK,
     * cancel, remove dialog and dismiss.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable28 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(498173740, false, ScreenContent3.OkButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable29 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-125107862, false, ScreenContent3.CancelButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable30 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-219611480, false, ScreenContent3.RemoveDialogButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable31 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2041961770, false, ScreenContent3.DismissButton);
    /**
     * composable32, composable34 and composable37 wrap TitleText bodies between the ScreenContent3
     * and AppScreenLambdas ones, so the three sources interleave from here on.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable32 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1895044591, false, TitleText.garageRemoveText);
    public static final androidx.compose.runtime.internal.ComposableLambda composable33 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(361373437, false, ScreenContent3.ConfirmButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable34 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1823650666, false, TitleText.errorText);
    public static final androidx.compose.runtime.internal.ComposableLambda composable35 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1950828157, false, ScreenContent3.ConfirmDialogButton);
    public static final androidx.compose.runtime.internal.ComposableLambda composable36 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1004236409, false, ScreenContent3.CloseButton);
    /**
     * From composable37 on, a TitleText body is mostly followed by AppScreenLambdas buttons, as
     * with premiumTitle and the two buttons after it.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable37 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(146753280, false, TitleText.premiumTitle);
    public static final androidx.compose.runtime.internal.ComposableLambda composable38 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(912670705, false, AppScreenLambdas.PREMIUM_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable39 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1943711603, false, AppScreenLambdas.CLOSE_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable40 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1505104568, false, TitleText.sfTitle);
    public static final androidx.compose.runtime.internal.ComposableLambda composable41 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2020625017, false, TitleText.premiumOnlyText);
    public static final androidx.compose.runtime.internal.ComposableLambda composable42 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-42850574, false, AppScreenLambdas.PREMIUM_BUTTON_2);
    public static final androidx.compose.runtime.internal.ComposableLambda composable43 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(988190324, false, AppScreenLambdas.CLOSE_BUTTON_2);
    public static final androidx.compose.runtime.internal.ComposableLambda composable44 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(549583289, false, TitleText.checkTitle);
    /**
     * composable45 to composable49 continue the title-then-buttons run, with clearTitle between
     * two button pairs.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable45 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-998371853, false, AppScreenLambdas.CLEAR_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable46 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(32669045, false, AppScreenLambdas.CANCEL_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable47 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-405937990, false, TitleText.clearTitle);
    public static final androidx.compose.runtime.internal.ComposableLambda composable48 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-252512278, false, AppScreenLambdas.SAVE_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable49 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1534684564, false, AppScreenLambdas.CANCEL_BUTTON_2);
    /**
     * composable50 to composable52 wrap three TitleText labels in a row, followed by the OK and
     * cancel buttons at composable53 and composable54.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable50 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(601639170, false, TitleText.garageNameLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda composable51 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(577260729, false, TitleText.garagePlateLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda composable52 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1428230150, false, TitleText.garageNotesLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda composable53 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(408386066, false, AppScreenLambdas.OK_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable54 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1434089648, false, AppScreenLambdas.CANCEL_BUTTON_3);
    public static final androidx.compose.runtime.internal.ComposableLambda composable55 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1440039181, false, AppScreenLambdas.FLAG_BUTTON);
    /**
     * composable56 is appended as the first item of the sniff screen, so its body is called as a
     * Function3 with a LazyItemScope, a Composer and the change bits.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable56 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1836146421, false, AppScreenLambdas.SNIFF_INTRO_ITEM);
    /**
     * composable57 and composable58 label the host and port fields of the custom preset. The label
     * slot calls them as Function2 with only a Composer and change bits, so their bodies must
     * accept two arguments.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable57 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1550810749, false, TitleText.customCfLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda composable58 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(210611764, false, TitleText.customCmLabel);
    /**
     * composable59 wraps a TitleText hint between the sniff labels and the AppScreenLambdas items
     * that start at composable60.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable59 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1414567100, false, TitleText.markerHintText);
    public static final androidx.compose.runtime.internal.ComposableLambda composable60 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1186721884, false, AppScreenLambdas.SF_INTRO_ITEM);
    public static final androidx.compose.runtime.internal.ComposableLambda composable61 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-190802087, false, AppScreenLambdas.SF_EMPTY_CARD);
    public static final androidx.compose.runtime.internal.ComposableLambda composable62 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-192341207, false, AppScreenLambdas.SF_CARD_ITEM);
    /**
     * composable63 to composable68 mix AppScreenLambdas buttons with two TitleText bodies, at
     * composable65 and composable68.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable63 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-19242368, false, AppScreenLambdas.START_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable64 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1875091518, false, AppScreenLambdas.CANCEL_BUTTON_4);
    public static final androidx.compose.runtime.internal.ComposableLambda composable65 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1473692135, false, TitleText.confirmTitle);
    public static final androidx.compose.runtime.internal.ComposableLambda composable66 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1858165531, false, AppScreenLambdas.NEXT_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambda composable67 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-539822307, false, AppScreenLambdas.ABORT_BUTTON);
    /**
     * ComposableLambda implements the Function2 to Function21 interfaces, so a field can be cast
     * to whatever arity its slot calls. The cast always succeeds, and a mismatch with the body's
     * real arity only shows up when the lambda is invoked.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable68 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1524274782, false, TitleText.promptTitle);
}

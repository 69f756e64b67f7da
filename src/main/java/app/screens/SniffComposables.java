package app.screens;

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
    public static final S.a_2 composable01 = new S.a_2(1183618834, false, ScreenContent3.body01);
    public static final S.a_2 composable02 = new S.a_2(1182079714, false, ScreenContent3.body02);
    public static final S.a_2 composable03 = new S.a_2(-1507400171, false, ScreenContent3.body03);
    /**
     * Entries draw their bodies from ScreenContent3, AppScreenLambdas or TitleText. The number in
     * each name only orders the fields and does not follow the source class.
     */
    public static final S.a_2 composable04 = new S.a_2(339589296, false, AppScreenLambdas.body04);
    public static final S.a_2 composable05 = new S.a_2(279215975, false, AppScreenLambdas.body05);
    public static final S.a_2 composable06 = new S.a_2(273530486, false, AppScreenLambdas.body06);
    public static final S.a_2 composable07 = new S.a_2(1803542874, false, AppScreenLambdas.body07);
    public static final S.a_2 composable08 = new S.a_2(408411308, false, AppScreenLambdas.body08);
    public static final S.a_2 composable09 = new S.a_2(-851229405, false, AppScreenLambdas.body09);
    public static final S.a_2 composable10 = new S.a_2(416945621, false, ScreenContent3.body10);
    public static final S.a_2 composable11 = new S.a_2(364425164, false, ScreenContent3.body11);
    public static final S.a_2 composable12 = new S.a_2(1870479367, false, ScreenContent3.body12);
    public static final S.a_2 composable13 = new S.a_2(-248265418, false, ScreenContent3.body13);
    public static final S.a_2 composable14 = new S.a_2(1225705626, false, ScreenContent3.body14);
    public static final S.a_2 composable15 = new S.a_2(-1491770677, false, ScreenContent3.body15);
    public static final S.a_2 composable16 = new S.a_2(-397670237, false, ScreenContent3.body16);
    public static final S.a_2 composable17 = new S.a_2(-1313959066, false, ScreenContent3.body17);
    public static final S.a_2 composable18 = new S.a_2(-1970943178, false, ScreenContent3.body18);
    public static final S.a_2 composable19 = new S.a_2(-449895750, false, ScreenContent3.body19);
    public static final S.a_2 composable20 = new S.a_2(930275562, false, ScreenContent3.body20);
    public static final S.a_2 composable21 = new S.a_2(-1254355307, false, ScreenContent3.body21);
    public static final S.a_2 composable22 = new S.a_2(-146026299, false, ScreenContent3.body22);
    public static final S.a_2 composable23 = new S.a_2(-954300876, false, ScreenContent3.body23);
    public static final S.a_2 composable24 = new S.a_2(-2085500744, false, ScreenContent3.body24);
    public static final S.a_2 composable25 = new S.a_2(-2141848291, false, ScreenContent3.body25);
    public static final S.a_2 composable26 = new S.a_2(-1256933132, false, ScreenContent3.body26);
    public static final S.a_2 composable27 = new S.a_2(-1739870766, false, ScreenContent3.body27);
    public static final S.a_2 composable28 = new S.a_2(498173740, false, ScreenContent3.body28);
    public static final S.a_2 composable29 = new S.a_2(-125107862, false, ScreenContent3.body29);
    public static final S.a_2 composable30 = new S.a_2(-219611480, false, ScreenContent3.body30);
    public static final S.a_2 composable31 = new S.a_2(2041961770, false, ScreenContent3.body31);
    /**
     * The entries using TitleText bodies are spread through the list rather than grouped, so find
     * an entry by its field name, not by where it sits.
     */
    public static final S.a_2 composable32 = new S.a_2(1895044591, false, TitleText.body32);
    public static final S.a_2 composable33 = new S.a_2(361373437, false, ScreenContent3.body33);
    public static final S.a_2 composable34 = new S.a_2(-1823650666, false, TitleText.body34);
    public static final S.a_2 composable35 = new S.a_2(1950828157, false, ScreenContent3.body35);
    public static final S.a_2 composable36 = new S.a_2(1004236409, false, ScreenContent3.body36);
    public static final S.a_2 composable37 = new S.a_2(146753280, false, TitleText.body37);
    public static final S.a_2 composable38 = new S.a_2(912670705, false, AppScreenLambdas.body38);
    public static final S.a_2 composable39 = new S.a_2(1943711603, false, AppScreenLambdas.body39);
    public static final S.a_2 composable40 = new S.a_2(1505104568, false, TitleText.body40);
    public static final S.a_2 composable41 = new S.a_2(2020625017, false, TitleText.body41);
    public static final S.a_2 composable42 = new S.a_2(-42850574, false, AppScreenLambdas.body42);
    public static final S.a_2 composable43 = new S.a_2(988190324, false, AppScreenLambdas.body43);
    public static final S.a_2 composable44 = new S.a_2(549583289, false, TitleText.body44);
    public static final S.a_2 composable45 = new S.a_2(-998371853, false, AppScreenLambdas.body45);
    public static final S.a_2 composable46 = new S.a_2(32669045, false, AppScreenLambdas.body46);
    public static final S.a_2 composable47 = new S.a_2(-405937990, false, TitleText.body47);
    public static final S.a_2 composable48 = new S.a_2(-252512278, false, AppScreenLambdas.body48);
    public static final S.a_2 composable49 = new S.a_2(-1534684564, false, AppScreenLambdas.body49);
    public static final S.a_2 composable50 = new S.a_2(601639170, false, TitleText.body50);
    public static final S.a_2 composable51 = new S.a_2(577260729, false, TitleText.body51);
    public static final S.a_2 composable52 = new S.a_2(-1428230150, false, TitleText.body52);
    public static final S.a_2 composable53 = new S.a_2(408386066, false, AppScreenLambdas.body53);
    public static final S.a_2 composable54 = new S.a_2(-1434089648, false, AppScreenLambdas.body54);
    public static final S.a_2 composable55 = new S.a_2(1440039181, false, AppScreenLambdas.body55);
    /**
     * SniffScreenContent uses this as the title section at the top of the sniff screen.
     */
    public static final S.a_2 composable56 = new S.a_2(-1836146421, false, AppScreenLambdas.body56);
    /**
     * SniffCardContent passes this as the label of the custom host field.
     */
    public static final S.a_2 composable57 = new S.a_2(1550810749, false, TitleText.body57);
    /**
     * SniffCardContent passes this as the label of the custom port field.
     */
    public static final S.a_2 composable58 = new S.a_2(210611764, false, TitleText.body58);
    public static final S.a_2 composable59 = new S.a_2(1414567100, false, TitleText.body59);
    public static final S.a_2 composable60 = new S.a_2(-1186721884, false, AppScreenLambdas.body60);
    public static final S.a_2 composable61 = new S.a_2(-190802087, false, AppScreenLambdas.body61);
    public static final S.a_2 composable62 = new S.a_2(-192341207, false, AppScreenLambdas.body62);
    public static final S.a_2 composable63 = new S.a_2(-19242368, false, AppScreenLambdas.body63);
    public static final S.a_2 composable64 = new S.a_2(1875091518, false, AppScreenLambdas.body64);
    public static final S.a_2 composable65 = new S.a_2(-1473692135, false, TitleText.body65);
    public static final S.a_2 composable66 = new S.a_2(1858165531, false, AppScreenLambdas.body66);
    public static final S.a_2 composable67 = new S.a_2(-539822307, false, AppScreenLambdas.body67);
    public static final S.a_2 composable68 = new S.a_2(-1524274782, false, TitleText.body68);
}

/*
 * Composable content lambdas that each draw one line of translated text, with one shared instance
 * per text key. Callers pass a fixed instance such as premiumTitle into a title or label slot.
 * invoke switches on kind, skips when Compose reports no change, and otherwise looks the key up
 * with Messages.tr and draws it through ComposeCalls.Text. All fifteen branches have the same
 * shape and differ only in their key, and the default branch serves kind 14 and any unlisted kind.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.i18n.Messages;
import app.ui.util.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleText implements Function2 {
    /**
     * The instances above garageRemoveText use kinds 1 to 14 in order; kind 0 is garageRemoveText,
     * declared last.
     */
    public static final TitleText errorText = new TitleText(1);
    public static final TitleText premiumTitle = new TitleText(2);
    public static final TitleText sfTitle = new TitleText(3);
    public static final TitleText premiumOnlyText = new TitleText(4);
    public static final TitleText checkTitle = new TitleText(5);
    public static final TitleText clearTitle = new TitleText(6);
    public static final TitleText garageNameLabel = new TitleText(7);
    public static final TitleText garagePlateLabel = new TitleText(8);
    public static final TitleText garageNotesLabel = new TitleText(9);
    public static final TitleText customCfLabel = new TitleText(10);
    public static final TitleText customCmLabel = new TitleText(11);
    public static final TitleText markerHintText = new TitleText(12);
    public static final TitleText confirmTitle = new TitleText(13);
    public static final TitleText promptTitle = new TitleText(14);
    public static final TitleText garageRemoveText = new TitleText(0);
    /**
     * There is no range check: any kind outside 0 to 13 shows sf.prompt_title.
     */
    public final int kind;

    /**
     * The constructor is public, so more instances can be made; two instances with the same kind
     * draw the same text.
     */
    public TitleText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Keys by kind: 0 garage.remove, 1 common.error, 2 premium.title, 3 sf.title, 4
        // sf.premium_only, 5 check.title, 6 clear.title, 7 garage.name, 8 garage.plate, 9
        // garage.notes, 10 sniff.custom_cf, 11 sniff.custom_cm, 12 sniff.marker_hint, 13
        // sf.confirm_title, default sf.prompt_title.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Only the low two bits of the changed flags are checked. With changed 2 and a
                // skipping composer the group is skipped. With 0, 1 or 3, or when the composer is
                // not skipping, the text is drawn again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Apart from the text and the composer, every branch passes the same fixed
                // arguments to Text, so all these labels look alike; to keep them alike, change
                // those arguments in every branch.
                ComposeCalls.Text(Messages.tr("garage.remove"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // The lookup through Messages.tr runs on every call that is not skipped; this class
            // caches no text.
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("common.error"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            // The skip test here matches every other branch, so any change to it has to be made in
            // all fifteen branches.
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("premium.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sf.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sf.premium_only"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("check.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("clear.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                return Unit.INSTANCE;
            // Kinds 7, 8 and 9 draw the garage keys in the order name, plate, notes.
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("garage.name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("garage.plate"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("garage.notes"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                return Unit.INSTANCE;
            // Kinds 10 to 12 read keys under the sniff prefix, while kinds 3, 4, 13 and the
            // default read sf keys.
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sniff.custom_cf"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sniff.custom_cm"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sniff.marker_hint"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sf.confirm_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                return Unit.INSTANCE;
            // Reached by promptTitle, which has kind 14, and by any kind that has no case above.
            default:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeCalls.Text(Messages.tr("sf.prompt_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}

package app.screens;

import H.M2;
import K.p_2;
import app.i18n.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single class serves fifteen fixed texts, and `kind` selects the message key. Each instance
 * draws only its own key through Messages.tr.
 */
public final class TitleText implements Function2 {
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
    /**
     * Kind 0 is declared last but is still handled by case 0.
     */
    public static final TitleText garageRemoveText = new TitleText(0);
    public final int kind;

    public TitleText(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch first applies the same skip check. When (changed & 3) == 2 and the composer
     * allows skipping, nothing is redrawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // Only the message key differs between the branches; every other argument is
                // identical. A new kind needs a copy of this call with its own key.
                M2.b(Messages.tr("garage.remove"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("common.error"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("premium.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sf.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sf.premium_only"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("check.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("clear.title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.x()) {
                    composer8.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("garage.name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.x()) {
                    composer9.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("garage.plate"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                p_2 composer10 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.x()) {
                    composer10.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("garage.notes"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                p_2 composer11 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.x()) {
                    composer11.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sniff.custom_cf"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                p_2 composer12 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.x()) {
                    composer12.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sniff.custom_cm"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                p_2 composer13 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.x()) {
                    composer13.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sniff.marker_hint"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                p_2 composer14 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.x()) {
                    composer14.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sf.confirm_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                return Unit.INSTANCE;
            // The default branch handles kind 14 and any kind not listed above. An instance built
            // with an unknown kind therefore shows the prompt title.
            default:
                p_2 composer15 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.x()) {
                    composer15.L();
                    return Unit.INSTANCE;
                }
                M2.b(Messages.tr("sf.prompt_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Lays out the body of a modal bottom sheet that describes one diagnostic trouble code, using the
 * Fault, its DtcInfo lookup, the ModuleResult it came from and the DiagViewModel. A scrolling
 * column shows the code and description, a row of badges, then optional detail lines chosen by
 * flags in DtcInfo, Fault and ModuleResult. A report button sets a remembered flag that opens a
 * text input dialog, and the bottom rows hold a search button labeled with a query built from the
 * vehicle name and code, plus copy and close actions. Some click handlers are rebuilt when the
 * model, fault or clipboard change; the rest are built once per composition.
 */
package app.screens;

import app.ui.util.ComposeCalls;
import app.obd.DtcInfo;
import app.obd.Fault;
import app.obd.Localization;
import app.obd.ModuleResult;
import app.obd.ObdValueMapper;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class FaultDetailsSheet implements kotlin.jvm.functions.Function3 {
    /**
     * Supplies the code, description, statusHelp and module shown on the sheet, and is captured by
     * the report and copy handlers.
     */
    public final Fault fault;
    /**
     * Lookup result for the code; its known, generic, lang, system, group, base, ftb and source
     * fields decide which badges and lines appear.
     */
    public final DtcInfo dtcInfo;
    /**
     * Read for its kind, which gates the freeze section, and for its title.
     */
    public final ModuleResult moduleResult;
    /**
     * Provides the vehicle name and the status text, is passed to freezeScreen, and is captured by
     * the report and close handlers.
     */
    public final DiagViewModel viewModel;
    /**
     * Passed unchanged as the search button's click action; the built query only appears in the
     * button's label.
     */
    public final kotlin.jvm.functions.Function0 onSearch;
    /**
     * Captured by the copy handler, which is rebuilt whenever this instance changes.
     */
    public final androidx.compose.ui.platform.ClipboardManager clipboard;

    public FaultDetailsSheet(Fault fault, DtcInfo dtcInfo, ModuleResult moduleResult, DiagViewModel viewModel,
            kotlin.jvm.functions.Function0 onSearch, androidx.compose.ui.platform.ClipboardManager clipboard) {
        this.fault = fault;
        this.dtcInfo = dtcInfo;
        this.moduleResult = moduleResult;
        this.viewModel = viewModel;
        this.onSearch = onSearch;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Nothing changed since the last composition: skip the whole sheet body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
            // Padding and navigation-bar insets are applied before verticalScroll, so the content
            // scrolls inside them; the scroll state is remembered, so the scroll position survives
            // recomposition.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(
                    ComposeCalls.padding(ComposeCalls.padding(base,
                            20, 0.0f), 0.0f, 0.0f, 0.0f, 24)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.foundation.layout.Arrangement.Horizontal columnStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The outer column spaces its children 8 apart and aligns them to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every node here uses the same sequence: start, create or reuse, set the measure
            // policy, locals, key hash and modifier, emit the children, then endNode. Starts and
            // ends must pair up, or children attach to the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set_impl(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set_impl(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set_impl(composer, columnModifier, setModifier);
            Fault fault = this.fault;
            // The code is shown large (24 sp), with the description as a caption below it.
            ComposeUtilsKt.BodyText(fault.code, androidx.compose.ui.unit.TextUnitKt.getSp(24), composer, 48, 0);
            ComposeUtilsKt.CaptionText(fault.description, composer, 0);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical badgeSpacing = ComposeCalls.spacedBy(6);
            androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(badgeSpacing, top, composer, 6);
            int badgeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier badgeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set_impl(composer, badgePolicy, setMeasurePolicy);
            ComposeCalls.set_impl(composer, badgeLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(badgeKeyHash)); composer.apply(Integer.valueOf(badgeKeyHash), setKeyHash);
            }
            ComposeCalls.set_impl(composer, badgeModifier, setModifier);
            // Replace groups wrap each conditional block, so that content appearing or
            // disappearing between compositions does not shift the slots of what follows.
            composer.startReplaceGroup(1330015821);
            DtcInfo info = this.dtcInfo;
            String dtcLang = info.lang;
            boolean known = info.known;
            // The other-language chip appears only for a known code whose text language differs
            // from the current Localization.language.
            if (known && !dtcLang.equals(Localization.language)) {
                ComposeUtilsKt.TextBadge(app.i18n.Messages.get("fault.other_lang_chip"), false, false, composer, 0, 6);
            }
            composer.endReplaceGroup();
            boolean generic = info.generic;
            // Exactly one of the generic and manufacturer badges is shown, chosen by info.generic.
            ComposeUtilsKt.TextBadge(generic ? app.i18n.Messages.get("fault.generic") : app.i18n.Messages.get("fault.manufacturer"), false, false, composer, 0, 6);
            String system = info.system;
            // Only the part before " (" is used: a system of "Body (B)" gives "Body"; without that
            // delimiter the whole string is kept.
            ComposeUtilsKt.TextBadge(kotlin.text.StringsKt.substringBefore(system, " (", system), false, false, composer, 0, 6);
            // Closes the badge row.
            composer.endNode();
            // The group is appended only for generic codes whose base starts with 'P'. Because &&
            // short-circuits, base is read only when generic holds. Example: system "Powertrain"
            // with group "Misfire" gives "Powertrain — Misfire".
            GarageScreens.titleWithSubtitle(app.i18n.Messages.get("fault.system"), system + (generic && info.base.charAt(0) == 'P' ? " \u2014 ".concat(info.group) : ""), composer, 0);
            composer.startReplaceGroup(-1051086652);
            String ftb = info.ftb;
            // The FTB line appears only when ftb is non-null; a null ftbText is replaced by the
            // fault.ftb_unknown message, so "1A" shows as "1A: " followed by that message.
            if (ftb != null) {
                String label = app.i18n.Messages.get("fault.ftb");
                String ftbText = info.ftbText;
                GarageScreens.titleWithSubtitle(label, ftb + ": " + (ftbText == null ? app.i18n.Messages.get("fault.ftb_unknown") : ftbText), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051083220);
            Collection statusHelp = fault.statusHelp;
            boolean empty = statusHelp.isEmpty();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // An empty statusHelp emits nothing; otherwise the transform maps each item and the
            // results are joined one per line, with no limit (-1).
            if (!empty) {
                String label = app.i18n.Messages.get("fault.status");
                composer.startReplaceGroup(-1051080431);
                Object mapper = composer.rememberedValue();
                // The ObdValueMapper transform is created once and reused, since its only argument
                // is a constant.
                if (mapper == emptyValue) {
                    mapper = new ObdValueMapper(26);
                    composer.updateRememberedValue(mapper);
                }
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) mapper;
                composer.endReplaceGroup();
                GarageScreens.titleWithSubtitle(label, kotlin.collections.CollectionsKt.joinToString(statusHelp, "\n", "", "", -1, "...", transform), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051079556);
            String module = fault.module;
            int length = module.length();
            ModuleResult result = this.moduleResult;
            // The module line is shown only when fault.module is non-empty.
            if (length > 0) {
                GarageScreens.titleWithSubtitle(app.i18n.Messages.get("fault.module"), module.length() == 0 ? result.title : module, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051076435);
            // The freeze section from GarageScreens.freezeScreen appears only when the module
            // result's kind is exactly "obd".
            boolean isObd = kotlin.jvm.internal.Intrinsics.areEqual(result.kind, "obd");
            DiagViewModel model = this.viewModel;
            if (isObd) {
                GarageScreens.freezeScreen(model, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051074769);
            // Manufacturer-specific codes get an extra hint line.
            if (!generic) {
                ComposeUtilsKt.HintText(app.i18n.Messages.get("fault.mfr_note"), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051072958);
            // The source line is shown for known codes, and it gets the other-language suffix when
            // lang differs from Localization.language, mirroring the chip above.
            if (known) {
                ComposeUtilsKt.LabelText(app.i18n.Messages.get("fault.source", new kotlin.Pair("src", info.source))
                        .concat(!dtcLang.equals(Localization.language) ? app.i18n.Messages.get("fault.source_other_lang") : ""), null, composer, 0, 2);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051068120);
            Object stateValue = composer.rememberedValue();
            if (stateValue == emptyValue) {
                // showReport starts false and lives in the composition, so it survives
                // recomposition but is created again if this sheet leaves the composition and
                // returns.
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            androidx.compose.runtime.MutableState showReport = (androidx.compose.runtime.MutableState) stateValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051066278);
            Object openValue = composer.rememberedValue();
            if (openValue == emptyValue) {
                // Built once from 3 and showReport; it is the report button's only click action.
                openValue = new ResetFlagAction(3, showReport);
                composer.updateRememberedValue(openValue);
            }
            kotlin.jvm.functions.Function0 openReport = (kotlin.jvm.functions.Function0) openValue;
            composer.endReplaceGroup();
            // The report button is enabled only while model.getStatusText() returns null.
            androidx.compose.material3.ButtonKt.TextButton(openReport, null, model.getStatusText() == null, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SniffComposables.composable55, composer, 805306374, 506);
            composer.startReplaceGroup(-1051057386);
            boolean booleanValue = (Boolean) showReport.getValue();
            String code = fault.code;
            // The dialog exists only while showReport holds true, and its prompt embeds the fault
            // code.
            if (booleanValue) {
                String title = app.i18n.Messages.get("dtcreport.title");
                String prompt = app.i18n.Messages.get("dtcreport.prompt", new kotlin.Pair("code", code));
                composer.startReplaceGroup(-1051053608);
                // A bitwise | rather than || makes both changed() calls run every time. Each call
                // records its argument in a slot, so skipping one would misalign the slots that
                // follow.
                boolean changed = composer.changed(model) | composer.changed(fault);
                Object confirmValue = composer.rememberedValue();
                androidx.compose.runtime.MutableState reportState;
                // The confirm handler is reused only when neither the model nor the fault changed
                // and a value is already cached; otherwise a ReportSectionsContent built with 2
                // replaces it. Both paths set reportState to showReport.
                if (!changed && confirmValue != emptyValue) {
                    reportState = showReport;
                } else {
                    confirmValue = new ReportSectionsContent(model, fault, reportState = showReport, 2);
                    composer.updateRememberedValue(confirmValue);
                }
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) confirmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1051051621);
                Object dismissValue = composer.rememberedValue();
                // The dismiss handler, built from 4 and the same state, is created once and never
                // rebuilt.
                if (dismissValue == emptyValue) {
                    dismissValue = new ResetFlagAction(4, reportState);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.endReplaceGroup();
                GarageScreens.textInputDialog(title, prompt, "", onConfirm, onDismiss, composer, 24960);
            }
            composer.endReplaceGroup();
            // A spacer of height 4, from ComposeCalls.height, separates the detail lines from the
            // action rows.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeCalls.height(base, 4), composer, 0);
            androidx.compose.ui.layout.MeasurePolicy searchPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, composer, 0);
            int searchKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier searchModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set_impl(composer, searchPolicy, setMeasurePolicy);
            ComposeCalls.set_impl(composer, searchLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), searchKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(searchKeyHash)); composer.apply(Integer.valueOf(searchKeyHash), setKeyHash);
            }
            ComposeCalls.set_impl(composer, searchModifier, setModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            VehicleInfo vehicle = model.getVehicle();
            String name;
            // A missing vehicle or display name becomes an empty string, which the blank filter
            // below then drops.
            if (vehicle == null || (name = vehicle.getDisplayName()) == null) {
                name = "";
            }
            // Search query: the vehicle name and the part of the code before '-', blanks left out.
            Iterable iterable = kotlin.collections.CollectionsKt.listOf(new String[]{name, kotlin.text.StringsKt.substringBefore(code, "-", code)});
            ArrayList list = new ArrayList<>();
            for (Object part : iterable) {
                if (!kotlin.text.StringsKt.isBlank((String) part)) {
                    list.add(part);
                }
            }
            kotlin.Pair[] args = new kotlin.Pair[1];
            // Example: vehicle "Golf VII" and code "P0300-00" give "Golf VII P0300"; with no
            // vehicle the query is just "P0300", and a code without '-' is used whole.
            String query = kotlin.collections.CollectionsKt.joinToString(list, " ", "", "", -1, "...", null);
            args[0] = new kotlin.Pair("q", query);
            // The query only fills the button label through the fault.google message; the click
            // runs onSearch, which takes no arguments.
            ComposeUtilsKt.ScopeCardButton(rowScope, app.i18n.Messages.get("fault.google", args), false, false, this.onSearch, composer, 6, 6);
            // Closes the search row.
            composer.endNode();
            androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The action row spaces its two buttons 12 apart.
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), top, composer, 6);
            int actionsKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier actionsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
            kotlin.jvm.functions.Function0 actionsConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionsConstructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set_impl(composer, actionsPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set_impl(composer, actionsLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 actionsKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(actionsKeyHash)); composer.apply(Integer.valueOf(actionsKeyHash), actionsKeySetter);
            }
            ComposeCalls.set_impl(composer, actionsModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String copyLabel = app.i18n.Messages.get("fault.copy");
            composer.startReplaceGroup(1330073966);
            androidx.compose.ui.platform.ClipboardManager clip = this.clipboard;
            // Here too, | keeps both changed() calls running; the copy handler, a
            // DiagnosticsActions built with 1, is rebuilt whenever the clipboard or the fault
            // changes.
            boolean copyChanged = composer.changed(clip) | composer.changed(fault);
            Object copyValue = composer.rememberedValue();
            if (copyChanged || copyValue == emptyValue) {
                copyValue = new DiagnosticsActions(clip, 1, fault);
                composer.updateRememberedValue(copyValue);
            }
            kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyValue;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScopeActionButton(rowScope, copyLabel, false, onCopy, composer, 6, 2);
            String closeLabel = app.i18n.Messages.get("common.close");
            composer.startReplaceGroup(1330076798);
            boolean closeChanged = composer.changed(model);
            Object closeValue = composer.rememberedValue();
            // The close handler, a ConnectActions built with 14, is rebuilt whenever the model
            // changes.
            if (closeChanged || closeValue == emptyValue) {
                closeValue = new ConnectActions(model, 14);
                composer.updateRememberedValue(closeValue);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeValue;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScopeActionButton(rowScope, closeLabel, false, onClose, composer, 6, 2);
            // Closes the action row.
            composer.endNode();
            // Closes the outer scrolling column opened at the top; removing either of these
            // endNode calls unbalances the node tree.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.screens;

import app.obd.DtcInfo;
import app.obd.Fault;
import app.obd.Localization;
import app.obd.ModuleResult;
import app.obd.ObdValueMapper;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Body of the fault details bottom sheet. Every startReplaceGroup below is closed by end(false),
 * and every startReusableNode by end(true), in strict nesting order; a missing or reordered end
 * corrupts the slot table.
 */
public final class FaultDetailsSheet implements kotlin.jvm.functions.Function3 {
    public final Fault fault;
    public final DtcInfo dtcInfo;
    public final ModuleResult moduleResult;
    public final DiagViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final platform.Clipboard clipboard;

    public FaultDetailsSheet(Fault fault, DtcInfo dtcInfo, ModuleResult moduleResult, DiagViewModel viewModel,
            kotlin.jvm.functions.Function0 onSearch, platform.Clipboard clipboard) {
        this.fault = fault;
        this.dtcInfo = dtcInfo;
        this.moduleResult = moduleResult;
        this.viewModel = viewModel;
        this.onSearch = onSearch;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.ColumnScope columnScope = (layout.ColumnScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        // Changed-bitmask from the caller. (intValue & 17) == 16 means no parameter changed and
        // the body may be skipped.
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Nothing changed since the last composition: skip the whole sheet body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.BaseModifier base = ui.BaseModifier.INSTANCE;
            // Outer column modifier: padding, insets, then vertical scroll, so long detail lists
            // stay reachable on small screens.
            ui.Modifier scrollModifier = scroll.Scrolling.verticalScroll(layout.LayoutHelpers.insetPadding(
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(base,
                            20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7)), scroll.Scrolling.rememberScrollState(composer));
            layout.HorizontalArrangement columnStart = layout.Arrangements.START;
            // Children of the sheet column are spaced 8 apart.
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.measurePolicy(new layout.SpacedArrangement(8), ui.Alignments.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.getCurrentLocals();
            ui.Modifier columnModifier = ui.ComposedModifier.materialize(composer, scrollModifier);
            node.UiNode.Companion.getClass();
            node.NodeFactory constructor = node.NodeOps.CONSTRUCTOR;
            // On first composition a layout node is created; on later passes the existing one is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
            runtime.ComposerUtils.set(composer, columnPolicy, setMeasurePolicy);
            node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
            runtime.ComposerUtils.set(composer, locals, setLocals);
            node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, avoiding a redundant node update.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
            runtime.ComposerUtils.set(composer, columnModifier, setModifier);
            Fault fault = this.fault;
            ComposeUtilsKt.BodyText(fault.code, units.TextUnits.sp(24), composer, 48, 0);
            ComposeUtilsKt.HintText(fault.description, composer, 0);
            layout.SpacedArrangement badgeSpacing = new layout.SpacedArrangement(6);
            ui.VerticalAlignment top = ui.Alignments.TOP;
            layout.RowMeasurePolicy badgePolicy = layout.RowPolicies.measurePolicy(badgeSpacing, top, composer, 6);
            int badgeKeyHash = composer.compoundKeyHash;
            runtime.LocalMap badgeLocals = composer.getCurrentLocals();
            ui.Modifier badgeModifier = ui.ComposedModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposerUtils.set(composer, badgePolicy, setMeasurePolicy);
            runtime.ComposerUtils.set(composer, badgeLocals, setLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(badgeKeyHash)); composer.apply(Integer.valueOf(badgeKeyHash), setKeyHash);
            }
            runtime.ComposerUtils.set(composer, badgeModifier, setModifier);
            composer.startReplaceGroup(1330015821);
            DtcInfo info = this.dtcInfo;
            String dtcLang = info.lang;
            boolean known = info.known;
            // The chip appears only for a known description whose language differs from the
            // current UI language.
            if (known && !dtcLang.equals(Localization.language)) {
                ComposeUtilsKt.TextBadge(app.i18n.Messages.get("fault.other_lang_chip"), false, false, composer, 0, 6);
            }
            composer.end(false);
            boolean generic = info.generic;
            ComposeUtilsKt.TextBadge(generic ? app.i18n.Messages.get("fault.generic") : app.i18n.Messages.get("fault.manufacturer"), false, false, composer, 0, 6);
            String system = info.system;
            // Only the text before " (" is shown in the badge; the full system string is shown in
            // the row below.
            ComposeUtilsKt.TextBadge(kotlin.text.StringsKt.substringBefore(system, " (", system), false, false, composer, 0, 6);
            // Closes the badge row node opened above.
            composer.end(true);
            // The group suffix is added only for generic codes whose base starts with 'P'. The &&
            // means charAt(0) is reached only when generic, so info.base must be non-empty for
            // generic codes.
            GarageScreens.title(app.i18n.Messages.get("fault.system"), system + (generic && info.base.charAt(0) == 'P' ? " \u2014 ".concat(info.group) : ""), composer, 0);
            composer.startReplaceGroup(-1051086652);
            String ftb = info.ftb;
            // The FTB row is shown only when an FTB is present. A missing FTB text falls back to
            // the localized "unknown" string.
            if (ftb != null) {
                String label = app.i18n.Messages.get("fault.ftb");
                String ftbText = info.ftbText;
                GarageScreens.title(label, ftb + ": " + (ftbText == null ? app.i18n.Messages.get("fault.ftb_unknown") : ftbText), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1051083220);
            Collection statusHelp = fault.statusHelp;
            boolean empty = statusHelp.isEmpty();
            runtime.EmptyMarker emptyValue = runtime.Empty.VALUE;
            // The status row is omitted entirely for an empty status list. The element mapper is
            // created once and kept across recompositions.
            if (!empty) {
                String label = app.i18n.Messages.get("fault.status");
                composer.startReplaceGroup(-1051080431);
                Object mapper = composer.rememberedValue();
                if (mapper == emptyValue) {
                    mapper = new ObdValueMapper(26);
                    composer.updateRememberedValue(mapper);
                }
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) mapper;
                composer.end(false);
                GarageScreens.title(label, kotlin.collections.CollectionsKt.joinToString(statusHelp, "\n", "", "", -1, "...", transform), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1051079556);
            String module = fault.module;
            int length = module.length();
            ModuleResult result = this.moduleResult;
            if (length > 0) {
                GarageScreens.title(app.i18n.Messages.get("fault.module"), module.length() == 0 ? result.title : module, composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1051076435);
            // The freeze-frame section belongs only to results of kind "obd".
            boolean isObd = kotlin.jvm.internal.Intrinsics.areEqual(result.kind, "obd");
            DiagViewModel model = this.viewModel;
            if (isObd) {
                GarageScreens.freezeScreen(model, composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1051074769);
            // The manufacturer note is shown only for non-generic codes.
            if (!generic) {
                ComposeUtilsKt.CaptionText(app.i18n.Messages.get("fault.mfr_note"), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1051072958);
            if (known) {
                ComposeUtilsKt.LabelText(app.i18n.Messages.get("fault.source", new kotlin.Pair("src", info.source))
                        .concat(!dtcLang.equals(Localization.language) ? app.i18n.Messages.get("fault.source_other_lang") : ""), null, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1051068120);
            // Report-dialog visibility. It starts false and survives recomposition because it
            // lives in the slot table.
            Object stateValue = composer.rememberedValue();
            if (stateValue == emptyValue) {
                stateValue = runtime.ComposerUtils.mutableStateOf(Boolean.FALSE, runtime.EmptyMarker.POLICY);
                composer.updateRememberedValue(stateValue);
            }
            runtime.MutableState showReport = (runtime.MutableState) stateValue;
            composer.end(false);
            composer.startReplaceGroup(-1051066278);
            Object openValue = composer.rememberedValue();
            if (openValue == emptyValue) {
                openValue = new ResetFlagAction(3, showReport);
                composer.updateRememberedValue(openValue);
            }
            kotlin.jvm.functions.Function0 openReport = (kotlin.jvm.functions.Function0) openValue;
            composer.end(false);
            // The report button is enabled only while the view model has no status text.
            material.ActionButton.textButton(openReport, null, model.getStatusText() == null, null, null, null, null, null, null, SniffComposables.composable55, composer, 805306374, 506);
            composer.startReplaceGroup(-1051057386);
            boolean booleanValue = (Boolean) showReport.getValue();
            String code = fault.code;
            if (booleanValue) {
                String title = app.i18n.Messages.get("dtcreport.title");
                String prompt = app.i18n.Messages.get("dtcreport.prompt", new kotlin.Pair("code", code));
                composer.startReplaceGroup(-1051053608);
                // The | (not ||) makes both changed() calls run every time. Each call consumes a
                // slot, so short-circuiting would shift later slots.
                boolean changed = composer.changed(model) | composer.changed(fault);
                Object confirmValue = composer.rememberedValue();
                runtime.MutableState reportState;
                // The confirm callback is rebuilt when the model or fault changes. Either way
                // reportState ends up as showReport, which the dismiss action resets.
                if (!changed && confirmValue != emptyValue) {
                    reportState = showReport;
                } else {
                    confirmValue = new ReportSectionsContent(model, fault, reportState = showReport, 2);
                    composer.updateRememberedValue(confirmValue);
                }
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) confirmValue;
                composer.end(false);
                composer.startReplaceGroup(-1051051621);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == emptyValue) {
                    dismissValue = new ResetFlagAction(4, reportState);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.end(false);
                // The dialog is composed only while showReport is true; dismissing it removes it
                // on the next pass.
                GarageScreens.wifiCard(title, prompt, "", onConfirm, onDismiss, composer, 24960);
            }
            composer.end(false);
            layout.LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 4));
            layout.RowMeasurePolicy searchPolicy = layout.RowPolicies.measurePolicy(layout.Arrangements.START, top, composer, 0);
            int searchKeyHash = composer.compoundKeyHash;
            runtime.LocalMap searchLocals = composer.getCurrentLocals();
            ui.Modifier searchModifier = ui.ComposedModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposerUtils.set(composer, searchPolicy, setMeasurePolicy);
            runtime.ComposerUtils.set(composer, searchLocals, setLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), searchKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(searchKeyHash)); composer.apply(Integer.valueOf(searchKeyHash), setKeyHash);
            }
            runtime.ComposerUtils.set(composer, searchModifier, setModifier);
            layout.RowScopeInstance rowScope = layout.RowScopeInstance.INSTANCE;
            VehicleInfo vehicle = model.getVehicle();
            String name;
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
            String query = kotlin.collections.CollectionsKt.joinToString(list, " ", "", "", -1, "...", null);
            args[0] = new kotlin.Pair("q", query);
            // The query is baked into the button label only. onSearch itself receives no
            // arguments.
            ComposeUtilsKt.ScopeCardButton(rowScope, app.i18n.Messages.get("fault.google", args), false, false, this.onSearch, composer, 6, 6);
            composer.end(true);
            layout.HorizontalArrangement rowStart = layout.Arrangements.START;
            layout.RowMeasurePolicy actionsPolicy = layout.RowPolicies.measurePolicy(new layout.SpacedArrangement(12), top, composer, 6);
            int actionsKeyHash = composer.compoundKeyHash;
            runtime.LocalMap actionsLocals = composer.getCurrentLocals();
            ui.Modifier actionsModifier = ui.ComposedModifier.materialize(composer, base);
            node.UiNode.Companion.getClass();
            node.NodeFactory actionsConstructor = node.NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionsConstructor);
            } else {
                composer.useNode();
            }
            runtime.ComposerUtils.set(composer, actionsPolicy, node.NodeOps.SET_MEASURE_POLICY);
            runtime.ComposerUtils.set(composer, actionsLocals, node.NodeOps.SET_LOCALS);
            node.NodeSetter actionsKeySetter = node.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(actionsKeyHash)); composer.apply(Integer.valueOf(actionsKeyHash), actionsKeySetter);
            }
            runtime.ComposerUtils.set(composer, actionsModifier, node.NodeOps.SET_MODIFIER);
            String copyLabel = app.i18n.Messages.get("fault.copy");
            composer.startReplaceGroup(1330073966);
            platform.Clipboard clip = this.clipboard;
            // The copy action captures clipboard and fault, so it is rebuilt when either changes.
            boolean copyChanged = composer.changed(clip) | composer.changed(fault);
            Object copyValue = composer.rememberedValue();
            if (copyChanged || copyValue == emptyValue) {
                copyValue = new DiagnosticsActions(clip, 1, fault);
                composer.updateRememberedValue(copyValue);
            }
            kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyValue;
            composer.end(false);
            ComposeUtilsKt.ScopeActionButton(rowScope, copyLabel, false, onCopy, composer, 6, 2);
            String closeLabel = app.i18n.Messages.get("common.close");
            composer.startReplaceGroup(1330076798);
            // The close action depends only on the model.
            boolean closeChanged = composer.changed(model);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == emptyValue) {
                closeValue = new ConnectActions(model, 14);
                composer.updateRememberedValue(closeValue);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeValue;
            composer.end(false);
            ComposeUtilsKt.ScopeActionButton(rowScope, closeLabel, false, onClose, composer, 6, 2);
            // Closes the actions row.
            composer.end(true);
            // Closes the outer sheet column.
            composer.end(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

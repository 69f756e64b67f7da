/*
 * Builds the list content for either the live-data screen or the modules screen, as a
 * ScreenScaffold lambda chosen by kind. Both kinds add a header item first, then group list
 * entries into a LinkedHashMap and add one keyed item per group. Kind 0 groups sensor definitions
 * by group and passes extra to the group cards as a Map. Any other kind groups module entries by
 * category and passes extra as a Set. So the caller must pair the kind with a matching list
 * element type and extra type. A mismatch fails with a ClassCastException while the list is being
 * built.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.obd.ModuleEntry;
import app.obd.SensorDefinition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * List content of two screens, chosen by kind. Kind 0 (live data): list holds the known PID
 * definitions and extra the value map; the tiles, then one card per sensor group, or the waiting
 * card while there are none. Kind 1 (modules): list holds the modules and extra the present
 * addresses; the selection card, then one card per module category.
 */
public final class ScreenSectionInvoker2 implements Function1 {
    public final List list;
    public final DiagViewModel viewModel;
    /**
     * Its type depends on kind: a Map of values for kind 0, a Set of present addresses for any
     * other kind. It is cast only where it is used.
     */
    public final Object extra;
    public final int kind;

    public ScreenSectionInvoker2(List list, DiagViewModel viewModel, Object extra, int kind) {
        this.list = list;
        this.viewModel = viewModel;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        // Groups keep the order in which their first member appears in list.
        LinkedHashMap groups = new LinkedHashMap();
        switch (this.kind) {
            case 0: {
                // With no definitions, the waiting card is the only item, and no tiles or group
                // cards are added.
                if (this.list.isEmpty()) {
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1907411620, true, new ScreenContent2(this.viewModel, 4)));
                    return Unit.INSTANCE;
                }
                // The tiles item gets the whole definition list and the value map, ahead of the
                // group cards.
                scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1390842211, true, new ScreenContent(this.list, 3, this.extra)));
                // Groups by definition.group in order of first appearance. For example,
                // definitions A(engine), B(fuel), C(engine) give engine [A, C] followed by fuel
                // [B].
                for (SensorDefinition definition : (List<SensorDefinition>) this.list) {
                    Object group = groups.get(definition.group);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(definition.group, group);
                    }
                    ((ArrayList) group).add(definition);
                }
                for (Map.Entry entry : (Iterable<Map.Entry>) groups.entrySet()) {
                    String group = (String) entry.getKey();
                    // Keys are built from the group names, which are unique map keys, so every
                    // item key is distinct. The "group-" prefix keeps them apart from the modules
                    // screen's "cat-" keys.
                    scope.item("group-" + group, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-622914213, true,
                            new GroupListCard(group, (ArrayList) entry.getValue(), this.viewModel, (Map) this.extra, 1)));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here. The selection card is added even when the
                // module list is empty; in that case it is the only item.
                scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(236447541, true, new ModulesScreenContent(this.viewModel, this.list, 1)));
                // Categories keep the order in which their first module appears, and each
                // category's list keeps the modules in their input order.
                for (ModuleEntry module : (List<ModuleEntry>) this.list) {
                    Object group = groups.get(module.category);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(module.category, group);
                    }
                    ((ArrayList) group).add(module);
                }
                for (Map.Entry entry : (Iterable<Map.Entry>) groups.entrySet()) {
                    String category = (String) entry.getKey();
                    // Every category card gets its own module sublist, the view model, and the
                    // same present-address set from extra.
                    scope.item("cat-" + category, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1755960370, true,
                            new CategoryContent(category, (List) entry.getValue(), this.viewModel, (Set) this.extra, 1)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Replaces the view model's module selection with the requestIds of the given modules in one
 * setSelectedModules call. Kind 0 takes every module. Any other kind first keeps only the modules
 * whose present field equals TRUE, so false and unknown (null) presence are left out. Duplicate
 * requestIds collapse into one set entry, and an empty result clears the selection.
 */
package app.screens;

import app.obd.ModuleEntry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleSelectAction implements Function0 {
    public final int kind;
    public final DiagViewModel viewModel;
    public final List modules;

    public ModuleSelectAction(DiagViewModel viewModel, List modules, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modules = modules;
    }

    // kind 0 selects every module, any other kind only the modules found in the car
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Capacity starts at the list size when modules is a Collection, otherwise at 10.
                ArrayList allIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules, 10));
                for (ModuleEntry module : (Iterable<ModuleEntry>) modules) {
                    allIds.add(Integer.valueOf(module.requestId));
                }
                // toSet keeps first-seen order; for example, ids 1, 2, 1 give {1, 2}.
                Set set = CollectionsKt.toSet(allIds);
                viewModel.setSelectedModules(set);
                return Unit.INSTANCE;
            default:
                ArrayList presentList = new ArrayList<>();
                Iterator it = modules.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // areEqual with TRUE is false for null, so modules of unknown presence are
                    // skipped.
                    if (Intrinsics.areEqual(((ModuleEntry) next).present, Boolean.TRUE)) {
                        presentList.add(next);
                    }
                }
                ArrayList presentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentList, 10));
                for (ModuleEntry module2 : (ArrayList<ModuleEntry>) presentList) {
                    presentIds.add(Integer.valueOf(module2.requestId));
                }
                Set set2 = CollectionsKt.toSet(presentIds);
                viewModel.setSelectedModules(set2);
                return Unit.INSTANCE;
        }
    }
}

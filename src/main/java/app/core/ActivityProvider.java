package app.core;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The viewModels() producers MainActivity hands ViewModelLazy: kind 0 the default factory, 1 the
 * ViewModelStore, 2 the default creation extras.
 */
public final class ActivityProvider implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

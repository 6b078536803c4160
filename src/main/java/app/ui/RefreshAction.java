/*
 * Wraps a view model's refresh as a Kotlin no-argument function. invoke goes through dispatch,
 * whose single case calls onRefresh and returns Unit.INSTANCE. Codes matching no case return null
 * without refreshing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization.AllowAppAlwaysRunViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                model.onRefresh();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The view model refreshed on each invoke; it is set once at construction.
     */
    public final AllowAppAlwaysRunViewModel model;

    public RefreshAction(AllowAppAlwaysRunViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(275226);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}

/*
 * Kotlin no-argument callback that asks the fragment's view model to log message through
 * snackBarBulkDataLogger with false, then returns Unit when its branch is chosen. Otherwise it
 * returns null. Both invoke() and invokeByCode go through the private invoke(int, Object...).
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoggingAction implements Function0 {
    public final AppCoEventsFragment fragment;
    public final String message;

    public LoggingAction(final AppCoEventsFragment fragment, final String message) {
        this.fragment = fragment;
        this.message = message;
    }

    private Object invoke(int code, Object... args) {
        Object obj;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // The view model is fetched at call time, so the fragment must be able to supply
                // it when the callback runs, not only when it is built.
                fragment.getViewModel().snackBarBulkDataLogger(message, false);
                obj = Unit.INSTANCE;
                break;
            default:
                obj = null;
                break;
        }

        return obj;
    }

    @Override
    public final Object invoke() {
        return (Object) invoke(91536);
    }

    public Object invokeByCode(int code, Object... args) {
        return invoke(code, args);
    }
}

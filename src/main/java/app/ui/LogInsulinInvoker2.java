/*
 * Supplies a LogInsulinFragment's view model on demand: invoke, the one Function0 method, fetches
 * it through the fragment's static getViewModel accessor each time it is called.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

import kotlin.jvm.functions.Function0;

public final class LogInsulinInvoker2 implements Function0 {
    public final LogInsulinFragment fragment;

    @Override
    public final Object invoke() {
        return LogInsulinFragment.getViewModel(this.fragment);
    }

    public LogInsulinInvoker2(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }
}

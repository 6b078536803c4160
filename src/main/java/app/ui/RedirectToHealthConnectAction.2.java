/*
 * Holds a Health Connect view model and an activity. When it is invoked as a no-argument function,
 * it asks the model's Health Connect utilities to redirect from that activity to the Health
 * Connect app, and then returns Unit.
 */
package app.ui;

import android.app.Activity;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedirectToHealthConnectAction implements Function0<Object> {
    public final HealthConnectViewModel model;

    public final Activity activity;

    public RedirectToHealthConnectAction(HealthConnectViewModel model, Activity activity) {
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        HealthConnectViewModel model = this.model;
        Activity activity = this.activity;
        // The utilities are read through the view model's access$ accessor instead of a public
        // getter.
        HealthConnectViewModel.access$getHealthConnectUtils$p(model).redirectToHealthConnectApp(activity);
        return Unit.INSTANCE;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Any remainder other than 5814 returns null without redirecting.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}

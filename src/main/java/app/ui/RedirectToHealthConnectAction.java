/*
 * No-argument callback bound to a view model and an activity. When invoked, it takes the view
 * model's utilities object through access$getHealthConnectUtils$p and asks it to redirect to the
 * Health Connect app from the stored activity, then returns Unit.
 */
package app.ui;

import android.app.Activity;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedirectToHealthConnectAction implements Function0 {
    public RedirectToHealthConnectAction(HealthConnectViewModel healthConnectViewModel, Activity activity) {
        model = healthConnectViewModel;
        this.activity = activity;
    }
    public final HealthConnectViewModel model;
    public final Activity activity;
    /**
     * The case comes from the remainder of code by a divisor mixed with RandomSource.nextInt3();
     * other remainders return null instead of Unit. The activity is held for as long as this
     * callback lives.
     */
    private Object dispatchInvoke(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                HealthConnectViewModel healthConnectViewModel = this.model;
                Activity activity = this.activity;
                HealthConnectViewModel.access$getHealthConnectUtils$p(healthConnectViewModel).redirectToHealthConnectApp(activity);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
    @Override()
    public final Object invoke() {
        return (Object) dispatchInvoke(311964);
    }
    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
        }
}

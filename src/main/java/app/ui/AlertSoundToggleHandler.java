/*
 * Wraps a call to the alert settings fragment's onVibrateToggled as a one-argument Kotlin
 * function. invoke and dispatch both feed handle, which reduces the selector by a modulus computed
 * at runtime. On the matching branch it passes the held fragment and the argument to
 * onVibrateToggled.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class AlertSoundToggleHandler implements Function1 {
    public final AlertSoundVibrateSettingsFragment fragment;
    /**
     * Any selector whose remainder is not the handled case returns null without calling the
     * fragment.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a Boolean or the cast throws ClassCastException.
                return AlertSoundVibrateSettingsFragment.onVibrateToggled(this.fragment, (Boolean) objArr[0]);
            default:
                return null;
        }
    }

    public AlertSoundToggleHandler(AlertSoundVibrateSettingsFragment alertSoundVibrateSettingsFragment) {
        this.fragment = alertSoundVibrateSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return handle(262981, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

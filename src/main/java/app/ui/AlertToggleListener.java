/*
 * Adapts a Kotlin one-argument function to a settings fragment: invoke passes its argument through
 * a keyed dispatcher, and the handled case casts it to Boolean and forwards it, with the stored
 * fragment, to the fragment's static onToggleChanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class AlertToggleListener implements Function1 {
    public final AlertSoundVibrateSettingsFragment fragment;

    public AlertToggleListener(AlertSoundVibrateSettingsFragment fragment) {
        this.fragment = fragment;
    }

    // Routes calls by key; unknown keys yield null.
    private Object dispatchToggle(int key, Object... args) {
        // The key is reduced modulo a value mixed from RandomSource.nextInt3(), so which case it
        // reaches depends on that runtime value.
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object checked = args[0];
                return AlertSoundVibrateSettingsFragment.onToggleChanged(this.fragment, (Boolean) checked);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object checked) {
        return  (Object) dispatchToggle(409933, checked);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchToggle(key, args);
    }
}

/*
 * Adapts the phone settings checker's static parseToLiveDataCopy into a one-argument Kotlin
 * function; the argument is cast to String, so any other type throws ClassCastException before
 * parsing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSettingsChecker;

import kotlin.jvm.functions.Function1;

public final class PhoneSettingsCheckFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return G7PhoneSettingsChecker.parseToLiveDataCopy((String) value);
    }

    // The key is reduced modulo a runtime value before it is matched.
    public Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}

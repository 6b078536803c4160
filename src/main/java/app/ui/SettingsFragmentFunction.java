/*
 * Binds a SettingsScreenFragment so that a Boolean passed to this Kotlin callback reaches
 * SettingsScreenFragment.onSettingChanged together with that fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class SettingsFragmentFunction implements Function1 {
    public final SettingsScreenFragment fragment;

    public SettingsFragmentFunction(SettingsScreenFragment settingsScreenFragment) {
        this.fragment = settingsScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The argument must be a Boolean; any other type throws ClassCastException before the
        // fragment is called.
        return SettingsScreenFragment.onSettingChanged(this.fragment, (Boolean) o);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a reduced value of 5815 forwards the setting change; any other value returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return SettingsScreenFragment.onSettingChanged(this.fragment, (Boolean) objArr[0]);
            default:
                return null;
        }
    }
}

/*
 * Adapts a sound intensity dialog fragment into a one-argument Kotlin function. invoke forwards
 * its argument to dispatchPrivate, whose matching branch casts it to Boolean and returns the
 * result of SoundIntensityLevelDialogFragment.navigateToSoundSettings for the held fragment. A
 * remainder matching no case returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment;

import kotlin.jvm.functions.Function1;

public final class SoundIntensityLambda implements Function1 {
    public final SoundIntensityLevelDialogFragment fragment;

    private Object dispatchPrivate(int n, Object... var_args) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            default: {
                return null;
            }
            case 5815: {
                // The argument must be a Boolean, or the cast below throws ClassCastException.
                Object object = var_args[0];
                return SoundIntensityLevelDialogFragment.navigateToSoundSettings(this.fragment, (Boolean)object);
            }
        }
    }

    public SoundIntensityLambda(SoundIntensityLevelDialogFragment soundIntensityLevelDialogFragment) {
        this.fragment = soundIntensityLevelDialogFragment;
    }

    @Override
    public final Object invoke(Object object) {
        return this.dispatchPrivate(446671, object);

    }

    public Object dispatch(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }
}

/*
 * Forwards each value delivered by an observed LiveData, as an Intent, to
 * DoNotDisturbFragment.launchSettingsIntent for the held fragment, routing onChanged through
 * dispatch.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbFragment;

/**
 * Observes the [LiveData] intent for a [DoNotDisturbFragment]
 *
 * @property fragment [DoNotDisturbFragment]
 */
public final class FragmentIntentObserver implements Observer {
    public final DoNotDisturbFragment fragment;

    public FragmentIntentObserver(DoNotDisturbFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dispatch(0x00117B8B, obj);

    }

    public Object dispatch(int message, Object... payload) {
        switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x00001ACD -> {
                // A value that is not an Intent throws ClassCastException here.
                final Intent intent = (Intent) payload[0];
                DoNotDisturbFragment fragment = this.fragment;
                // Arrow-form cases do not fall through, so after the launch control reaches the
                // final return null.
                DoNotDisturbFragment.launchSettingsIntent(fragment, intent);

            }
            default -> {
                return null;
            }
        }

        return null;
    }
}

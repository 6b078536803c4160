/*
 * Kotlin one-argument function bound to one SeekBar. invoke casts its argument to Integer and
 * returns what ShareInviteFollowerNotificationSettingsFragment.setSeekBarProgressLevel gives for
 * that bar and level.
 */
package app.ui;

import android.widget.SeekBar;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class SeekBarFunction implements Function1 {
    public final SeekBar bar;

    public SeekBarFunction(SeekBar bar) {
        this.bar = bar;
    }

    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object p1 = args[0];
                // The cast throws ClassCastException if the argument is not an Integer; a null
                // argument passes the cast.
                return ShareInviteFollowerNotificationSettingsFragment.setSeekBarProgressLevel(bar, (Integer) p1);

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchStep(789559, p1);
    }

    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}

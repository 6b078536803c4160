/*
 * One-argument function that sets a captured SeekBar's progress through a static helper on the
 * notification settings fragment and returns the helper's result. invoke forwards the value to a
 * dispatcher that reduces its id by the runtime key. Only a reduced id of 5815 applies it; other
 * ids return null and leave the bar unchanged.
 */
package app.ui;

import android.widget.SeekBar;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class SeekBarProgressListener implements Function1 {

    public final SeekBar seekBar;

    public SeekBarProgressListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInvoke(961003, p1);
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchInvoke(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5815: {
                final Object p1 = arguments[0];
                // The argument is cast to Integer, so any other type throws ClassCastException.
                return ShareInviteFollowerNotificationSettingsFragment.setSeekBarProgress(this.seekBar, (Integer) p1);
            }
        }
        return null;
    }

    public Object dispatch(int commandId, Object... arguments) {
        return dispatchInvoke(commandId, arguments);
    }
}

/*
 * A Function1 that sets a progress value on the held SeekBar. invoke passes its argument through
 * dispatch. A reduced code of 5815 calls the fragment's static setSeekBarProgressValue with the
 * bar and the argument cast to Integer. Other codes return null, and a non-Integer argument throws
 * ClassCastException.
 */
package app.ui;

import android.widget.SeekBar;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class SeekBarProgressConsumer implements Function1 {

    public final SeekBar seekBar;

    public SeekBarProgressConsumer(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final Object invoke(Object number) {
        return dispatch(912019, number);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                {
                    Object number = args[0];
                    return ShareInviteFollowerNotificationSettingsFragment.setSeekBarProgressValue(seekBar, (Integer) number);
                }
            default:
                return null;
        }

    }
}

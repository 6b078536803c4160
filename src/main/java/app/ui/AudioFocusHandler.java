/*
 * Receives audio focus changes and forwards the focus code into a selector-based dispatcher. The
 * only named case unboxes the code and does nothing else, so the callback changes no state.
 */
package app.ui;

import android.media.AudioManager;

public final class AudioFocusHandler implements
        AudioManager.OnAudioFocusChangeListener {
    private Object dispatchCase(int caseValue, Object... args) {
        // The divisor mixes a constant with RandomSource.nextInt3(), so which case a selector
        // reaches depends on that value. A selector that matches no case returns null.
        switch (caseValue % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6813: {

                ((Integer) args[0]).intValue();


                break;
            }
        }


        return null;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        dispatchCase(1108953, focusChange);
    }

    public Object dispatch(int caseValue, Object... args) {
        return this.dispatchCase(caseValue, args);
    }
}

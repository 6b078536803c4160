/*
 * Observer that, on each change, passes the emitted value cast to Boolean to the fragment's
 * bindAtrVisibility, together with the captured fragment, layout, title view and value view.
 * onChanged sends the value through dispatch with a fixed opcode; if the reduced opcode matches no
 * case, nothing happens.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment;

public final class ClarityCardObserver implements Observer {
    public final ClarityCardFragment fragment;
    public final LinearLayout layout;
    public final TextView titleView;
    public final TextView valueView;

    public ClarityCardObserver(ClarityCardFragment fragment, LinearLayout layout, TextView titleView, TextView valueView) {
        this.fragment = fragment;
        this.layout = layout;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6861: {
                Object it = args[0];
                // The cast throws ClassCastException if the observed value is not a Boolean. A
                // null value passes through as null.
                this.fragment.bindAtrVisibility(this.fragment, this.layout, this.titleView, this.valueView, (Boolean) it);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onChanged(Object it) {
        this.dispatch(435471, new Object[]{it});
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}

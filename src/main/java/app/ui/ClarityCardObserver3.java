/*
 * Observer that applies each Integer it receives to one stored view through
 * ClarityCardFragment.setPremixNoteVisibility.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment;

public final class ClarityCardObserver3 implements Observer {

    public final View view;

    public ClarityCardObserver3(View view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object o) {
        this.dispatch(802851, o);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6861:
                Integer value = (Integer) args[0];
                // The view is fixed at construction, so every change updates that same view. A
                // non-Integer value throws ClassCastException at the cast above.
                ClarityCardFragment.setPremixNoteVisibility(this.view, value);

                return null;
            default:
                return null;
        }
    }

}

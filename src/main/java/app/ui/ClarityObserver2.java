/*
 * LiveData observer that passes each changed value, as an Integer, together with the stored view
 * to ClarityCardFragment.checkRadioButton. The work is done in dispatchInternal, which does
 * nothing when the reduced instruction code does not match.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment;

public final class ClarityObserver2 implements Observer {
    public final View view;

    public ClarityObserver2(View view) {
        this.view = view;
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        if (_instruction % (0xBE4E639F ^ RandomSource.nextInt3()) != 6861) {
            return null;
        }
        Object value = _args[0];
        // The cast to Integer means the observed data must hold Integers; a value of any other
        // type throws ClassCastException here.
        ClarityCardFragment.checkRadioButton(this.view, (Integer) value);
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.dispatchInternal(239535, obj);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}

/*
 * Forwards a click on a view to InsulinEventEditFragment.handleClick, together with the fragment
 * captured at construction, through dispatchInternal's key switch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener2 implements View.OnClickListener {
    public final InsulinEventEditFragment fragment;

    public InsulinEditClickListener2(InsulinEventEditFragment insulinEventEditFragment) {
        this.fragment = insulinEventEditFragment;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(594689, view);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        // The key is reduced modulo a divisor computed from a constant and
        // RandomSource.nextInt3(); any remainder without a case does nothing and returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                InsulinEventEditFragment.handleClick(this.fragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}

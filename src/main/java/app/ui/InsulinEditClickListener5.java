/*
 * Forwards a view click to InsulinEventEditFragment.onViewClicked, together with the fragment
 * given at construction. onClick and dispatch both route through runCase, which reduces the key
 * modulo a value from RandomSource.nextInt3(). Only the matching case acts; any other result does
 * nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener5
implements View.OnClickListener {
    public final InsulinEventEditFragment fragment;

    public InsulinEditClickListener5(InsulinEventEditFragment insulinEventEditFragment) {
        this.fragment = insulinEventEditFragment;
    }

    @Override
    public final void onClick(View view) {
        this.runCase(178325, view);
    }

    public Object dispatch(int n, Object ... args) {
        return this.runCase(n, args);
    }

    private Object runCase(int n, Object ... args) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default: {
                break;
            }
            case 6881: {
                InsulinEventEditFragment.onViewClicked(this.fragment, (View)args[0]);
                return null;
            }
        }
        return null;
    }
}

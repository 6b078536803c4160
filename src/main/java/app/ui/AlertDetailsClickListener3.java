/*
 * Forwards a view click to AlertProfileDetailsFragment.onSchedulingNavigate with the held fragment
 * and the clicked view. Both onClick and dispatch go through dispatchClick, which picks a branch
 * from the selector.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertDetailsClickListener3 implements View.OnClickListener {
    public final AlertProfileDetailsFragment fragment;

    public AlertDetailsClickListener3(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }

    private Object dispatchClick(int i, Object... objArr) {
        // The selector is reduced modulo 0xbe4e639f XOR RandomSource.nextInt3(). Only remainder
        // 6881 reaches the fragment, and every result is null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                AlertProfileDetailsFragment.onSchedulingNavigate(this.fragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(643673, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}

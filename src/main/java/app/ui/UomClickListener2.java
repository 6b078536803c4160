/*
 * Click listener tied to one ConfirmUomFragment. Each click passes that fragment and the clicked
 * view to the fragment's static confirm handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmUomFragment;

public final class UomClickListener2 implements View.OnClickListener {
    public final ConfirmUomFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmUomFragment.onConfirmClicked(this.fragment, view);
    }

    public UomClickListener2(ConfirmUomFragment confirmUomFragment) {
        this.fragment = confirmUomFragment;
    }
}

/*
 * Passes each click on to the static InsulinEventEditFragment.onEditClick, along with the fragment
 * given at construction and the clicked view, and it holds no other state.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

/**
 * Forwards clicks to {@link InsulinEventEditFragment}.
 */
public final class InsulinEventClickListener3 implements View.OnClickListener {
    public final InsulinEventEditFragment fragment;

    public InsulinEventClickListener3(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InsulinEventEditFragment.onEditClick(this.fragment, v);
    }
}

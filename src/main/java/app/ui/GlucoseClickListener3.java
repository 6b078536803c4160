/*
 * Click listener that passes each click and the pressed view to a static handler on the glucose
 * screen fragment it holds.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

public final class GlucoseClickListener3 implements View.OnClickListener {
    public final GlucoseScreenFragment fragment;

    public GlucoseClickListener3(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    @Override
    public final void onClick(View v) {
        GlucoseScreenFragment.onViewPressed(this.fragment, v);
    }
}

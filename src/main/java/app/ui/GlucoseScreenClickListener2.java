/*
 * Forwards view clicks to the glucose screen. onClick routes the clicked View through
 * dispatchLocal. That method calls GlucoseScreenFragment.handleViewClick with the stored fragment
 * only when the reduced key equals 6881, and otherwise does nothing. Both paths return null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

public final class GlucoseScreenClickListener2 implements View.OnClickListener {
    public final GlucoseScreenFragment fragment;

    public GlucoseScreenClickListener2(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object dispatchLocal(int i, final Object... objArr) {
        int d2 = i % (0xbe4e639f ^ DispatchKeys.nextInt3());
        if (d2 != 6881) {
            return null;
        }
        GlucoseScreenFragment.handleViewClick(this.fragment, (View) objArr[0]);
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        dispatchLocal(6881, view);
    }
}

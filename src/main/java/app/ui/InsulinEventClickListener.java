/*
 * Forwards a view click to InsulinEventEditFragment.onActionClick, together with the fragment
 * captured at construction. onClick passes the clicked view to route, which makes the static call
 * and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEventClickListener implements View.OnClickListener {
    /**
     * Supplied once by the constructor; route passes it as the first argument of onActionClick.
     */
    public final InsulinEventEditFragment fragment;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 6881:
                InsulinEventEditFragment.onActionClick(this.fragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public InsulinEventClickListener(InsulinEventEditFragment insulinEventEditFragment) {
        this.fragment = insulinEventEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        route(1158005, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}

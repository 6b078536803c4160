/*
 * Observer that sends each emitted value to QuickGlance.handleStatusChange along with the captured
 * QuickGlance instance. onChanged goes through dispatch, and a code matching no case does nothing.
 * dispatch returns null in every path.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.system.QuickGlance;

public final class QuickGlanceObserver implements Observer {
    public final QuickGlance quickGlance;

    public QuickGlanceObserver(QuickGlance quickGlance) {
        this.quickGlance = quickGlance;
    }

    private Object dispatch(int _dispatch, Object... p) {
        do {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 6861:
                    Object status = p[0];
                    // A non-null value that is not a StatusFlags throws ClassCastException here.
                    QuickGlance.handleStatusChange(quickGlance, (StatusFlags) status);
                    break;
            }
        } while (false);
        return null;
    }

    @Override
    public final void onChanged(Object status) {
        dispatch(374241, status);
    }

    public Object dispatchCall(int i, Object... p) {
        return dispatch(i, p);
    }

}

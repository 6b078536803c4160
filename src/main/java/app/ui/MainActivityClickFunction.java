/*
 * Kotlin Function1 that captures a MainActivity. On invoke, it casts the argument to View and
 * returns MainActivity.onViewClick for the activity and that view. This holds only when the
 * case-id remainder is 5815; otherwise it returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityClickFunction implements Function1 {

    /**
     * Fixed at construction and passed to onViewClick on every call.
     */
    public final MainActivity activity;

    public MainActivityClickFunction(MainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object view = args[0];
                // A non-View argument throws ClassCastException.
                return MainActivity.onViewClick(this.activity, (View) view);
        }
        return null;
    }

    @Override
    public final Object invoke(Object view) {
        return dispatchCase(152767, new Object[]{view});
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}

/*
 * Binds a glucose screen fragment and a view. When invoked with an index, it delegates to
 * GlucoseScreenFragment.updateViewAtIndex and returns that method's result. Calls go through a
 * selector-based dispatcher, and a selector that matches no case yields null instead of an update.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenCallback2 implements Function1 {
    public final com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment fragment;
    public final android.view.View view;

    public GlucoseScreenCallback2(
            com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment fragment,
            android.view.View view) {
        this.fragment = fragment;
        this.view = view;
    }

    private Object dispatchCase(int caseValue, Object... args) {
        Object result = null;
        int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 5815: {
                Object index = args[0];

                // The argument must be an Integer or a ClassCastException is thrown. The same
                // fragment and view captured at construction are passed on every call.
                result = com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment.updateViewAtIndex(
                        fragment,
                        view,
                        (Integer) index);
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }

    @Override
    public final Object invoke(Object arg) {
        return dispatchCase(569131, arg);
    }

    public Object dispatch(int caseValue, Object... args) {
        return this.dispatchCase(caseValue, args);
    }
}

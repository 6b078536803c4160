/*
 * Turns a one-argument Kotlin function call into a call to AcmActivity.toggle on the captured
 * activity. invoke sends its argument and a fixed selector to dispatchInvoke, whose 5815 branch
 * casts the argument to Boolean.
 */
package app.ui;

import com.fendaria.dexcomone.ui.acm.AcmActivity;

import kotlin.jvm.functions.Function1;

public final class AcmActivityToggleFunction implements Function1 {
    public final AcmActivity activity;

    public AcmActivityToggleFunction(AcmActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int i, Object... objects) {
        // The selector is reduced modulo a value computed from
        // DividerThicknessPreview.busyUntil(). Any other remainder returns null, and a non-Boolean
        // argument in the 5815 branch throws ClassCastException.
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 5815: {
                Object p1 = objects[0];
                return AcmActivity.toggle(activity, (Boolean) p1);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        return dispatchInvoke(581377, o);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchInvoke(i, objects);
    }
}

/*
 * Item predicate that holds an Android Context. Test casts its argument to DeviceInfo2 and returns
 * the boolean from a static device check that also takes the context. Dispatch exposes the same
 * keyed switch, where unmatched keys give null.
 */
package app.ui;

import android.content.Context;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenFilter implements ItemPredicate {
    public final Context context;

    public SmartPenFilter(Context context) {
        this.context = context;
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                // The argument must be a DeviceInfo2; other types fail here with
                // ClassCastException.
                return Boolean.valueOf(TempoSmartPen.d2(this.context, (DeviceInfo2) objArr[0]));
            default:
                return null;
        }
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) route(144204, new Object[]{obj})).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}

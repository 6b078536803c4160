/*
 * Wraps a MainActivity as a one-argument function so that a click callback can reach
 * MainActivity.onViewClicked with the clicked View.
 */
package hm;

import android.view.View;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityClickFunction implements Function1 {
    public final MainActivity activity;

    public ActivityClickFunction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        // The remainder of i against the value built from the constant and RandomSource.nextInt3
        // picks the branch: only 5815 calls into the activity, casting the first extra argument to
        // View, and every other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return MainActivity.onViewClicked(this.activity, (View) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchClick(703837, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}

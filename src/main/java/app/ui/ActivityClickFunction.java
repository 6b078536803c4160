/*
 * Adapts a click handler on the held activity to a Kotlin one-argument function: invoke sends its
 * argument to dispatch, and the matching case casts it to View and passes it with the activity to
 * MainActivity.onViewClicked; any other selector returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityClickFunction implements Function1 {
    public final MainActivity activity;

    public ActivityClickFunction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return (Object) dispatch(152767, obj);
    }

    private Object dispatch(int i7, Object... objArr) {
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return MainActivity.onViewClicked(this.activity, (View) objArr[0]);
            default:
                return null;
        }
    }

    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }
}

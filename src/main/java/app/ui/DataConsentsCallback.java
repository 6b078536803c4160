/*
 * A Function1 that passes its single argument, cast to Boolean, together with the captured
 * activity to the static DataConsentsActivity.onNavigateBackRequested, and returns that call's
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity;

import kotlin.jvm.functions.Function1;

public final class DataConsentsCallback implements Function1 {
    public final DataConsentsActivity activity;

    public DataConsentsCallback(DataConsentsActivity dataConsentsActivity) {
        this.activity = dataConsentsActivity;
    }

    private Object dispatchCore(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                Object obj = objArr[0];
                // The cast lets null through but throws ClassCastException for any argument that
                // is not a Boolean.
                return DataConsentsActivity.onNavigateBackRequested(this.activity, (Boolean) obj);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchCore(30307, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }
}

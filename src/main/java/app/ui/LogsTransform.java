/*
 * Kotlin one-argument function that passes a List of logs to PenStatusLogsViewModel.mapLogs and
 * returns its result. invoke wraps the argument and forwards it to dispatchInternal, where a
 * remainder against a RandomSource.nextInt3()-based divisor picks the case, or returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LogsTransform implements Function1 {

    private Object dispatchInternal(int i, Object... optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to a raw List, so its elements are not checked here.
                return PenStatusLogsViewModel.mapLogs((List) optionalArguments[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object logs) {
        return dispatchInternal(103783, new Object[]{logs});
    }

    public Object dispatch(int i, Object...optionalArguments) {
        return dispatchInternal(i,optionalArguments);
    }
}

/*
 * A kotlin Function1 whose invoke routes its argument through dispatchImpl. One case casts it to
 * ShareScreenState and returns StatusHomeViewModel.isStatusErrorShown for it; any other key
 * returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class StatusHomeInvoker implements Function1 {
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                return StatusHomeViewModel.isStatusErrorShown((ShareScreenState) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        return dispatchImpl(1071217, o);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}

/*
 * A kotlin Function1 whose invoke hands its argument to dispatchImpl. One case casts that argument
 * to a koin Module and returns ViewModelFactory38.mapActivityEvent for it; any other key returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class ActivityEventMapper implements Function1 {
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                return ViewModelFactory38.mapActivityEvent((Module) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        return dispatchImpl(458917, o);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}

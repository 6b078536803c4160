package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Wraps GlucoseScreenViewModel.phoneConflictCountLiveData as a one-argument Kotlin function, with
 * the argument cast to Integer before the call.
 */
public final class GlucoseScreenMapper4 implements Function1 {
    private Object dispatchImpl(int i, Object... objArr) {
        // The remainder against a value mixed from RandomSource.nextInt3() picks the branch; any
        // other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return GlucoseScreenViewModel.phoneConflictCountLiveData((Integer) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchImpl(826297, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}

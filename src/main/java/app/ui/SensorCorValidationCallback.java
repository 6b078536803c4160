package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a status change into a one-argument Kotlin function bound to a single fragment. invoke
 * casts its argument to Integer and hands it, together with the stored fragment, to
 * SensorCORValidationFragment.onStatusChanged.
 */
public final class SensorCorValidationCallback implements Function1 {
    /**
     * Fixed at construction; every call acts on this same fragment instance.
     */
    public final SensorCORValidationFragment fragment;

    public SensorCorValidationCallback(SensorCORValidationFragment sensorCORValidationFragment) {
        this.fragment = sensorCORValidationFragment;
    }

    private Object dispatchImpl(int i, Object... objArr) {
        // Any remainder other than the matched case returns null without touching the fragment.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return SensorCORValidationFragment.onStatusChanged(this.fragment, (Integer) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchImpl(54799, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}

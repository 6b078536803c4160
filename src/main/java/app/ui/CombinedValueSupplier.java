/*
 * Builds a state query on each get() call. It reads the default total alerts count and hands it,
 * with the calibrate and conflict suppliers, to ServiceBindingRunnable.selectSupplier, then wraps
 * that result with a decoded string in ScreenContent12.create. The three suppliers are stored
 * unchanged and touched only when get() runs.
 */
package app.ui;

public final class CombinedValueSupplier implements TypedSource {
    public final Provider3<Integer> mDefaultTotalAlertsSupplier;
    public final Provider3<AlwaysEnabledPolicy> mProfileCalibrateSupplier;
    public final Provider3<ConditionalGate> mProfileConflictSupplier;

    public CombinedValueSupplier(Provider3<Integer> defaultTotalAlertsSupplier, Provider3<AlwaysEnabledPolicy> profileCalibrateSupplier, Provider3<ConditionalGate> profileConflictSupplier) {
        this.mDefaultTotalAlertsSupplier = defaultTotalAlertsSupplier;
        this.mProfileCalibrateSupplier = profileCalibrateSupplier;
        this.mProfileConflictSupplier = profileConflictSupplier;
    }


    private Object createState(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 2243: {
                // The count supplier's value is unboxed with intValue(), so a null from it throws
                // NullPointerException; the other two are passed on as suppliers rather than read
                // here.
                return (StateQuery) ScreenContent12.create(ServiceBindingRunnable.selectSupplier(this.mDefaultTotalAlertsSupplier.get().intValue(), this.mProfileCalibrateSupplier, this.mProfileConflictSupplier), StringDecoder2.decode("", (short) (PcgRandom.getSeedInt() ^ 0x7901)));
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return createState(455345);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return createState(code, args);
    }
}

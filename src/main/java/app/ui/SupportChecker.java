/*
 * Answers whether a feature is available by passing a context and an integer id to
 * FastingGlucoseEventsHelper.isFeatureAvailable. As a TypedSource, get reads both providers at
 * call time and boxes the answer. The static isFeatureAvailable does the same for values given
 * directly.
 */
package app.ui;

import android.content.Context;

public final class SupportChecker implements TypedSource {
    public final Provider3<Context> context;
    /**
     * Read on every get, so the answer follows whatever id the provider currently returns. A null
     * from the provider throws NullPointerException when it is unboxed with intValue.
     */
    public final Provider3<Integer> featureId;

    public SupportChecker(Provider3<Context> contextProvider, Provider3<Integer> featureIdProvider) {
        this.context = contextProvider;
        this.featureId = featureIdProvider;
    }

    @Override
    public Object get() {
        return dispatch(1190105, new Object[0]);
    }

    private Object getInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return Boolean.valueOf(FastingGlucoseEventsHelper.isFeatureAvailable((Context) this.context.get(), ((Integer) this.featureId.get()).intValue()));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return getInternal(i, args);
    }

    public static boolean isFeatureAvailable(Context context, int i) {
        // Unboxes the Boolean from dispatchStatic, where case 2 is the only case that computes it.
        return ((Boolean) dispatchStatic(967436, context, Integer.valueOf(i))).booleanValue();
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return Boolean.valueOf(FastingGlucoseEventsHelper.isFeatureAvailable((Context) args[0], ((Integer) args[1]).intValue()));
            default:
                return null;
        }
    }
}

/*
 * Adapts a one-argument Kotlin function call to AcmActivity.handleBooleanResult. invoke forwards
 * its argument through dispatchCase, whose case casts it to Boolean and passes it along with the
 * activity captured at construction.
 */
package app.ui;

import com.fendaria.dexcomone.ui.acm.AcmActivity;

import kotlin.jvm.functions.Function1;

public final class AcmBooleanCallback implements Function1 {

    public final AcmActivity activity;

    public AcmBooleanCallback(AcmActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return (java.lang.Object) dispatchCase(814051, obj);
    }

    /**
     * The case is picked by the remainder of methodId against a divisor built from
     * RandomSource.nextInt3(). Any remainder without a case returns null.
     */
    private Object dispatchCase(int methodId, Object... a) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815 -> {
                java.lang.Object it = java.lang.Object.class.cast(a[0]);
                return AcmActivity.handleBooleanResult(activity, Boolean.class.cast(it));
            }
        }
        return null;
    }

}

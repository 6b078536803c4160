/*
 * Adapts a zero-argument Kotlin function to a routed call: invoke passes a fixed index to compute,
 * which reduces it modulo a key derived from RandomSource and, on remainder 5814, hands the stored
 * camera and callback to BarcodeScanScreenKt.createScanController.
 */
package app.ui;

import com.fendaria.dexcomone.media.BarcodeCamera;

import kotlin.jvm.functions.Function0;

public final class BarcodeCameraCallable implements Function0 {
    public final BarcodeCamera camera;
    public final Function0 callback;

    public BarcodeCameraCallable(BarcodeCamera camera, Function0 callback) {
        this.camera = camera;
        this.callback = callback;
    }

    /**
     * Any remainder other than 5814 returns null, and args are never read in any case.
     */
    private Object compute(int methodIndex, Object ... args) {

        int op_key = 
                (int) (0xbe4e639f
                ^ (RandomSource.nextInt3()));

        Object result = null;

        switch ((int)
                (methodIndex
                        % op_key)) {

            case 5814 : {

                result =
                        BarcodeScanScreenKt.createScanController(this.camera,
                                this.callback);
                break;
            }
            default : {
                return null;
            }
        }
        return (result);
    }

    @Override
    public final Object invoke() {
        return ((Object) compute(1193676));
    }

    public Object dispatch(int methodIndex, Object ... args) {
        return compute(methodIndex, args);
    }
}

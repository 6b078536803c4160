/*
 * Zero-argument function whose run case 5814 returns
 * Destination.SelectProduct.onDiscoveredDeviceSelected() and whose other remainders return null;
 * invoke passes a null argument array, which that case never reads.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SelectProductSupplier implements Function0 {


    private Object run(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5814:

                return Destination.SelectProduct.onDiscoveredDeviceSelected();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {

        return (Object) run(899772, (Object[]) null);
    }
    public Object dispatch(int opcode, Object... args) {
        return run(opcode, args);
    }

}

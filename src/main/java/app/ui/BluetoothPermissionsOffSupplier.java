/*
 * Supplies, as a no-argument Kotlin function, the serializer of the BluetoothPermissionsOff screen
 * state singleton; invoke and dispatch both route through one private switch.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class BluetoothPermissionsOffSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Each invoke returns the object's serializer. An id that matches no case gives
        // null.
        return (Object) execute(826296);
    }

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    private Object execute(int id, Object... args) {
        Object result = null;
        // The id is reduced modulo a divisor mixed from a constant and RandomSource.nextInt3(), so
        // which case is reached depends on that call's result.
        switch (id % (0xbe4e639f ^ RandomSource . nextInt3())) {
            case 5814 /* 5814 */:
                result = (GlucoseScreenStates.BluetoothPermissionsOff.INSTANCE.serializer());
                break;
        }
        return result;
    }

    public BluetoothPermissionsOffSupplier() {
        super();
    }
}

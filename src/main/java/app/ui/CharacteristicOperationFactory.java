/*
 * Injected subclass of ObservableValue whose createOperation override sends a characteristic and
 * an int through one integer-keyed dispatch method. The only branch that does work formats the
 * characteristic's value through the inherited context and writes the text to AppLog.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import bleshadow.javax.inject.Inject;

public class CharacteristicOperationFactory extends ObservableValue {
    @Inject
    public CharacteristicOperationFactory(ParentComponent parentComponent) {
        super(parentComponent);
    }

    /**
     * The branch is the remainder of i modulo a value mixed from DispatchKey; any code that lands
     * outside case 1 yields null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) objArr[0];
                AppLog.log(this.context.formatValue(bluetoothGattCharacteristic, ((Integer) objArr[1]).intValue()));
                return null;
            default:
                return null;
        }
    }

    
    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // app.ui.ObservableValue
    public CharacteristicOperation createOperation(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        // The int is boxed so it can travel in the Object array, and a null result casts to a null
        // CharacteristicOperation.
        return (CharacteristicOperation) dispatch(183691, bluetoothGattCharacteristic, Integer.valueOf(i));
    }
}

/*
 * A GATT operation that writes one fixed byte array to one characteristic. execute stores the
 * value on the characteristic and starts the write. createObservable waits for the first callback
 * event whose UUID matches and maps it to bytes. toString builds a description. All three route
 * through dispatch, which hands unmatched ids to the superclass.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import bleshadow.javax.inject.Named;

public class CharacteristicWriteOperation extends BleGattOperation<byte[]> {
	public final BluetoothGattCharacteristic characteristicToWrite;
	public final byte[] valueToWrite;

	public CharacteristicWriteOperation(GattCallback callback, BluetoothGatt gatt, @Named("") @TimeoutQualifier Timeout3 timeout3, BluetoothGattCharacteristic characteristics, byte[] value) {
		super(gatt, callback, StringToken.TOKEN_WRITE, timeout3);
		this.characteristicToWrite = characteristics;
		this.valueToWrite = value;
	}

	// Routes calls by id; ids not handled here go to the superclass.
	public Object dispatch(int i, Object... args) {
		int id = i % (0xbe4e639f ^ DispatchKey.get());
		Object result;
		switch (id) {
			case 3:
				// Only events for this characteristic's UUID count. firstOrError emits the first
				// match and fails if the stream ends without one.
				result = ((GattCallback) args[0]).getClient().filter(BleMatchers.matchCharacteristic(this.characteristicToWrite.getUuid()))
						.firstOrError().map(BleMatchers.byteMapper());
				break;
			case 4: {
				BluetoothGatt gatt = (BluetoothGatt) args[0];
				// The value must be stored on the characteristic before writeCharacteristic,
				// because the write sends the characteristic's current value. The boolean reports
				// whether the write could be started.
				this.characteristicToWrite.setValue(this.valueToWrite);
				result = gatt.writeCharacteristic(this.characteristicToWrite);
				break;
			}
			case 9584: {
				// Assembles the description from a TextDecoder prefix, the superclass string, a
				// second text segment, the UUID with the written value, and a closing brace.
				StringBuilder builder = new StringBuilder();
				int textKey = TextKey.get();
				StringBuilder prefixed = builder.append(TextDecoder.decode("",
						(short) (~25250 & textKey | ~textKey & 0x62a2))).append(super.toString());
				// inline string decoding
				int charKey = CharKey.get();
				short key = (short) (~17163 & charKey | ~charKey & 0x430b);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					// (key | count) & (~key | ~count) equals key XOR count, so each code point's
					// offset shifts back by the key mixed with its position.
					codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key | count) & (~key | ~count)));
					count++;
				}
				result = prefixed.append(new String(codePoints, 0, count))
						.append(new CharacteristicValueText(this.characteristicToWrite.getUuid(), this.valueToWrite, true))
						.append('}').toString();
				break;
			}
			default:
				return super.dispatch(id, args);
		}
		return result;
	}

	@Override
	public BleObservable<byte[]> createObservable(GattCallback callback) {
		return (BleObservable) dispatch(269415, callback);
	}

	@Override
	public boolean execute(BluetoothGatt gatt) {
		return (Boolean) dispatch(306154, gatt);
	}

	@Override
	public String toString() {
		return (String) dispatch(1185200);
	}

	public Object dispatchCall(int i, Object... args) {
		return dispatch(i, args);
	}
}

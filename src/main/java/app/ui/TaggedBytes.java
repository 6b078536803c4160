/*
 * Pairs a value, typically a GATT characteristic, descriptor or UUID, with a byte array, and gives
 * the pair equals, hashCode and toString. Every override routes through handle and the factory of
 * goes through handleStatic. Each picks a case from the code's remainder modulo a runtime-derived
 * divisor and returns null on no match.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.UUID;

public class TaggedBytes<T> {
    /**
     * Tag object whose equals and hashCode feed this pair's equality; the constructor marks it
     * non-null.
     */
    public final T value;
    /**
     * Compared and hashed by content through Arrays, not by reference.
     */
    public final byte[] bytes;

    public TaggedBytes(@NonNull T value, byte[] bytes) {
        this.value = value;
        this.bytes = bytes;
    }

    /**
     * Generic factory; the cast only restores the type parameter erased by the Object-returning
     * dispatcher.
     */
    public static <T> TaggedBytes<T> of(T value, byte[] bytes) {
        return (TaggedBytes<T>)TaggedBytes.handleStatic(967436, value, bytes);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.handle(308080, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(495441);
    }

    @Override
    public String toString() {
        return (String)this.handle(499424);
    }

    public static Object handleStatic(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 2: {
                Object object = objectArray[0];
                byte[] byArray = (byte[])objectArray[1];
                return new TaggedBytes<Object>(object, byArray);
            }
        }
        return null;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 1930: {
                Object object = objectArray[0];
                boolean bl = false;
                // Equal only when both the byte contents and the values match. For example, two
                // pairs over the same UUID with arrays {1,2} and {1,2} are equal even though the
                // arrays are different objects.
                if (object instanceof TaggedBytes && Arrays.equals(((TaggedBytes)object).bytes, this.bytes) && ((TaggedBytes)object).value.equals(this.value)) {
                    bl = true;
                }
                return bl;
            }
            case 5601: {
                // The mask expression is a bitwise XOR of the two hashes. With a value hash of 6
                // (0110) and an array hash of 3 (0011), 6 & ~3 is 4 and 3 & ~6 is 1, giving 5,
                // which equals 6 ^ 3. Equal pairs therefore hash alike.
                return this.value.hashCode() & ~Arrays.hashCode(this.bytes) | Arrays.hashCode(this.bytes) & ~this.value.hashCode();
            }
            case 9584: {
                String string;
                T object = this.value;
                // The fixed text pieces around each part are produced at runtime by the decode
                // calls from seed values rather than stored as literals.
                boolean bl = object instanceof BluetoothGattCharacteristic;
                short closeKey = (short)(CipherSeed.value() ^ 0x3d4a);
                int closeSeed = CipherSeed.value();
                String close = TextCipher.decode("", closeKey, (short)((closeSeed | 0x3423) & (~closeSeed | ~13347)));
                int separatorSeed = StringSeed.value();
                String string2 = ShortTextCipher.decode("", (short)((separatorSeed | 0x7943) & (~separatorSeed | ~31043)));
                if (bl) {
                    string = BluetoothGattCharacteristic.class.getSimpleName() + string2 + ((BluetoothGattCharacteristic)object).getUuid().toString() + close;
                } else {
                    // A characteristic, descriptor or UUID is shown as its type name plus its UUID
                    // text. Any other value is shown by its class's simple name alone, without its
                    // contents.
                    string = object instanceof BluetoothGattDescriptor ? BluetoothGattDescriptor.class.getSimpleName() + string2 + ((BluetoothGattDescriptor)object).getUuid().toString() + close : (object instanceof UUID ? UUID.class.getSimpleName() + string2 + object.toString() + close : object.getClass().getSimpleName());
                }
                String string4 = this.getClass().getSimpleName();
                short openKey = (short)(TextSeed.value() ^ 0x631c);
                int openSeed = TextSeed.value();
                // Final layout: this class's simple name, an opening piece, the value description,
                // a separator, the bytes as Arrays.toString prints them, and a closing piece.
                return string4 + PairKeyCipher.decode("", openKey, (short)((openSeed | 0x6113) & (~openSeed | ~24851))) + string
                        + KeyedText.decode("", (short)(OperatorMaxFlowable.valueProvider() ^ 0x35b3))
                        + Arrays.toString(this.bytes) + MaskedText.decode("", (short)(MaskSeed.value() ^ 0x4a38));
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}

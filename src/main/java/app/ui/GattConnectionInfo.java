/*
 * Holds a GATT handle, a slot number and a message token, and passes a message built by describe
 * to the TextException constructor. Instance getters and static helpers each pass a fixed selector
 * to a dispatcher that reduces it by a divisor computed at run time and branches on the remainder.
 * A slot of -1 selects a short message made from the device address and the token. Any other slot
 * also adds the gatt text, status text for the slot and a decoded suffix.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Carries the GATT handle, the status code and the message token, and builds its message from them.
 */
public class GattConnectionInfo extends TextException {

    /**
     * -1 marks a connection with no slot and selects the shorter message.
     */
    public final int slot;
    public final StringToken token;
    /**
     * Null when built through the deprecated constructor.
     */
    @Nullable public final BluetoothGatt gatt;

    @Deprecated
    public GattConnectionInfo(int slot, StringToken message) {
        // describe receives the arguments directly, since the fields are not yet assigned when the
        // superclass constructor needs the message.
        super(describe(null, slot, message));
        this.gatt = null;
        this.slot = slot;
        this.token = message;
    }

    public GattConnectionInfo(@NonNull BluetoothGatt gatt, int slot, StringToken message) {
        super(describe(gatt, slot, message));
        this.gatt = gatt;
        this.slot = slot;
        this.token = message;
    }

    public GattConnectionInfo(BluetoothGatt gatt, StringToken message) {
        // Delegates with slot -1, so the message holds only the address and the token.
        this(gatt, -1, message);
    }

    @Nullable
    public String getAddress() { return (String) dispatch(293905, new Object[0]); }

    /**
     * The result is unboxed, so the branch reached must yield a non-null Integer.
     */
    public int getSlot() { return (Integer) dispatch(942944, new Object[0]); }

    public Object dispatchMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        // The address branch reads this.gatt, the slot branch boxes this.slot, and any other
        // remainder gives null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return getAddress2(this.gatt);
            case 2:
                return Integer.valueOf(this.slot);
            default:
                return null;
        }
    }

    @Nullable
    public static String getAddress2(@Nullable BluetoothGatt bluetoothGatt) {
        return (String) dispatchStatic(220439, bluetoothGatt);
    }

    @SuppressLint({"DefaultLocale"})
    public static String describe(@Nullable BluetoothGatt gatt, int slot, StringToken token) {
        return (String) dispatchStatic(1089904, gatt, Integer.valueOf(slot), token);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        String s;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Arguments arrive as gatt, boxed slot and token, in the order describe packs them.
            case 10:
                {
                    BluetoothGatt gatt = (BluetoothGatt) objArr[0];
                    int slot = (Integer) objArr[1];
                    StringToken token = (StringToken) objArr[2];
                    if (slot == -1) {
                        Object[] args = {getAddress2(gatt), token};
                        int offsetSeed = FormatKeySource.value();
                        // The bit expression equals offsetSeed ^ 6831 truncated to 16 bits; the
                        // step on the next line likewise equals stepSeed ^ 23760.
                        short offset = (short) (~6831 & offsetSeed | ~offsetSeed & 0x1aaf);
                        int stepSeed = FormatKeySource.value();
                        short step = (short) ((stepSeed | 0x5cd0) & (~stepSeed | ~23760));
                        // Decodes the format used when no status is given.
                        int[] chars = new int[""
                                .length()];
                        // The buffer is sized by the literal's char count, which is never below
                        // its code-point count, so the writes stay in bounds.
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = length * step;
                            // The key expression equals offset ^ (length * step), so the key
                            // changes with position; at position 0 the shift is 0 and the key is
                            // offset itself.
                            chars[length] = codec.fromValue((~offset & shift | ~shift & offset) + value);
                            length++;
                        }
                        s = String.format(new String(chars, 0, length), args);
                        break;
                    }
                    // The slot goes into the arguments twice, alongside gatt text, status text,
                    // token and suffix.
                    String statusText = StatusText.of(slot);
                    String gattText = GattFormatter.format(gatt);
                    Integer boxedSlot = slot;
                    Integer boxedSlotAgain = slot;
                    int suffixSeed = SuffixKeySource.value();
                    // Equals suffixSeed ^ 4267 truncated to 16 bits.
                    short suffixKey = (short) (~4267 & suffixSeed | ~suffixSeed & 0x10ab);
                    // Decodes the last format argument.
                    int[] suffixChars = new int[""
                            .length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (a & b) + (a | b) equals a + b, so each value drops by suffixKey plus
                        // the position; with suffixKey 5 at position 2 it drops by 7.
                        suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - ((suffixKey & suffixLength) + (suffixKey | suffixLength)));
                        // The same identity with 1 advances the position by one: for 2, 2 & 1 = 0
                        // plus 2 | 1 = 3 gives 3.
                        suffixLength = (suffixLength & 1) + (suffixLength | 1);
                    }
                    Object[] args = {gattText, boxedSlot, statusText, token, boxedSlotAgain, new String(suffixChars, 0, suffixLength)};
                    // base and the seed for step each read MessageKeySource separately; step
                    // equals stepSeed ^ 18914.
                    short base = (short) (MessageKeySource.value() ^ 0x43b3);
                    int stepSeed = MessageKeySource.value();
                    short step = (short) ((stepSeed | 0x49e2) & (~stepSeed | ~18914));
                    // Decodes the format of the full message.
                    int[] messageChars = new int[""
                            .length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The modulo wraps the position so the table keys repeat once it passes
                        // the table length.
                        short key = CipherKeys.TABLE[messageLength % CipherKeys.TABLE.length];
                        int shift = messageLength * step;
                        // Addition binds tighter than XOR, so the amount subtracted is key ^
                        // (shift + base).
                        messageChars[messageLength] = codec.fromValue(value - (key ^ (shift & base) + (shift | base)));
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    s = String.format(new String(messageChars, 0, messageLength), args);
                    break;
                }
            case 11:
                {
                    BluetoothGatt gatt = (BluetoothGatt) objArr[0];
                    // Yields null instead of throwing when either the gatt handle or its device is
                    // absent.
                    s = gatt != null && gatt.getDevice() != null ? gatt.getDevice().getAddress() : null;
                    break;
                }
            default:
                return null;
        }
        return s;
    }
}

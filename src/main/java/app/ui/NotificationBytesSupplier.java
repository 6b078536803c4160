/*
 * Singleton TypedSource that yields byte arrays derived from
 * BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE. Both the instance get and the static
 * getValue go through dispatchers that reduce the code modulo a value derived from
 * RandomSource.getFlagValue(). The producing cases build a key string from per-character codes
 * shifted by seed-derived offsets. They hand that string, with the descriptor value, to
 * ScreenContent12.unwrap and cast the result to byte[]. The static getInstance goes through the
 * same kind of dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothGattDescriptor;

public final class NotificationBytesSupplier implements TypedSource<byte[]> {
    /**
     * Eagerly created shared instance, returned by the static dispatcher's instance case.
     */
    public static final NotificationBytesSupplier INSTANCE = new NotificationBytesSupplier();

    // Routes an operation code to its implementation.
    private Object handle(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (i2) {
            case 2243:
                // Decodes the key passed along with the descriptor value
                short s = (short) (KeySeed.value() ^ 0x7de3);
                // The code buffer is sized to the source string, one slot per character read.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each character's code is shifted down by twice the seed plus its position,
                    // so equal characters at different positions map to different codes.
                    codes[length] = codec.fromCode(codec.toCode(c) - (s + s + length));
                    length++;
                }
                // Only the first length entries of the buffer form the key string.
                return (byte[]) ScreenContent12.unwrap(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, new String(codes, 0, length));
            default:
                return null;
        }
    }

    // Routes an operation code to its static implementation.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 3:
                return INSTANCE;
            case 4:
                // Decodes the key passed along with the descriptor value
                short s = (short) (MaskSeed.value() ^ 0xca2);
                // A second seed, combined with the first, sets the shift in this variant.
                short s1 = (short) (MaskSeed.value() ^ 0xecb);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Here the shift is the first seed plus the position, minus the second seed.
                    codes[length] = codec.fromCode(s + length + codec.toCode(c) - s1);
                    length++;
                }
                return (byte[]) ScreenContent12.unwrap(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, new String(codes, 0, length));
            default:
                return null;
        }
    }

    @Override // app.ui.TypedSource
    public Object get() {
        return handle(283901, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public static NotificationBytesSupplier getInstance() {
        return (NotificationBytesSupplier) dispatchStatic(367383, new Object[0]);
    }

    public static byte[] getValue() {
        return (byte[]) dispatchStatic(673534, new Object[0]);
    }
}

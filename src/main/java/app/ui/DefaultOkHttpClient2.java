package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class DefaultOkHttpClient2 {
    private static final DefaultOkHttpClient2 IDENTITY = new DefaultOkHttpClient2();

    public static DefaultOkHttpClient2 AppCompatActivity(int codePoint) {
        return IDENTITY;
    }

    public int BluetoothGatt(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }
}

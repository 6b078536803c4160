/*
 * Holds a single string computed once at class load by StringDecoder2.decode from a constant key
 * mixed with SeedProviderB.seed().
 */
package app.ui;

public class StringConstants8 {
    public static final String value;

    static {
        int key = (0x7d9be137 | 0x7d9ba992) & (~2107367735 | ~2107353490);
        int seed = SeedProviderB.seed();
        value = StringDecoder2.decode("", (short) ((seed | key) & (~seed | ~key)));
    }
}

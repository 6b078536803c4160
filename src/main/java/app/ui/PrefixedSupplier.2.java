/*
 * Produces a string made of a decoded text part followed by the stored string.
 */
package app.ui;

import java.util.function.Supplier;

public final class PrefixedSupplier implements Supplier {

    public final String suffix;

    public PrefixedSupplier(String str) {
        this.suffix = str;
    }

    @Override
    public final Object get() {
        String str = this.suffix;
        // The text part is decoded again on each get with a key from KeySeed.nextInt(); the stored
        // value always comes last.
        return TextCipher.decode("", (short) (KeySeed.nextInt() ^ 0x5704)) + str;
    }
}

/*
 * Stores an integer together with a formatted label and bit-range flags, all computed once in the
 * constructor; the getters read the stored values back through handle.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigInteger;

public class IntBits implements Serializable, Dispatchable15 {
    public String label;
    public int value;
    public boolean flagZero;
    public boolean flagLow;
    public boolean flagMid;
    public boolean flagHigh;

    public IntBits(int n) {
        this.value = n;
        // The binary digits are read as a decimal BigInteger, so 5 becomes 101; substring(12)
        // needs the formatted text to be at least 12 characters long.
        this.label = String.format(ComposeHelpers.decryptString("5AEEx", (short) (PcgRandom.getSeedInt() ^ 32761)), new Object[]{new BigInteger(Integer.toBinaryString(n))}).substring(12);
        if (this.value == 0) {
            this.flagZero = true;
            return;
        }
        // Equals n & 1535 (bits 0–8 and bit 10), so 1024 gives true and 512 gives false.
        this.flagLow = (-1 - (-1 - n | -1 - 1535)) != 0;
        // Since a + b - (a | b) equals a & b, this tests bits 11–18; 2048 sets it.
        this.flagMid = (522240 + n - (n | 0x7f800)) != 0;
        // The same identity tests bit 19 alone, as with 524288.
        this.flagHigh = ((524288 + n) - (n | 524288)) != 0;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.flagZero;
            case 9584:
                return this.label;
            case 11163:
                ((Integer) args[0]).intValue();
                return null;
            case 11538:
                return this.value;
            default:
                return null;
        }
    }

    public boolean isZero() {
        return (boolean) handle(612301);
    }

    @Override
    public String toString() {
        return (String) handle(523916);
    }

    @Override
    public void setState(int state) {
        handle(684693, Integer.valueOf(state));
    }

    @Override
    public int getState() {
        return (Integer) handle(807528);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}

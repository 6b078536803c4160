/*
 * Unpacks an int into a zero flag, eight flags for bits 0 through 7 and a formatted digit string,
 * all computed once in the constructor and held in public fields. The getters and toString do not
 * read fields directly: each passes a fixed code to dispatchField, whose switch picks a field from
 * that code reduced modulo a value derived from RandomSource.nextInt3().
 */
package app.ui;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Locale;

public class BitFlags3 implements Serializable {

    public int value;
    public boolean zero;

    public int getValue() {
        return (Integer) dispatchField(24493);
    }

    public String binary;
    public boolean bit0;
    public boolean bit1;
    public boolean bit2;
    public boolean bit3;
    public boolean bit4;
    public boolean bit5;
    public boolean bit6;
    public boolean bit7;

    public BitFlags3(int binaryValue) {
        this.value = binaryValue;

        // Integer.toBinaryString gives the base-2 digits, and BigInteger then reads them as a
        // decimal number: 5 gives "101" and the number 101. The formatted text loses its first 24
        // characters, so it must be at least 24 characters long or substring throws.
        binary = String.format(Locale.US,
                EventScreens2.buildPattern("", (short) (SeedHolder.seedKey() ^ 8735), (short) (SeedHolder.seedKey() ^ 870)),
                new BigInteger(Integer.toBinaryString(binaryValue))).substring(24);
        // For 0 only zero is set, and every bit flag keeps its default false.
        if (0 == binaryValue) {
            this.zero = true;
        } else {
            this.bit0 = (binaryValue & 1) > 0;
            // v + 2 - (2 | v) equals v & 2: v = 6 gives 6 + 2 - 6 = 2, so bit1 is true, while v =
            // 5 gives 5 + 2 - 7 = 0. The same identity is used below for masks 4, 8 and 64.
            this.bit1 = (binaryValue + 2 - (2 | binaryValue)) > 0;
            this.bit2 = (binaryValue + 4 - (4 | binaryValue)) > 0;
            this.bit3 = (binaryValue + 8 - (8 | binaryValue)) > 0;
            this.bit4 = (binaryValue & 16) > 0;
            // -1 - x is ~x, so this is ~(~v | ~32), which by De Morgan equals v & 32.
            this.bit5 = (-1 - (-1 - binaryValue | -1 - 32)) > 0;
            this.bit6 = ((binaryValue + 64 - (64 | binaryValue)) > 0);
            this.bit7 = (binaryValue & 128) > 0;
        }
    }

    @Override
    public String toString() {
        return (String) dispatchField(1074986);
    }

    public boolean isBit6() {
        return (Boolean) dispatchField(379634);
    }

    public boolean isBit4() {
        return (Boolean) dispatchField(1175619);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchField(code, args);
    }

    public boolean isBit2() {
        return (Boolean) dispatchField(502091);
    }

    public boolean isZero() {
        return (Boolean) dispatchField(918457);
    }

    public boolean isBit5() {
        return (Boolean) dispatchField(502088);
    }

    public boolean isBit7() {
        return (Boolean) dispatchField(624552);
    }

    public boolean isBit1() {
        return (Boolean) dispatchField(685780);
    }

    private Object dispatchField(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return value;
            case 2:
                return bit5;
            case 3:
                return bit4;
            case 4:
                return bit1;
            case 5:
                return bit2;
            case 6:
                return bit7;
            case 7:
                return zero;
            case 8:
                return bit6;
            case 9584:
                return binary;
            default:
                return null;
        }
    }
}

/*
 * Holds an int of flags together with a text form of its bits and one boolean per bit from 0 to
 * 10, all filled once in the constructor. The text form comes from formatting the flags' binary
 * digits and cutting a fixed-length prefix off the result, and toString returns it. Bits above 10
 * get no field.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Locale;

public final class BitFlags implements Serializable {
    public boolean bit0Set;
    public boolean bit1Set;
    public boolean bit2Set;
    public boolean bit3Set;
    public boolean bit4Set;
    public boolean bit5Set;
    public boolean isZero;
    public boolean bit6Set;
    public boolean bit7Set;
    public boolean bit8Set;
    public boolean bit9Set;
    public boolean bit10Set;
    public int flags;
    public String binaryString;

    public BitFlags(int flags) {
        this.flags = flags;
        Locale locale = Locale.US;
        // Integer.toBinaryString digits are read back as a decimal BigInteger, so flags 5 gives
        // the number 101, and negative flags give 32 digits.
        Object[] args = new Object[]{new BigInteger(Integer.toBinaryString(flags))};
        // decodes the format string
        int k__BytesUtl = SeedHolder.seedKey();
        short id___BytesUtl = (short) ((k__BytesUtl & ~16879) | (~k__BytesUtl & 16879));
        short dcm__BytesUtl = (short) (SeedHolder.seedKey() ^ 12391);
        String fmt__BytesUtl = RestartHelper.decodeFormat("", id___BytesUtl, dcm__BytesUtl);
        String binaryRepresentation = String.format(locale, fmt__BytesUtl, args);
        // Keeps the formatted text from index 23 on, so shorter output would throw
        // StringIndexOutOfBoundsException.
        this.binaryString = binaryRepresentation.substring(23);

        // For zero only isZero is set and every bit field stays false, while any nonzero value
        // leaves isZero false.
        if (flags == 0) {
            this.isZero = true;
        } else {
            this.bit0Set = (flags & 1) > 0;
            this.bit1Set = (flags & 2) > 0;
            this.bit2Set = (flags & 4) > 0;
            this.bit3Set = (flags & 8) > 0;
            this.bit4Set = (flags & 16) > 0;
            this.bit5Set = (flags & 32) > 0;
            this.bit6Set = (flags & 64) > 0;
            this.bit7Set = (flags & 128) > 0;
            this.bit8Set = (flags & 256) > 0;
            this.bit9Set = (flags & 512) > 0;
            this.bit10Set = (flags & 1024) > 0;
        }
    }

    @Override
    public String toString() {
        return binaryString;
    }

    /**
     * Changes only this field, so flags and binaryString keep the values set in the constructor.
     */
    public void setBit6Set(boolean value) {
        this.bit6Set = value;
    }

    public boolean isBit0Set() {
        return bit0Set;
    }

    public boolean isBit10Set() {
        return bit10Set;
    }

    public boolean isZero() {
        return isZero;
    }

    public boolean isBit9Set() {
        return bit9Set;
    }
}

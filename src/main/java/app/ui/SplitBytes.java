/*
 * Splits a byte array into three consecutive slices and renders each slice with Arrays.toString.
 * The no-argument constructor leaves all three null, and the string methods then return "null".
 */
package app.ui;

import java.util.Arrays;

public class SplitBytes {
    public byte[] firstPart;
    public byte[] secondPart;
    public byte[] thirdPart;

    public SplitBytes() {
    }

    /**
     * Slices cover bytes 0 to 7, 8 to 16 and 17 to 33, giving 8, 9 and 17 bytes. copyOfRange pads
     * with zeros when the input is shorter than 34 bytes, and throws when it is shorter than 17
     * bytes or null.
     */
    public SplitBytes(byte[] bytes) {
        firstPart = new byte[8];
        firstPart = (Arrays.copyOfRange(bytes, 0, 8));
        secondPart = new byte[9];
        secondPart = (Arrays.copyOfRange(bytes, 8, 17));
        thirdPart = new byte[16];
        thirdPart = (Arrays.copyOfRange(bytes, 17, 34));

    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 1:
                return Arrays.toString(thirdPart);
            case 2:
                return Arrays.toString(firstPart);
            case 3:
                return Arrays.toString(secondPart);
            default:
                return null;
        }
    }

    public String thirdPartString() {
        return (String) dispatchPrivate(12247);
    }

    public String firstPartString() {
        return (String) dispatchPrivate(12248);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    public String secondPartString() {
        return (String) dispatchPrivate(293907);
    }
}

package com.fendaria.sdkutils.reflect;

public class KeyTable {

    public static short[] keys = createKeys();

    public static String decodeSum(String input, short key) {
        final int[] temp = new int[input.length()];
        final StringCursor cursor = new StringCursor(input);
        int index = 0;

        while (cursor.hasNext()) {
            int rawValue = cursor.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int base = ci.offsetOf(rawValue);

            int doubled = key + key;
            int shift = (doubled & key) + (doubled | key);
            // bitwise addition of the index
            for (int i = index; i != 0; ) {
                int sum = shift ^ i;
                i = (i & shift) << 1;
                shift = sum;
            }

            temp[index] = ci.mapChar(base - shift);

            // bitwise increment of the index
            for (int i = 1; i != 0; ) {
                int next = index ^ i;
                i = (index & i) << 1;
                index = next;
            }
        }

        return new String(temp, 0, index);
    }

    public static String decodeOffset(String input, short key) {
        final int[] temp = new int[input.length()];
        final StringCursor cursor = new StringCursor(input);
        int index = 0;

        while (cursor.hasNext()) {
            int rawValue = cursor.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int base = ci.offsetOf(rawValue);

            int doubled = key + key;
            temp[index] = ci.mapChar(base - ((doubled & index) + (doubled | index)));

            // bitwise increment of the index
            for (int i = 1; i != 0; ) {
                int next = index ^ i;
                i = (index & i) << 1;
                index = next;
            }
        }

        return new String(temp, 0, index);
    }

    public static String decodeDiff(String input, short key) {
        final int[] temp = new int[input.length()];
        final StringCursor cursor = new StringCursor(input);
        int index = 0;

        while (cursor.hasNext()) {
            int rawValue = cursor.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int base = ci.offsetOf(rawValue);

            int shift = key;
            // bitwise addition of the index
            for (int i = index; i != 0; ) {
                int sum = shift ^ i;
                i = (i & shift) << 1;
                shift = sum;
            }

            temp[index] = ci.mapChar(base - shift);

            // bitwise increment of the index
            for (int i = 1; i != 0; ) {
                int next = index ^ i;
                i = (index & i) << 1;
                index = next;
            }
        }

        return new String(temp, 0, index);
    }

    public static short[] createKeys() {
        return new short[]{};
    }
}

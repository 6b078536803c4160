package com.fendaria.sdkutils.reflect;

/**
 * Iterates over the characters of a string.
 */
public final class StringCursor {
    public final String data;
    public final int length;
    public int          position;

    public StringCursor(String encoded) {
        data = encoded;
        length = encoded.length();
        position = 0;
    }

    /**
     * Checks if there are more characters to read.
     * @return true if there are more characters, false otherwise
     */
    public boolean hasNext() {
        return position < length;
    }

    /**
     * Gets the next character from the string, masked with a runtime value.
     * @return the next masked character
     */
    public int nextChar() {
        char current = data.charAt(position);
        position++;
        int mask = RandomSource.getCachedInt() ^ 0xc3399f5c;
        return mask & current;
    }

    // The names the callers read the seed by.
    public static int getSeed() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    /** The names the callers read the next character by. */
    public int next() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }

    /** The name the callers ask for more characters by. */
    public boolean hasMore() {
        return hasNext();
    }
}

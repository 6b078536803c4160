/*
 * Holds one static, shared HashMap from strings to integers, created empty with initial capacity
 * zero.
 */
package app.ui;

import java.util.HashMap;

public class IdRegistry {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);
}

/*
 * Holds one static HashMap from String keys to Integer values for the whole process, created with
 * zero initial capacity.
 */
package app.ui;

import java.util.HashMap;

public class CacheRegistry {
    public static final HashMap<String, Integer> registry = new HashMap<>(0);
}

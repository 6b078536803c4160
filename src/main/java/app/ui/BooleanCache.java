/*
 * Holds one shared, mutable Boolean that stays null until something assigns it.
 */
package app.ui;

public class BooleanCache {
    public static Boolean cachedFlag;
}

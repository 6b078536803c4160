/*
 * Empty class with no members; only its type name is used.
 */
package app.ui;

public class PlaceholderHolder10 {
}

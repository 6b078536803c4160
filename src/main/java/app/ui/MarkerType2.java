/*
 * An empty class with no fields or methods, usable only as a type or as a plain instance.
 */
package app.ui;

public class MarkerType2 {
}

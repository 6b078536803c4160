/*
 * An empty public class with no members beyond its implicit constructor.
 */
package app.ui;

public class Placeholder25 {
}

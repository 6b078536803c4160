/*
 * Empty public class with no members or behavior of its own.
 */
package app.ui;

public class Placeholder41 {
}

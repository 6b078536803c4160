/*
 * Empty class with no members; it only supplies a distinct type.
 */
package app.ui;

public class ReservedType {
}

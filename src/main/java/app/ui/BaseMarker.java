/*
 * Empty class that declares no fields, methods or behavior.
 */
package app.ui;

public class BaseMarker {
}

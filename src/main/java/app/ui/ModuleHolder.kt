/*
 * Declares an empty class whose empty companion object can be the receiver of extension members.
 */
package app.ui

public class ModuleHolder {
    public companion object
}

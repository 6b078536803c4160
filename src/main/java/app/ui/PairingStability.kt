/*
 * Declares an empty class whose empty companion object can receive companion extension members.
 */
package app.ui

public class PairingStability {
    public companion object
}

/*
 * Declares a single check for whether an implementer is enabled.
 */
package app.ui

interface Dispatchable3 {
  fun isEnabled(): Boolean
}

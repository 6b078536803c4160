/*
 * Declares a singleton object with no members or behavior.
 */
package app.ui

object StabilityHolder34

/*
 * Data class that wraps one Selection as a ScreenContract, with value-based equality.
 */
package app.ui

data class SessionToken2(val value: Selection) : ScreenContract

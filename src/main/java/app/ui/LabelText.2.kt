/*
 * Data class holding one text String, typed as a ScreenContract.
 */
package app.ui

data class LabelText(val text: String) : ScreenContract

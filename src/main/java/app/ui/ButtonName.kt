package app.ui

/**
 * The buttons and controls named in the bulk-data log, under the name some callers use: the logger takes
 * [ButtonAction].
 */
typealias ButtonName = ButtonAction

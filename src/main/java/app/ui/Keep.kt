package app.ui

/**
 * The AndroidX keep annotation under the name the app.ui files use.
 */
typealias Keep = androidx.annotation.Keep

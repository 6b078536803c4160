/*
 * Declares no members; its empty companion object allows references to ScreenConfig.Companion, for
 * example as an extension receiver.
 */
package app.ui

class ScreenConfig {
    companion object
}

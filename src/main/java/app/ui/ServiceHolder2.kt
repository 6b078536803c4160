/*
 * Holds one shared ComposerCompanionHolder, fixed at a NoOpImplementation instance.
 */
package app.ui

object Registry2 {
    @JvmField
    val current: ComposerCompanionHolder = NoOpImplementation()
}

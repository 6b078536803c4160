/*
 * Abstract base whose owner defaults to Registry2.current at construction.
 */
package app.ui

abstract class ObservableHolder2(
        val owner: ComposerCompanionHolder = Registry2.current) {
}

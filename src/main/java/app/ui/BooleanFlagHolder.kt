/*
 * Adds a read-only Boolean flag, false by default, to an ObservableHolder2 bound to owner.
 */
package app.ui

class BooleanFlagHolder(owner: ComposerCompanionHolder, val flag: Boolean = false): ObservableHolder2(owner)

/*
 * Empty class that only implements ComposerCompanionHolder, adding no members.
 */
package app.ui

class NoOpImplementation : ComposerCompanionHolder {
}

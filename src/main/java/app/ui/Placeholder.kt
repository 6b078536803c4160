/*
 * Declares a Placeholder class with no members in app.ui.
 */
package app.ui

class Placeholder

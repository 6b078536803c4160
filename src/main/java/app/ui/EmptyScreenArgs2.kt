/*
 * Declares an argument class for a screen that takes no arguments.
 */
package app.ui

class EmptyScreenArgs2()

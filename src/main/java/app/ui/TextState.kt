/*
 * Mutable text holder built on FontStyle2 and left open for subclasses.
 */
package app.ui

open class TextState(var text: String) : FontStyle2()

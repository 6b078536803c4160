/*
 * Holds one shared TextHolder instance built from a constant text.
 */
package app.ui

public object StringConstants14 : TextHolder("")

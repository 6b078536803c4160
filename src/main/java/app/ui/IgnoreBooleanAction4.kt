/*
 * Provides a Boolean callback that ignores its value and does nothing.
 */
package app.ui

val IgnoreBooleanAction4: (Boolean) -> Unit = { }

/*
 * Declares a marker annotation that has no parameters or members.
 */
package app.ui

annotation class DebugPlaceholder

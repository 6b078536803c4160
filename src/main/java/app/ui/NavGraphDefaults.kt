/*
 * Declares an internal class with no constructor parameters or members.
 */
package app.ui

internal class NavGraphDefaults

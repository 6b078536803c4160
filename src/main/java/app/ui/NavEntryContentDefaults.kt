/*
 * Declares an empty class with no members or constructor arguments.
 */
package app.ui

class NavEntryContentDefaults

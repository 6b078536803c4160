/*
 * Declares an empty class with no members, constructors or state.
 */
package app.ui

class UtilityDefaults

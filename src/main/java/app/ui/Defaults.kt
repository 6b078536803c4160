/*
 * Declares an empty Defaults class with no members or behavior.
 */
package app.ui

class Defaults

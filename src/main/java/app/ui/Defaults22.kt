/*
 * Declares Defaults22, an empty class with no members or state.
 */
package app.ui

class Defaults22

/*
 * Declares an empty class Companion2 with no members or behavior.
 */
package app.ui

class Companion2

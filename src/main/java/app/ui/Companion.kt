/*
 * Declares an empty class Companion with no members or behavior.
 */
package app.ui

class Companion

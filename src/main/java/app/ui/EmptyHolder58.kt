/*
 * Declares an empty class named UtilsKt, with no members or behavior.
 */
package app.ui

class UtilsKt

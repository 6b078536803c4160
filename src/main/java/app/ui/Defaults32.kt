/*
 * Declares an empty class with no members, annotated with @Keep.
 */
package app.ui

@Keep
class Defaults32

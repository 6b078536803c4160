/*
 * Declares an internal class with an empty body, annotated with Keep.
 */
package app.ui

@Keep
internal class EmptyHolder57

/*
 * Declares an empty internal class that holds no state or logic.
 */
package app.ui

internal class EmptyAnnotatedHolderThree

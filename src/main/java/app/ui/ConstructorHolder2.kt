/*
 * Declares an empty internal class that has no members or behaviour.
 */
package app.ui

internal class ConstructorHolder2

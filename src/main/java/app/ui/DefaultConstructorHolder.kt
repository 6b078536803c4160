/*
 * Declares an empty internal class with no body, properties or constructor parameters.
 */
package app.ui

internal class DefaultConstructorHolder

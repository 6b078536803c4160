/*
 * Declares an empty abstract base type with no members of its own.
 */
package app.ui

internal abstract class ConstructorBase

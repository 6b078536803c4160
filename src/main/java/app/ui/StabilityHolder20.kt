/*
 * Declares an abstract base type with no members of its own.
 */
package app.ui

abstract class StabilityHolder20

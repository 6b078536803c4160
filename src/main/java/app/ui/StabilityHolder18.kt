/*
 * Declares an abstract class with no members, so only subclasses can be created.
 */
package app.ui

abstract class StabilityHolder18()

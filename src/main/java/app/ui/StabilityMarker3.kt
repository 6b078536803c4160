/*
 * Declares an abstract class with no members.
 */
package app.ui

abstract class StabilityMarker3

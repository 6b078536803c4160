/*
 * An empty abstract class with no members or behaviour.
 */
package app.ui

abstract class StabilityConstants2

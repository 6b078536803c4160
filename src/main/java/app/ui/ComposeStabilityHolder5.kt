/*
 * Abstract class with no members, which cannot be instantiated directly.
 */
package app.ui

abstract class ComposeStabilityHolder5

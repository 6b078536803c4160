/*
 * Declares an empty sealed base class, with no subclasses or members here.
 */
package app.ui

internal sealed class ComposeStabilityHolder13

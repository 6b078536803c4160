/*
 * Declares an internal sealed class with no members, so its subclasses must stay in this module
 * and package.
 */
package app.ui

internal sealed class AbstractMarkerBase

/*
 * Empty abstract base with no members; subclasses inherit only its type.
 */
package app.ui

@MarkerAnnotation
abstract class ComposeStabilityBase

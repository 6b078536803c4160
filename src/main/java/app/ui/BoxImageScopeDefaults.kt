/*
 * Declares an empty annotated class with no members or behavior.
 */
package app.ui

@MarkerAnnotation
class BoxImageScopeDefaults

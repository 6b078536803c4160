/*
 * Declares an empty class annotated with MarkerAnnotation and having no members.
 */
package app.ui

@MarkerAnnotation
class PlaceholderHolder3

/*
 * Declares an empty, marker-annotated class with no fields, methods or constants.
 */
package app.ui

@MarkerAnnotation
class LoggingConstants

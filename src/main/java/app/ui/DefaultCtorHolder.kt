/*
 * Empty marker-annotated class that has only the default constructor.
 */
package app.ui

@MarkerAnnotation
class DefaultCtorHolder : Any()

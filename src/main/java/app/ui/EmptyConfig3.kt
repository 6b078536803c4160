/*
 * A marked class with no fields, constructor arguments or methods.
 */
package app.ui

@MarkerAnnotation
class EmptyConfig3

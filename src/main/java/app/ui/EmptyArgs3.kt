/*
 * Declares an empty marked class with no fields or methods.
 */
package app.ui

@MarkerAnnotation
class EmptyArgs3{

}

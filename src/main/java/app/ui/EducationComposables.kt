/*
 * Exposes PaddedBoxComposable.instance through one internal property, read when the object is
 * first accessed.
 */
package app.ui

internal object EducationComposables {
    val contentLambda = PaddedBoxComposable.instance
}

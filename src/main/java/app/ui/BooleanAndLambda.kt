/*
 * Suspending operator that returns the logical AND of two Booleans.
 */
package app.ui

class BooleanAndLambda {

    suspend operator fun invoke(first: Boolean, second: Boolean): Boolean =
        first && second

}

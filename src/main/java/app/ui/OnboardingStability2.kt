/*
 * An empty class with only an empty companion object.
 */
package app.ui

class OnboardingStability2 {
    companion object
}

package app.ui

/**
 * The rotation an app-education screen asks for while it is shown: none of its own (the activity
 * follows the auto-rotate setting only once app education is completed), rotation allowed, or
 * landscape allowed.
 */
sealed class OrientationLock {
    object None : OrientationLock()
    object RotationAllowed : OrientationLock()
    object LandscapeAllowed : OrientationLock()
}

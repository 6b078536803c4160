package app.ui

import androidx.navigation.NavDirections

/**
 * Class is used by the Navigation component to navigate and pass the necessary data as a safe
 * arg.
 */
class NavigationDirections private constructor() {
    @VisibleForApplication
    companion object {
        fun create(flag1: Boolean = true, flag2: Boolean = true,
                           value: Int = DefaultValues.defaultValue): NavDirections {
            return NavActionDirections(flag1, flag2, value)
        }
    }
}

/*
 * Builds navigation directions. The first two methods carry a flag that defaults to true and a
 * page ID that defaults to ResourceIds97.defaultPageId, while the third carries only a flag that
 * defaults to false.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory14 {
    fun actionWithFlags(flag : Boolean = true, pageId : Int = ResourceIds97.defaultPageId) : NavDirections {
        return PageDirections7(flag, pageId)
    }

    fun actionWithAlertType(flag : Boolean = true, pageId : Int = ResourceIds97.defaultPageId) : NavDirections {
        return SensorCorValidationDirections(flag, pageId)
    }

    fun actionWithFlag(flag : Boolean = false) : NavDirections {
        return BooleanArgNavDirections(flag)
    }
}

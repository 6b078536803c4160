/*
 * Supplies a direction that holds only the action_sensor_insertion navigation action and passes no
 * arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SensorInsertionDirections {

    fun directions() : NavDirections =
        ActionOnlyNavDirections(R.id.action_sensor_insertion)

}

/*
 * Forwards an orientation listener, null included, unchanged to OrientationSensorManager's
 * registration.
 */
package app.ui

class ListenerRegistrar {
    fun register(listener: OrientationSensorListener?) {
        OrientationSensorManager.registerListener(listener)
    }
}

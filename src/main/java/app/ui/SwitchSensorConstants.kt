/*
 * Declares an empty class whose companion object holds no members.
 */
package app.ui

class SwitchSensorConstants {
    companion object
}

/*
 * Holds an integer time, an array of item strings and an optional icon that defaults to null.
 */
package app.ui

class SensorChoices(val time: Int, val items: Array<String>, val icon: String? = null) {
}

/*
 * Declares an empty type with no members or behavior.
 */
package app.ui

class AlertsInfoDirections

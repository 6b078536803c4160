/*
 * Declares a class with no body, members or state of its own.
 */
package app.ui

class AlertsHolder

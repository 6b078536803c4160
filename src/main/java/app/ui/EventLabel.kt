/*
 * Wraps one text string so it can travel as an alert payload.
 */
package app.ui

data class EventLabel(val text: String) : AlertPayload

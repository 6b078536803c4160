/*
 * An empty class with no members, marked with the Keep annotation.
 */
package app.ui

@Keep
class AlertPlaceholder2

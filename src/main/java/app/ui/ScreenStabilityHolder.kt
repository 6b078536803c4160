/*
 * FieldValidator subclass that adds no members, so all behavior is inherited.
 */
package app.ui

class ScreenStabilityHolder : FieldValidator()

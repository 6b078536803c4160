/*
 * Declares the SensorDefaults type only; it has no members, state or behavior.
 */
package app.ui

class SensorDefaults

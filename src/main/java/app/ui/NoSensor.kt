/*
 * Singleton subclass of TrendGraphBase that adds or overrides nothing.
 */
package app.ui

internal object NoSensor : TrendGraphBase()

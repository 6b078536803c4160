/*
 * A stateless singleton marker implementing MarkerInterface, with value-style equality and
 * toString from being a data object.
 */
package app.ui

data object DefaultSensorSource : MarkerInterface

/*
 * Immutable data holder of five typed values; info and extra are nullable.
 */
package app.ui

data class SensorRePairState(val info: DoubleValue10?, val amount: DoubleValue2, val value: DoubleValue8, val reading: DoubleValue7, val extra: DoubleValue6?)

/*
 * Singleton data object that is both a StabilityHolder18 and a ChartRange.
 */
package app.ui

data object Idle : StabilityHolder18(), ChartRange

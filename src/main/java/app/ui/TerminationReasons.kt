/*
 * Fixed list of five LaunchContinuationHolder termination cases; anything that iterates it sees
 * them in exactly this order.
 */
package app.ui

val terminationReasons: List<LaunchContinuationHolder> = listOf(
	LaunchContinuationHolder.PositiveTermination,
	LaunchContinuationHolder.ZeroUnitsTermination,
	LaunchContinuationHolder.NegativeTermination,
	LaunchContinuationHolder.HcpStopped,
	LaunchContinuationHolder.PatientStopped
)

package app.ui

val terminationReasons: List<TerminationReason> = listOf(
	TerminationReason.PositiveTermination,
	TerminationReason.ZeroUnitsTermination,
	TerminationReason.NegativeTermination,
	TerminationReason.HcpStopped,
	TerminationReason.PatientStopped
)

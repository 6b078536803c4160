package app.ui

/** A pen dose record (PenDoseRecord) under the name the NovoPen dose model and the simulated dose log use. */
typealias DoseEntry2 = PenDoseRecord

package app.ui

/**
 * Whether a blood glucose value may be logged as a calibration (GetCalibrationStatusUseCase): [EmptyStateObject2] when
 * it may, else a [TextResource] with the reason shown beside the calibration option.
 */
interface StableBase

package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

/**
 * The system alerts as the cloud knows them.
 */
enum class CloudFixedAlert {
    AppTerminated,
    BluetoothPermissionsDenied,
    CalibrationNotUsed,
    CoarseLocationOff,
    CompleteIntro,
    DexBasal,
    DiskSpaceCritical,
    DiskSpaceLow,
    DiskSpaceVeryLow,
    FailedSensor,
    GracePeriod2HourExpiration,
    GracePeriod30MinuteExpiration,
    GracePeriodExpired,
    LocationServicesOff,
    LowTransmitterBattery,
    NoBluetooth,
    PairingTakingTooLong,
    SensorExpiration0Min,
    SensorExpiration24Hr,
    SensorExpiration2Hr,
    SensorExpiration30Min,
    SensorExpiration6Hr,
    SensorFailedDueToRestart,
    SensorUnsupported,
    TimeLoss,
    TransmitterAlreadyPaired,
    TransmitterEol2Weeks,
    TransmitterEol3Weeks,
    TransmitterEolLastSession,
    TransmitterError,
    TransmitterNotFound,
    TransmitterPaired,
    UnrecoverableDatabase,
    WarmUpComplete;

    val rawValue: String
        get() = name
}

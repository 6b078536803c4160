package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

/**
 * The kind of records a bulk-data post carries.
 */
enum class DataPostRecordType {
    AggregatedActivityRecord,
    AlertEventRecord,
    AlertScheduleRecord,
    BULK_PEN_DOSES,
    BULK_PEN_EVENTS,
    BULK_PEN_SETTINGS,
    CommunicationRecord,
    CrashLogRecord,
    DeviceSettingsRecord,
    ERROR_LOG,
    ErrorLogRecord,
    FastingGlucoseEventRecord,
    FeedbackRecord,
    GlucoseRecord,
    InventoryRecord,
    MedicationEventRecord,
    MeterRecord,
    NotificationSettingsRecord,
    NutritionEventRecord,
    SensorSessionRecord,
    SleepEventRecord,
    SpikeEventRecord,
    TransmitterDiagnosticRecord,
    UserActivityRecord,
    UserEventRecord,
    WorkoutEventRecord
}

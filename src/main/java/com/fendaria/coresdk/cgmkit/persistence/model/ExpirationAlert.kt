package com.fendaria.coresdk.cgmkit.persistence.model

enum class ExpirationAlert {
    None,
    CalibrationWindowOpen,
    OneDayLeftExpiration,
    TwentyFourHoursLeftExpiration,
    TwentyFourHourSensorExpiration,
    TwoHourSensorExpiration,
    SensorExpired,
    GracePeriod2HourExpiration,
    GracePeriod30MinuteExpiration,
    GracePeriodExpired
}

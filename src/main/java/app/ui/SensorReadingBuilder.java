/*
 * Declares an AutoValue builder in which each setter returns the builder for chaining, and
 * AutoValue generates the concrete class whose build produces a GlucoseReading2.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow;
import com.google.auto.value.AutoValue;

/**
 * This builder is used to build an AutoValue instance representing an individual sensor reading.
 */
@AutoValue.Builder
public abstract class SensorReadingBuilder {
    @NonNull
    public abstract SensorReadingBuilder setValue(double value);

    @NonNull
    public abstract SensorReadingBuilder setRate(double rate);

    @NonNull
    public abstract SensorReadingBuilder setTrend(@NonNull TrendArrow trend);

    public abstract Object dispatch(int key, Object... args);

    @NonNull
    public abstract SensorReadingBuilder setTime(double time);

    /**
     * AutoValue's generated build throws IllegalStateException if any required property was never
     * set.
     */
    @NonNull
    public abstract GlucoseReading2 build();
}

/*
 * An AutoValue builder: date and event type are marked non-null, the reading may be null, the
 * timestamp is a primitive long, and build returns a ConfigValue.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue.Builder
public abstract class SessionBuilder {
    public abstract Object dispatch(int selector, Object... args);

    public abstract SessionBuilder setDate(@NonNull Date date);

    public abstract SessionBuilder setEventType(@NonNull EventType2 eventType);

    public abstract SessionBuilder setReading(@Nullable GlucoseReading2 reading);

    public abstract SessionBuilder setTimestamp(long timestamp);

    public abstract ConfigValue build();
}

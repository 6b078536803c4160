/*
 * Builds a SyncedClockReading by changing one held instance through chained setters and handing it
 * out from build. Most setters route through handleCall with a fixed id, while syncTime and time
 * write their fields directly. build returns the current instance and replaces it with a fresh
 * one, so the builder can be reused and later calls do not touch readings already returned. The
 * offset setter refuses a different value once a base epoch offset is set.
 */
package app.ui;

import java.time.Instant;

public class EventBuilder {
    /**
     * The reading under construction; every setter writes into it, and build swaps it for a new
     * one.
     */
    public SyncedClockReading event = new SyncedClockReading((SyntheticMarker) null);

    public EventBuilder() {}

    /**
     * The marker is ignored; this constructor delegates to the no-argument one.
     */
    public EventBuilder(SyntheticMarker marker) {
        this();
    }

    private Object handleCall(int id, Object... args) {
        // Setters return this by default so calls can be chained; only the build branch replaces
        // result.
        Object result = this;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                SyncedClockReading built = this.event;
                // A new reading is created before the old one is returned, so later setter calls
                // cannot change a reading already handed out.
                this.event = new SyncedClockReading((SyntheticMarker) null);
                result = built;
                break;
            }
            case 2: {
                float value = (Float) args[0];
                this.event.ratio = value;
                break;
            }
            case 3: {
                SyncedClockReading reading = (SyncedClockReading) args[0];
                this.event.offsetSeconds = reading.offsetSeconds;
                this.event.seconds = reading.seconds;
                this.event.referenceLabel = reading.referenceLabel;
                this.event.displayConversionMode = reading.displayConversionMode;
                // Some fields are copied through getters such as getBaseEpochClockSync, getHistory
                // and getSmoothedValue, so the copy takes whatever those return rather than the
                // raw fields.
                this.event.provider = reading.getBaseEpochClockSync();
                this.event.rate = reading.rate;
                this.event.scale = reading.scale;
                this.event.history = reading.getHistory();
                this.event.clockSync = reading.clockSync;
                // This chained assignment also writes the looked-up value into the source
                // reading's startValue, so copying changes the argument as well as this.event.
                this.event.startValue = reading.startValue = reading.lookup(reading.clockSync);
                this.event.valid = reading.valid;
                this.event.ratio = reading.getSmoothedValue();
                this.event.count = reading.count;
                this.event.key = reading.key;
                this.event.source = reading.source;
                this.event.baseEpochClockOffsetSeconds = reading.baseEpochClockOffsetSeconds;
                this.event.displayConversion = reading.displayConversion;
                this.event.time = reading.getTime();
                this.event.syncTime = reading.getSyncTime();
                this.event.unit = reading.unit;
                break;
            }
            case 4: {
                float value = (Float) args[0];
                this.event.startValue = value;
                break;
            }
            case 5: {
                int offsetSeconds = (Integer) args[0];
                // Once a base epoch offset is present, only the current offset may be set again:
                // with 3600 stored, passing 3600 succeeds while 0 throws. With no base offset, any
                // value is accepted.
                if (this.event.baseEpochClockOffsetSeconds != null && this.event.offsetSeconds != offsetSeconds) {
                    int seed = HashConstants.getHash();
                    short key = (short) ((seed | 0x8bf) & (~seed | ~2239));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int value = codec.rawValue(codePoint);
                        short tableKey = KeyTable2.keys[count % KeyTable2.keys.length];
                        int shifted = key + count;
                        chars[count] = codec.decodeChar(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    // The message comes from the loop above, and offsetSeconds is left unchanged
                    // when this throws.
                    throw new IllegalArgumentException(message);
                }
                this.event.offsetSeconds = offsetSeconds;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    /**
     * Forwards the given reading as the single argument, the shape the field-copy branch expects.
     */
    public EventBuilder insulinDose(SyncedClockReading log) {
        return (EventBuilder) handleCall(440859, log);
    }

    /**
     * Writes the field directly without handleCall, so no check applies.
     */
    public EventBuilder syncTime(Instant instant) {
        this.event.syncTime = instant;
        return this;
    }

    public EventBuilder time(Instant instant) {
        this.event.time = instant;
        return this;
    }

    public EventBuilder withIndex(int offsetSeconds) {
        return (EventBuilder) handleCall(1028669, offsetSeconds);
    }

    public EventBuilder startValue(float val) {
        return (EventBuilder) handleCall(293908, val);
    }

    public SyncedClockReading build() {
        return (SyncedClockReading) handleCall(783745);
    }

    public EventBuilder ratio(float val) {
        return (EventBuilder) handleCall(1151126, val);
    }
}

/*
 * Turns one raw data characteristic into a SyncedClockReading. parse passes the bytes and two
 * lookup maps to dispatch, whose working branch reads a fixed 10-byte header and then optional
 * fields selected by the flag bits in the first two bytes. Timestamps come from a 4-byte
 * little-endian seconds offset added to the start date stored for the record's sequence id. The
 * records map is shared with the caller: a matching ProfileRecord is marked ready as a side
 * effect. invoke exposes dispatch directly.
 */
package com.priveren.ddcs.lillydevice.insulin.parser;

import app.ui.BitFlags;
import app.ui.ByteUtils2;
import common.DispatchKeySource;
import app.ui.EventBuilder;
import app.ui.InstantConstants;
import common.ProfileRecord;
import app.ui.Reading2;
import app.ui.SleepDetailScreenKt;
import common.StartDate;
import common.StatusWord;
import common.StringDecoder;
import app.ui.SyncedClockReading;
import common.TagKeySource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Map;

public class InsulinCharacteristicParser {
    /**
     * Built once in the static initializer from two TagKeySource keys, each XORed with a constant.
     */
    public static final String TAG;

    static {
        int seed = TagKeySource.key();
        int seed1 = TagKeySource.key();
        TAG = StringDecoder.decode("", (short) (seed ^ 0x3d90), (short) (seed1 ^ 0x1adc));
    }

    /**
     * Parses the raw data characteristic into a structured reading.
     */
    private Object dispatch(int op, Object... args) {
        // Only remainder 1 parses; the divisor comes from DispatchKeySource.key(), so any other
        // remainder returns null and parse then returns null too.
        switch (op % (0xbe4e639f ^ DispatchKeySource.key())) {
            case 1: {
                byte[] data = (byte[]) args[0];
                Map<Integer, ProfileRecord> records = (Map<Integer, ProfileRecord>) args[1];
                Map<Integer, StartDate> startDates = (Map<Integer, StartDate>) args[2];
                // The header is flags (bytes 0–1), index (2–3), sequence id (4), seconds offset
                // (5–8) and unit code (9); shorter input throws IllegalArgumentException before
                // any field is set.
                requireLength(data, 10);
                EventBuilder builder = SleepDetailScreenKt.newEventBuilder();
                short flagsValue = ByteUtils2.readShort(Arrays.copyOfRange(data, 0, 2));
                BitFlags bitFlags = new BitFlags(flagsValue);
                builder.event.flags = bitFlags;
                short index = ByteUtils2.readShort(Arrays.copyOfRange(data, 2, 4));
                builder.withIndex(index);
                // Bytes 4 to 8 are read little-endian, so bytes 10 0E 00 00 after the sequence id
                // give a seconds offset of 3600.
                ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 4, 9));
                ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                ByteBuffer littleEndian = buffer.order(order);
                byte sequenceId = littleEndian.get();
                int secondsOffset = littleEndian.getInt();
                Reading2 reading = new Reading2(secondsOffset, sequenceId);
                builder.event.reading = reading;
                StartDate startDate;
                // The sequence id is masked to 0–255 before lookup, so a byte of 0xFF looks up key
                // 255 rather than -1; an unknown id gets a placeholder StartDate of 0 at the
                // reference time.
                if (startDates.get(sequenceId & 0xff) != null) {
                    startDate = startDates.get(sequenceId & 0xff);
                } else {
                    Instant referenceTime = InstantConstants.referenceTime;
                    startDate = new StartDate(0, referenceTime);
                }
                builder.event.startDate = startDate;
                Instant baseTime = startDates.get(sequenceId & 0xff) != null
                        ? startDates.get(sequenceId & 0xff).getStartDate()
                        : InstantConstants.referenceTime;
                // An offset of -1 (all four bytes 0xFF) always maps to the reference time;
                // otherwise, with a stored start date T and offset 3600, the event time is T plus
                // one hour.
                builder.time(secondsOffset == -1 ? InstantConstants.referenceTime : baseTime.plusSeconds(secondsOffset));
                int unitCode = data[9] & 0xFF;
                builder.event.unitCode = unitCode;
                // Optional fields follow in flag order; offset tracks the next unread byte.
                boolean hasOptionalByte = bitFlags.hasOptionalByte;
                int offset = 10;
                if (hasOptionalByte) {
                    requireLength(data, 11);
                    int optionalByte = data[10] & 0xFF;
                    builder.event.optionalByte = optionalByte;
                    offset = 11;
                }
                // Each optional field checks the length up to its own end, so with the optional
                // byte and short field both flagged the data must reach 13 bytes.
                if (bitFlags.hasShortField) {
                    int end = offset + 2;
                    requireLength(data, end);
                    short shortField = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, end));
                    builder.event.shortField = shortField;
                    offset = end;
                }
                // The second reading reuses the header's layout, byte order and start-date
                // fallback, but sets no event time of its own; it adds 5 bytes to the required
                // length.
                if (bitFlags.hasSecondReading) {
                    int end = offset + 5;
                    requireLength(data, end);
                    ByteBuffer secondBuffer = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, end)).order(order);
                    byte secondSequenceId = secondBuffer.get();
                    int secondSecondsOffset = secondBuffer.getInt();
                    Reading2 secondReading = new Reading2(secondSecondsOffset, secondSequenceId);
                    builder.event.secondReading = secondReading;
                    StartDate secondStartDate;
                    if (startDates.get(secondSequenceId & 0xff) != null) {
                        secondStartDate = startDates.get(secondSequenceId & 0xff);
                    } else {
                        Instant referenceTime = InstantConstants.referenceTime;
                        secondStartDate = new StartDate(0, referenceTime);
                    }
                    builder.event.secondStartDate = secondStartDate;
                    offset = end;
                }
                // The status word is the last field, so offset is not advanced after it; with
                // every optional flag set the input needs 10 + 1 + 2 + 5 + 2 = 20 bytes.
                if (bitFlags.hasStatusWord) {
                    int end = offset + 2;
                    requireLength(data, end);
                    short statusValue = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, end));
                    StatusWord statusWord = new StatusWord(statusValue);
                    builder.event.statusWord = statusWord;
                }
                // The record is looked up by the event index widened from short, and its ready
                // flag is set on the caller's object before a reference is attached to the event.
                if (bitFlags.hasContext && records.containsKey((int) index)) {
                    records.get((int) index).ready = true;
                    ProfileRecord contextRecord = records.get((int) index);
                    builder.event.contextRecord = contextRecord;
                }
                builder.syncTime(Instant.now());
                // The phone's current UTC offset is stored in whole minutes; for example +05:30 is
                // 19800 seconds, giving 330.
                int zoneOffsetMinutes = ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
                builder.event.phoneZoneOffsetInMinutes = zoneOffsetMinutes;
                return builder.build();
            }
            default:
                return null;
        }
    }

    /**
     * Called before every read so that a short array fails with the required and actual lengths,
     * instead of Arrays.copyOfRange silently padding past the end with zero bytes.
     */
    private static void requireLength(byte[] data, int length) {
        if (data.length < length) {
            throw new IllegalArgumentException("Data characteristic too short: expected at least " + length + " bytes, got " + data.length);
        }
    }

    /**
     * startDates is consulted for every event, while records is only read when the context flag is
     * set.
     */
    public SyncedClockReading parse(byte[] data, Map<Integer, ProfileRecord> records, Map<Integer, StartDate> startDates) {
        return (SyncedClockReading) dispatch(673531, data, records, startDates);
    }

    /**
     * Passes any op straight to dispatch, so callers get null unless the op selects the parsing
     * branch.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}

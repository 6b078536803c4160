/*
 * Holds one dose-log entry read from the pen: an offset in seconds from the pen's internal clock
 * start, the dose amount, and two status bit flags. Most fields are fixed at construction; the
 * dose time can be reassigned later. fromByteArray parses a raw record into an entry, and
 * toByteArray writes one out. matches, isValid and the error checks classify entries by their
 * status flags. dispatch and dispatchStatic map an integer selector onto these members.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import app.ui.ByteString;
import app.ui.CharCodec;
import app.ui.DispatchKey;
import app.ui.DualKeyDecoder;
import app.ui.FenwickCursor;
import app.ui.KeyPairDecoder;
import app.ui.KeyTable;
import app.ui.MaskKey;
import app.ui.OffsetKey;
import app.ui.PenDoseRecord;
import app.ui.PenStatus;
import app.ui.SeedKey;
import app.ui.SingleKeyDecoder;
import app.ui.StatusReporter;
import app.ui.StringCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DoseEntry implements PenDoseRecord {

    public static final long serialVersionUID = 1L;
    /**
     * Holds only PenStatus.VALID, so isValid is true only when the decoded status set is exactly
     * that one value, not merely when it contains it.
     */
    public static final Set<PenStatus> VALID_PEN_STATUS = new HashSet<>(Collections.singleton(PenStatus.VALID));
    /**
     * A four-byte pattern for an entry with no dose amount. fromByteArray turns it into Float.NaN,
     * and toByteArray writes it back whenever units is NaN.
     */
    public static final ByteString NaN = ByteString.of(0, 127, 255, 255);

    public final int secondsSinceInternalClockStart;
    public final int statusReporter;
    public final int penStatus;
    public final float units;
    /**
     * This is the only field that is not final, because setDoseTime can replace it. equals and
     * hashCode both depend on it.
     */
    public Date doseTime;
    public final Date synchronizedDate;
    public final String drug;
    public final String priming;

    public DoseEntry(int secondsSinceInternalClockStart, float units, int penStatus, int statusReporter, Date doseTime, Date synchronizedDate) {
        // This constructor leaves priming and drug null.
        this(secondsSinceInternalClockStart, units, penStatus, statusReporter, doseTime, synchronizedDate, null, null);
    }

    public DoseEntry(int secondsSinceInternalClockStart, float units, int penStatus, int statusReporter, Date doseTime, Date synchronizedDate, String priming,
              String drug) {
        this.secondsSinceInternalClockStart = secondsSinceInternalClockStart;
        this.units = units;
        this.penStatus = penStatus;
        this.statusReporter = statusReporter;
        this.doseTime = doseTime;
        this.synchronizedDate = synchronizedDate;
        this.priming = priming;
        this.drug = drug;
    }

    /**
     * Reads the fields in this order: a four-byte seconds count, four bytes for the units, a
     * status-reporter byte and a pen-status byte. It throws NullPointerException if
     * lastInternalClockStart is null.
     */
    public static DoseEntry fromByteArray(Date lastInternalClockStart, ByteString b, Date logSynchronizationDateTime) {
        ByteString unitBytes;
        FenwickCursor bytes = new FenwickCursor(b);
        int secondsSinceClockStart = bytes.readInt();

        unitBytes = bytes.readBytes(4);
        // Amounts are stored in tenths of a unit. An integer of 25 taken from the sliced bytes
        // gives 2.5 units.
        float unitValue = NaN.equals(unitBytes) ? Float.NaN : ((float) unitBytes.slice(2).toInt()) / 10.0F;

        int statusReporter = bytes.readByte();
        int penStatus = bytes.readByte();
        // The 1000L keeps the multiplication in long arithmetic. For example, 3,000,000 seconds
        // times 1000 is 3,000,000,000, which would overflow an int and produce a date before the
        // clock start.
        Date dateTime = new Date(lastInternalClockStart.getTime() + secondsSinceClockStart * 1000L);
        return new DoseEntry(secondsSinceClockStart, unitValue, penStatus, statusReporter, dateTime, logSynchronizationDateTime);
    }

    /**
     * Invokes a static member by its selector; selectors are reduced by a runtime key.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative selector gives a negative
        // remainder and falls to the default case, returning null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 9:
                // The arguments must be a Date, a ByteString and a Date, in that order, or the
                // cast throws ClassCastException.
                return fromByteArray((Date) args[0], (ByteString) args[1], (Date) args[2]);
            default:
                return null;
        }
    }

    @Override
    public boolean isValid() {
        return VALID_PEN_STATUS.equals(this.getPenStatus());
    }

    @Override
    public Date getDoseTime() {
        return doseTime;
    }

    @Override
    public int getSecondsSinceInternalClockStart() {
        return secondsSinceInternalClockStart;
    }

    @Override
    public float getUnits() {
        return units;
    }

    @Override
    public Set<PenStatus> getPenStatus() {
        // The status set is decoded from the bit flag on every call rather than stored.
        return PenStatus.fromBitFlag(penStatus);
    }

    @Override
    public int getPenStatusBitFlag() {
        return penStatus;
    }

    @Override
    public String getPriming() {
        return priming;
    }

    @Override
    public Set<StatusReporter> getStatusReporter() {
        return StatusReporter.fromBitFlag(statusReporter);
    }

    @Override
    public int getStatusReporterBitFlag() {
        return statusReporter;
    }

    @Override
    public Date getSynchronizedDate() {
        return synchronizedDate;
    }

    @Override
    public String getDrug() {
        return drug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DoseEntry entry = (DoseEntry) o;
        // Float.compare treats two NaN amounts as equal, so two no-amount entries can still be
        // equal. synchronizedDate is left out of the comparison, so the same dose fetched in two
        // separate syncs compares equal.
        return secondsSinceInternalClockStart == entry.secondsSinceInternalClockStart && Float.compare(entry.units, units) == 0
                && penStatus == entry.penStatus && statusReporter == entry.statusReporter && Objects.equals(doseTime, entry.doseTime)
                && Objects.equals(priming, entry.priming) && Objects.equals(drug, entry.drug);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, without synchronizedDate, which keeps equal entries
        // hashing alike.
        return Objects.hash(secondsSinceInternalClockStart, doseTime, units, penStatus, statusReporter, priming, drug);
    }

    @Override
    public String toString() {
        // The labels are stored encoded and decoded on every call.
        StringBuilder builder = new StringBuilder();

        // Each label is rebuilt one character at a time from key-derived values, and the field
        // value is appended right after its label.
        short headMask = (short) (MaskKey.value() ^ 0x6667);
        short headStep = (short) (MaskKey.value() ^ 0x57ed);
        int[] headChars = new int["".length()];
        StringCursor headCursor = new StringCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int c = headCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            headChars[headLength] = codec.encode(codec.decode(c) + (headLength * headStep ^ headMask));
            headLength++;
        }
        builder.append(new String(headChars, 0, headLength)).append(secondsSinceInternalClockStart);

        builder.append(SingleKeyDecoder.decode("", (short) (OffsetKey.value() ^ 0x76dd))).append(units);

        short penStatusBase = (short) (SeedKey.value() ^ 0x20a3);
        short penStatusStride = (short) (SeedKey.value() ^ 0x3e89);
        int[] penStatusChars = new int["".length()];
        StringCursor penStatusCursor = new StringCursor("");
        int penStatusLength = 0;
        while (penStatusCursor.hasNext()) {
            int c = penStatusCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.decode(c);
            short tableKey = KeyTable.values[penStatusLength % KeyTable.values.length];
            penStatusChars[penStatusLength] = codec.encode(value - (tableKey ^ (penStatusLength * penStatusStride + penStatusBase)));
            penStatusLength++;
        }
        builder.append(new String(penStatusChars, 0, penStatusLength)).append(penStatus);

        int statusReporterFirst = SeedKey.value();
        int statusReporterSecond = SeedKey.value();
        builder.append(DualKeyDecoder.decode("", (short) (statusReporterFirst ^ 0x38ff), (short) (statusReporterSecond ^ 0x1112)))
                .append(statusReporter);

        short doseTimeKey = (short) (MaskKey.value() ^ 0x7472);
        int doseTimeSeed = MaskKey.value();
        builder.append(KeyPairDecoder.decode("", doseTimeKey, (short) (doseTimeSeed ^ 0xb00))).append(doseTime);

        short primingKey = (short) (SeedKey.value() ^ 0x685e);
        int[] primingChars = new int["".length()];
        StringCursor primingCursor = new StringCursor("");
        int primingLength = 0;
        while (primingCursor.hasNext()) {
            int c = primingCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            primingChars[primingLength] = codec.encode(codec.decode(c) - (primingKey + primingKey + primingLength));
            primingLength++;
        }
        builder.append(new String(primingChars, 0, primingLength)).append(priming);

        short drugKey = (short) (DispatchKey.value() ^ 0x2e2c);
        int[] drugChars = new int["".length()];
        StringCursor drugCursor = new StringCursor("");
        int drugLength = 0;
        while (drugCursor.hasNext()) {
            int c = drugCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            drugChars[drugLength] = codec.encode(codec.decode(c) - (drugKey + drugKey + drugKey + drugLength));
            drugLength++;
        }
        // The closing brace ends the field list that the first label opens.
        return builder.append(new String(drugChars, 0, drugLength)).append(drug).append('}').toString();
    }

    /**
     * Float.equals compares bit patterns, so NaN equals NaN here, while 0.0 and -0.0 do not match.
     */
    public boolean matches(PenDoseRecord other) {
        if (other == null) {
            return false;
        }
        // If the recoverable-error flag is set and the amount is missing, only the clock offset is
        // compared. This lets such an entry pair with a later reading of the same dose that does
        // carry an amount.
        if (PenStatus.ST_RECOVERABLE_ERR.isSetIn(this.getPenStatusBitFlag()) && Float.valueOf(this.getUnits()).equals(Float.NaN)) {
            return other.getSecondsSinceInternalClockStart() == this.getSecondsSinceInternalClockStart();
        } else {
            return other.getSecondsSinceInternalClockStart() == this.getSecondsSinceInternalClockStart() && Float.valueOf(other.getUnits()).equals(this.getUnits())
                    && other.getPenStatusBitFlag() == this.getPenStatusBitFlag();
        }
    }

    /**
     * @param dateTime The date that the Dose log entry was taken
     * @return this entry
     */
    public DoseEntry setDoseTime(final Date dateTime) {
        // Changing the dose time changes hashCode. Remove the entry from any hash-based collection
        // before calling this, and add it back afterwards.
        this.doseTime = dateTime;
        return this;
    }

    public boolean isDoseLogErrorDose() {
        final List<PenStatus> state = new ArrayList<>(this.getPenStatus());
        // True only when exactly one status is decoded and that status is marked as a dose-log
        // error. An error status combined with any other flag gives false.
        return state.size() == 1 && state.get(0).isDoseLogErrorStatus;
    }

    public ByteString toByteArray() {
        // A real amount is written as the bytes 255 and 0, followed by two bytes holding tenths of
        // a unit. The cast truncates: 1.25 units becomes 12.5, which is stored as 12.
        ByteString dose = Float.valueOf(units).isNaN() ? NaN : ByteString.of(255, 0).concat(ByteString.fromInt((int) (units * 10.0f), 2));
        ByteString dstatus = ByteString.fromInt(statusReporter, 2);
        ByteString physicalDelivery = ByteString.fromInt(penStatus, 2);
        // The output is 12 bytes in total: 4 for the seconds, 4 for the dose, and 2 each for the
        // status reporter and the pen status.
        return ByteString.fromInt(secondsSinceInternalClockStart, 4).concat(dose).concat(dstatus).concat(physicalDelivery);
    }

    public boolean isRecoverableOrCrcError() {
        // True if either the recoverable-error bit or the CRC-corrupted bit is set, whatever other
        // bits are present.
        return PenStatus.ST_RECOVERABLE_ERR.isSetIn(penStatus) || PenStatus.ST_CRC_CORRUPTED.isSetIn(penStatus);
    }

    /**
     * Invokes a member by its selector; selectors are reduced by a runtime key.
     */
    @Override
    public Object dispatch(int selector, Object... args) {
        // The remainder picks the member. Any unmatched remainder returns null, so callers cannot
        // tell a missing selector from a member that returned null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                return isDoseLogErrorDose();
            case 2:
                return isRecoverableOrCrcError();
            case 3:
                // args[0] must be a PenDoseRecord, and case 4 below needs a Date. A wrong type
                // throws ClassCastException.
                return matches((PenDoseRecord) args[0]);
            case 4:
                return setDoseTime((Date) args[0]);
            case 5:
                return toByteArray();
            case 1930:
                // Primitive results such as booleans, ints and floats come back boxed as Object.
                return equals(args[0]);
            case 3006:
                return getDoseTime();
            case 3032:
                return getDrug();
            case 4218:
                return getPenStatus();
            case 4219:
                return getPenStatusBitFlag();
            case 4312:
                return getPriming();
            case 4530:
                return getSecondsSinceInternalClockStart();
            case 4773:
                return getStatusReporter();
            case 4774:
                return getStatusReporterBitFlag();
            case 4867:
                return getSynchronizedDate();
            case 5056:
                return getUnits();
            case 5601:
                return hashCode();
            case 6211:
                return isValid();
            case 9584:
                return toString();
            default:
                return null;
        }
    }

}

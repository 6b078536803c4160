/*
 * Holds dose records read from a pen over NFC together with the time the log was synchronized.
 * Callers get read-only views of the records, the group of records that share the first record's
 * synchronized date, and a serialization of 12 bytes per dose. withDoseLogSize trims the log to a
 * bound by returning a new instance and leaves this one unchanged.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import com.pelbera.digitalhealth.novopen.sdk.DoseLog;

import app.ui.StringCursor;
import app.ui.RandomSource;
import app.ui.FieldCodec;
import app.ui.BoundedValue;
import app.ui.PenDoseRecord;
import app.ui.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class DoseLogNfc implements DoseLog {
    public static final long serialVersionUID = 2L;
    public final Date lastDoseLogSynchronization;
    public final ArrayList<PenDoseRecord> internalList;

    /**
     * The list reference is stored as given, not copied, so later changes by the caller show
     * through every accessor.
     */
    public DoseLogNfc(ArrayList<PenDoseRecord> doses, Date lastDoseLogSynchronization) {
        this.lastDoseLogSynchronization = lastDoseLogSynchronization;
        internalList = doses;
    }

    @Override
    public List<PenDoseRecord> getDoses() {
        // A read-only view over the live list, not a snapshot; a null list makes this throw.
        return Collections.unmodifiableList(internalList);
    }

    @Override
    public int getSize() {
        return internalList.size();
    }

    @Override
    public List<PenDoseRecord> getLastSynchronizedDoses() {
        if (internalList == null || internalList.isEmpty()) {
            return Collections.unmodifiableList(new ArrayList<>());
        }

        // The first record's synchronized date is the reference, and records with a null date
        // never match it.
        Date lastSyncDateTime = internalList.get(0).getSynchronizedDate();
        return internalList
                .stream()
                .filter(dose -> dose.getSynchronizedDate() != null && dose.getSynchronizedDate().equals(lastSyncDateTime))
                .collect(Collectors.toList());
    }

    @Override
    public Date getLastDoseLogSynchronization() {
        return lastDoseLogSynchronization;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The getClass comparison means an instance never equals a subclass instance, even with
        // the same records and date.
        if (obj == null || getClass() != obj.getClass())
            return false;
        DoseLogNfc other = (DoseLogNfc) obj;
        return Objects.equals(internalList, other.internalList)
                && Objects.equals(lastDoseLogSynchronization, other.lastDoseLogSynchronization);
    }

    @Override
    public int hashCode() {
        return Objects.hash(internalList, lastDoseLogSynchronization);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short key = (short) (RandomSource.get() ^ 0x7b78);
        short step = (short) (RandomSource.get() ^ 0x2eaf);
        // decode the string constant
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            FieldCodec codec = FieldCodec.of(c);
            chars[count] = codec.encode(codec.decode(c) - (key ^ count * step));
            count++;
        }
        // The result is the text built by the loop, then the list's own toString, then a closing
        // brace.
        return builder.append(new String(chars, 0, count)).append(internalList).append('}').toString();
    }

    public ByteString toByteArray() {
        return internalList.stream()
                .map(dose -> {
                    // 12 bytes per dose: time (4), units (4), status reporter (2), pen status (2)
                    DoseEntry entry = (DoseEntry) dose;
                    // A NaN amount uses the DoseEntry.NaN constant. Any other amount is the bytes
                    // 255 and 0 followed by two bytes of tenths of a unit, truncated by the int
                    // cast, so 2.5 units is written as 25.
                    ByteString units = Float.valueOf(entry.units).isNaN() ? DoseEntry.NaN
                            : ByteString.of(255, 0).concat(ByteString.fromInt((int) (entry.units * 10.0F), 2));
                    return ByteString.fromInt(entry.secondsSinceInternalClockStart, 4).concat(units)
                            .concat(ByteString.fromInt(entry.statusReporter, 2))
                            .concat(ByteString.fromInt(entry.penStatus, 2));
                })
                .reduce(ByteString.empty(), ByteString::concat);
    }

    public DoseLogNfc withDoseLogSize(BoundedValue dose_log_size) {
        // With 30 records and a bound of 20, this returns a new log holding records 0 to 19 and
        // the same sync date. Copying the subList keeps the new log from being a view of this
        // list. A null list, or one within the bound, returns this.
        if (internalList != null && internalList.size() > dose_log_size.size()) {
            return new DoseLogNfc(new ArrayList<>(internalList.subList(0, dose_log_size.size())), lastDoseLogSynchronization);
        }
        return this;
    }

}

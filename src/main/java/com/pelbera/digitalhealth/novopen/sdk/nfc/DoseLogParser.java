/*
 * Builds a dose log from raw pen data that arrives in blocks of 12-byte entries, stopping once it
 * judges that it has read enough. The caller passes a start date, a segment usage count and the
 * doses already known, then calls withDoseEntryData until isComplete returns true, then calls
 * getDoseLog. Each entry read is compared with the known doses in order. A run of matches is held
 * back until it reaches matchCount, which marks the overlap with the known log. A mismatch moves
 * the held matches into the new doses. Reading also stops at an error entry, at an entry older
 * than minDoseLogDate, at a recoverable or CRC error, or when the new doses reach
 * segmentUsageCount.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import app.ui.FenwickCursor;
import app.ui.PcgRandom;
import app.ui.SeedProviderB;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeededRandom2;
import app.ui.InsulinPenScreensKt2;
import app.ui.FieldCodec;
import app.ui.PenDoseRecord;
import app.ui.PhotoPickerScreen;
import app.ui.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DoseLogParser {
    public static String TAG = "";

    static {
        // TAG is set once when the class loads and is used as the tag for both log calls.
        TAG = PhotoPickerScreen.decode("", (short) (HashConstants.get() ^ 0x74e2));
    }

    public static final int DOSE_ENTRY_SIZE = 12;

    public final Date dateStart;
    public final int segmentUsageCount;
    public final List<PenDoseRecord> currentDoses;
    /**
     * New doses are kept in reading order. The held matches stay out of them until a mismatch
     * shows the match was coincidental.
     */
    public final List<DoseEntry> newDoses = new ArrayList<>();
    public final List<DoseEntry> matches = new ArrayList<>();
    public final Date synchronizationTime;
    public final Date minDoseLogDate;
    public final int matchCount;

    public boolean complete;

    public DoseEntry doseLogErrorDose;

    public DoseLogParser(Date dateStart, int segmentUsageCount, Date synchronizationTime) {
        this(dateStart, segmentUsageCount, new ArrayList<>(), synchronizationTime, null);
    }

    public DoseLogParser(Date dateStart, int segmentUsageCount, List<PenDoseRecord> currentDoses, Date synchronizationTime, Date minDoseLogDate) {
        Object[] formatArgs = {dateStart, segmentUsageCount, currentDoses};
        short key = (short) (SeedProviderB.get() ^ 0x6865);
        // decode the string constant
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            FieldCodec codec = FieldCodec.of(c);
            chars[count] = codec.encode(key + key + key + count + codec.decode(c));
            count++;
        }
        InsulinPenScreensKt2.log(TAG, String.format(new String(chars, 0, count), formatArgs), null);
        // The constructor logs before this check, so a null list is still logged before the
        // exception is thrown.
        if (currentDoses == null) {
            short messageKey = (short) (PcgRandom.get() ^ 0x2bc1);
            // decode the string constant
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int c = messageCursor.next();
                FieldCodec codec = FieldCodec.of(c);
                messageChars[messageCount] = codec.encode(messageKey + messageCount + codec.decode(c));
                messageCount++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageCount));
        }

        this.dateStart = dateStart;
        this.segmentUsageCount = segmentUsageCount;
        // An unmodifiable view over the caller's list, so changes the caller makes to that list
        // stay visible here.
        this.currentDoses = Collections.unmodifiableList(currentDoses);
        this.synchronizationTime = synchronizationTime;
        this.minDoseLogDate = minDoseLogDate;
        // With 3 known doses, 3 matches complete the read; with 10 known doses, 5 do. With no
        // known doses this is 0, and matches() never returns true.
        this.matchCount = Math.min(5, currentDoses.size());
    }

    /**
     * The parser's state is changed in place and this is returned. Once the read is complete,
     * every further call does nothing.
     */
    public DoseLogParser withDoseEntryData(ByteString bytes) {
        if (complete) {
            return this;
        }
        // Integer division drops a trailing partial entry, so 30 bytes yield 2 entries and the
        // last 6 bytes are never read.
        int n = bytes.size() / DOSE_ENTRY_SIZE;

        FenwickCursor reader = new FenwickCursor(bytes);
        for (int i = 0; i < n; i++) {
            byte[] entryBytes = reader.readBytes(DOSE_ENTRY_SIZE);
            DoseEntry entry = DoseEntry.fromByteArray(dateStart, entryBytes, synchronizationTime);

            // Only in a single-segment read does a lone error status end reading. That entry is
            // kept as doseLogErrorDose and is not added to newDoses.
            if (segmentUsageCount == 1 && entry.getPenStatus().size() == 1 && new ArrayList<>(entry.getPenStatus()).get(0).isDoseLogErrorStatus) {
                doseLogErrorDose = entry;
                complete = true;
            } else if (minDoseLogDate != null && minDoseLogDate.getTime() > entry.getDoseTime().getTime()) {
                complete = true;
            } else if (matches(entry)) {
                matches.add(entry);
                complete = matches.size() == matchCount || entry.isRecoverableOrCrcError();
            } else {
                // Held matches are moved to newDoses ahead of this entry, which keeps the reading
                // order.
                newDoses.addAll(matches);
                matches.clear();

                if (entry.isRecoverableOrCrcError()) {
                    if (newDoses.isEmpty()) {
                        entry.setDoseTime(new Date());
                    } else {
                        // The error entry's own time is replaced by a time one second before the
                        // last new dose, so 10:00:05 becomes 10:00:04. With no new doses it gets
                        // the current time.
                        entry.setDoseTime(new Date(newDoses.get(newDoses.size() - 1).getDoseTime().getTime() - 1000));
                    }
                    newDoses.add(entry);
                    complete = true;
                } else {
                    newDoses.add(entry);
                    complete = newDoses.size() == segmentUsageCount;
                }
            }

            if (complete) {
                break;
            }
        }

        return this;
    }

    /**
     * Returns null until the read is complete. Held matches are left out because they equal known
     * doses, which are appended after the new ones. The log's sync date is the current time.
     */
    public DoseLogNfc getDoseLog() {
        if (!isComplete()) {
            return null;
        }

        ArrayList<PenDoseRecord> allDoses = new ArrayList<>(getNewDoseEntries());
        allDoses.addAll(currentDoses);
        short key = (short) (SeededRandom2.get() ^ 0x365c);
        // decode the string constant
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            FieldCodec codec = FieldCodec.of(c);
            chars[count] = codec.encode(codec.decode(c) - (count ^ key));
            count++;
        }
        InsulinPenScreensKt2.log(TAG, new String(chars, 0, count) + allDoses.size(), null);
        return new DoseLogNfc(allDoses, new Date());
    }

    public List<DoseEntry> getNewDoseEntries() {
        return new ArrayList<>(newDoses);
    }

    public DoseEntry getDoseLogErrorDose() {
        if (!isComplete()) {
            return null;
        }

        // This is still null if the read completed for any reason other than the single-segment
        // error case.
        return doseLogErrorDose;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * The kth match in a run is compared with the kth known dose; after 2 matches the next entry
     * is compared with currentDoses.get(2).
     */
    private boolean matches(DoseEntry dose) {
        if (currentDoses.isEmpty()) {
            return false;
        }

        int index = matches.size();
        if (index >= currentDoses.size()) {
            return false;
        }

        return dose.matches(currentDoses.get(index));
    }

    /**
     * Uses the same timing rule as the inline branch in withDoseEntryData, then appends the dose
     * to newDoses.
     */
    private void addRecoverableError(DoseEntry dose) {
        if (newDoses.isEmpty()) {
            dose.setDoseTime(new Date());
        } else {
            dose.setDoseTime(new Date(newDoses.get(newDoses.size() - 1).getDoseTime().getTime() - 1000));
        }
        newDoses.add(dose);
    }
}

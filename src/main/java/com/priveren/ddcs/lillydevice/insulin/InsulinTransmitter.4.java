/*
 * Turns insulin-pen Bluetooth packets into dose records. handleInsulinPackets first sorts each
 * payload by source: dose bytes are buffered, context payloads are parsed into a map keyed by
 * profile key, and response payloads replace the latest access-control result. It then parses
 * every buffered dose against the context map and clock syncs, and splits the records into
 * accepted and mismatched sets. It checks the accepted sequence numbers for gaps and publishes
 * gaps, mismatches and a change signal through subjects. Accepted records are merged into
 * insulinDoseMap, saveState is called, and the records are returned sorted in a built result.
 */
package com.priveren.ddcs.lillydevice.insulin;
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinCharacteristicParser;

import app.ui.EventScreensKt;
import app.ui.NoticeComposables;
import app.ui.DateRecord;
import app.ui.PcgRandom;
import app.ui.PacketParser;
import app.ui.ConnectionSubject;
import app.ui.EventRecordAccessControl;
import app.ui.SeedProviderB;
import app.ui.RecordComparator;
import shared.StringDecoder2;
import app.ui.CountryOfResidenceScreen;
import app.ui.SheetScreensKt;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.BluetoothDeviceInfo;
import app.ui.RecordDecoder;
import app.ui.DeviceConnection;
import app.ui.HashConstants;
import app.ui.SmartButtonSettings;
import app.ui.EventScreens2;
import app.ui.SeedRandom;
import app.ui.RandomSource;
import app.ui.PenConnection;
import app.ui.ScreensKt;
import app.ui.SeededRandom2;
import app.ui.ViewModelState;
import app.ui.FieldCodec;
import app.ui.LazyHolder;
import app.ui.EncodedPayload;
import app.ui.StringDecoder3;
import app.ui.UomScreenKt;
import app.ui.SyncedClockReading;
import app.ui.PairSensorScreens;
import app.ui.TypographyComposables;
import app.ui.SubscribableSource2;
import app.ui.ParcelUtils;
import app.ui.PhotoPickerScreen;
import app.ui.RestartHelper;
import app.ui.Profile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses extend DeviceConnection, so selectedDevice, saveState and isTempoSmartPen come from
 * that hierarchy.
 */
@SuppressWarnings("unchecked")
public abstract class InsulinTransmitter extends DeviceConnection {

    public static final String TAG;

    /**
     * Supplies postProcess, which is applied to each accepted dose record before it is stored.
     */
    public SmartButtonSettings injectorConfig;

    /**
     * Parses raw dose bytes, using the context map and epochClockSyncs to complete each record.
     */
    public final InsulinCharacteristicParser insulinCharacteristicParser = new InsulinCharacteristicParser();
    public RecordDecoder insulinContextCharacteristicParser; // used for parsing context characteristic

    /**
     * Running store of accepted doses keyed by sequence number; each call merges its new records
     * into it.
     */
    public Map<Integer, SyncedClockReading> insulinDoseMap = new LinkedHashMap<>();

    /**
     * Dose bytes wait here until all payloads in the batch are sorted, so context payloads later
     * in the same batch still reach them.
     */
    public final List<byte[]> rawInsulinDoseList = new ArrayList<>();
    public final PacketParser racpParser = new PacketParser();
    /**
     * Context profiles keyed by profile key; emptied at the end of every call.
     */
    public final Map<Integer, Profile> insulinDoseContextMap = new LinkedHashMap<>();

    public LazyHolder doseRecordsBuilder;

    /**
     * Last response parsed; it is copied into the result builder's holder.
     */
    public EventRecordAccessControl latestDoseRecordAccessControl;


    /**
     * Accepted, post-processed records keyed by sequence number; these are what get sorted, merged
     * and returned.
     */
    public Map<Integer, SyncedClockReading> newInsulinDoseMap = new LinkedHashMap<>();
    /**
     * Sequence numbers missing between the lowest seen and highest accepted number.
     */
    public List<Integer> sequenceNumberGapsList = new ArrayList<>();
    /**
     * Gap list keyed by device address.
     */
    public Map<String, List<Integer>> sequenceNumberGapsMap = new LinkedHashMap<>();
    public ConnectionSubject<Map<String, List<Integer>>> sequenceNumberGapsMapPublishSubject = SheetScreensKt.createPublishSubject();
    /**
     * Sequence numbers of records rejected by the enabled-without-note check.
     */
    public List<Integer> mismatchedInsulinDoseList = new ArrayList<>();
    public Map<String, List<Integer>> mismatchedInsulinDoseMap = new LinkedHashMap<>();
    public ConnectionSubject<Map<String, List<Integer>>> mismatchedInsulinDoseMapPublishSubject = SheetScreensKt.createPublishSubject();
    /**
     * Receives true once per call, whether or not new records were found.
     */
    public final ConnectionSubject<Boolean> insulinDosePublishSubject = SheetScreensKt.createPublishSubject();

    /**
     * Orders the returned record list.
     */
    public final Comparator<SyncedClockReading> doseComparator = new RecordComparator();
    /**
     * Clock-sync data handed to the dose parser for each record.
     */
    public Map<Integer, DateRecord> epochClockSyncs = new HashMap<>();


    /**
     * Everything buffered or parsed here is consumed in the same call: the raw list and context
     * map are cleared before returning. A context payload therefore only helps dose payloads that
     * arrive in the same batch.
     */
    private SubscribableSource2 handleInsulinPackets(List<EncodedPayload> encodedPayloads) {
        for (EncodedPayload encodedPayload : encodedPayloads) {
            switch (encodedPayload.source) {
                case DOSE:
                    rawInsulinDoseList.add(encodedPayload.data);
                    break;
                case CONTEXT:
                    // The field is read once into a local, and only that local is null-checked and
                    // used.
                    RecordDecoder insulinContextCharacteristicParser = this.insulinContextCharacteristicParser;
                    // A CONTEXT payload with no context parser set aborts the whole call, so the
                    // parser must be assigned before context data arrives.
                    if(insulinContextCharacteristicParser == null) {
                        // decode the error message
                        short key = (short) (RandomSource.seed() ^ 0x7ad1);
                        short offset = (short) (RandomSource.seed() ^ 0x508b);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - offset);
                            length++;
                        }
                        throw new IllegalStateException(new String(codePoints, 0, length));
                    }
                    Profile profile = insulinContextCharacteristicParser.parseContext(encodedPayload.data);
                    // A later profile with the same key replaces the earlier one.
                    insulinDoseContextMap.put(profile.key, profile);
                    break;
                case RESPONSE:
                    // Each response overwrites the previous one, so only the last response in a
                    // batch reaches the builder.
                    latestDoseRecordAccessControl = racpParser.parseRecord(encodedPayload.data);
                    break;
                default:
                    // An unknown source throws mid-loop; dose bytes already buffered stay in
                    // rawInsulinDoseList because it is only cleared at the end.
                    throw new IllegalStateException(String.format(NoticeComposables.decode("", (short) (SeedRandom.seed() ^ 0xffffb6b4)), encodedPayload.source));
            }
        }
        // Resets the per-call gap and mismatch collections; newInsulinDoseMap is not among them,
        // so this method never empties it.
        mismatchedInsulinDoseMap.clear();
        mismatchedInsulinDoseList.clear();
        sequenceNumberGapsList.clear();
        sequenceNumberGapsMap.clear();

        for (byte[] rawData : rawInsulinDoseList) {
            // offsetSeconds serves as the record's sequence number in every map, list and gap
            // check below.
            SyncedClockReading doseRecord = insulinCharacteristicParser.parse(rawData, insulinDoseContextMap, epochClockSyncs);
            short prefixKey = (short) (PcgRandom.seed() ^ 0x3230);
            String prefix = EventScreens2.decode("", prefixKey, (short) (PcgRandom.seed() ^ 0x225c));
            String infix = StringDecoder2.decode("", (short) (SeedHolder.seed() ^ 0x38d4));
            String parsedMessage = prefix + doseRecord.offsetSeconds + doseRecord.settings.enabled + infix + doseRecord.note;

            // A record whose settings are enabled but which has no note is kept only as a number
            // in the mismatched list; the record itself is dropped.
            if ((doseRecord.settings.enabled) && (doseRecord.note == null)) {
                mismatchedInsulinDoseList.add(doseRecord.offsetSeconds);
                // decode text with the shared key table
                short key = (short) (SeedRandom.seed() ^ 0xfffff6dc);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    short tableKey = ParcelUtils.keys[length % ParcelUtils.keys.length];
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (key + length)));
                    length++;
                }
                new StringBuilder().append(new String(codePoints, 0, length)).append(doseRecord.offsetSeconds).toString();
            } else {
                // A later record with the same sequence number overwrites the earlier entry.
                newInsulinDoseMap.put(doseRecord.offsetSeconds, injectorConfig.postProcess(doseRecord));
                short addedKey = (short) (PcgRandom.seed() ^ 0x6557);
                String addedMessage = RestartHelper.decode("", addedKey, (short) (PcgRandom.seed() ^ 0xc2a)) + doseRecord.offsetSeconds;
            }



            String doseMessage = CountryOfResidenceScreen.decode("", (short) (RandomSource.seed() ^ 0x4f77), (short) (RandomSource.seed() ^ 0x3722)) + doseRecord.offsetSeconds + doseRecord.settings.enabled + infix + doseRecord.note;
            // Pen bookkeeping runs for accepted and mismatched records alike.
            if (isTempoSmartPen()) {
                // look up a registered, connected tempo pen with this serial number
                String serialNumber = selectedDevice.getName();
                // With no device name, continue skips only the pen lookup, since it is the last
                // step of the loop body.
                if (serialNumber == null) {
                    short key = (short) (SeedProviderB.seed() ^ 0xee6);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                        length++;
                    }
                    new String(codePoints, 0, length);
                    continue;
                }
                // Drops the first six characters before the lookup; a name shorter than six
                // characters throws StringIndexOutOfBoundsException.
                serialNumber = serialNumber.substring(6);
                PenConnection pen = TempoSmartPen.registeredSerialNumbersMap.get(serialNumber);
                if (pen != null && pen.connected) {
                    short key = (short) (PcgRandom.seed() ^ 0x743b);
                    short step = (short) (PcgRandom.seed() ^ 0x787d);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        short tableKey = ParcelUtils.keys[length % ParcelUtils.keys.length];
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (length * step + key)));
                        length++;
                    }
                    String.format(new String(codePoints, 0, length), doseRecord.offsetSeconds);
                    // The pen's state becomes the number after this record, e.g. record 41 sets
                    // 42. When that equals expectedState, the pen is disconnected and marked not
                    // connected, so later records skip it.
                    pen.state = doseRecord.offsetSeconds + 1;
                    if (pen.state == pen.expectedState) {
                        if (pen.getTempoSmartPen().isPresent()) {
                            TypographyComposables.decode("", (short) (SeedHolder.seed() ^ 0x5c53), (short) (SeedHolder.seed() ^ 0x5869));
                            ((TempoSmartPen) pen.getTempoSmartPen().get()).disconnect();
                            pen.connected = false;
                        } else {
                            // A pen marked connected but holding no TempoSmartPen object aborts
                            // the call.
                            short messageKey = (short) (SeedProviderB.seed() ^ 0x7301);
                            throw new IllegalStateException(ScreensKt.decode("", messageKey, (short) (SeedProviderB.seed() ^ 0x5f9c)));
                        }
                    }
                }
            }
        }

        // Gap detection needs at least two accepted numbers; otherwise the gap list stays empty
        // from the earlier clear.
        if (newInsulinDoseMap.size() > 1) {
            // These locals alias the same field objects, so additions below land in the fields.
            final BluetoothDeviceInfo selectedDevice = this.selectedDevice;
            final Map<Integer, SyncedClockReading> parsedInsulinDoseMap = this.newInsulinDoseMap;
            final List<Integer> mismatchedInsulinDoseList = this.mismatchedInsulinDoseList;
            final List<Integer> sequenceNumberGapsList = this.sequenceNumberGapsList;
            final Map<String, List<Integer>> sequenceNumberGapsMap = this.sequenceNumberGapsMap;

            List<Integer> sequenceNumbersList = new ArrayList<>();
            sequenceNumbersList.addAll(parsedInsulinDoseMap.keySet());
            sequenceNumbersList.addAll(mismatchedInsulinDoseList);

            short key = (short) (SeededRandom2.seed() ^ 0x591f);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
                length++;
            }
            new StringBuilder().append(new String(codePoints, 0, length)).append(parsedInsulinDoseMap.entrySet().toString()).toString();

            short key1 = (short) (SeedHolder.seed() ^ 0x5ecf);
            int[] codePoints1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int codePoint = cursor1.next();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                codePoints1[length1] = codec.fromValue(codec.toValue(codePoint) - (key1 + key1 + key1 + length1));
                length1++;
            }
            new StringBuilder().append(new String(codePoints1, 0, length1)).append(selectedDevice.getName()).toString();

            // The lower bound includes mismatched numbers, but the upper bound uses accepted
            // numbers only. With accepted {5, 7} and mismatched [2], the range is 2..7 and the
            // gaps are [2, 3, 4, 6]. Mismatched numbers inside the range count as gaps because
            // they are not keys of the accepted map.
            final int firstSequenceNumber = Collections.min(sequenceNumbersList);
            final int lastSequenceNumber = Collections.max(parsedInsulinDoseMap.keySet());

            for (int s = firstSequenceNumber; s <= lastSequenceNumber; s++) {
                if (!parsedInsulinDoseMap.containsKey(s)) {
                    sequenceNumberGapsList.add(s);
                }
            }
            // Stores the list object itself under the device address, not a copy.
            sequenceNumberGapsMap.put(selectedDevice.getAddress(), sequenceNumberGapsList);
            // Clears only the temporary list; the gap list and gap map keep their contents.
            sequenceNumbersList.clear();
        }


        if (!sequenceNumberGapsList.isEmpty()) {
            short gapsKey = (short) (SeedProviderB.seed() ^ 0x1087);
            String gapsMessage = UomScreenKt.decode("", gapsKey, (short) (SeedProviderB.seed() ^ 0x66e7)) + sequenceNumberGapsList.toString();
            String gapsMapMessage = PhotoPickerScreen.decode("", (short) (SeedRandom.seed() ^ 0xffffcb72)) + sequenceNumberGapsMap.toString();

            short key = (short) (PcgRandom.seed() ^ 0x542b);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                length++;
            }
            new StringBuilder().append(new String(codePoints, 0, length)).append(mismatchedInsulinDoseMap.keySet().toString()).toString();
            // Emits the address-keyed gap map, then completes the subject after that single
            // emission.
            sequenceNumberGapsMapPublishSubject.onNext(this.sequenceNumberGapsMap);
            sequenceNumberGapsMapPublishSubject.onComplete();

            for (int gap : sequenceNumberGapsList){
                String gapMessage = StringDecoder3.decode("", (short) (PcgRandom.seed() ^ 0x3236)) + gap;
            }



        }

        if (!mismatchedInsulinDoseList.isEmpty()) {
            String mismatchedMessage = PairSensorScreens.decode("", (short) (HashConstants.seed() ^ 0x31d7)) + mismatchedInsulinDoseList.toString();
            // Like the gap map, this holds the mismatched list object under the device address.
            mismatchedInsulinDoseMap.put(selectedDevice.getAddress(), mismatchedInsulinDoseList);
            mismatchedInsulinDoseMapPublishSubject.onNext(mismatchedInsulinDoseMap);
            mismatchedInsulinDoseMapPublishSubject.onComplete();
        }

        // Emptying these makes the next call start with no leftover context or dose bytes.
        insulinDoseContextMap.clear();
        rawInsulinDoseList.clear();

        // saveState is called only when there are new accepted records to merge.
        if (!newInsulinDoseMap.isEmpty()) {
            insulinDoseMap.putAll(newInsulinDoseMap);
            saveState();
        }

        insulinDosePublishSubject.onNext(true);    // always notify listeners
        // A fresh builder replaces the field on every call.
        doseRecordsBuilder = ViewModelState.createBuilder();
        doseRecordsBuilder.holder.accessControl = latestDoseRecordAccessControl;

        // sort the new records with doseComparator
        ArrayList<SyncedClockReading> sortedList = new ArrayList<>(newInsulinDoseMap.values());
        // Sorts a copy, so the insertion order of newInsulinDoseMap is unchanged.
        Collections.sort(sortedList, doseComparator);
        doseRecordsBuilder.holder.allRecords = sortedList;

        // The result carries the latest response and the sorted accepted records.
        return EventScreensKt.buildResult(doseRecordsBuilder.holder);
    }
}

/*
 * Turns a batch of collected insulin packets into dose records for the transmitter held by this
 * syncer. The transmitter's lists and maps serve as scratch and result state. Stage one sorts
 * packets by source into raw doses, parsed context entries and the latest record-access response.
 * Stage two parses each raw dose, sorts it into new or mismatched doses and may disconnect a
 * tracked pen. Stage three finds sequence-number gaps, publishes gaps and mismatches, merges new
 * doses into the stored map and saves. The call then returns a wrapped holder of the sorted new
 * doses with the latest response attached.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the injected transmitter; every decode pass reads and writes that
 * transmitter's collections, so two passes run at once on one transmitter would interleave their
 * scratch state.
 */
public final class InsulinDoseSyncer implements Mapper2 {

    /**
     * Holds all state the decode pass works on: raw dose list, context map, new, stored and
     * mismatched dose maps, gap collections, parsers and publish subjects.
     */
    public final InsulinTransmitter transmitter;

    public InsulinDoseSyncer(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    /**
     * Single-argument entry point; it forwards the input as the only element of args, so invoke
     * reads it as args[0].
     */
    @Override
    public final Object apply(Object input) {
        return invoke(515040, input);
    }

    /**
     * Dispatches by action code. The decode action parses the collected insulin packets
     * into the transmitter's dose state, looks for sequence-number gaps and mismatched
     * doses, publishes the results and returns the wrapped dose records.
     */
    @Override
    public Object invoke(int action, Object... args) {
        // The action is reduced modulo a value built from SeedKey, and only a remainder of 708
        // selects the decode branch; any other remainder falls through and the method returns
        // null.
        switch (action % (0xbe4e639f ^ SeedKey.value())) {
            case 708:
                // Unchecked cast: args[0] must be a List of EncodedPayload, or iteration fails
                // with ClassCastException; a null list throws NullPointerException.
                List<EncodedPayload> packets = (List<EncodedPayload>) args[0];
                InsulinTransmitter t = this.transmitter;

                /*==== STAGE 1: bucket packets by source and decode into scratch state ====*/
                for (EncodedPayload packet : packets) {
                    // Each payload is routed by its source; packet order matters only within a
                    // source, since context entries must all be in the map before stage two parses
                    // doses against it.
                    switch (packet.source) {
                        case DOSE:
                            byte[] rawDose = packet.payload;
                            // Dose bytes are only queued here; they are parsed in stage two, after
                            // every context packet in the batch has been seen.
                            t.rawInsulinDoseList.add(rawDose);
                            break;
                        case CONTEXT:
                            byte[] rawContext = packet.payload;
                            RecordDecoder contextParser = t.insulinContextCharacteristicParser;
                            // Context entries are keyed by their parsed key, so a later context
                            // packet with the same key replaces the earlier one.
                            if (contextParser != null) {
                                Profile context = contextParser.parseContext(rawContext);
                                t.insulinDoseContextMap.put(context.key, context);
                            } else {
                                short contextKey = (short) (SaltKey.value() ^ 0x2c60);
                                int[] contextChars = new int["".length()];
                                CodePointReader contextReader = new CodePointReader("");
                                int contextIndex = 0;
                                while (contextReader.hasNext()) {
                                    int codePoint = contextReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    short tableKey = KeyTable.values[contextIndex % KeyTable.values.length];
                                    contextChars[contextIndex] = codec.encode(value - ((contextKey + contextIndex) ^ tableKey));
                                    contextIndex++;
                                }
                                // Without a context parser the pass aborts with
                                // IllegalStateException; any dose bytes and context entries
                                // already stored by this loop stay in the transmitter's
                                // collections.
                                throw new IllegalStateException(new String(contextChars, 0, contextIndex));
                            }
                            break;
                        case RESPONSE:
                            byte[] rawResponse = packet.payload;
                            // Only the last response packet in the batch is kept; earlier ones are
                            // overwritten and stage four attaches this value to the result.
                            t.latestDoseRecordAccessControl = t.racpParser.parse(rawResponse);
                            break;
                        default:
                            // Any source other than the three handled ones aborts the whole pass
                            // with IllegalStateException, with the offending source formatted into
                            // the message.
                            throw new IllegalStateException(String.format(FormatDecoder.decode("",
                                    (short) (MaskKey.value() ^ 0x837), (short) (MaskKey.value() ^ 0x319)), packet.source));
                    }
                }

                /*==== STAGE 2: rebuild the parsed dose map from raw dose packets ====*/
                t.mismatchedInsulinDoseMap.clear();
                // Mismatch and gap collections are reset before every pass, so they describe only
                // this batch; newInsulinDoseMap is not cleared in this method, so entries it
                // already holds take part in gap detection and the result too.
                t.mismatchedInsulinDoseList.clear();
                t.sequenceNumberGapsList.clear();
                t.sequenceNumberGapsMap.clear();
                for (byte[] rawDose : t.rawInsulinDoseList) {
                    // Each raw dose is parsed against the context map and the clock syncs
                    // collected so far; its offsetSeconds value is then used throughout as the
                    // dose's sequence number and map key.
                    SyncedClockReading reading = t.insulinCharacteristicParser.parse(rawDose,
                            t.insulinDoseContextMap, t.epochClockSyncs);
                    String tag = InsulinTransmitter.TAG;
                    StringBuilder hexBuffer = new StringBuilder(RecordLogDecoder.decode("",
                            (short) (MaskKey.value() ^ 0x12f4), (short) (MaskKey.value() ^ 0x4a02)));
                    int sequenceNumber = reading.offsetSeconds;
                    boolean timeOffsetApplied = reading.settings.flag;
                    String separator = ComposeHelpers.decryptString("",
                            (short) (TweakKey.value() ^ 0xffffe33b));
                    String ignored = hexBuffer.append(sequenceNumber).append(timeOffsetApplied).append(separator)
                            .append(reading.extra).toString();
                    List mismatchedDoses = t.mismatchedInsulinDoseList;
                    Map newInsulinDoses = t.newInsulinDoseMap;
                    SmartButtonSettings buttonSettings = t.injectorConfig;
                    // A reading whose settings flag is set but has no extra data is treated as
                    // mismatched: only its sequence number is kept and it never enters
                    // newInsulinDoseMap.
                    if (reading.settings.flag && (reading.extra == null)) {
                        mismatchedDoses.add(Integer.valueOf(reading.offsetSeconds));
                        String tag2 = InsulinTransmitter.TAG;
                        String mismatchLabel = MismatchLogDecoder.decode("",
                                (short) (ShiftKey.value() ^ 0x45ac), (short) (ShiftKey.value() ^ 0x62ec))
                                + reading.offsetSeconds;
                    } else {
                        // Every other reading is post-processed by the injector config and stored
                        // under its sequence number; a second reading with the same number
                        // replaces the first.
                        Integer sequenceKey = Integer.valueOf(reading.offsetSeconds);
                        SyncedClockReading adjustedReading = buttonSettings.postProcess(reading);
                        newInsulinDoses.put(sequenceKey, adjustedReading);
                        String tag3 = InsulinTransmitter.TAG;
                        short dedupKey = (short) (SaltKey.value() ^ 0x1b49);
                        short dedupSalt = (short) (SaltKey.value() ^ 0x2c71);
                        int[] dedupChars = new int["".length()];
                        CodePointReader dedupReader = new CodePointReader("");
                        int dedupIndex = 0;
                        while (dedupReader.hasNext()) {
                            int codePoint = dedupReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            dedupChars[dedupIndex] = codec.encode(value - (dedupKey + dedupIndex) + dedupSalt);
                            dedupIndex++;
                        }
                        StringBuilder dedupBuffer = new StringBuilder(new String(dedupChars, 0, dedupIndex));
                        Integer offsetSeconds = Integer.valueOf(reading.offsetSeconds);
                        dedupBuffer.append(offsetSeconds).toString();
                    }
                    short parseKey = (short) (SeedKey.value() ^ 0x7e5b);
                    short parseSalt = (short) (SeedKey.value() ^ 0x1a54);
                    int[] parseChars = new int["".length()];
                    CodePointReader parseReader = new CodePointReader("");
                    int parseIndex = 0;
                    while (parseReader.hasNext()) {
                        int codePoint = parseReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        parseChars[parseIndex] = codec.encode(parseKey + parseIndex + value - parseSalt);
                        parseIndex++;
                    }
                    StringBuilder parseBuffer = new StringBuilder(new String(parseChars, 0, parseIndex));
                    int offsetSecondsHex = reading.offsetSeconds;
                    boolean timeSyncHex = reading.settings.flag;
                    parseBuffer.append(offsetSecondsHex).append(timeSyncHex).append(separator).append(reading.extra)
                            .toString();
                    // Pen tracking runs for each reading, mismatched or not, and only when the
                    // transmitter reports a Tempo smart pen.
                    if (t.isTempoSmartPen()) {
                        String deviceName = t.selectedDevice.getName();
                        // A null device name skips pen tracking for this reading; the dose has
                        // already been recorded above, so continue only moves on to the next raw
                        // dose.
                        if (deviceName == null) {
                            short nameKey = (short) (SeedKey.value() ^ 0x2229);
                            int[] nameChars = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameIndex = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                nameChars[nameIndex] = codec.encode(value - (nameKey + nameKey + nameIndex));
                                nameIndex++;
                            }
                            new String(nameChars, 0, nameIndex);
                            continue;
                        }
                        // the serial number follows the six-character name prefix
                        String serial = deviceName.substring(6);
                        // The serial taken after the first six name characters is looked up among
                        // registered pens; a name shorter than six characters makes substring
                        // throw StringIndexOutOfBoundsException.
                        Map serialMap = TempoSmartPen.registeredSerialNumbersMap;
                        PenConnection penConnection = (PenConnection) serialMap.get(serial);
                        // Unknown or already disconnected pens are skipped, so a pen is
                        // disconnected at most once by this loop.
                        if ((penConnection == null) || (!penConnection.connected)) {
                            continue;
                        }
                        Integer penSequence = Integer.valueOf(reading.offsetSeconds);
                        short penKey = (short) (NonceKey.value() ^ 0x5202);
                        int[] penChars = new int["".length()];
                        CodePointReader penReader = new CodePointReader("");
                        int penIndex = 0;
                        while (penReader.hasNext()) {
                            int codePoint = penReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            penChars[penIndex] = codec.encode(value - (penKey + penKey + penKey + penIndex));
                            penIndex++;
                        }
                        String.format(new String(penChars, 0, penIndex), penSequence);
                        // The connection state becomes sequence plus one, for example 41 gives 42;
                        // when that equals expectedState the pen is handled below, otherwise the
                        // loop moves on.
                        penConnection.state = reading.offsetSeconds + 1;
                        int connected = penConnection.state;
                        int expected = penConnection.expectedState;
                        if (connected != expected) {
                            continue;
                        }
                        // With a pen object present it is disconnected and marked not connected,
                        // so later readings in this batch skip it at the connected check.
                        if (penConnection.getTempoSmartPen().isPresent()) {
                            PenLogDecoder.decode("",
                                    (short) (SeedKey.value() ^ 0x3a38), (short) (SeedKey.value() ^ 0x1c69));
                            ((TempoSmartPen) penConnection.getTempoSmartPen().get()).disconnect();
                            penConnection.connected = false;
                            continue;
                        }
                        short absentKey = (short) (TweakKey.value() ^ ~0x42e7);
                        int[] absentChars = new int["".length()];
                        CodePointReader absentReader = new CodePointReader("");
                        int absentIndex = 0;
                        while (absentReader.hasNext()) {
                            int codePoint = absentReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            absentChars[absentIndex] = codec.encode((absentIndex ^ absentKey) + value);
                            absentIndex++;
                        }
                        // A matching state with no pen object aborts the pass with
                        // IllegalStateException; the raw dose list and context map are not cleared
                        // in that case because the clears come after this loop.
                        throw new IllegalStateException(new String(absentChars, 0, absentIndex));
                    }
                }

                /*==== STAGE 3: find sequence-number gaps if there are at least 2 new insulin doses ====*/
                if (t.newInsulinDoseMap.size() > 1) {

                    /*==== STAGE 3B: put in all sequence numbers ===*/
                    BluetoothDeviceInfo btDeviceInfo = t.selectedDevice;
                    Map newDoseMap = t.newInsulinDoseMap;
                    List mismatchedDoses = t.mismatchedInsulinDoseList;
                    List gapsList = t.sequenceNumberGapsList;
                    Map gapsMap = t.sequenceNumberGapsMap;
                    // Gap detection needs at least two new doses; it draws its lower bound from
                    // both new and mismatched sequence numbers.
                    List allSequenceNumbers = new ArrayList();
                    allSequenceNumbers.addAll(newDoseMap.keySet());
                    allSequenceNumbers.addAll(mismatchedDoses);
                    String tag7 = InsulinTransmitter.TAG;
                    short entryKey = (short) (NonceKey.value() ^ 0x1c36);
                    int[] entryChars = new int["".length()];
                    CodePointReader entryReader = new CodePointReader("");
                    int entryIndex = 0;
                    while (entryReader.hasNext()) {
                        int codePoint = entryReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        entryChars[entryIndex] = codec.encode(entryKey + entryKey + entryKey + entryIndex + value);
                        entryIndex++;
                    }
                    StringBuilder sequenceListBuffer = new StringBuilder(new String(entryChars, 0, entryIndex));
                    sequenceListBuffer.append(newDoseMap.entrySet().toString()).toString();

                    /*==== STAGE 3C: look over sequence numbers for gaps in sequence ====*/
                    short deviceKey = (short) (ShiftKey.value() ^ 0x35e1);
                    int[] deviceChars = new int["".length()];
                    CodePointReader deviceReader = new CodePointReader("");
                    int deviceIndex = 0;
                    while (deviceReader.hasNext()) {
                        int codePoint = deviceReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        deviceChars[deviceIndex] = codec.encode(deviceKey + deviceIndex + value);
                        deviceIndex++;
                    }
                    StringBuilder gapCheckBuffer = new StringBuilder(new String(deviceChars, 0, deviceIndex));
                    Object deviceAddress = btDeviceInfo.getName();
                    gapCheckBuffer.append(deviceAddress).toString();
                    // The range starts at the lowest number among new and mismatched doses but
                    // ends at the highest new dose, so a mismatched number above every new dose
                    // never extends the range.
                    Integer firstSequenceNumber = (Integer) Collections.min(allSequenceNumbers);
                    Integer lastSequenceNumber = (Integer) Collections.max(newDoseMap.keySet());
                    // Every number in the range that is not a new-dose key counts as a gap,
                    // mismatched numbers included. Example: new keys 3, 4, 7 and mismatched 2 give
                    // range 2 to 7 and gaps 2, 5, 6.
                    for (int currentSequenceNumber = firstSequenceNumber; currentSequenceNumber <= lastSequenceNumber; currentSequenceNumber++) {
                        if (!newDoseMap.containsKey(currentSequenceNumber)) {
                            gapsList.add(currentSequenceNumber);
                        }
                    }

                    /*==== STAGE 3D: record the gaps for the device and clear the collected sequence numbers ===*/
                    gapsMap.put(btDeviceInfo.getAddress(), gapsList);
                    // The gaps list itself, not a copy, is stored under the device address;
                    // clearing only the temporary number list leaves the stored gaps intact.
                    allSequenceNumbers.clear();
                }
                // This check runs even when stage three was skipped, but the list was cleared at
                // the start of the pass, so it is non-empty only when gaps were found above.
                if (!t.sequenceNumberGapsList.isEmpty()) {
                    String tag10 = InsulinTransmitter.TAG;
                    short gapsKey = (short) (ShiftKey.value() ^ 0x782d);
                    int[] gapsChars = new int["".length()];
                    CodePointReader gapsReader = new CodePointReader("");
                    int gapsIndex = 0;
                    while (gapsReader.hasNext()) {
                        int codePoint = gapsReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        gapsChars[gapsIndex] = codec.encode(codec.decode(codePoint) - (gapsKey ^ gapsIndex));
                        gapsIndex++;
                    }
                    StringBuilder gapsListBuffer = new StringBuilder(new String(gapsChars, 0, gapsIndex));
                    List gapsListContents = t.sequenceNumberGapsList;
                    gapsListBuffer.append(gapsListContents).toString();

                    short gapsMapKey = (short) (PepperKey.value() ^ 0x681a);
                    short gapsMapSalt = (short) (PepperKey.value() ^ 0x419e);
                    int[] gapsMapChars = new int["".length()];
                    CodePointReader gapsMapReader = new CodePointReader("");
                    int gapsMapIndex = 0;
                    while (gapsMapReader.hasNext()) {
                        int codePoint = gapsMapReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        gapsMapChars[gapsMapIndex] = codec.encode(codec.decode(codePoint) - (gapsMapKey + gapsMapIndex) - gapsMapSalt);
                        gapsMapIndex++;
                    }
                    StringBuilder gapsMapBuffer = new StringBuilder(new String(gapsMapChars, 0, gapsMapIndex));
                    Map gapsMapContents = t.sequenceNumberGapsMap;
                    gapsMapBuffer.append(gapsMapContents).toString();

                    short mismatchKeysKey = (short) (MaskKey.value() ^ 0x50ed);
                    int[] mismatchKeysChars = new int["".length()];
                    CodePointReader mismatchKeysReader = new CodePointReader("");
                    int mismatchKeysIndex = 0;
                    while (mismatchKeysReader.hasNext()) {
                        int codePoint = mismatchKeysReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        mismatchKeysChars[mismatchKeysIndex] = codec.encode(mismatchKeysKey + mismatchKeysKey + mismatchKeysIndex + value);
                        mismatchKeysIndex++;
                    }
                    StringBuilder mismatchBuffer = new StringBuilder(new String(mismatchKeysChars, 0, mismatchKeysIndex));
                    mismatchBuffer.append(t.mismatchedInsulinDoseMap.keySet().toString()).toString();

                    // The gaps map is emitted once and the subject is then completed; a completed
                    // PublishSubject emits nothing further, so later passes cannot publish gaps
                    // through this same subject.
                    t.sequenceNumberGapsMapPublishSubject.onNext(t.sequenceNumberGapsMap);
                    t.sequenceNumberGapsMapPublishSubject.onComplete();
                    Iterator iterator2 = t.sequenceNumberGapsList.iterator();
                    while (iterator2.hasNext()) {
                        int sequenceGap = (Integer) iterator2.next();
                        String tag14 = InsulinTransmitter.TAG;
                        String gapLabel = GapLogDecoder.decode("",
                                (short) (SeedKey.value() ^ 0x399b), (short) (SeedKey.value() ^ 0x64f9))
                                + sequenceGap;
                    }
                }
                // Mismatches are published independently of gaps, again by emitting the map and
                // then completing its subject.
                if (!t.mismatchedInsulinDoseList.isEmpty()) {
                    String tag13 = InsulinTransmitter.TAG;
                    short mismatchListKey = (short) (SaltKey.value() ^ 0x78b7);
                    int[] mismatchListChars = new int["".length()];
                    CodePointReader mismatchListReader = new CodePointReader("");
                    int mismatchListIndex = 0;
                    while (mismatchListReader.hasNext()) {
                        int codePoint = mismatchListReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short tableKey = KeyTable.values[mismatchListIndex % KeyTable.values.length];
                        int shifted = tableKey ^ (mismatchListKey + mismatchListKey + mismatchListIndex);
                        mismatchListChars[mismatchListIndex] = codec.encode(shifted + value);
                        mismatchListIndex++;
                    }
                    StringBuilder mismatchListBuffer = new StringBuilder(new String(mismatchListChars, 0, mismatchListIndex));
                    List mismatchedDoseListContents = t.mismatchedInsulinDoseList;
                    mismatchListBuffer.append(mismatchedDoseListContents).toString();
                    Map mismatchedDoseMap = t.mismatchedInsulinDoseMap;
                    String deviceName = t.selectedDevice.getAddress();
                    List mismatchedDoseList = t.mismatchedInsulinDoseList;

                    // The mismatched list is stored by reference under the device address, so the
                    // published map reflects this pass's list.
                    mismatchedDoseMap.put(deviceName, mismatchedDoseList);
                    t.mismatchedInsulinDoseMapPublishSubject.onNext(t.mismatchedInsulinDoseMap);
                    t.mismatchedInsulinDoseMapPublishSubject.onComplete();
                }
                // Raw doses and context entries are consumed at this point, so the next batch
                // starts with empty scratch input.
                t.insulinDoseContextMap.clear();
                t.rawInsulinDoseList.clear();
                // New doses are merged into the stored dose map, replacing stored entries with the
                // same sequence number, and state is saved only when there was at least one new
                // dose.
                if (!t.newInsulinDoseMap.isEmpty()) {
                    Map parsedDoseMap = t.insulinDoseMap;
                    Map newDoseMapToMerge = t.newInsulinDoseMap;
                    parsedDoseMap.putAll(newDoseMapToMerge);
                    t.saveState();
                }
                // The dose subject is notified on every completed pass, even when no new doses
                // were parsed.
                t.insulinDosePublishSubject.onNext(Boolean.TRUE);

                /*==== STAGE 4: build the dose records result from the sorted new doses ===*/
                LazyHolder doseRecordsHolder = t.doseRecordsBuilder = ViewModelState.current();
                EventRecordAccessControl racpRecord = t.latestDoseRecordAccessControl;
                // Attaches the last response parsed in stage one, or whatever value the
                // transmitter already held if this batch had none.
                doseRecordsHolder.holder.accessControl = racpRecord;
                LazyHolder doseRecordsBuilder = t.doseRecordsBuilder;
                Collection parsedDoses = t.newInsulinDoseMap.values();
                // The result items are a sorted copy of the new-dose values, so later changes to
                // newInsulinDoseMap do not reorder or alter the returned list.
                ArrayList arrayList = new ArrayList(parsedDoses);
                Collections.sort(arrayList, t.doseComparator);
                doseRecordsBuilder.holder.items = arrayList;
                // The filled holder is wrapped and returned; mismatched doses are not part of
                // these items.
                return EventScreensKt.wrap(t.doseRecordsBuilder.holder);
        }
        // Reached for any action whose reduced value is not 708.
        return null;
    }
}

/*
 * Turns one batch of received payloads into parsed insulin dose records and works out which record
 * numbers are missing or flagged. Payloads are sorted by source: dose bytes are buffered, context
 * records are parsed into insulinDoseContextMap, and the latest access control response is kept.
 * Only after the whole batch is read are the dose bytes parsed against those context records and
 * epochClockSyncs. Gaps and flagged doses are then published per device address, new doses are
 * merged into insulinDoseMap and saved, and a source built from the shared ViewModelState holder
 * is returned. The per-batch buffers are cleared at the end of each completed call, while
 * newInsulinDoseMap keeps growing across calls.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.parser.InsulinCharacteristicParser;

import app.ui.BoundServiceConnection;
import app.ui.BluetoothDeviceInfo;
import app.ui.CharCodeMap;
import app.ui.ConnectionSubject;
import app.ui.DateRecord;
import app.ui.DeviceConnection;
import app.ui.EncodedPayload;
import app.ui.EventRecordAccessControl;
import app.ui.EventScreens2;
import app.ui.EventScreensKt;
import app.ui.HealthSystemsScreenKt;
import app.ui.InsulinContextRecord;
import app.ui.KeySeed;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.LazyHolder;
import app.ui.PacketParser;
import app.ui.PairSensorScreens;
import app.ui.PenConnection;
import app.ui.PublishSubjects;
import app.ui.RandomSource;
import app.ui.RecordComparator;
import app.ui.RecordDecoder;
import app.ui.SaltSource;
import app.ui.ScreensKt;
import app.ui.SeedHolder;
import app.ui.SeedRandom;
import app.ui.SeedSource;
import app.ui.SmartButtonSettings;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.SubscribableSource2;
import app.ui.SyncedClockReading;
import app.ui.TextDecoder;
import app.ui.ViewModelState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the per-device dose state that the static processReceivedRecords reads and rewrites; the
 * method receives the instance as an argument and works on its fields rather than on this.
 */
public abstract class InsulinTransmitter extends DeviceConnection {

	public static final String TAG;

	public SmartButtonSettings injectorConfig;

	/**
	 * Parses raw dose bytes into a SyncedClockReading, using the context map and clock syncs
	 * gathered for the same batch.
	 */
	public final InsulinCharacteristicParser insulinCharacteristicParser = new InsulinCharacteristicParser();

	/**
	 * Raw dose bytes held until every payload in a batch has been seen, so that a context record
	 * listed after its dose can still be applied; emptied near the end of each call.
	 */
	public final List<byte[]> rawInsulinDoseList = new ArrayList<>();

	/**
	 * Every accepted dose so far, keyed by offsetSeconds; putAll from newInsulinDoseMap means a
	 * later dose with the same key replaces the earlier one.
	 */
	public Map<Integer, SyncedClockReading> insulinDoseMap = new LinkedHashMap<>();

	public final PacketParser racpParser = new PacketParser();

	/**
	 * Context records keyed by their sequenceNumber for the dose parser; a repeated number keeps
	 * the last record, and the map is cleared after each batch.
	 */
	public final Map<Integer, InsulinContextRecord> insulinDoseContextMap = new LinkedHashMap<>();

	/**
	 * Doses accepted by the dose loop, keyed by offsetSeconds; this method never clears it, so
	 * keys from earlier batches take part in later gap checks.
	 */
	public Map<Integer, SyncedClockReading> newInsulinDoseMap = new LinkedHashMap<>();

	public final ConnectionSubject<Boolean> insulinDosePublishSubject = PublishSubjects.create();

	public final Comparator<SyncedClockReading> doseComparator = new RecordComparator();

	public LazyHolder doseRecordsBuilder;

	/**
	 * Overwritten by each RESPONSE payload, so only the last response in a batch reaches the view
	 * model holder.
	 */
	public EventRecordAccessControl latestDoseRecordAccessControl;

	public List<Integer> sequenceNumberGapsList = new ArrayList<>();

	/**
	 * Maps a device address to the gaps list itself, not to a copy, so it shares contents with
	 * sequenceNumberGapsList.
	 */
	public Map<String, List<Integer>> sequenceNumberGapsMap = new LinkedHashMap<>();

	/**
	 * offsetSeconds of records whose settings are enabled but whose note is null; these are left
	 * out of newInsulinDoseMap.
	 */
	public List<Integer> mismatchedInsulinDoseList = new ArrayList<>();

	public Map<String, List<Integer>> mismatchedInsulinDoseMap = new LinkedHashMap<>();

	/**
	 * Must be set before any CONTEXT payload arrives, otherwise processing stops with an
	 * IllegalStateException.
	 */
	public RecordDecoder insulinContextCharacteristicParser;

	public Map<Integer, DateRecord> epochClockSyncs = new HashMap<>();

	public ConnectionSubject<Map<String, List<Integer>>> sequenceNumberGapsMapPublishSubject = PublishSubjects.create();

	public ConnectionSubject<Map<String, List<Integer>>> mismatchedInsulinDoseMapPublishSubject = PublishSubjects.create();

	// Collects the received dose, context and access control records, works out gaps and mismatches, and publishes the results.
	public static SubscribableSource2 processReceivedRecords(final InsulinTransmitter transmitter, final List payloads) {
		// The raw list is cast per element, so any element that is not an EncodedPayload raises
		// ClassCastException.
		for (final EncodedPayload payload : (List<EncodedPayload>) payloads) {
			switch (payload.source) {
			case DOSE:
				transmitter.rawInsulinDoseList.add(payload.bytes);
				break;

			case CONTEXT:
				// Without a context parser the call throws at this point, leaving the dose bytes
				// buffered so far in rawInsulinDoseList uncleared.
				if (transmitter.insulinContextCharacteristicParser != null) {
					final InsulinContextRecord record = transmitter.insulinContextCharacteristicParser.parse(payload.bytes);
					transmitter.insulinDoseContextMap.put(record.sequenceNumber, record);
				} else {
					final short shift = (short) (SeedHolder.seed() ^ 0xc20);
					final short offset = (short) (SeedHolder.seed() ^ 0x7dd2);
					final int[] codes = new int["".length()];
					final StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.next();
						final CharCodeMap codeMap = CharCodeMap.of(ch);
						codes[index] = codeMap.fromCode(codeMap.toCode(ch) - (shift + index) + offset);
						index++;
					}
					throw new IllegalStateException(new String(codes, 0, index));
				}

				break;

			case RESPONSE:
				transmitter.latestDoseRecordAccessControl = transmitter.racpParser.parse(payload.bytes);
				break;

			default:
				// Any source other than DOSE, CONTEXT or RESPONSE ends the batch with an exception
				// whose message is formatted with that source.
				throw new IllegalStateException(String.format(ScreensKt.decodeString("", (short) (SeedRandom.seed() ^ 0x3917), (short) (SeedRandom.seed() ^ 0x2675))
						, payload.source));
			}
		}


		// Result lists are rebuilt from scratch because every buffered dose is parsed again below.
		transmitter.mismatchedInsulinDoseMap.clear();
		transmitter.mismatchedInsulinDoseList.clear();
		transmitter.sequenceNumberGapsList.clear();
		transmitter.sequenceNumberGapsMap.clear();
		for (final byte[] data : transmitter.rawInsulinDoseList) {
			final SyncedClockReading record = transmitter.insulinCharacteristicParser.parse(data, transmitter.insulinDoseContextMap, transmitter.epochClockSyncs);
			final String doseLabel = BoundServiceConnection.decodeString("", (short) (RandomSource.seed() ^ 0xffffcf5c));
			final String noteLabel = HealthSystemsScreenKt.decodeString("", (short) (SeedSource.seed() ^ 0x45cd));
			final String parsedMessage = doseLabel + record.offsetSeconds + record.settings.enabled + noteLabel + record.note;

			final List<Integer> mismatchedDoseList = transmitter.mismatchedInsulinDoseList;
			final Map<Integer, SyncedClockReading> newDoseMap = transmitter.newInsulinDoseMap;
			final SmartButtonSettings injectConfig = transmitter.injectorConfig;
			// A dose is flagged as mismatched only when its settings are enabled and it has no
			// note; every other dose is passed through injectorConfig.postProcess, so
			// injectorConfig must be set by then.
			if (record.settings.enabled && record.note == null) {
				mismatchedDoseList.add(record.offsetSeconds);

				final short shift = (short) (SeedHolder.seed() ^ 0x42f3);
				final short step = (short) (SeedHolder.seed() ^ 0x3ac8);
				final int[] codes = new int["".length()];
				final StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					final int ch = cursor.next();
					final CharCodeMap codeMap = CharCodeMap.of(ch);
					codes[index] = codeMap.fromCode(codeMap.toCode(ch) - ((index * step) ^ shift));
					index++;
				}
				final String mismatchMessage = new String(codes, 0, index) + record.offsetSeconds;
			} else {
				newDoseMap.put(record.offsetSeconds, injectConfig.postProcess(record));
				final String acceptedMessage = TextDecoder.decodeString("", (short) (KeySource.seed() ^ 0x2d0e)) + record.offsetSeconds;
			}
			final String summaryMessage = LabelDecoder.decodeString("", (short) (KeySource.seed() ^ 0x16bc)) +
					record.offsetSeconds + record.settings.enabled + noteLabel + record.note;

			if (transmitter.isTempoSmartPen()) {
				final String selectedDeviceName = transmitter.selectedDevice.getName();

				if (selectedDeviceName != null) {
					// The serial is the device name minus its first six characters; for example
					// "ABCDEF1234" gives "1234", and a name shorter than six characters throws
					// StringIndexOutOfBoundsException.
					final String deviceSerial = selectedDeviceName.substring(6);

					final PenConnection penConnection = TempoSmartPen.registeredSerialNumbersMap.get(deviceSerial);
					if (penConnection != null && penConnection.connected) {

						final String stateMessage = String.format(PairSensorScreens.decodeString("", (short) (SeedRandom.seed() ^ 0x2da6)),
								record.offsetSeconds
						);

						// When the next expected record number is reached the pen is disconnected.
						// For example, with expectedState 42 a record with offsetSeconds 41 sets
						// state to 42 and triggers the disconnect. Setting connected to false
						// makes later records in the batch skip this block.
						penConnection.state = record.offsetSeconds + 1;
						if (penConnection.state == penConnection.expectedState) {
							if (penConnection.getTempoSmartPen().isPresent()) {
								final short shift = (short) (KeySource.seed() ^ 0x1ac7);
								final short offset = (short) (KeySource.seed() ^ 0x3e14);
								final int[] codes = new int["".length()];
								final StringCursor cursor = new StringCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									final int ch = cursor.next();
									final CharCodeMap codeMap = CharCodeMap.of(ch);
									codes[index] = codeMap.fromCode(codeMap.toCode(ch) - (shift + index) - offset);
									index++;
								}
								new String(codes, 0, index);

								penConnection.getTempoSmartPen().get().disconnect();
								penConnection.connected = false;
							} else {
								final short shift = (short) (SeedRandom.seed() ^ 0x3066);
								final int[] codes = new int["".length()];
								final StringCursor cursor = new StringCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									final int ch = cursor.next();
									final CharCodeMap codeMap = CharCodeMap.of(ch);
									codes[index] = codeMap.fromCode(shift + shift + index + codeMap.toCode(ch));
									index++;
								}
								throw new IllegalStateException(new String(codes, 0, index));
							}
						}
					}
				} else {
					final short shift = (short) (KeySeed.seed() ^ 0x727f);
					final int[] codes = new int["".length()];
					final StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.next();
						final CharCodeMap codeMap = CharCodeMap.of(ch);
						codes[index] = codeMap.fromCode(shift + index + codeMap.toCode(ch));
						index++;
					}
					new String(codes, 0, index);
				}
			}
		}

		// Gaps are computed only when there are at least two new doses, which also keeps
		// Collections.min and max from seeing an empty collection.
		if (transmitter.newInsulinDoseMap.size() > 1) {

			final BluetoothDeviceInfo selectedDevice = transmitter.selectedDevice;

			final Map<Integer, SyncedClockReading> doseMap = transmitter.newInsulinDoseMap;

			final List<Integer> mismatchedDoseList = transmitter.mismatchedInsulinDoseList;
			final List<Integer> sequenceNumberGapsList = transmitter.sequenceNumberGapsList;
			final Map<String, List<Integer>> sequenceNumberGapsMap = transmitter.sequenceNumberGapsMap;


			// The range runs from the lowest value among the new dose keys and mismatched numbers
			// up to the highest new dose key. Every number in that range that is not a dose key
			// counts as a gap, mismatched ones included. For example, keys {3, 4, 7} with
			// mismatched [5] give min 3, max 7 and gaps [5, 6].
			final List<Integer> sequenceNumbers = new ArrayList<Integer>();

			sequenceNumbers.addAll(doseMap.keySet());
			sequenceNumbers.addAll(mismatchedDoseList);

			final String doseMapMessage = EventScreens2.decodeString("", (short) (SeedSource.seed() ^ 0x7388), (short) (SeedSource.seed() ^ 0x3bd6)) + doseMap.entrySet().toString();
			final String deviceMessage = StringDecoder2.decodeString("", (short) ~(RandomSource.seed() ^ 0x1c41)) + selectedDevice.getName();

			int min = Collections.min(sequenceNumbers);
			final int max = Collections.max(doseMap.keySet());

			while (min <= max) {
				if (!doseMap.containsKey(min)) {
					sequenceNumberGapsList.add(min);
				}
				min++;
			}

			sequenceNumberGapsMap.put(selectedDevice.getAddress(), sequenceNumberGapsList);

			// Only the temporary list is cleared; the gaps list stored in the map is left intact.
			sequenceNumbers.clear();
		}


		// The gaps map is published and completed only when at least one gap was found.
		if (!transmitter.sequenceNumberGapsList.isEmpty()) {

			final short listShift = (short) (KeySource.seed() ^ 0x38da);
			final int[] listCodes = new int["".length()];
			final StringCursor listCursor = new StringCursor("");
			int listIndex = 0;
			while (listCursor.hasNext()) {
				final int ch = listCursor.next();
				final CharCodeMap codeMap = CharCodeMap.of(ch);
				listCodes[listIndex] = codeMap.fromCode(codeMap.toCode(ch) - (KeyTable.keys[listIndex % KeyTable.keys.length] ^ (listShift + listIndex)));
				listIndex++;
			}
			final String gapsListMessage = new String(listCodes, 0, listIndex) + transmitter.sequenceNumberGapsList.toString();

			final short mapShift = (short) (KeySource.seed() ^ 0x4a34);
			final short mapStep = (short) (KeySource.seed() ^ 0x66a6);
			final int[] mapCodes = new int["".length()];
			final StringCursor mapCursor = new StringCursor("");
			int mapIndex = 0;
			while (mapCursor.hasNext()) {
				final int ch = mapCursor.next();
				final CharCodeMap codeMap = CharCodeMap.of(ch);
				final int code = codeMap.toCode(ch);
				mapCodes[mapIndex] = codeMap.fromCode((KeyTable.keys[mapIndex % KeyTable.keys.length] ^ (mapShift + mapShift + mapIndex * mapStep)) + code);
				mapIndex++;
			}
			final String gapsMapMessage = new String(mapCodes, 0, mapIndex) + transmitter.sequenceNumberGapsMap.toString();

			final short keyShift = (short) (SeedRandom.seed() ^ 0x61fe);
			final short keyStep = (short) (SeedRandom.seed() ^ 0x612f);
			final int[] keyCodes = new int["".length()];
			final StringCursor keyCursor = new StringCursor("");
			int keyIndex = 0;
			while (keyCursor.hasNext()) {
				final int ch = keyCursor.next();
				final CharCodeMap codeMap = CharCodeMap.of(ch);
				keyCodes[keyIndex] = codeMap.fromCode(((keyIndex * keyStep) ^ keyShift) + codeMap.toCode(ch));
				keyIndex++;
			}
			final String mismatchKeysMessage = new String(keyCodes, 0, keyIndex) + transmitter.mismatchedInsulinDoseMap.keySet().toString();

			transmitter.sequenceNumberGapsMapPublishSubject.onNext(transmitter.sequenceNumberGapsMap);
			transmitter.sequenceNumberGapsMapPublishSubject.onComplete();

			// Builds one message per missing number from its value.
			for (final int gap : transmitter.sequenceNumberGapsList) {
				final short gapShift = (short) (SaltSource.seed() ^ 0x4d38);
				final int[] gapCodes = new int["".length()];
				final StringCursor gapCursor = new StringCursor("");
				int gapIndex = 0;
				while (gapCursor.hasNext()) {
					final int ch = gapCursor.next();
					final CharCodeMap codeMap = CharCodeMap.of(ch);
					gapCodes[gapIndex] = codeMap.fromCode(codeMap.toCode(ch) - (gapShift + gapIndex));
					gapIndex++;
				}
				final String gapMessage = new String(gapCodes, 0, gapIndex) + gap;
			}
		}

		// Flagged doses are stored under the selected device's address, again as the live list,
		// and published only when there are any.
		if (!transmitter.mismatchedInsulinDoseList.isEmpty()) {

			final short mismatchShift = (short) (SeedHolder.seed() ^ 0x49d6);
			final short mismatchStep = (short) (SeedHolder.seed() ^ 0x512);
			final int[] mismatchCodes = new int["".length()];
			final StringCursor mismatchCursor = new StringCursor("");
			int mismatchIndex = 0;
			while (mismatchCursor.hasNext()) {
				final int ch = mismatchCursor.next();
				final CharCodeMap codeMap = CharCodeMap.of(ch);
				final int code = codeMap.toCode(ch);
				final short key = KeyTable.keys[mismatchIndex % KeyTable.keys.length];
				mismatchCodes[mismatchIndex] = codeMap.fromCode(code - (key ^ (mismatchIndex * mismatchStep + mismatchShift)));
				mismatchIndex++;
			}
			final String mismatchListMessage = new String(mismatchCodes, 0, mismatchIndex) + transmitter.mismatchedInsulinDoseList.toString();

			transmitter.mismatchedInsulinDoseMap.put(transmitter.selectedDevice.getAddress(), transmitter.mismatchedInsulinDoseList);

			transmitter.mismatchedInsulinDoseMapPublishSubject.onNext(transmitter.mismatchedInsulinDoseMap);
			transmitter.mismatchedInsulinDoseMapPublishSubject.onComplete();
		}

		// Per-batch buffers are emptied here so the next call does not parse these bytes or apply
		// these context records again.
		transmitter.insulinDoseContextMap.clear();

		transmitter.rawInsulinDoseList.clear();

		// Merging and saving happen only when newInsulinDoseMap has entries, which includes
		// entries kept from earlier calls.
		if (!transmitter.newInsulinDoseMap.isEmpty()) {
			transmitter.insulinDoseMap.putAll(transmitter.newInsulinDoseMap);
			transmitter.saveState();
		}


		// Emitted on every call that gets this far, even when no new doses were accepted.
		transmitter.insulinDosePublishSubject.onNext(true);

		transmitter.doseRecordsBuilder = ViewModelState.getSharedInstance();
		final EventRecordAccessControl eventRecordAccessControl = transmitter.latestDoseRecordAccessControl;
		transmitter.doseRecordsBuilder.holder.recordAccessControl = eventRecordAccessControl;
		Collection<SyncedClockReading> records = transmitter.newInsulinDoseMap.values();
		// Sorting a copy leaves the insertion order of newInsulinDoseMap untouched while the
		// holder receives the records ordered by doseComparator.
		List<SyncedClockReading> records2 = new ArrayList<>(records);
		Collections.sort(records2, transmitter.doseComparator);
		transmitter.doseRecordsBuilder.holder.records = records2;
		// The returned source is built from the shared holder, so it carries this batch's access
		// control response along with the sorted records.
		return EventScreensKt.create(transmitter.doseRecordsBuilder.holder);
	}

}

/*
 * Holds the shared state of an insulin-device connection and a static dispatch that runs one small
 * body per case number, reading its operands from args. The state covers the event and dose
 * streams and their subscription handles, the RACP in-progress flags, the per-epoch clock syncs
 * and the dose-context map. Most cases take the transmitter as args[0]. They either return a
 * value, such as a GATT characteristic, an EncodedPayload tagged with a MessageType, a comparison
 * or a filter result, or they write handles and flags back onto the transmitter. The RACP flags
 * tie cases together: cases 297 and 302 pass payloads only while their flag is clear, and case 315
 * clears the dose flag after publishing dose contexts.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.ui.BooleanConsumer15;
import app.ui.BoundServiceConnection;
import app.ui.ConnectionState5;
import app.ui.ConnectionSubject;
import app.ui.DateRecord;
import app.ui.DecodeKeyProvider;
import app.ui.DeviceConnection;
import app.ui.DeviceInfo2;
import app.ui.EncodedPayload;
import app.ui.ErrorHandler;
import app.ui.EventScreensKt;
import app.ui.FlagConsumer;
import app.ui.GattServiceLookup;
import app.ui.GlyphTable;
import app.ui.HashConstants;
import app.ui.HealthSystemsScreenKt;
import app.ui.InjectorEvent;
import app.ui.InjectorEventHandler;
import app.ui.InsulinConsumer;
import app.ui.InsulinDoseSyncer;
import app.ui.InsulinErrorConsumer;
import app.ui.InsulinListMapper;
import app.ui.InsulinPayloadDecoder;
import app.ui.InsulinTransmitterConsumer2;
import app.ui.InstantConstants;
import app.ui.MersenneTwister;
import app.ui.MessageType;
import app.ui.Observable4;
import app.ui.Observable6;
import app.ui.PcgRandom;
import app.ui.PhotoPickerScreen;
import app.ui.Profile;
import app.ui.RacpIdlePredicate;
import app.ui.RandomSource;
import app.ui.Reading2;
import app.ui.ScanningPatternPredicate;
import app.ui.ScreensKt;
import app.ui.SeedHolder;
import app.ui.SeedProviderB;
import app.ui.SheetScreensKt;
import app.ui.SmartButtonSettings;
import app.ui.StatusBannerUi;
import app.ui.StringCursor;
import app.ui.StringDecoder3;
import app.ui.SubscriptionHandle;
import app.ui.SyncedClockReading;
import app.ui.ThrowableConsumer;
import app.ui.TypographyComposables;
import app.ui.ViewModelState;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

public abstract class InsulinTransmitter extends DeviceConnection {
    public static final String TAG;
    /**
     * Handle for the ad-hoc event pipeline built in case 272, which decodes, filters and maps
     * injector event notifications.
     */
    public SubscriptionHandle adHocEventDisposable;
    /**
     * Copied from the timestamp of the latest clock reading in case 295.
     */
    public int baseClockTime;
    /**
     * Latest clock reading stored by case 295. Its count is the epoch key written into
     * epochClockSyncs, and the bound of the backfill loop.
     */
    public Reading2 currentTime;
    public SubscriptionHandle doseNotificationsDisposable;
    /**
     * When true at the end of case 315, the dose-sync subject emits true and then completes, and
     * this flag is reset to false.
     */
    public boolean doseRetrievalIsChecked;
    public SubscriptionHandle eventNotificationDisposable;
    /**
     * Raw injector event notifications. Case 268 assigns this together with the RACP observable,
     * and case 272 builds its pipeline from it.
     */
    public Observable4<byte[]> injectorEventObservable;
    public Observable4<byte[]> injectorEventRacpObservable;
    /**
     * Read by case 297, which lets dose payloads through only while this is false, and cleared by
     * case 315 once dose contexts are published.
     */
    public boolean racpDoseCommandInProgress;
    /**
     * Read by case 302, which lets event payloads through only while this is false.
     */
    public boolean racpEventCommandInProgress;
    /**
     * Source of the UUIDs used by cases 271, 282, 287, 300 and 306 (sessionId,
     * eventCharacteristicId, deviceId, parentId, racpCharacteristicId). It must be set before any
     * of those cases run.
     */
    public SmartButtonSettings injectorConfig;
    /**
     * Receives the dose-context list built by case 315.
     */
    public ConnectionSubject<List<Profile>> orphanedInsulinDoseContextObservable = SheetScreensKt.createSubject();

    /**
     * Insertion-ordered, so the list that case 315 publishes keeps the order in which contexts
     * were added.
     */
    public final Map<Integer, Profile> insulinDoseContextMap = new LinkedHashMap<>();
    /**
     * Case 279 emits true here to signal that the event batch changed.
     */
    public ConnectionSubject<Boolean> eventBatchDidChangePublishSubject = SheetScreensKt.createSubject();

    public ConnectionSubject<Boolean> doseSyncDidCompletePublishSubject = SheetScreensKt.createSubject();

    /**
     * Maps an epoch count to the DateRecord that pairs a device timestamp with a local instant.
     * Case 295 fills it and backfills earlier epochs.
     */
    public Map<Integer, DateRecord> epochClockSyncs = new HashMap<>();

    // Runs the lambda body selected by the case number with the given arguments.
    public static Object dispatch(int caseId, Object... args) {
        // Cases that only have side effects leave this null, so the caller gets null for them just
        // as for an unmatched case.
        Object result = null;
        // The selector is the remainder of caseId divided by a value computed from RandomSource.
        // Any remainder without a case falls to default and returns null.
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 266:
                InsulinTransmitter insulinTransmitterObfuscated1 = (InsulinTransmitter) args[0];
                Observable4<byte[]> notificationObservable = (Observable4<byte[]>) args[1];
                SubscriptionHandle existingDisposable = (SubscriptionHandle) args[2];
                // Subscribes with FlagConsumer for items and InsulinErrorConsumer for errors, and
                // stores the new handle on the transmitter.
                insulinTransmitterObfuscated1.eventNotificationDisposable = notificationObservable.subscribe(new FlagConsumer(), new InsulinErrorConsumer());
                break;

            case 267:
                InjectorEvent firstEvent = (InjectorEvent) args[0];
                InjectorEvent secondEvent = (InjectorEvent) args[1];
                // Compares second to first, so a sort with this comparator puts higher order
                // values first: orders 3 and 5 give 5.compareTo(3) > 0, placing 5 ahead of 3.
                result = Integer.valueOf(secondEvent.order).compareTo(firstEvent.order);
                break;

            case 268:
                InsulinTransmitter transmitterObfuscationTarget = (InsulinTransmitter) args[0];
                Observable4<byte[]> racpObservable = (Observable4<byte[]>) args[1];
                Observable4<byte[]> eventObservable = (Observable4<byte[]>) args[2];
                // Both observables are assigned together and the case always reports true.
                transmitterObfuscationTarget.injectorEventRacpObservable = racpObservable;
                transmitterObfuscationTarget.injectorEventObservable = eventObservable;
                result = true;
                break;

            case 269:
                // Tags raw bytes as CONTEXT. Cases 197, 301, 310, 321 and 312 do the same for
                // DOSE, EVENT and RESPONSE, and case 311 later tests the tag.
                result = new EncodedPayload(MessageType.CONTEXT, (byte[]) args[0]);
                break;

            case 270:
                ((InsulinTransmitter) args[0]).updateDeviceState(ConnectionState5.DISCONNECTED);
                break;

            case 271:
                InsulinTransmitter transmitterObfuscationTarget2 = (InsulinTransmitter) args[0];
                GattServiceLookup gattServiceLookup = (GattServiceLookup) args[1];
                // Resolves the configured sessionId through the supplied lookup; the result is
                // whatever the lookup returns.
                result = gattServiceLookup.lookup(transmitterObfuscationTarget2.injectorConfig.sessionId);
                break;

            case 272:
                InsulinTransmitter transmitterObfuscationTarget3 = (InsulinTransmitter) args[0];
                Boolean flag = (Boolean) args[1];
                // Pipeline order: bytes are decoded first, RacpIdlePredicate then drops items,
                // InsulinConsumer sees each surviving item, and InjectorEventHandler maps it
                // before the final subscriber. The handle is kept in adHocEventDisposable.
                transmitterObfuscationTarget3.adHocEventDisposable = transmitterObfuscationTarget3.injectorEventObservable
                        .map(new InsulinPayloadDecoder())
                        .filter(new RacpIdlePredicate(transmitterObfuscationTarget3))
                        .doOnNext(new InsulinConsumer())
                        .map(new InjectorEventHandler(transmitterObfuscationTarget3))
                        .subscribe(new InsulinTransmitterConsumer2(), new ThrowableConsumer());
                break;

            case 273:
                result = EventScreensKt.describe(((ViewModelState) args[0]).header.value);
                break;

            case 275:
                InsulinTransmitter transmitterObfuscationTarget4 = (InsulinTransmitter) args[0];
                BluetoothGattCharacteristic toSetup2 = (BluetoothGattCharacteristic) args[1];
                String str2 = TAG;
                StatusBannerUi.decodeString("", (short) (PcgRandom.getSeedInt() ^ 24495), (short) (PcgRandom.getSeedInt() ^ 25969));
                // Returns whatever setupIndication gives for the supplied characteristic.
                result = transmitterObfuscationTarget4.setupIndication(toSetup2);
                break;

            case 276:
                InsulinTransmitter transmitterObfuscationTarget5 = (InsulinTransmitter) args[0];
                Observable6 observable6 = (Observable6) args[1];
                // Applies InsulinListMapper, bound to this transmitter, to the upstream observable
                // and returns the composed stream.
                result = observable6.compose(new InsulinListMapper(transmitterObfuscationTarget5));
                break;

            case 277:
                Throwable toLog = (Throwable) args[0];
                String str3 = TAG;
                int seed = SeedHolder.seedKey();
                TypographyComposables.decodeString("", (short) ((seed | 31284) & (~seed | ~31284)), (short) (SeedHolder.seedKey() ^ 19494));
                break;

            case 278:
                break;

            case 279:
                InsulinTransmitter transmitterObfuscationTarget6 = (InsulinTransmitter) args[0];
                ViewModelState viewModelState = (ViewModelState) args[1];
                transmitterObfuscationTarget6.eventBatchDidChangePublishSubject.onNext(true);
                break;

            case 280:
                // Optional.ofNullable turns a null identifier into false without calling the
                // predicate. A non-null identifier is accepted only if ScanningPatternPredicate
                // matches it.
                result = Optional.ofNullable(((DeviceInfo2) args[1]).info.getIdentifier()).filter(new ScanningPatternPredicate((InsulinTransmitter) args[0])).isPresent();
                break;

            case 281:
                result = EventScreensKt.describe(((ViewModelState) args[0]).header.value);
                break;

            case 282:
                InsulinTransmitter transmitterObfuscationTarget7 = (InsulinTransmitter) args[0];
                BluetoothGattService service = (BluetoothGattService) args[1];
                // Android's getCharacteristic returns null when the service has no characteristic
                // with that UUID, so the result can be null.
                result = service.getCharacteristic(transmitterObfuscationTarget7.injectorConfig.eventCharacteristicId);
                break;

            case 283:
                UUID uuid = (UUID) args[0];
                GattServiceLookup gattServiceLookup2 = (GattServiceLookup) args[1];
                result = gattServiceLookup2.lookup(uuid);
                break;

            case 284:
                // Returns args[1] unchanged.
                result = (ViewModelState) args[1];
                break;

            case 285:
                result = new EncodedPayload(MessageType.DOSE, (byte[]) args[0]);
                break;

            case 286:
                break;

            case 287:
                InsulinTransmitter transmitterObfuscationTarget8 = (InsulinTransmitter) args[0];
                // Fetches the characteristic named by the configured deviceId from the given
                // service; this can be null, as in case 282.
                result = ((BluetoothGattService) args[1]).getCharacteristic(transmitterObfuscationTarget8.injectorConfig.deviceId);
                break;

            case 288:
                InsulinTransmitter insulinTransmitterObfuscated2 = (InsulinTransmitter) args[0];
                int intValue = ((Integer) args[1]).intValue();
                Integer num = (Integer) args[2];
                // Delegates to retrieveBatchStep, passing args[1] unboxed and args[2] still boxed.
                result = insulinTransmitterObfuscated2.retrieveBatchStep(intValue, num);
                break;

            case 289:
                InsulinTransmitter transmitterObfuscationTarget9 = (InsulinTransmitter) args[0];
                Observable6 observable7 = (Observable6) args[1];
                // Applies InsulinDoseSyncer, bound to this transmitter, to the upstream
                // observable.
                result = observable7.compose(new InsulinDoseSyncer(transmitterObfuscationTarget9));
                break;

            case 290:
                Throwable augmentThrowable = (Throwable) args[0];
                // A throwable without a message is skipped here.
                if (augmentThrowable.getMessage() != null) {
                    String str8 = TAG;
                }
                break;

            case 292:
                break;

            case 293:
                Throwable toLog3 = (Throwable) args[0];
                String str9 = TAG;
                ScreensKt.decodeString("", (short) (SeedProviderB.getSeed() ^ 8322), (short) (SeedProviderB.getSeed() ^ 7504));
                break;

            case 294:
                break;

            case 295:
                InsulinTransmitter transmitterObfuscationTarget10 = (InsulinTransmitter) args[0];
                // The reading is stored first because baseClockTime, the new DateRecord and the
                // loop bound all read from it.
                transmitterObfuscationTarget10.currentTime = (Reading2) args[1];
                transmitterObfuscationTarget10.baseClockTime = transmitterObfuscationTarget10.currentTime.timestamp;
                DateRecord dateTimeRecord2 = new DateRecord(transmitterObfuscationTarget10.currentTime.timestamp, Instant.now());
                // Pairs the device timestamp with the local Instant.now() under the reading's
                // count, replacing any earlier record for that epoch.
                transmitterObfuscationTarget10.epochClockSyncs.put(transmitterObfuscationTarget10.currentTime.count, dateTimeRecord2);
                int syncIndex = 0;
                // Fills every earlier epoch without a clock sync with the reference instant.
                while (syncIndex < transmitterObfuscationTarget10.currentTime.count) {
                    // Only missing epochs are filled, so earlier real syncs survive. With count 3
                    // and only epoch 1 recorded, epochs 0 and 2 get DateRecord(0,
                    // referenceInstant), epoch 1 is kept, and epoch 3 holds the new record.
                    if (transmitterObfuscationTarget10.epochClockSyncs.get(Integer.valueOf(syncIndex)) == null) {
                        Instant referenceInstant = InstantConstants.referenceInstant;
                        transmitterObfuscationTarget10.epochClockSyncs.put(Integer.valueOf(syncIndex), new DateRecord(0, referenceInstant));
                        int hashKey = HashConstants.getHash();
                        String prefix = BoundServiceConnection.decodeString("", (short) (hashKey ^ 8787));
                        int clockKey = MersenneTwister.nextInt();
                        String message = prefix + syncIndex + HealthSystemsScreenKt.decodeString("", (short) (clockKey ^ 3353)) + referenceInstant.toString();
                        int maskKey = DecodeKeyProvider.getKey();
                        short maskShort = (short) (maskKey ^ 1345);
                        int stepKey = DecodeKeyProvider.getKey();
                        short stepShort = (short) (stepKey ^ 9252);
                        // Decodes an obfuscated string whose result is not used.
                        int[] decodedPoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int decodedLength = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            GlyphTable glyph = GlyphTable.of(codePoint);
                            int glyphValue = glyph.toValue(codePoint);
                            int step = decodedLength * stepShort;
                            decodedPoints[decodedLength] = glyph.toCodePoint(glyphValue - (step ^ maskShort));
                            decodedLength++;
                        }
                        new String(decodedPoints, 0, decodedLength);
                    }
                    syncIndex++;
                }
                // Runs after the backfill, so the saved state includes the placeholder entries.
                transmitterObfuscationTarget10.saveState();
                break;

            case 296:
                break;

            case 297:
                InsulinTransmitter transmitterObfuscationTarget11 = (InsulinTransmitter) args[0];
                EncodedPayload payload = (EncodedPayload) args[1];
                // Both branches reduce to the negated flag: false gives true on the first branch,
                // and true gives true && false, which is false.
                result = !transmitterObfuscationTarget11.racpDoseCommandInProgress ? true : true && !transmitterObfuscationTarget11.racpDoseCommandInProgress;
                break;

            case 298:
                break;

            case 299:
                break;

            case 300:
                InsulinTransmitter transmitterObfuscationTarget12 = (InsulinTransmitter) args[0];
                GattServiceLookup gattServiceLookup3 = (GattServiceLookup) args[1];
                result = gattServiceLookup3.lookup(transmitterObfuscationTarget12.injectorConfig.parentId);
                break;

            case 301:
                result = new EncodedPayload(MessageType.EVENT, (byte[]) args[0]);
                break;

            case 302:
                InsulinTransmitter transmitterObfuscationTarget13 = (InsulinTransmitter) args[0];
                EncodedPayload payload2 = (EncodedPayload) args[1];
                // Event payloads are let through only when no event RACP command is running.
                result = !transmitterObfuscationTarget13.racpEventCommandInProgress;
                break;

            case 303:
                InsulinTransmitter transmitterObfuscationTarget14 = (InsulinTransmitter) args[0];
                BluetoothGattCharacteristic toSetup = (BluetoothGattCharacteristic) args[1];
                String str4 = TAG;
                int indicationKey = SeedHolder.seedKey();
                PhotoPickerScreen.decodeString("", (short) ((indicationKey | 20947) & (~indicationKey | ~20947)));
                // Same as case 275 but uses a different decode helper before returning the result
                // of setupIndication.
                result = transmitterObfuscationTarget14.setupIndication(toSetup);
                break;

            case 304:
                InsulinTransmitter transmitterObfuscationTarget15 = (InsulinTransmitter) args[0];
                Observable4<byte[]> doseObservable = (Observable4<byte[]>) args[1];
                SubscriptionHandle existingDisposable2 = (SubscriptionHandle) args[2];
                // Subscribes with BooleanConsumer15 and ErrorHandler, and stores the handle as
                // doseNotificationsDisposable.
                transmitterObfuscationTarget15.doseNotificationsDisposable = doseObservable.subscribe(new BooleanConsumer15(), new ErrorHandler());
                break;

            case 305:
                Throwable toLog4 = (Throwable) args[0];
                if (toLog4.getMessage() != null) {
                    String str12 = TAG;
                }
                break;

            case 306:
                InsulinTransmitter transmitterObfuscationTarget16 = (InsulinTransmitter) args[0];
                BluetoothGattService service2 = (BluetoothGattService) args[1];
                // Fetches the RACP characteristic named by the configuration; this is null if the
                // service lacks it.
                result = service2.getCharacteristic(transmitterObfuscationTarget16.injectorConfig.racpCharacteristicId);
                break;

            case 310:
                result = new EncodedPayload(MessageType.EVENT, (byte[]) args[0]);
                break;

            case 311:
                // Matches only RESPONSE-tagged payloads: one built by case 312 passes, one built
                // by case 301 does not.
                result = ((EncodedPayload) args[0]).source == MessageType.RESPONSE;
                break;

            case 312:
                result = new EncodedPayload(MessageType.RESPONSE, (byte[]) args[0]);
                break;

            case 313:
                result = (ViewModelState) args[1];
                break;

            case 314:
                SyncedClockReading firstReading = (SyncedClockReading) args[0];
                // Also descending: offsets 10 and 30 give 30.compareTo(10) > 0, so the reading
                // with offset 30 sorts first.
                result = Integer.valueOf(((SyncedClockReading) args[1]).offsetSeconds).compareTo(firstReading.offsetSeconds);
                break;

            case 315:
                InsulinTransmitter transmitterObfuscationTarget17 = (InsulinTransmitter) args[0];
                // Keeps the contexts that pass isRacpCompletionValid, in the map's insertion
                // order, and publishes them before the dose flag is cleared. Subscribers reacting
                // synchronously therefore still see racpDoseCommandInProgress as true.
                List<Profile> result2 = transmitterObfuscationTarget17.insulinDoseContextMap.values().stream().filter(InsulinTransmitter::isRacpCompletionValid).collect(Collectors.toList());
                transmitterObfuscationTarget17.orphanedInsulinDoseContextObservable.onNext(result2);
                transmitterObfuscationTarget17.racpDoseCommandInProgress = false;
                // The completion subject emits true and then completes only when dose retrieval
                // was flagged. Resetting the flag keeps a later completion from repeating the
                // signal.
                if (transmitterObfuscationTarget17.doseRetrievalIsChecked) {
                    transmitterObfuscationTarget17.doseSyncDidCompletePublishSubject.onNext(true);
                    transmitterObfuscationTarget17.doseSyncDidCompletePublishSubject.onComplete();
                    transmitterObfuscationTarget17.doseRetrievalIsChecked = false;
                    break;
                }
                break;

            case 316:
                // Unboxes args[1] and args[2], so a null there throws NullPointerException before
                // recursiveRetrieveStep is called.
                result = ((InsulinTransmitter) args[0]).recursiveRetrieveStep(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (ViewModelState) args[3]);
                break;

            case 317:
                EncodedPayload encodedPayload2 = (EncodedPayload) args[0];
                String str15 = TAG;
                StringBuilder sb = new StringBuilder();
                int logKey = SeedHolder.seedKey();
                short logShort = (short) (logKey ^ 6570);
                // Decodes an obfuscated prefix for the message type name.
                int[] logPoints = new int["".length()];
                StringCursor logCursor = new StringCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int logCodePoint = logCursor.nextCodePoint();
                    GlyphTable logGlyph = GlyphTable.of(logCodePoint);
                    int logValue = logGlyph.toValue(logCodePoint);
                    logPoints[logLength] = logGlyph.toCodePoint(logShort + logShort + logShort + logLength + logValue);
                    logLength++;
                }
                // The result joins a decoded prefix with the payload's MessageType name, such as
                // DOSE or EVENT.
                sb.append(new String(logPoints, 0, logLength)).append(encodedPayload2.source.name()).toString();
                break;

            case 318:
                Throwable toLog5 = (Throwable) args[0];
                if (toLog5.getMessage() != null) {
                    String str17 = TAG;
                }
                break;

            case 321:
                result = new EncodedPayload(MessageType.EVENT, (byte[]) args[0]);
                break;

            case 323:
                EncodedPayload encodedPayload3 = (EncodedPayload) args[0];
                String str18 = TAG;
                int nameKey = PcgRandom.getSeedInt();
                // Appends the payload's MessageType name to a decoded prefix, as case 317 does.
                String message2 = StringDecoder3.decodeString("", (short) (nameKey ^ 1370)) + encodedPayload3.source.name();
                break;
            default:
                return null;
        }
        return result;
    }
}

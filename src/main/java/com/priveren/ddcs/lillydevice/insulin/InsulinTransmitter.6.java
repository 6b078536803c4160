/*
 * Tracks an insulin injector connection's state and does its work in one private dispatch method
 * that picks a case from an operation code. Context records are parsed into a map keyed by
 * sequence number. Clock syncs pair device times with wall-clock instants. Event requests build a
 * sequence-number range, send it as a RACP command and merge the reply with the injector's two
 * notification streams. Cases read shared fields such as the parser, currentTime, injectorConfig
 * and the observables, so these must be set before the matching case runs.
 */
package com.priveren.ddcs.lillydevice.insulin;

import app.ui.BatchRetrievalMapper;
import app.ui.ByteArrayDecoder2;
import app.ui.CharCodec;
import app.ui.CharacteristicValueBuilder;
import app.ui.DateRecord;
import app.ui.DeviceConnection;
import app.ui.EncodedPayload;
import app.ui.InjectorEvent;
import app.ui.InsulinTransmitterPredicate;
import app.ui.InsulinTransmitterSource;
import app.ui.InstantConstants;
import app.ui.KeyDerivationFunction;
import app.ui.KeySeed;
import app.ui.NonCachingTransformer;
import app.ui.Observable4;
import app.ui.OffsetSeed;
import app.ui.Profile;
import app.ui.RacpOperand;
import app.ui.RandomSource;
import app.ui.Reading2;
import app.ui.RecordDecoder;
import app.ui.ReportSheetUtil;
import app.ui.ResponseZipper;
import app.ui.SeedHolder;
import app.ui.SmartButtonSettings;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SubscriptionHandle;
import app.ui.TextDecoder;
import app.ui.Transformer;
import app.ui.TransmitterPayloadFunction;
import app.ui.TransmitterResetTask;
import app.ui.ViewModelState;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class InsulinTransmitter extends DeviceConnection {

    public static final String TAG;

    /**
     * Raw event notifications; case 408 merges these with the RACP notifications below into one
     * stream.
     */
    public Observable4<byte[]> injectorEventObservable;
    public Observable4<byte[]> injectorEventRacpObservable;
    /**
     * Its parentId is the target that case 408 sends RACP commands to.
     */
    public SmartButtonSettings injectorConfig;
    /**
     * Must be set before case 405 runs, or that case throws IllegalStateException instead of
     * parsing.
     */
    public RecordDecoder insulinContextCharacteristicParser;

    /**
     * Insertion-ordered, and a repeated sequence number replaces the value but keeps the key's
     * first position.
     */
    public final Map<Integer, Profile> insulinDoseContextMap = new LinkedHashMap<>();

    public SubscriptionHandle adHocEventDisposable;
    public SubscriptionHandle eventNotificationDisposable;
    public final CharacteristicValueBuilder commandBuilder = new CharacteristicValueBuilder();
    /**
     * Emptied at the start of every range request in case 414.
     */
    public final Map<Integer,InjectorEvent> newInjectorEventMap = new LinkedHashMap<>();
    public final Transformer<List<EncodedPayload>, ViewModelState> cachingRacpEventTransformer = new InsulinTransmitterSource(this);
    public final Transformer<List<EncodedPayload>, ViewModelState> nonCachingRacpEventTransformer = new NonCachingTransformer(this);
    public Reading2 currentTime;

    /**
     * Set to true when case 408 sends a command.
     */
    public boolean racpEventCommandInProgress;
    public int baseClockTime;
    /**
     * Keyed by clock sequence number; case 418 fills every lower key that has no entry.
     */
    public Map<Integer, DateRecord> epochClockSyncs = new HashMap<>();

    /**
     * The case is chosen from __op reduced modulo a value mixed with RandomSource.nextInt3(), and
     * unmatched results go to dispatchFallback, so callers depend on that mapping.
     */
    private Object dispatch(int __op, Object... __args) {
        int op = __op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 405: {
                // parse an insulin context record and cache it by its sequence number
                final byte[] contextBytes = (byte[]) __args[0];
                RecordDecoder parser = this.insulinContextCharacteristicParser;
                if (parser != null) {
                    Profile doseContext = parser.parse(contextBytes);
                    // A record whose sequence number is already cached overwrites the earlier one.
                    insulinDoseContextMap.put(doseContext.sequenceNumber, doseContext);
                    return null;
                }
                // decode the exception message
                int seed = SeedHolder.seed();
                // This mix equals seed XOR 0x583d, cut to a short.
                short shift = (short) (~22589 & seed | ~seed & 0x583d);
                short mask = (short) (SeedHolder.seed() ^ 0x640b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (a & b) + (a | b) equals a + b, so this subtracts shift + index from the
                    // decoded character.
                    int shifted = codec.decode(ch) - ((shift & index) + (shift | index));
                    // Likewise this adds mask to shifted before re-encoding.
                    codes[index] = codec.encode((shifted & mask) + (shifted | mask));
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            case 418: {
                // Throws NullPointerException if currentTime has not been set; an existing entry
                // at the same seqNum is replaced.
                baseClockTime = currentTime.time;
                DateRecord syncObj = new DateRecord(currentTime.time, Instant.now());
                this.epochClockSyncs.put(currentTime.seqNum, syncObj);
                // Example: seqNum 3 with only key 1 present leaves key 1, adds placeholders at 0
                // and 2, and the new sync at 3.
                for (int i = 0; i < currentTime.seqNum; i++) {
                    if (epochClockSyncs.get(i) == null) {
                        Instant instant = InstantConstants.referenceInstant;
                        // Placeholder sync with device time 0 at the reference instant, so later
                        // lookups of earlier sequence numbers find an entry.
                        epochClockSyncs.put(i, new DateRecord(0, instant));
                        // the decoded strings below are not used further
                        int seed = RandomSource.nextInt3();
                        String msg = TextDecoder.decode("",
                                (short) ((seed | 0x7446) & (~seed | ~29766)), (short) (RandomSource.nextInt3() ^ 0x1b62))
                                + i + StringDecoder.decode("",
                                (short) (OffsetSeed.seed() ^ 0x62e)) + instant.toString();
                        int keySeed = KeySeed.seed();
                        // Equals keySeed XOR 0x158b, cut to a short.
                        short shift = (short) (~5515 & keySeed | ~keySeed & 0x158b);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            int doubled = shift + shift;
                            // doubled is 2 × shift, so this subtracts 3 × shift + index from each
                            // character.
                            codes[index] = codec.encode(value - ((doubled & shift) + (doubled | shift) + index));
                            index++;
                        }
                        new String(codes, 0, index);
                    }
                }
                return null;
            }
            case 414: {
                int min = (int) __args[0];
                int max = (int) __args[1];
                newInjectorEventMap.clear();
                // Only the first element's sequence number is used as the resume point.
                List<InjectorEvent> oldestEvents = getCachedInjectorEvents();
                if (!oldestEvents.isEmpty()) {
                    int latestSequenceNumber = oldestEvents.get(0).sequenceNumber;
                    // adds latestSequenceNumber to min
                    int carry = latestSequenceNumber;
                    // Bitwise carry loop; like + it wraps on int overflow.
                    while (carry != 0) {
                        int temp = min ^ carry;
                        carry = (min & carry) << 1;
                        min = temp;
                    }
                    Integer[] range = new Integer[2];
                    range[0] = latestSequenceNumber + 1;
                    // Example: first cached sequence 100, min 20, max 110 gives min 120 and range
                    // [101, 110]; max 200 gives [101, 120].
                    range[1] = Math.min(min, max);
                    return processEventRacpCommand(commandBuilder.build(1, 4, RacpOperand.SEQUENCE_NUMBER, range), true);
                }
                Integer[] range = new Integer[2];
                range[0] = 0;
                // With nothing cached the range starts at 0; min 50, max 30 gives [0, 30], min 50,
                // max 80 gives [0, 49].
                range[1] = Math.min(min - 1, max);
                return processEventRacpCommand(commandBuilder.build(1, 4, RacpOperand.SEQUENCE_NUMBER, range), true);
            }
            case 417:
                //dispose of the ad-hoc event subscription if present
                if (adHocEventDisposable != null
                        && !adHocEventDisposable.isDisposed()) {
                    adHocEventDisposable.dispose();
                }
                //dispose of event notification subscription if present
                if (eventNotificationDisposable != null
                        && !eventNotificationDisposable.isDisposed()) {
                    eventNotificationDisposable.dispose();
                }
                return null;
            case 408: {
                final byte[] racpEventCommand = (byte[]) __args[0];
                final boolean sendCachedEvents = (boolean) __args[1];
                // Set before the command is sent; injectorConfig and both observables must be
                // non-null here.
                racpEventCommandInProgress = true;
                // send the command and combine its response with the incoming event notifications
                return ResponseZipper.zip(sendRacpCommand(injectorConfig.parentId, racpEventCommand),
                        ReportSheetUtil.combine(
                                injectorEventObservable.lift(new ByteArrayDecoder2()),
                                injectorEventRacpObservable.lift(new TransmitterPayloadFunction()))
                                .filter(new InsulinTransmitterPredicate())
                                .share()
                                .compose(sendCachedEvents
                                        ? cachingRacpEventTransformer
                                        : nonCachingRacpEventTransformer),
                        new KeyDerivationFunction())
                        .subscribe(new TransmitterResetTask(this));
            }
            case 413: {
                int firstKey = (int) __args[0];
                int lastKey = (int) __args[1];
                // Note the mapper takes lastKey before firstKey, the reverse of the retrieval
                // call's order.
                return retrieveNextBatchInjectorEvents(firstKey, lastKey)
                        .toObservable()
                        .map(new BatchRetrievalMapper(this, lastKey, firstKey));
            }
            default:
                return dispatchFallback(op, __args);
        }
    }
}

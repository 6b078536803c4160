/*
 * Runs an NFC session with a NovoPen over an IsoDep tag: connect, associate, download the dose
 * log, close. associate selects the application, reads the capability container and the device
 * configuration, and checks the company code, the product code and the firmware revision. It
 * stores the result in novoPenNfc and stamps associationTime. getDoseLog calls associate again
 * when no association is present or the 300 ms window has passed. It then reads the dose log in
 * chunks until the parser reports completion, reporting day-based progress to the callback through
 * setNewSynchronizationState. Every public operation rethrows failures unchecked via sneakyThrow.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import com.pelbera.digitalhealth.novopen.sdk.DoseLog;
import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;
import com.pelbera.digitalhealth.novopen.sdk.NovoPenExtensions;
import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

import app.ui.ElapsedRealtimeClock;
import app.ui.FieldDescriptor;
import app.ui.PcgRandom;
import app.ui.ReadFileCommand;
import app.ui.ApduException;
import app.ui.AttributeId;
import app.ui.DispatchTarget;
import app.ui.BoundServiceConnection;
import app.ui.AssociationResult;
import app.ui.SeedProviderB;
import app.ui.UnexpectedStateException;
import app.ui.ByteArrayModelData;
import app.ui.StringDecoder2;
import app.ui.CountryOfResidenceScreen;
import app.ui.SectionTable;
import app.ui.ApduResponse;
import app.ui.ResultCode;
import app.ui.SegmentReader;
import app.ui.NovoPenException2;
import app.ui.SeedHolder;
import app.ui.StorageException;
import app.ui.StringCursor;
import app.ui.Dispatcher3;
import app.ui.GridOwner;
import app.ui.ReadFileCommand2;
import app.ui.CardException;
import app.ui.GridCell;
import app.ui.SeedRandom;
import app.ui.NfcTagChannel;
import app.ui.RandomSource;
import app.ui.ConfigReader;
import app.ui.DoseLogParserFactory;
import app.ui.ChecksumBlock;
import app.ui.SectionReader;
import app.ui.ActivityDetailHandler;
import app.ui.DoseLogErrorCode;
import app.ui.DataFrameBuilder;
import app.ui.PenEventReadFile;
import app.ui.SeededRandom2;
import app.ui.MersenneTwister;
import app.ui.ApduType;
import app.ui.DeviceConfigSnapshot;
import app.ui.Packet;
import app.ui.DeviceRecord;
import app.ui.FieldCodec;
import app.ui.ErrorCode;
import app.ui.UomScreenKt;
import app.ui.NovoPenSerialMatcher;
import app.ui.StatusBannerUi;
import app.ui.DoseLogParserFactory2;
import app.ui.TimeProvider;
import app.ui.ByteArrayFetcherFactory;
import app.ui.PairSensorScreens;
import app.ui.TypedException;
import app.ui.TypographyComposables;
import app.ui.PenDoseRecord;
import app.ui.ParcelUtils;
import app.ui.ApduCommandBuilder;
import app.ui.SectionCommand;
import app.ui.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * PHD session used to communicate with NovoPen.
 *
 */
public class NovoPenSession implements AutoCloseable {
    /**
     * Set once in the static initializer from an encoded literal, so its value is only known after
     * class load.
     */
    public static final String TAG;
    public static final String APP_ID;
    /**
     * Window in milliseconds, measured by sessionTimer, during which a completed association is
     * reused; once it is reached, getDoseLog associates again.
     */
    public static final long TIMEOUT_IN_MILLIS = 300;
    /**
     * Unmodifiable two-element list built at class load; associate rejects any pen whose software
     * revision is not contained in it.
     */
    public static final List<String> SUPPORTED_FIRMWARE_VERSIONS;

    /**
     * Channel whose tag field is the IsoDep used by connect, close and every APDU, and which also
     * hands out invoke IDs for presentation APDUs.
     */
    public final NfcTagChannel phdSession;
    /**
     * Clock whose now() supplies every timestamp and elapsed time in this session: association age
     * and connection duration.
     */
    public final DispatchTarget sessionTimer;
    public final DoseLogParserFactory2 doseLogParserProvider;
    public final Dispatcher3 callback;
    /**
     * Null until associate parses the capability container; each later step replaces it with the
     * value returned by its setters.
     */
    public NovoPenNfc novoPenNfc;
    /**
     * sessionTimer time at the end of a successful configuration read; compared against
     * TIMEOUT_IN_MILLIS.
     */
    public long associationTime = 0L;
    /**
     * Stays 0 until connect actually opens the tag, which is how getCurrentConnectionDuration
     * tells "never connected" apart.
     */
    public long connectionTime = 0L;
    /**
     * Last state pushed to the callback, or null before associate reaches its first step.
     */
    public GridCell synchronizationState = null;
    // the number of doses received by the last read of the dose log
    public int numberDosesTransferred = -1;

    static {
        // the constants are stored encoded and decoded at class load
        int tagSeed = SeedRandom.seed();
        // The offset comes from a seeded key; each character is then shifted by that offset plus
        // its position through the FieldCodec chosen for it.
        short tagOffset = (short) ~(tagSeed ^ 0x1dc2);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            FieldCodec codec = FieldCodec.forChar(ch);
            tagChars[tagLength] = codec.encode(tagOffset + tagLength + codec.decode(ch));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);
        APP_ID = PairSensorScreens.decode("", (short) (PcgRandom.seed() ^ 0x6aa1));
        // The first firmware entry is decoded with two separately seeded keys, while the second is
        // built by the loop below with a doubled offset.
        short firstVersionKey = (short) (RandomSource.seed() ^ 0x27e2);
        int firstVersionSeed = RandomSource.seed();
        String firstVersion = ActivityDetailHandler.decode("", firstVersionKey,
                (short) (firstVersionSeed ^ 0x4012));
        int versionSeed = SeedRandom.seed();
        short versionOffset = (short) (versionSeed ^ 0xffff8c7a);
        int[] versionChars = new int["".length()];
        StringCursor versionCursor = new StringCursor("");
        int versionLength = 0;
        while (versionCursor.hasNext()) {
            int ch = versionCursor.next();
            FieldCodec codec = FieldCodec.forChar(ch);
            versionChars[versionLength] = codec.encode(versionOffset + versionOffset + versionLength
                    + codec.decode(ch));
            versionLength++;
        }
        SUPPORTED_FIRMWARE_VERSIONS = Collections.unmodifiableList(Arrays.asList(firstVersion,
                new String(versionChars, 0, versionLength)));
    }

    /**
     * Two pens count as the same when their serial numbers are equal, with Objects.equals treating
     * two nulls as equal; novoPenNfc must already be set or this throws.
     */
    public static boolean isSamePen(NovoPenSession novoPenSession, NovoPen novoPen) {
        return Objects.equals(novoPen.getSerialNumber(), novoPenSession.novoPenNfc.getSerialNumber());
    }


    /**
     * Whether a pen has been associated within the last {@link NovoPenSession#TIMEOUT_IN_MILLIS}
     * milliseconds.
     * @return {@code true} if the session is still associated
     */
    private boolean isAssociated() {
        // Example: associated at 1000 ms, now 1250 ms gives 250 < 300, so still associated; at
        // 1300 ms it gives 300, and the association has lapsed.
        var holdMs = sessionTimer.now() - associationTime;

        return novoPenNfc != null && holdMs < TIMEOUT_IN_MILLIS;
    }

    public int getCurrentConnectionDuration() {
        // Returns -1 before connect has opened the tag; otherwise it returns the elapsed
        // milliseconds narrowed to int, so durations past Integer.MAX_VALUE wrap.
        return connectionTime > 0 ? Long.valueOf(sessionTimer.now() - connectionTime).intValue() : -1;
    }

    public void connect() {
        try {
            // Connecting an already connected tag is skipped, so connectionTime keeps the time of
            // the first real connect.
            if (!phdSession.tag.isConnected()) {
                phdSession.tag.connect();
                connectionTime = sessionTimer.now();
            }
        } catch (Throwable cause) {
            // The sneakyThrow wrapper lets IOException from the tag escape without a throws clause
            // on this method.
            throw sneakyThrow(cause);
        }
    }

    @Override
    public void close() {
        try {
            // Closing is skipped when the tag is not connected, so close can be called more than
            // once.
            if (phdSession.tag.isConnected()) {
                phdSession.tag.close();
            }
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }





    private static List<NovoPen> penList(NovoPen novoPen) {
        // Wraps one pen so getDoseLog can pass it to associate as the list of known pens.
        return List.of(novoPen);
    }

    /**
     * Creates a new instance of {@link NovoPenSession} object.
     *
     * @param tag {@link IsoDep} tag
     * @param callback {@link Dispatcher3}
     * @return {@link NovoPenSession} object
     */
    public static NovoPenSession newSession(IsoDep tag, Dispatcher3 callback) {
            // Uses the default clock and dose log parser factory through the two-argument
            // constructor.
            return new NovoPenSession(new NfcTagChannel(tag), callback);
    }

    /**
     * Associates the PHD session with the NovoPen on the tag and reads its configuration.
     * @param timeProvider a time provider to determine internal clock start of NovoPen.
     * @param novoPen known pens; the one with the serial number of the tag is reused.
     */
    public AssociationResult associate(TimeProvider timeProvider, List<NovoPen> novoPen) {
        try {
            NovoPen newPen;
            NovoPenNfc associatedPen;

            var nfcTagChannel = phdSession;

                // Builds the two header parts for the application select command from seeded keys,
                // one character at a time through FieldCodec.
                int prefixSeed = SeededRandom2.seed();
                short prefixOffset = (short) (prefixSeed ^ 0x577c);
                short prefixShift = (short) (SeededRandom2.seed() ^ 0x2628);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    FieldCodec codec = FieldCodec.forChar(ch);
                    prefixChars[prefixLength] = codec.encode(prefixOffset + prefixLength + codec.decode(ch)
                            + prefixShift);
                    prefixLength++;
                }
                var headerPrefix = new String(prefixChars, 0, prefixLength);

                var commandName = StringDecoder2.decode("", (short) (SeedProviderB.seed() ^ 0x4357));

                int suffixSeed = SeedRandom.seed();
                short suffixOffset = (short) (suffixSeed ^ 0xffffe93d);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    FieldCodec codec = FieldCodec.forChar(ch);
                    short key = ParcelUtils.KEY_TABLE[suffixLength % ParcelUtils.KEY_TABLE.length];
                    suffixChars[suffixLength] = codec.encode(codec.decode(ch) - (key ^ (suffixOffset + suffixLength)));
                    suffixLength++;
                }
                var headerSuffix = new String(suffixChars, 0, suffixLength);

                try {
                    var ber = new ByteArrayFetcherFactory();

                    var cmd = ApduCommandBuilder.create(commandName, ber);

                    // The select command carries a fixed payload, the two decoded header parts and
                    // an expected length of 0.
                    cmd.payload = ByteString.filled(4, 0);
                    cmd.header = ByteString.of(headerPrefix, headerSuffix);
                    cmd.expectedLength = 0;

                    var apdu = cmd.build();

                    var associateAppResponse = ((ByteArrayModelData) apdu.execute(nfcTagChannel.tag));
                } catch (Exception e) {
                    // a failed application select is reported without its cause
                    throw new UnexpectedStateException();
                }

                // Reported only after the application select returned without an exception.
                setNewSynchronizationState(new GridCell(GridOwner.CONNECTED_TO_TAG));

                SectionTable sectionTable;
                try {
                    // The capability container must be selected before it is read; the read
                    // response is then resolved into a section table using the same channel.
                    var selectCC = ApduRequest.SELECT_CAPABILITY_CONTAINER.execute(nfcTagChannel.tag);

                    var readCCData = ApduRequest.READ_CAPABILITIES.execute(nfcTagChannel.tag);

                    sectionTable = SectionReader.read(phdSession, readCCData);

                    associatedPen = NovoPenNfc.fromByteArray(sectionTable.bytes);
                    // Stored before the identity check, so the serial-number matcher used further
                    // down can already read it.
                    this.novoPenNfc = associatedPen;

                    // Any other company code or product code aborts association with a
                    // NovoPenException2.
                    if (associatedPen.companyCode != 5221 || associatedPen.productCode != 0x1) {
                        int messageSeed = SeedProviderB.seed();
                        short messageOffset = (short) (messageSeed ^ 0x6399);
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            FieldCodec codec = FieldCodec.forChar(ch);
                            messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageOffset + messageLength));
                            messageLength++;
                        }
                        var message = NovoPenException2.create(new String(messageChars, 0, messageLength), null);
                        throw message;
                    }
                } catch (Exception e) {
                    if (e instanceof TypedException) {
                        var typedException = (TypedException) e;
                        // A TypedException whose code differs from ChecksumBlock.EXPECTED_CODE is
                        // replaced by a NovoPenException2 with no cause. Every other exception,
                        // including a TypedException with the expected code, is rethrown
                        // unchanged.
                        if (!typedException.code.equals(ChecksumBlock.EXPECTED_CODE)) {
                            throw NovoPenException2.create(StatusBannerUi.decode("",
                                    (short) (SeedHolder.seed() ^ 0x976), (short) (SeedHolder.seed() ^ 0x9f6)), null);
                        }
                    }
                    throw e;
                }

                setNewSynchronizationState(new GridCell(GridOwner.NOVOPEN_FOUND));



                // A null list counts as empty; the first known pen accepted by
                // NovoPenSerialMatcher is reused, and null means the pen is new.
                newPen = Optional.ofNullable(novoPen).orElse(List.of()).stream()
                        .filter(new NovoPenSerialMatcher(this)).findFirst().orElse(null);


                try {
                    Packet config;

                    // A new pen has its configuration read from the section table. For a known pen
                    // the section command is sent, config stays null, and the stored configuration
                    // is handed to merge instead.
                    if (newPen == null) {
                        config = ConfigReader.read(phdSession, sectionTable);
                    } else {
                        var cmdSection = new SectionCommand(sectionTable);

                        var responseSection = cmdSection.execute(phdSession);
                        config = null;
                    }

                    var readUseRegsui = new ReadFileCommand2();

                    var deviceRecord = (DeviceRecord) readUseRegsui.execute(phdSession);

                    // Stamped once the device record has been read; isAssociated and getDoseLog
                    // measure the TIMEOUT_IN_MILLIS window from here.
                    associationTime = sessionTimer.now();

                    var existingConfig = Optional.ofNullable(newPen)
                            .map(NovoPen::getNovoPenConfiguration)
                            .orElse(null);

                    NovoPenConfiguration config1;
                    Date internalClockStart;

                    // The freshly read data is merged with the known pen's stored configuration,
                    // or with null for a new pen, and the merge is built into the configuration
                    // used from here on.
                    config1 = new DeviceConfigSnapshot().merge(
                                    new NovoPenConfigurationImpl(config, deviceRecord), existingConfig)
                            .build();

                    // The revision is inserted into a decoded format string, and the exception
                    // carries ErrorCode.UNSUPPORTED_FIRMWARE_VERSION.
                    if (!SUPPORTED_FIRMWARE_VERSIONS.contains(config1.getSoftwareRevision())) {
                        int formatSeed = RandomSource.seed();
                        short formatOffset = (short) (formatSeed ^ 0x786b);
                        int stepSeed = RandomSource.seed();
                        short formatStep = (short) (stepSeed ^ 0x1a00);
                        int[] formatChars = new int["".length()];
                        StringCursor formatCursor = new StringCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            FieldCodec codec = FieldCodec.forChar(ch);
                            short key = ParcelUtils.KEY_TABLE[formatLength % ParcelUtils.KEY_TABLE.length];
                            formatChars[formatLength] = codec.encode((key ^ (formatOffset + formatOffset
                                    + formatLength * formatStep)) + codec.decode(ch));
                            formatLength++;
                        }
                        var msg2 = String.format(new String(formatChars, 0, formatLength), config1.getSoftwareRevision());
                        throw new NovoPenException2(msg2, null, ErrorCode.UNSUPPORTED_FIRMWARE_VERSION);
                    }

                    // getRtc is in seconds since the pen's clock started. Example: now
                    // 1,000,000,000 ms with rtc 3600 gives a start of 996,400,000 ms.
                    internalClockStart = new Date(timeProvider.nowMillis() - config1.getRtc() * 1000L);

                    // A known pen keeps its extensions; a new pen gets null here, which the next
                    // block replaces.
                    this.novoPenNfc = novoPenNfc
                            .setNovoPenConfiguration(config1, internalClockStart)
                            .setExtensions(Optional.ofNullable(newPen)
                                    .map(NovoPen::getExtensions).orElse(null));

                    if ( newPen == null) {
                        // A new pen's extensions take the current time as their first date and the
                        // computed clock start as their second.
                        var extensions = new NovoPenExtensionsImpl(new Date(timeProvider.nowMillis()), internalClockStart,
                                null, null, null, null, null, null);
                        this.novoPenNfc = this.novoPenNfc.setExtensions(extensions);
                    }
                } catch (Exception e) {
                    // Tag-level failures pass through unchanged, while any other failure from the
                    // configuration steps is wrapped in a StorageException that keeps it as the
                    // cause.
                    if (e instanceof CardException || e instanceof TagLostException) {
                        throw e;
                    }
                    throw StorageException.create(CountryOfResidenceScreen.decode("",
                            (short) (SeedRandom.seed() ^ 0xffffdf40), (short) ~(SeedRandom.seed() ^ 0x4f7)), e);
                }

                // Carries both the updated session pen and the matched known pen, which is null
                // for a new pen.
                return new AssociationResult(this.novoPenNfc, newPen);

        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }

    }




    public NovoPenNfc getDoseLog(NovoPen novoPen, TimeProvider timeProvider) {
        try {
            // if novoPen is not associated
            var holdMs = sessionTimer.now() - associationTime;

            // Same test as isAssociated: re-associates when no pen is stored or the window has
            // passed, passing this pen as the only known pen so its stored configuration and
            // extensions are reused.
            if (novoPenNfc == null || holdMs >= TIMEOUT_IN_MILLIS) {
                associate(timeProvider, Optional.ofNullable(novoPen).map(NovoPenSession::penList).orElse(List.of()));
            }

            // Previously stored doses are handed to the parser, or an empty list when the pen has
            // no dose log.
            List doseLog = (List) Optional.ofNullable(novoPen.getDoseLog())
                    .map(DoseLog::getDoses)
                    .orElse(new ArrayList<>());

            // The segment read supplies the usage counter and the segment data needed to open the
            // dose log file.
            var sectionTableResponse = SegmentReader.read(phdSession);

            var usageCounterAttr = sectionTableResponse.value
                    .getAttribute(AttributeId.MDC_ATTR_SEG_USAGE_CNT);

            var usageCounter = usageCounterAttr.getIntValue();

            // add usage counter to the configuration
            var configSnapshot = new DeviceConfigSnapshot().merge(novoPenNfc.getNovoPenConfiguration(), null);
            configSnapshot.storeUsageCount = usageCounter;
            novoPenNfc = novoPenNfc.setNovoPenConfiguration(configSnapshot.build(),
                    novoPenNfc.getLastInternalClockStart()
            );

            var doseLogStartDate = Optional.ofNullable(novoPen.getExtensions())
                    .map(NovoPenExtensions::getDoseLogStartDate).orElse(null);

            // The parser gets the clock start, the usage count, the earlier doses, the current
            // time and the optional start date; its completion state drives the read loop below.
            var doseLogParser = doseLogParserProvider.createParser(novoPenNfc.getLastInternalClockStart(),
                    usageCounter,
                    doseLog,
                    new Date(timeProvider.nowMillis()),
                    doseLogStartDate
            );

            var rtc = novoPen.getNovoPenConfiguration().getRtc();


            int numberOfNewDoses = Optional.ofNullable(novoPen.getDoseLog())
                    .map(DoseLog::getDoses)
                    .map(List::size)
                    .orElse(0);

            int startOffset;
            if (doseLogStartDate == null) {
                startOffset = 0;
            } else {
                // Seconds between the pen's clock start and the requested start date; a date
                // before the clock start gives a negative offset.
                startOffset = (int) ((doseLogStartDate.getTime() - novoPen.getLastInternalClockStart().getTime()) / 1000L);
            }

            // seconds since internal clock start from which the download begins
            int syncStart;
            if (numberOfNewDoses > 0) {
                // Never starts before the first stored dose. Example: startOffset 5000 with the
                // first stored dose at 7000 s gives syncStart 7000.
                syncStart = Math.max(startOffset,
                        ((PenDoseRecord) novoPen.getDoseLog().getDoses().get(0)).getSecondsSinceInternalClockStart());
            } else {
                syncStart = Math.max(0, startOffset);
            }

            var syncMessage = new StringBuilder()
                    .append(TypographyComposables.decode("", (short) (PcgRandom.seed() ^ 0x78f3),
                            (short) (PcgRandom.seed() ^ 0x5e98)))
                    .append(syncStart);
            int labelSeed = MersenneTwister.seed();
            short labelOffset = (short) (labelSeed ^ 0xf59);
            int labelShiftSeed = MersenneTwister.seed();
            short labelShift = (short) (labelShiftSeed ^ 0x271d);
            int[] labelChars = new int["".length()];
            StringCursor labelCursor = new StringCursor("");
            int labelLength = 0;
            while (labelCursor.hasNext()) {
                int ch = labelCursor.next();
                FieldCodec codec = FieldCodec.forChar(ch);
                labelChars[labelLength] = codec.encode(labelOffset + labelLength + codec.decode(ch) - labelShift);
                labelLength++;
            }
            syncMessage.append(new String(labelChars, 0, labelLength)).append(numberOfNewDoses).toString();
            BoundServiceConnection.decode("", (short) (SeededRandom2.seed() ^ 0x3331));

            var diffMs = 0;
            var diffMsCumm = 0;

            // At 800 uses or more, the reported span is capped at 180 days. Example: 250 days
            // gives diffMs 180 and diffMsCumm 70, so progress values are shifted down by 70.
            if (usageCounter < 800) {
                diffMs = diffInDays(syncStart, rtc);

            } else {
                var diffDiffMs = diffInDays(syncStart, rtc);
                diffMs = Math.min(diffDiffMs, 180);
                if (diffDiffMs > diffMs) {
                    diffMsCumm = diffDiffMs - diffMs;
                }
            }

            // The first progress state carries the total span in days and 0 days done.
            setNewSynchronizationState(new GridCell(GridOwner.DOWNLOADING_STARTED, diffMs, 0));

            var doseLogHeader = PenEventReadFile.readFile(phdSession, sectionTableResponse);

            // Any status other than SUCCESS aborts with DOSE_LOG_NOT_AVAILABLE, attaching the
            // current state and the connection duration.
            if (doseLogHeader.status != ResultCode.SUCCESS) {
                throw new ApduException(UomScreenKt.decode("", (short) ~(SeedRandom.seed() ^ 0x3548),
                        (short) (SeedRandom.seed() ^ 0xfffffde8)) + doseLogHeader.status,
                        DoseLogErrorCode.DOSE_LOG_NOT_AVAILABLE, synchronizationState, getCurrentConnectionDuration(), 0);
            }

            FieldDescriptor readDataNode = null;

            while (!doseLogParser.isComplete()) {
                // Each request is built from the previous response's descriptor, starting from
                // null, so the reads continue in sequence.
                var readFileCommand = new ReadFileCommand(readDataNode);

                var readDataResponse = (FieldDescriptor) readFileCommand.execute(phdSession);

                readDataNode = readDataResponse;

                doseLogParser.withDoseEntryData(readDataNode.node);

                var doseEntries = doseLogParser.getNewDoseEntries();

                // Overwritten on every pass with the size of the parser's current new-entry list.
                numberDosesTransferred = doseEntries.size();

                if (doseEntries.size() == 0) {
                    setNewSynchronizationState(new GridCell(GridOwner.DOWNLOADING_PROGRESS, 0, 0));
                    continue;
                }

                // Days from the newest entry to rtc, minus the excess. Example: 100 days with
                // diffMsCumm 70 gives 30, reported as (180 − 30, 30) = (150, 30).
                var diffInDaysProgress = diffInDays(doseEntries.get(doseEntries.size() - 1).getSecondsSinceInternalClockStart(), rtc) - diffMsCumm;

                setNewSynchronizationState(new GridCell(GridOwner.DOWNLOADING_PROGRESS, diffMs - diffInDaysProgress, diffInDaysProgress));
            }

            // Runs only if at least one chunk was read; a final presentation APDU is built from
            // the last descriptor and the next invoke ID, then sent with the decoded command name.
            if (readDataNode != null) {
                var resetCommand = new ReadFileCommand(readDataNode);

                var resetFrame = new DataFrameBuilder(resetCommand.descriptor, 128, 8).build();
                var resetApdu = new ApduResponse(ApduType.PresentationAPDU, phdSession.nextInvokeId(), resetFrame);
                var ber = new ByteArrayFetcherFactory();

                short resetOffset = (short) (SeedHolder.seed() ^ 0x6f9e);
                int[] resetChars = new int["".length()];
                StringCursor resetCursor = new StringCursor("");
                int resetLength = 0;
                while (resetCursor.hasNext()) {
                    int ch = resetCursor.next();
                    FieldCodec codec = FieldCodec.forChar(ch);
                    resetChars[resetLength] = codec.encode(codec.decode(ch)
                            - (resetOffset + resetOffset + resetOffset + resetLength));
                    resetLength++;
                }

                ApduCommandBuilder.createForData(new String(resetChars, 0, resetLength), ber).withData(resetApdu)
                        .build().execute(phdSession.tag);
            }

            var newDoseEntries = doseLogParser.getNewDoseEntries();
            var invalidatedLogsPeriods = novoPen.getDoseLogInvalidPeriods();

            // Check last dose entry for invalidated log period
            if (newDoseEntries != null && newDoseEntries.size() > 0) {
                var lastDoseEntry = newDoseEntries.get(newDoseEntries.size() - 1);
                // Only the last new entry is checked; if it is recoverable or failed its CRC, a
                // period is added using the clock start plus syncStart, that entry's dose time and
                // the current time.
                if (lastDoseEntry.isRecoverableOrCrcError()) {
                    var validTo = new Date(novoPenNfc.getLastInternalClockStart().getTime() + syncStart * 1000L);
                    var validFrom = new Date(lastDoseEntry.getDoseTime().getTime());
                    var invalidatedLogsPeriod = new InvalidatedLogsPeriodImpl(validTo, validFrom, new Date(timeProvider.nowMillis()));
                    invalidatedLogsPeriods.add(invalidatedLogsPeriod);
                }
            }

            // Parsed doses, invalid periods and the error dose are written together, and the
            // result replaces the session pen.
            var penWithDoseLog = novoPenNfc
                    .setDoseLog(doseLogParser.getDoseLog())
                    .setDoseLogInvalidPeriods(invalidatedLogsPeriods)
                    .setDoseLogErrorDose(doseLogParser.getDoseLogErrorDose());

            novoPenNfc = penWithDoseLog;

            return novoPenNfc;
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    public int diffInDays(int beginOfSync, int rtc) {
        // Whole days by integer division. Example: rtc 100,000 and begin 0 gives 1; a begin after
        // rtc gives a negative result truncated toward zero.
        return (rtc - beginOfSync) / 60 / 60 / 24;
    }

    private void setNewSynchronizationState(GridCell synchronizationState) {
        // The state is stored before the callback runs, so getSynchronizationState already returns
        // it inside the callback.
        this.synchronizationState = synchronizationState;
        callback.onStateChanged(synchronizationState);
    }

    public NovoPenSession(NfcTagChannel session, Dispatcher3 callback) {
        // Defaults to an ElapsedRealtimeClock for timing and a DoseLogParserFactory for parsing.
        this(session, new ElapsedRealtimeClock(), new DoseLogParserFactory(), callback);
    }

    /**
     * Takes the clock and parser factory as arguments, allowing both to be replaced.
     */
    public NovoPenSession(NfcTagChannel phdSession, DispatchTarget sessionTimer, DoseLogParserFactory2 doseLogParserProvider, Dispatcher3 callback) {
        this.phdSession = phdSession;
        this.novoPenNfc = null;
        this.sessionTimer = sessionTimer;
        this.doseLogParserProvider = doseLogParserProvider;
        this.callback = callback;
    }

    /**
     * Last state of synchronization
     * @return {@link GridCell} or {@code null}
     */
    public GridCell getSynchronizationState() {
        return synchronizationState;
    }

    /**
     * The number of doses received by the last read of the dose log.
     * @return the number of doses transferred from NovoPen device to the library
     */
    public int getNumberDosesTransferred() {
        return numberDosesTransferred;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is
        // thrown. The RuntimeException return type only lets callers write throw sneakyThrow(...)
        // to end a method.
        throw (T) thrown;
    }
}

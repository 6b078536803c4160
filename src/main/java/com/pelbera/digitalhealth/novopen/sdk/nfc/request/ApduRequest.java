/*
 * Defines NFC commands sent over an IsoDep link. Each ApduRequest holds a name, an instruction, a
 * parameter pair, an optional body, an expected response length and a decoder that turns the reply
 * bytes into a typed model. The static initializer builds four shared requests: it rebuilds each
 * name character by character with seeded arithmetic and passes it, with a handler instance, to an
 * ApduCommandBuilder factory. In invoke, case 1 assembles the command bytes, logs the request and
 * reply as hex under TAG, sends the command with transceive and hands the reply to
 * responseHandler. The static parse methods send byte arrays through dispatch, which picks the
 * model class from the remainder of a method id.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc.request;

import android.nfc.tech.IsoDep;

import app.ui.ApduRequestBuilder;
import app.ui.HealthSystemsScreenKt;
import app.ui.ByteArrayModelData;
import app.ui.Instruction;
import app.ui.ApduRequestFactory;
import app.ui.StringCursor;
import app.ui.ApduRequestFactory2;
import app.ui.HashConstants;
import app.ui.RandomSource;
import app.ui.ChecksumBlock;
import app.ui.ByteDecoder;
import app.ui.ApduRequestFactory3;
import app.ui.SeededRandom2;
import app.ui.InsulinPenScreensKt2;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import app.ui.EncodedRecord;
import app.ui.TypedException;
import app.ui.ChecksummedDocument;
import app.ui.ParcelUtils;
import app.ui.ApduCommandBuilder;
import app.ui.ByteString;

/**
 * T bounds the decoded reply type, so the generic argument of each constant names the model its
 * responseHandler produces.
 */
public class ApduRequest<T extends ChecksumBlock> {
    /**
     * Holds an empty string until the first loop of the static initializer has rebuilt the tag.
     */
    public static String TAG;

    public static final ApduRequest<ByteArrayModelData> SELECT_CAPABILITY_CONTAINER;
    public static final ApduRequest<ByteArrayModelData> UPDATE_NDEF;
    public static final ApduRequest<ChecksummedDocument> READ_FILE_LENGTH;
    public static final ApduRequest<EncodedRecord> READ_CAPABILITIES;

    public final String name;
    public final Instruction instructionCode;
    public final ByteString parameters;
    public final ByteString data;
    /**
     * A value of -1 or lower means invoke appends no trailing length byte to the command.
     */
    public final int expectedResponseLength;
    public final ByteDecoder<T> responseHandler;

    static {
        TAG = "";
        // Decode the log tag
        short tagKey = (short) (SeededRandom2.seed() ^ 0x4a2e);
        // The buffer has one slot per source character, and tagLength counts how many slots are
        // filled.
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            FieldCodec codec = FieldCodec.of(c);
            tagChars[tagLength] = codec.fromValue(codec.toValue(c) - (tagKey + tagLength));
            // This carry loop adds 1 to tagLength using only XOR and shifted AND; it stops once no
            // carry bit remains.
            int carry = 1;
            while (carry != 0) {
                int sum = tagLength ^ carry;
                carry = (tagLength & carry) << 1;
                tagLength = sum;
            }
        }
        TAG = new String(tagChars, 0, tagLength);

        ApduRequestFactory3 selectHandler = new ApduRequestFactory3();
        int selectSeed = MersenneTwister.seed();
        // (s | k) & (~s | ~k) is the same as s ^ k, so the key is the seed XOR the constant
        // written in two bases.
        short selectKey = (short) ((selectSeed | 0x59b1) & (~selectSeed | ~22961));
        int selectStepSeed = MersenneTwister.seed();
        // ~a & s | ~s & a is also an XOR, so the step is the seed XOR the constant.
        short selectStep = (short) (~22456 & selectStepSeed | ~selectStepSeed & 0x57b8);
        int[] selectChars = new int["".length()];
        StringCursor selectCursor = new StringCursor("");
        int selectLength = 0;
        while (selectCursor.hasNext()) {
            int c = selectCursor.next();
            FieldCodec codec = FieldCodec.of(c);
            int value = codec.toValue(c);
            // The mask cycles through ParcelUtils.table by index, so it repeats once the index
            // passes the table length.
            short mask = ParcelUtils.table[selectLength % ParcelUtils.table.length];
            int offset = selectLength * selectStep;
            int addend = selectKey;
            // This carry loop adds selectKey to offset, giving offset = index * selectStep +
            // selectKey.
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // The expression ~offset & mask | ~mask & offset equals offset ^ mask, and the
            // character is shifted down by that amount.
            selectChars[selectLength] = codec.fromValue(value - (~offset & mask | ~mask & offset));
            int carry = 1;
            while (carry != 0) {
                int sum = selectLength ^ carry;
                carry = (selectLength & carry) << 1;
                selectLength = sum;
            }
        }
        ApduCommandBuilder selectBuilder = ApduCommandBuilder.create(new String(selectChars, 0, selectLength), selectHandler);
        // The body E1 03 is two bytes, so invoke sends it as 00 INS 00 0C 02 E1 03 with no
        // trailing length byte, where INS comes from the builder.
        selectBuilder.parameters = ByteString.of(0, 12);
        selectBuilder.data = ByteString.of(225, 3);
        SELECT_CAPABILITY_CONTAINER = selectBuilder.build();

        ApduRequestFactory2 updateHandler = new ApduRequestFactory2();
        short updateKey = (short) (MersenneTwister.seed() ^ 0x3b6a);
        int updateSeed = MersenneTwister.seed();
        short updateShift = (short) (~17009 & updateSeed | ~updateSeed & 0x4271);
        int[] updateChars = new int["".length()];
        StringCursor updateCursor = new StringCursor("");
        int updateLength = 0;
        while (updateCursor.hasNext()) {
            int c = updateCursor.next();
            FieldCodec codec = FieldCodec.of(c);
            // (k & i) + (k | i) equals k + i, so each value drops by updateKey plus its index; the
            // next line adds updateShift back in the same way.
            int value = codec.toValue(c) - ((updateKey & updateLength) + (updateKey | updateLength));
            updateChars[updateLength] = codec.fromValue((value & updateShift) + (value | updateShift));
            updateLength++;
        }
        ApduCommandBuilder updateBuilder = ApduCommandBuilder.createWith(new String(updateChars, 0, updateLength), updateHandler);
        updateBuilder.parameters = ByteString.of(0, 0);
        // This five-byte body gets a length byte of 05 ahead of it in the command.
        updateBuilder.data = ByteString.of(0, 3, 208, 0, 0);
        UPDATE_NDEF = updateBuilder.build();

        ApduRequestBuilder fileLengthHandler = new ApduRequestBuilder();
        short fileLengthKey = (short) (SeededRandom2.seed() ^ 0x1b23);
        short fileLengthShift = (short) (SeededRandom2.seed() ^ 0x3a8b);
        int[] fileLengthChars = new int["".length()];
        StringCursor fileLengthCursor = new StringCursor("");
        int fileLengthLength = 0;
        while (fileLengthCursor.hasNext()) {
            int c = fileLengthCursor.next();
            FieldCodec codec = FieldCodec.of(c);
            // The per-character change is updateKey-style index arithmetic: add fileLengthKey plus
            // the index, then subtract fileLengthShift.
            fileLengthChars[fileLengthLength] = codec.fromValue((fileLengthKey & fileLengthLength) + (fileLengthKey | fileLengthLength) + codec.toValue(c) - fileLengthShift);
            int carry = 1;
            while (carry != 0) {
                int sum = fileLengthLength ^ carry;
                carry = (fileLengthLength & carry) << 1;
                fileLengthLength = sum;
            }
        }
        ApduCommandBuilder fileLengthBuilder = ApduCommandBuilder.createFrom(new String(fileLengthChars, 0, fileLengthLength), fileLengthHandler);
        fileLengthBuilder.parameters = ByteString.of(0, 0);
        // With no body, the command becomes 00 INS 00 00 02, asking the card for two reply bytes.
        fileLengthBuilder.expectedResponseLength = 2;
        READ_FILE_LENGTH = fileLengthBuilder.build();

        ApduRequestFactory capabilitiesHandler = new ApduRequestFactory();
        int capabilitiesSeed = HashConstants.seed();
        short capabilitiesKey = (short) (~4493 & capabilitiesSeed | ~capabilitiesSeed & 0x118d);
        int[] capabilitiesChars = new int["".length()];
        StringCursor capabilitiesCursor = new StringCursor("");
        int capabilitiesLength = 0;
        while (capabilitiesCursor.hasNext()) {
            int c = capabilitiesCursor.next();
            FieldCodec codec = FieldCodec.of(c);
            // (k & k) + (k | k) is 2k, so each character drops by twice the key plus its index.
            capabilitiesChars[capabilitiesLength] = codec.fromValue(codec.toValue(c) - ((capabilitiesKey & capabilitiesKey) + (capabilitiesKey | capabilitiesKey) + capabilitiesLength));
            capabilitiesLength++;
        }
        ApduCommandBuilder capabilitiesBuilder = ApduCommandBuilder.createFrom(new String(capabilitiesChars, 0, capabilitiesLength), capabilitiesHandler);
        capabilitiesBuilder.parameters = ByteString.of(0, 0);
        // With no body, 15 is appended as the single length byte 0F.
        capabilitiesBuilder.expectedResponseLength = 15;
        READ_CAPABILITIES = capabilitiesBuilder.build();
    }

    // Builds the response model selected by the method id
    public static Object dispatch(int methodId, Object... args) throws TypedException {
        ChecksumBlock result;
        // The divisor comes from a seed at run time, and Java's % keeps the sign of methodId. A
        // negative id, or any remainder outside 4–11, goes to the default branch and returns null,
        // so the casts in the parse methods then yield null. args[0] must be a byte array.
        switch (methodId % (0xbe4e639f ^ RandomSource.seed())) {
            // Remainders 4 and 11 build EncodedRecord, 5 and 10 build ChecksummedDocument, and 6
            // through 9 build ByteArrayModelData, so each model has more than one route.
            case 4: {
                byte[] bytes = (byte[]) args[0];
                result = new EncodedRecord(bytes);
                break;
            }
            case 5: {
                byte[] bytes = (byte[]) args[0];
                result = new ChecksummedDocument(bytes);
                break;
            }
            case 6: {
                byte[] bytes = (byte[]) args[0];
                result = new ByteArrayModelData(bytes);
                break;
            }
            case 7: {
                byte[] bytes = (byte[]) args[0];
                result = new ByteArrayModelData(bytes);
                break;
            }
            case 8: {
                byte[] bytes = (byte[]) args[0];
                result = new ByteArrayModelData(bytes);
                break;
            }
            case 9: {
                byte[] bytes = (byte[]) args[0];
                result = new ByteArrayModelData(bytes);
                break;
            }
            case 10: {
                byte[] bytes = (byte[]) args[0];
                result = new ChecksummedDocument(bytes);
                break;
            }
            case 11: {
                byte[] bytes = (byte[]) args[0];
                result = new EncodedRecord(bytes);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public ApduRequest(String name, Instruction instructionCode, ByteString parameters, ByteString data, int expectedResponseLength, ByteDecoder<T> responseHandler) {
        this.name = name;
        this.instructionCode = instructionCode;
        this.parameters = parameters;
        this.data = data;
        this.expectedResponseLength = expectedResponseLength;
        this.responseHandler = responseHandler;
    }

    /**
     * Only remainder 1 talks to the tag, and every other remainder returns null. All throwables,
     * including IOException from transceive, leave through rethrow$ unchanged and unwrapped.
     */
    private Object invoke(int methodId, Object... args) {
        try {
            switch (methodId % (0xbe4e639f ^ RandomSource.seed())) {
                case 1: {
                    IsoDep isoDep = (IsoDep) args[0];
                    // Build the complete APDU command with data
                    ByteString data = this.data;
                    // The body gets a leading length byte only when it is non-null and non-empty;
                    // otherwise no length or body bytes are sent.
                    ByteString dataWithLength = data != null && data.data.length > 0
                            ? ByteString.of(this.data.data.length).concat(this.data)
                            : ByteString.empty();
                    // The command is laid out in ISO 7816-4 order: class byte 0, instruction code,
                    // parameters, then the optional length-prefixed body.
                    ByteString apdu = ByteString.of(0, instructionCode.code)
                            .concat(parameters)
                            .concat(dataWithLength);

                    // Add Le field if expected response length is specified
                    int expectedResponseLength = this.expectedResponseLength;
                    if (expectedResponseLength > -1) {
                        apdu = apdu.concat(ByteString.of(expectedResponseLength));
                    }

                    String tag = TAG;
                    // The first log line is formatted with the request name and the full command
                    // as hex, so a failed exchange still leaves the sent bytes in the log.
                    Object[] requestArgs = {name, apdu.toHexString()};
                    int requestSeed = HashConstants.seed();
                    InsulinPenScreensKt2.log(tag, String.format(HealthSystemsScreenKt.decode("",
                            (short) ((requestSeed | 0x137a) & (~requestSeed | ~4986))), requestArgs), null);
                    Object[] responseArgs = new Object[1];
                    // Send the APDU command and get response
                    byte[] response = isoDep.transceive(apdu.toByteArray());
                    responseArgs[0] = ByteString.wrap(response).toHexString();
                    int responseSeed = MersenneTwister.seed();
                    short responseKey = (short) ((responseSeed | 0x5c03) & (~responseSeed | ~23555));
                    short responseStep = (short) (MersenneTwister.seed() ^ 0x573b);
                    int[] responseChars = new int["".length()];
                    StringCursor responseCursor = new StringCursor("");
                    int responseLength = 0;
                    while (responseCursor.hasNext()) {
                        int c = responseCursor.next();
                        FieldCodec codec = FieldCodec.of(c);
                        int value = codec.toValue(c);
                        // The offset grows by responseStep per character, and the next line
                        // subtracts offset XOR responseKey, written as (a | b) & (~a | ~b).
                        int offset = responseLength * responseStep;
                        responseChars[responseLength] = codec.fromValue(value - ((offset | responseKey) & (~offset | ~responseKey)));
                        responseLength++;
                    }
                    InsulinPenScreensKt2.log(tag, String.format(new String(responseChars, 0, responseLength), responseArgs), null);
                    // The decoder gets the whole reply array from transceive, with no trimming
                    // done here.
                    return responseHandler.decode(response);
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static EncodedRecord parseCapabilities(byte[] bytes) throws TypedException {
        // Each parser casts whatever dispatch returns, so it yields null, or throws
        // ClassCastException, if the seeded remainder selects another branch.
        return (EncodedRecord) dispatch(122464, bytes);
    }

    public static ChecksummedDocument parseFileLength(byte[] bytes) throws TypedException {
        return (ChecksummedDocument) dispatch(1200113, bytes);
    }

    public static ByteArrayModelData parseSelectResponse(byte[] bytes) throws TypedException {
        return (ByteArrayModelData) dispatch(85728, bytes);
    }

    public static ByteArrayModelData parseUpdateResponse(byte[] bytes) throws TypedException {
        return (ByteArrayModelData) dispatch(942949, bytes);
    }

    public static ByteArrayModelData parseSelectResponseAlt(byte[] bytes) throws TypedException {
        return (ByteArrayModelData) dispatch(795998, bytes);
    }

    public static ByteArrayModelData parseUpdateResponseAlt(byte[] bytes) throws TypedException {
        return (ByteArrayModelData) dispatch(722523, bytes);
    }

    public static ChecksummedDocument parseFileLengthAlt(byte[] bytes) throws TypedException {
        return (ChecksummedDocument) dispatch(85732, bytes);
    }

    public static EncodedRecord parseCapabilitiesAlt(byte[] bytes) throws TypedException {
        return (EncodedRecord) dispatch(428621, bytes);
    }

    /**
     * This is an unchecked cast of invoke's result; it returns null when 171445 does not reduce to
     * case 1, and a wrong model type only fails where the caller uses T.
     */
    public T execute(IsoDep isoDep) {
        return (T) invoke(171445, isoDep);
    }

    /**
     * Passes any method id straight to invoke, so the same remainder rules and rethrow behavior
     * apply.
     */
    public Object call(int methodId, Object... args) {
        return invoke(methodId, args);
    }

    /**
     * Because of erasure, the cast to T does nothing at run time, so any checked exception is
     * thrown unwrapped even though no throws clause declares it. The RuntimeException return type
     * only lets callers write throw, and it is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

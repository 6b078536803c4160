/*
 * Models a pen identified by an 8-byte system id, holding identity fields decoded from those bytes
 * plus an optional clock start, configuration, dose log, error dose, extensions and invalidated
 * periods. fromUid packs a long into 8 big-endian bytes and hands them to fromByteArray, which
 * derives company code, product code and a six-character extension id and reads the uid back.
 * Every field is final, and each set or with method returns a new instance built through the full
 * constructor, carrying the other fields over. Equality compares the id bytes together with the
 * attached data, while hashing uses the id bytes alone.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import com.pelbera.digitalhealth.novopen.sdk.DoseLog;
import com.pelbera.digitalhealth.novopen.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;
import com.pelbera.digitalhealth.novopen.sdk.NovoPenExtensions;

import app.ui.BoundedValue;
import app.ui.ByteString;
import app.ui.FieldCodec;
import app.ui.HashConstants;
import app.ui.KeyProvider;
import app.ui.KeySource;
import app.ui.LabelDecoder;
import app.ui.LiteralDecoder;
import app.ui.MaskProvider;
import app.ui.MaskSource;
import app.ui.MessageDecoder;
import app.ui.SaltSource;
import app.ui.StringCursor;
import app.ui.StringUnmasker;
import app.ui.TextDecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NovoPenNfc implements NovoPen {
    public static final long serialVersionUID = 3L;

    /**
     * The 8 id bytes read as a big-endian long. getUid and getSystemId both return it.
     */
    public final long uid;
    public final ByteString systemIdByteArray;
    public final int companyCode;
    public final int productCode;
    /**
     * Six characters decoded from the id bytes. getSerialNumber and getExtensionId both return
     * this same value.
     */
    public final String extensionId;
    public final Date lastInternalClockStart;
    public final DoseLogNfc doseLog;
    /**
     * Never null after construction, because the full constructor replaces a null argument with an
     * empty list.
     */
    public final List<InvalidatedLogsPeriod> doseLogInvalidPeriods;
    public final DoseEntry doseLogErrorDose;

    public final NovoPenConfiguration novoPenConfiguration;
    public final NovoPenExtensions extensions;

    /**
     * Identity-only pen with null clock, configuration, error dose and extensions, an empty dose
     * log and no invalidated periods.
     */
    public NovoPenNfc(long uid, ByteString penSystemIdByteArray, int companyCode, int productCode, String extensionId) {
        this(
                uid,
                penSystemIdByteArray,
                companyCode,
                productCode,
                extensionId,
                null,
                null,
                new DoseLogNfc(new ArrayList<>(), null),
                null,
                null,
                new ArrayList<>()
        );
    }

    /**
     * Stores each argument by reference. Only the invalidated-periods list is checked for null.
     */
    public NovoPenNfc(long uid,
                      ByteString penSystemIdByteArray,
                      int companyCode,
                      int productCode,
                      String extensionId,
                      Date lastInternalClockStart,
                      NovoPenConfiguration novoPenConfiguration,
                      DoseLogNfc doseLog,
                      DoseEntry doseLogErrorDose,
                      NovoPenExtensions extensions,
                      List<InvalidatedLogsPeriod> doseLogInvalidPeriods) {
        this.uid = uid;
        this.systemIdByteArray = penSystemIdByteArray;
        this.companyCode = companyCode;
        this.productCode = productCode;
        this.extensionId = extensionId;
        this.lastInternalClockStart = lastInternalClockStart;
        this.novoPenConfiguration = novoPenConfiguration;
        this.doseLog = doseLog;
        this.doseLogErrorDose = doseLogErrorDose;
        this.extensions = extensions;
        this.doseLogInvalidPeriods = doseLogInvalidPeriods != null ? doseLogInvalidPeriods : new ArrayList<>();
    }

    public static NovoPenNfc fromUid(long uid) {
        // For example, uid 1 becomes the bytes 00 00 00 00 00 00 00 01, so fromByteArray reads the
        // same long back.
        ByteString penSystemIdByteArray = ByteString.of(ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(uid).array());
        return fromByteArray(penSystemIdByteArray);
    }

    public static NovoPenNfc fromByteArray(ByteString penSystemIdByteArray) {
        // Precondition: exactly 8 bytes. Null or any other size throws IllegalArgumentException.
        if (penSystemIdByteArray == null || penSystemIdByteArray.size() != 8) {
            throw new IllegalArgumentException(MessageDecoder.decode("",
                    (short) (KeyProvider.value() ^ 0xffff8912),
                    (short) (KeyProvider.value() ^ 0xffffe788)));
        }

        int companyCode = penSystemIdByteArray.substring(0, 3).toInt();
        // The shift drops the low 6 bits of the selected pair, so a pair value of 0x0040 gives
        // product code 1.
        int productCode = penSystemIdByteArray.substring(3, 5).toInt() >> 6;
        int extensionId = penSystemIdByteArray.substring(4).toInt();
        // Filled from the last slot backwards, so the most significant group ends up first.
        char[] extensionIdCharArray = new char[6];

        // six 5-bit groups, most significant first, each mapped through ByteString.CHARS
        for (int i = 0; i < 6; i++) {
            // Worked example: extensionId 33 gives 33 & 31 = 1 at slot 5, then 33 >> 5 = 1 at slot
            // 4, and 0 at every other slot. Only the low 30 bits are read, because the largest
            // shift is 25 and each group is masked to 5 bits.
            int remainder = extensionId >> (5 * i);
            extensionIdCharArray[5 - i] = ByteString.CHARS[remainder & 0x1f];
        }

        String extensionIdString = new String(extensionIdCharArray);
        // Reads all 8 bytes back into a long, so the uid matches the value given to fromUid.
        long uid = ByteBuffer.wrap(penSystemIdByteArray.toByteArray()).order(ByteOrder.BIG_ENDIAN).getLong();
        return new NovoPenNfc(uid, penSystemIdByteArray, companyCode, productCode, extensionIdString);
    }

    public long getUid() {
        return uid;
    }

    public ByteString getSystemIdByteArray() {
        return systemIdByteArray;
    }

    @Override
    public long getSystemId() {
        return uid;
    }

    @Override
    public String getSerialNumber() {
        return extensionId;
    }

    @Override
    public int getCompanyCode() {
        return companyCode;
    }

    @Override
    public int getProductCode() {
        return productCode;
    }

    public String getExtensionId() {
        return extensionId;
    }

    @Override
    public Date getLastInternalClockStart() {
        return lastInternalClockStart;
    }

    @Override
    public DoseLog getDoseLog() {
        return doseLog;
    }

    @Override
    public DoseEntry getDoseLogErrorDose() {
        return doseLogErrorDose;
    }

    @Override
    public List<InvalidatedLogsPeriod> getDoseLogInvalidPeriods() {
        // Returns a fresh copy on each call, so changing the returned list does not alter this
        // pen.
        return doseLogInvalidPeriods != null ? new ArrayList<>(doseLogInvalidPeriods) : new ArrayList<>();
    }

    @Override
    public NovoPenConfiguration getNovoPenConfiguration() {
        return novoPenConfiguration;
    }

    @Override
    public NovoPenExtensions getExtensions() {
        return extensions;
    }

    public boolean isNovoPenSystemId() {
        // True only when both decoded codes match this one fixed pair. Any other company or
        // product code gives false.
        return (companyCode == 5221 && productCode == 1);
    }

    public NovoPenNfc setDoseLog(DoseLogNfc doseLog) {
        // The new instance shares the same invalidated-periods list reference as this one.
        return new NovoPenNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, novoPenConfiguration, doseLog, doseLogErrorDose, extensions, doseLogInvalidPeriods);
    }

    public NovoPenNfc withDoseLogSize(BoundedValue doseLogSize) {
        // Delegates resizing to the dose log. When there is no dose log, this instance is returned
        // unchanged.
        return doseLog != null ? setDoseLog(doseLog.withDoseLogSize(doseLogSize)) : this;
    }

    public NovoPenNfc setDoseLogErrorDose(DoseEntry doseLogErrorDose) {
        return new NovoPenNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, novoPenConfiguration, doseLog, doseLogErrorDose, extensions, doseLogInvalidPeriods);
    }

    public NovoPenNfc setDoseLogInvalidPeriods(List<InvalidatedLogsPeriod> invalidPeriods) {
        // A null list is turned into an empty list by the constructor.
        return new NovoPenNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, novoPenConfiguration, doseLog, doseLogErrorDose, extensions, invalidPeriods);
    }

    public NovoPenNfc setExtensions(NovoPenExtensions extensions) {
        return new NovoPenNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, novoPenConfiguration, doseLog, doseLogErrorDose, extensions, doseLogInvalidPeriods);
    }

    public NovoPenNfc setNovoPenConfiguration(NovoPenConfiguration novoPenConfiguration, Date lastInternalClockStart) {
        // The configuration and the clock start are always replaced together, even if only one of
        // them changes.
        return new NovoPenNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, novoPenConfiguration, doseLog, doseLogErrorDose, extensions, doseLogInvalidPeriods);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NovoPenNfc other = (NovoPenNfc) obj;
        // doseLogErrorDose, uid and the decoded codes are not compared, so two pens that differ
        // only in those are equal.
        return Objects.equals(systemIdByteArray, other.systemIdByteArray) &&
                Objects.equals(lastInternalClockStart, other.lastInternalClockStart) &&
                Objects.equals(novoPenConfiguration, other.novoPenConfiguration) &&
                Objects.equals(extensions, other.extensions) &&
                Objects.equals(doseLogInvalidPeriods, other.doseLogInvalidPeriods) &&
                Objects.equals(doseLog, other.doseLog);
    }

    @Override
    public int hashCode() {
        // Hashing only the id bytes stays consistent with equals, because equal pens always have
        // equal id bytes.
        return Objects.hash(systemIdByteArray);
    }

    @Override
    public String toString() {
        // the labels are stored masked and decoded while the text is built
        StringBuilder builder = new StringBuilder();
        // Each section appends a decoded label followed by the field value. The keys come from the
        // source classes combined with fixed constants.
        builder.append(TextDecoder.decode("", (short) (SaltSource.value() ^ 0x7119))).append(uid);

        short systemIdKey = (short) (KeySource.value() ^ 0x30c2);
        short systemIdStep = (short) (KeySource.value() ^ 0x1f4f);
        // One slot per literal character. The loop count below is how many of those slots are
        // used.
        int[] systemIdLabel = new int["".length()];
        StringCursor systemIdCursor = new StringCursor("");
        int systemIdLength = 0;
        while (systemIdCursor.hasNext()) {
            int ch = systemIdCursor.next();
            FieldCodec codec = FieldCodec.of(ch);
            int code = codec.toCode(ch);
            // The table key cycles by position, so at position 2 it is VALUES[2 % VALUES.length].
            // It is XORed with position * step + key to give that character's mask.
            short tableKey = HashConstants.VALUES[systemIdLength % HashConstants.VALUES.length];
            int mask = tableKey ^ (systemIdLength * systemIdStep + systemIdKey);
            // Subtracting the mask in code space reverses the per-character offset before the
            // value is turned back into a character.
            systemIdLabel[systemIdLength] = codec.fromCode(code - mask);
            systemIdLength++;
        }
        // new String(int[], offset, count) treats each int as a Unicode code point.
        builder.append(new String(systemIdLabel, 0, systemIdLength)).append(systemIdByteArray);

        short companyKey = (short) (KeySource.value() ^ 0x4866);
        builder.append(LiteralDecoder.decode("", companyKey, (short) (KeySource.value() ^ 0xfa))).append(companyCode);

        short productKey = (short) (MaskSource.value() ^ 0x6bff);
        short productOffset = (short) (MaskSource.value() ^ 0x4d7);
        int[] productLabel = new int["".length()];
        StringCursor productCursor = new StringCursor("");
        int productLength = 0;
        while (productCursor.hasNext()) {
            int ch = productCursor.next();
            FieldCodec codec = FieldCodec.of(ch);
            int code = codec.toCode(ch);
            // The shift for each character grows by one per position: key + position - offset is
            // added to its code.
            productLabel[productLength] = codec.fromCode(productKey + productLength + code - productOffset);
            productLength++;
        }
        builder.append(new String(productLabel, 0, productLength)).append(productCode);

        // A single quote is appended right after the extension id.
        builder.append(StringUnmasker.unmask("", (short) (MaskProvider.value() ^ 0x3585))).append(extensionId).append('\'');
        builder.append(LabelDecoder.decode("", (short) (KeyProvider.value() ^ 0xffffb2b1))).append(lastInternalClockStart);

        short configurationKey = (short) (SaltSource.value() ^ 0x732);
        short configurationStep = (short) (SaltSource.value() ^ 0x4966);
        int[] configurationLabel = new int["".length()];
        StringCursor configurationCursor = new StringCursor("");
        int configurationLength = 0;
        while (configurationCursor.hasNext()) {
            int ch = configurationCursor.next();
            FieldCodec codec = FieldCodec.of(ch);
            // Multiplication binds tighter than XOR, so the subtracted amount is (position * step)
            // ^ key.
            configurationLabel[configurationLength] = codec.fromCode(codec.toCode(ch) - ((configurationLength * configurationStep) ^ configurationKey));
            configurationLength++;
        }
        builder.append(new String(configurationLabel, 0, configurationLength)).append(novoPenConfiguration);

        short doseLogKey = (short) (MaskSource.value() ^ 0x4287);
        int[] doseLogLabel = new int["".length()];
        StringCursor doseLogCursor = new StringCursor("");
        int doseLogLength = 0;
        while (doseLogCursor.hasNext()) {
            int ch = doseLogCursor.next();
            FieldCodec codec = FieldCodec.of(ch);
            int code = codec.toCode(ch);
            // The amount added is the key XORed with the position, so it changes from one
            // character to the next.
            doseLogLabel[doseLogLength] = codec.fromCode((doseLogKey ^ doseLogLength) + code);
            doseLogLength++;
        }
        // The closing brace ends the text after the dose log's own toString output.
        return builder.append(new String(doseLogLabel, 0, doseLogLength)).append(doseLog).append('}').toString();
    }
}

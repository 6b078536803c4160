/*
 * Exposes a pen's configuration from two decoded protocol messages. The confirmed event report
 * supplies the unit and PM-store attributes. The MDS attribute response supplies the manufacturer,
 * model, software revision and relative clock. Each getter reads its value from the stored message
 * on every call, so nothing is cached. Only getSoftwareRevision handles a null MDS response;
 * getManufacturer, getModel and getRtc dereference it directly.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

import app.ui.AttributeId;
import app.ui.ByteString;
import app.ui.DeviceRecord;
import app.ui.EntryKey;
import app.ui.FieldCodec;
import app.ui.HashConstants;
import app.ui.Packet;
import app.ui.StringCursor;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Optional;

public class NovoPenConfigurationImpl implements NovoPenConfiguration, Serializable {
    public final Packet confirmedEventReport;
    public final DeviceRecord mdsAttributeResponse;

    public static final long serialVersionUID = 2L;

    public NovoPenConfigurationImpl(Packet confirmedEventReport, DeviceRecord mdsAttributeResponse) {
        this.confirmedEventReport = confirmedEventReport;
        this.mdsAttributeResponse = mdsAttributeResponse;
    }

    /**
     * Reads entry 3 of the product spec, the same lookup getSoftwareRevision uses, but without a
     * null check or fallback.
     */
    public static String extractSoftwareRevision(DeviceRecord record) {
        return record.getProductSpec().entries.getEntry(3);
    }

    @Override
    public String getSoftwareRevision() {
        // A null MDS response leaves the Optional empty, so the literal-based fallback below is
        // returned instead.
        Optional<String> revision = Optional.ofNullable(this.mdsAttributeResponse)
                .map(record -> record.getProductSpec().entries.getEntry(3));
        // Fallback value, built from the encoded literal below
        short key = (short) (HashConstants.seed() ^ 0x3266);
        String encoded = ">6244;1";
        int[] codePoints = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            FieldCodec codec = FieldCodec.forChar(ch);
            // The codec decodes each character, offsets it by the key plus its position, and
            // re-encodes it, so equal characters at different positions give different code
            // points.
            codePoints[index] = codec.encode(key + index + codec.decode(ch));
            index++;
        }
        // orElse takes an already evaluated argument, so the fallback is built on every call but
        // returned only when no revision was found.
        return revision.orElse(new String(codePoints, 0, index));
    }

    @Override
    public String getManufacturer() {
        // Takes the first string of the MDS response.
        return mdsAttributeResponse.getStrings().get(0);
    }

    @Override
    public String getModel() {
        // Keeps the first seven characters of the second string; a shorter string makes substring
        // throw StringIndexOutOfBoundsException.
        return mdsAttributeResponse.getStrings().get(1).substring(0, 7);
    }

    @Override
    public int getUnitOfMeasure() {
        // Reads the unit code from the first byte of the supervisory metric's unit attribute.
        return confirmedEventReport.getAttribute(EntryKey.VMO_METRIC_NU_SUPERVISORY, AttributeId.MDC_ATTR_UNIT_CODE).byteAt(0);
    }

    @Override
    public int getStoreUsageCount() {
        // The usage and capacity counts both read a word at offset 0 of their PM-store attributes,
        // while the other PM-store getters read a single byte.
        return confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_METRIC_STORE_USAGE_CNT).wordAt(0);
    }

    @Override
    public int getStoreCapacityCount() {
        return confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_METRIC_STORE_CAPAC_CNT).wordAt(0);
    }

    @Override
    public int getStoreSampleAlgorithm() {
        return confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_METRIC_STORE_SAMPLE_ALG).byteAt(0);
    }

    @Override
    public int getOperationalState() {
        return confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_OP_STAT).byteAt(0);
    }

    @Override
    public int getPMStoreNumberOfSegments() {
        return confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_NUM_SEG).byteAt(0);
    }

    @Override
    public int getPMStoreCapability() {
        return confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_PM_STORE_CAPAB).byteAt(0);
    }

    @Override
    public String getPmStoreLabelString() {
        // The slice end is the first byte's value plus 2, so a first byte of 5 gives slice(2, 7);
        // only byte 0 is read as the length.
        ByteString labelString = confirmedEventReport.getAttribute(EntryKey.VMO_PMSTORE, AttributeId.MDC_ATTR_PM_STORE_LABEL_STRING);
        // The label follows its 2-byte length prefix
        byte[] data = labelString.slice(2, labelString.byteAt(0) + 2).toByteArray();
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public int getClearTimeout() {
        // Always returns 0, whatever either message holds.
        return 0;
    }

    @Override
    public int getDevConfigurationId() {
        // Returns the report's limit field unchanged as the configuration id.
        return this.confirmedEventReport.limit;
    }

    @Override
    public int getRtc() {
        // Reads the relative-time attribute and converts it with decodeTime.
        return mdsAttributeResponse.attributes.getAttribute(AttributeId.MDC_ATTR_TIME_REL).decodeTime();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes instances of different classes, subclasses included,
        // unequal.
        if (o == null || getClass() != o.getClass()) return false;
        NovoPenConfigurationImpl that = (NovoPenConfigurationImpl) o;
        return Objects.equals(confirmedEventReport, that.confirmedEventReport) && Objects.equals(mdsAttributeResponse, that.mdsAttributeResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(confirmedEventReport, mdsAttributeResponse);
    }
}

/*
 * Factory that builds a DoseLogParser from a scan time, a pin count, a list of data and two
 * approval dates, passed to the constructor in the same order.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.DoseLogParser;

import java.util.Date;
import java.util.List;

public final class DoseLogParserFactory implements DoseLogParserFactory2 {

    @Override
    public final DoseLogParser createParser(Date scanTime, int pinCount, List base64Data,
            Date approvalDate, Date lastApprovalDate) {
        return new DoseLogParser(scanTime, pinCount, base64Data, approvalDate, lastApprovalDate);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // No dispatch case exists, so every id returns null.
        return null;
    }
}

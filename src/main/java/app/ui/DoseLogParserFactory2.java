/*
 * Builds a DoseLogParser from start and end times, a unit count, pen dose records and the current
 * date.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.DoseLogParser;

import java.util.Date;
import java.util.List;

public interface DoseLogParserFactory2 {

    DoseLogParser parse(Date startTime, int units, List<PenDoseRecord> doseRecords, Date currentDate, Date endTime);

    Object dispatch(int method, Object... _args);

}

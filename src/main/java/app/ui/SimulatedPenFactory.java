/*
 * Builds a list of simulated pens. Each pen gets an id made from a fixed template plus its index
 * and a dose log with one random dose per day. Each also gets a config with a fixed interval.
 * PenRecordBuilder then assembles the pen.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.nfc.DoseEntry;
import com.pelbera.digitalhealth.novopen.sdk.nfc.DoseLogNfc;
import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenNfc;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SimulatedPenFactory {

    public static final int SECONDS_PER_DAY = 60*60*24;
    public static final ByteString TEMPLATE = ByteString.of(0x00, 0x14, 0x65, 0x00, 0x40, 0x01, 0x00);
    public static final int MAX_DOSE = 120;

    public static List<NovoPen> createPens(int count, int days, Date now) {
        List<NovoPen> devices = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The loop index is appended after the template bytes, so each pen gets its own id.
            NovoPenNfc penInfo = NovoPenNfc.fromByteArray(TEMPLATE.append(i));
            ArrayList<DoseEntry2> entries = new ArrayList<>();

            for (int j = 0; j < days; j++) {
                // A random value times 120, rounded up, gives 1 to 120, and halving gives doses in
                // half-unit steps up to 60. Example: 0.41 gives 49.2, which rounds up to 50 and
                // becomes 25.0.
                float dose = (float) (Math.ceil(Math.random() * MAX_DOSE) / 2);
                // The 1000L multiplier makes the millisecond product a long, so day j lands j days
                // after now.
                Date when = new Date(now.getTime() + j * SECONDS_PER_DAY * 1000L);
                entries.add(new DoseEntry(j * SECONDS_PER_DAY, dose, PenStatus.VALID.bitFlag, StatusReporter.MEDICATION_COURSE_COMPLETE.bitFlag, when, when));
            }

            PenRecordBuilder penBuilder = new PenRecordBuilder(penInfo.uid);
            DeviceConfigSnapshot config = new DeviceConfigSnapshot();
            config.intervalSeconds = 20000;
            penBuilder.configSnapshot = config.build();
            // The log timestamp is now plus 20000 seconds.
            penBuilder.doseLog = new DoseLogNfc(entries, new Date(now.getTime() + 20000000L));
            devices.add(penBuilder.build());
        }

        return devices;

    }
}

/*
 * Predicate that matches a NovoPen whose serial number equals the serial of the session's NFC pen.
 * Objects.equals makes two null serials match, and a non-NovoPen argument throws
 * ClassCastException.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenSession;

import java.util.Objects;
import java.util.function.Predicate;

public final class NovoPenSerialMatcher implements Predicate {
    public final NovoPenSession session;

    public NovoPenSerialMatcher(NovoPenSession session) {
        this.session = session;
    }

    @Override
    public final boolean test(Object obj) {
        return Objects.equals(((NovoPen) obj).getSerialNumber(), this.session.novoPenNfc.getSerialNumber());
    }
}

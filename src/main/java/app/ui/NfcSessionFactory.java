/*
 * Implements NovoPenConnector by turning an NFC Tag into an IsoDep channel and opening a
 * NovoPenSession over that channel with a callback. Callers first get the IsoDep from getIsoDep
 * and then pass it to createSession. Both routes go through one dispatch method keyed by a reduced
 * code.
 */
package app.ui;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenSession;

public class NfcSessionFactory implements NovoPenConnector {
    private Object dispatchPrivate(int code, Object... vargs) {
        // The selector is the code modulo the TransferEngine-derived divisor. Remainder 11086
        // opens a session, 11635 gets the IsoDep, and anything else returns null.
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 11086:
                    {
                        IsoDep isoDep = (IsoDep) vargs[0];
                        SessionCallback sessionCallback = (SessionCallback) vargs[1];
                        // The SDK creates the session from the IsoDep channel and the callback it
                        // will report to.
                        return NovoPenSession.newSession(isoDep, sessionCallback);
                    }
            case 11635:
                    {
                        Tag tag = (Tag) vargs[0];
                        // IsoDep.get returns null when the tag does not support ISO-DEP, so
                        // createSession can receive a null channel from here.
                        return IsoDep.get(tag);

                    }
            default:
                return null;
        }
    }


    @Override
    public NovoPenSession createSession(IsoDep isoDep, SessionCallback sessionCallback) {

        NovoPenSession novoPenSession = (NovoPenSession) dispatchPrivate(586648, isoDep, sessionCallback);

        return novoPenSession;
    }


    @Override
    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

    @Override
    public IsoDep getIsoDep(Tag tag) {

        IsoDep isoDep = (IsoDep) dispatchPrivate(697411, tag);

        return isoDep;
    }
}

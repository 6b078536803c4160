package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;
import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenNfc;

/**
 * Runnable that passes a PenResultListener and a NovoPenNfc to SdkManager.j.
 */
public final class NfcSdkTask implements Runnable {
    public final PenResultListener listener;
    public final NovoPenNfc nfc;

    /**
     * @param listener the listener passed on to SdkManager
     * @param nfc the pen connection passed on to SdkManager
     */
    public NfcSdkTask(final PenResultListener listener,
                      final NovoPenNfc nfc) {
        // There are no null checks here, so null values are passed on to SdkManager.j unchanged.
        this.listener = listener;
        this.nfc = nfc;
    }

    @Override
    public final void run() {
        dispatchImpl(498305);
    }

    /**
     * @param appmobile takes value depending on the particular program point
     * @param queue takes variable number of arguments of different types
     * @return takes value of different types
     */
    private Object dispatchImpl(int appmobile,Object... queue) {
		switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
		case 8465 : {
            // run forwards both fields as given, and any exception thrown by SdkManager.j
            // propagates out of run.
            SdkManager.j(listener, nfc);
            return null;
            }
}
		return null;
	}

	public Object dispatch(int appmobile, Object... queue) {
		return dispatchImpl(appmobile, queue);
	}
}

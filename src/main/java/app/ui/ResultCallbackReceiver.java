/*
 * Receives result codes on behalf of a stored name, extras and model. With no model it returns at
 * once. Otherwise it passes resultData to BundleHelper.ensureLoader and accepts codes -1, 0 and 1
 * with no further action.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

public class ResultCallbackReceiver extends CallbackReceiver {
    public final String name;
    public final Bundle extras;
    public final BaseModel model;

    public ResultCallbackReceiver(String name, Bundle extras, BaseModel model, Handler handler) {
        super(handler);
        this.name = name;
        this.extras = extras;
        this.model = model;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (model == null) return;

        // Runs before the code is checked, so every result gets here while a model is set.
        BundleHelper.ensureLoader(resultData);

        switch (resultCode) {
            case -1:
            case 0:
            case 1: {
                break;
            }

            default: {
                // The message is built but not reported anywhere.
                String message = "Unknown result code: " + resultCode + " (extras=" + extras + ", resultData=" + resultData + ")";
            }
        }
    }


}

/*
 * Adapts a stored JSONObject into a one-argument function. Invoking it looks up a feature-flag
 * list for the given string key by calling GCSFeatureFlagRelay.optFeatureFlagList with the JSON
 * and that key.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class FeatureFlagFunction implements Function1 {

    public final JSONObject json;

    public FeatureFlagFunction(JSONObject json) {
        this.json = json;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a String, or the cast throws ClassCastException.
                String str = (String) objArr[0];
                return GCSFeatureFlagRelay.optFeatureFlagList(json, str);
        }
        // Codes that match no case give null rather than an exception.
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(618115, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

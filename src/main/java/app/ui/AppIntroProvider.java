/*
 * Serves, when called as a no-argument function, the serializer of the GetToKnowYourApp screen;
 * invoke passes a fixed id to handle.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class AppIntroProvider implements Function0 {
    @Override
    public final Object invoke() {
        return handle(679344);
    }

    private Object handle(int handleIndex, Object... args) {
        // Only an id that reduces to 5814 yields the serializer. Any other id returns null.
        switch (handleIndex % (0xbe4e639f ^ SwitchKey.value())) {
            case 5814:
                return Screen.GetToKnowYourApp.INSTANCE.serializer();
            default:
                return null;
        }
    }

    public Object dispatch(int handleIndex, Object... args) {
        return handle(handleIndex, args);
    }
}

/*
 * Zero-argument Kotlin function that returns AlertSoundSettingsContent.defaultContent() each time
 * it is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction4 implements Function0 {
    @Override
    public final Object invoke() {
        return AlertSoundSettingsContent.defaultContent();
    }
}

/*
 * Kotlin one-argument function that casts its input to an AlertSound and returns that sound's
 * display name.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound;

import kotlin.jvm.functions.Function1;

public final class AlertSoundMapper2 implements Function1 {
    @Override
    public final Object invoke(Object v1) {

        return AlertSoundScreens.displayName((AlertSound) v1);
    }
}

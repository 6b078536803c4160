/*
 * Maps a Kotlin Pair whose second element is QuietModesSettings to a Pair of the same first
 * element and a Boolean. invoke sends the pair through mapInvoke, which builds the new pair.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class QuietModeMapper implements Function1 {

    private Object mapInvoke(final int fnId, final Object... args) {
        switch (fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Replaces the pair's settings with whether the silence-all quiet mode duration is positive
            case 5815: {
                Pair<?, ?> pair = (Pair<?, ?>) args[0];
                Object right = pair.getSecond();
                QuietModesSettings settings = (QuietModesSettings) right;
                boolean quietMode = false;
                // A null second element yields false without consulting durations. A duration of
                // exactly zero also yields false, because the test is strictly greater than zero.
                if (settings != null) {
                    quietMode = QuietModeDurations.Companion.durationBetween(
                            settings.getSilenceAllModeQuietModeSettings().getQuietModeActivatedTime(),
                            settings.getSilenceAllModeQuietModeSettings().getQuietModeTimer()
                    ) > 0;
                }
                // The first element passes through unchanged, so callers keep whatever it held.
                return new Pair<Object, Boolean>(pair.getFirst(), quietMode);
            }
        }
        return null;
    }


    public Object dispatch(final int fnId, final Object... args) {
        return mapInvoke(fnId, args);
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object) mapInvoke(1120201, p1);
    }
}

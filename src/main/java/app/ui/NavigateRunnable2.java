/*
 * A Runnable that sends the host activity's NavController along a fixed navigation action,
 * carrying destinationKey in a Bundle, and then invokes onNavigated. run forwards to dispatch, and
 * case 8465 does the work. The whole step, callback included, is skipped when the current
 * destination already has the id ResourceIds35.destinationId.
 */
package app.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavDestination;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class NavigateRunnable2 implements Runnable {
    public final AppNavigationActivity navHost;

    public final String destinationKey;

    /**
     * Invoked only after navigateTo has been called, never on the skip path.
     */
    public final Function0 onNavigated;


    public NavigateRunnable2(AppNavigationActivity navHost, String destinationKey, Function0 onNavigated) {
        this.navHost = navHost;
        this.destinationKey = destinationKey;
        this.onNavigated = onNavigated;
    }

    @Override
    public final void run() {
        dispatch(1159589);
    }

    public Object dispatch(int a, Object... p) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                AppNavigationActivity appNavigationActivity = navHost;
                String str = destinationKey;
                Function0 function0 = onNavigated;
                NavDestination currentDestination = appNavigationActivity.getNavController().getCurrentDestination();
                // A null current destination counts as not being at the target, so navigation goes
                // ahead.
                if (currentDestination == null || currentDestination.getId() != ResourceIds35.destinationId) {
                    // Decode the bundle key
                    int mask = KeyMask.value();
                    short baseKey = (short) ((mask | 0xfa2) & (~mask | ~4002));
                    short addKey = (short) (KeyMask.value() ^ 0x7342);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The term (x & k) + (x | k) equals x + k, so each code point is shifted
                        // by baseKey + index + addKey. For example, with x=5 and k=3 it gives 1 +
                        // 7 = 8.
                        int shifted = baseKey + index + codec.decode(codePoint);
                        codes[index] = codec.encode((shifted & addKey) + (shifted | addKey));
                        index++;
                    }
                    // Only the first index entries are used. The resulting string is the single
                    // key, and it maps to destinationKey.
                    Bundle bundle = BundleKt.bundleOf(TuplesKt.to(new String(codes, 0, index), str));
                    // Navigation goes through the app's navigation wrapper rather than calling the
                    // controller directly.
                    appNavigationActivity.getNavigationWrapper().navigateTo(appNavigationActivity.getNavController(), ResourceIds35.navigationAction, bundle);
                    function0.invoke();
                }
                break;
        }
        return null;
    }
}

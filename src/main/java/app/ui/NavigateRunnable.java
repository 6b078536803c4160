/*
 * Runnable that, when run, navigates the given activity to a fixed destination and passes the
 * route string as an argument. run hands a fixed call code to handle. The case there builds a
 * one-entry Bundle that maps a computed key to the route. It then calls navigateTo on the
 * activity's navigation wrapper with the activity's nav controller and
 * ResourceIds35.resourceId001.
 */
package app.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public final class NavigateRunnable implements Runnable {
    /**
     * The value placed in the Bundle, captured at construction and read only when the task runs.
     */
    public final String route;
    public final AppNavigationActivity navigationHost;

    public NavigateRunnable(String str, AppNavigationActivity appNavigationActivity) {
        super();
        this.route = str;
        this.navigationHost = appNavigationActivity;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                String str4 = this.route;
                AppNavigationActivity appNavigationActivity = this.navigationHost;
                int seed = SeedProviderB.seed();
                short s = (short) (~19169 & seed | ~seed & 0x4ae1);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                // Builds the Bundle key one code point at a time through FieldCodec, offsetting
                // each by twice a seed-derived value plus its position.
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(next);
                    int value = forCodePoint.lengthOf(next);
                    int shift = s + s + i2;
                    iArr[i2] = forCodePoint.toChar(shift + value);
                    i2++;
                }
                Bundle bundleOf = BundleKt.bundleOf(TuplesKt.to(new String(iArr, 0, i2), str4));
                // access$getNavController reads the activity's nav controller from outside its
                // class.
                appNavigationActivity.getNavigationWrapper()
                        .navigateTo(AppNavigationActivity.access$getNavController(appNavigationActivity), ResourceIds35.resourceId001, bundleOf);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(45203);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}

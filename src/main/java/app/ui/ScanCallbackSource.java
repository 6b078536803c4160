/*
 * Supplies a non-null ComparableEntity and exposes a keyed dispatch method.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface ScanCallbackSource {


    @NonNull
    ComparableEntity getComparableEntity();

       Object dispatch(int key,Object ... parm);
}

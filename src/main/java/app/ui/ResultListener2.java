/*
 * A callback contract for results identified by a request key, with a second variant that also
 * carries a list.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultListener2 extends ResultListener3 {
    void onResult(@NonNull String requestKey, @NonNull Bundle result);

    void onResultWithList(@NonNull String requestKey, List<?> notes, @NonNull Bundle result);
}

/*
 * Contract for binding objects: lifecycle add/remove notifications plus dispatch by integer id.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface BindingCallback {
    void onLifecycleAdded(@NonNull SessionLifecycle lifecycle);

    void onLifecycleRemoved(@NonNull SessionLifecycle lifecycle);

    Object dispatch(int methodId, Object... args);
}

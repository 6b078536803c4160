/*
 * Callback contract made of an onResourceDequeued notification plus a generic id-based dispatch
 * entry point.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public interface ResourceDequeueListener {
    void onResourceDequeued();

    Object dispatch(int id, Object... args);
}

/*
 * Listens for metadata edits on a `RemoteControlClient`. It passes only `Rating` values under key
 * 268435457 on to its owner, converted by `Reading.toRatingValue` and sent with fixed arguments;
 * all other edits are ignored.
 */
package app.ui;

import android.media.Rating;
import android.media.RemoteControlClient;

public class MetadataUpdateListener implements RemoteControlClient.OnMetadataUpdateListener {
    public final MetadataOwner owner;

    public MetadataUpdateListener(MetadataOwner metadataOwner) {
        this.owner = metadataOwner;
    }

    @Override // android.media.RemoteControlClient.OnMetadataUpdateListener
    public void onMetadataUpdate(int key, Object newValue) {
        if (key != 268435457 || !(newValue instanceof Rating)) {
            return;
        }
        this.owner.notifyRating(19, -1, -1, Reading.toRatingValue(newValue), null);
    }
}

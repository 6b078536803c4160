/*
 * API 26 contract: startScan and stopScan take a PendingIntent, startScan adding a RequestKey and
 * any number of ScanFilter2 filters, while extractItems reads DeviceInfo2 items from an Intent.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(26)
public interface NotificationIntentHandler
{
    public abstract List<DeviceInfo2> extractItems(@NonNull Intent intent);

    public abstract Object dispatch(int __op, Object... __args);

    @RequiresApi(26)
    void startScan(@NonNull PendingIntent pendingIntent, RequestKey requestKey, ScanFilter2... scanFilterArr);

    @RequiresApi(26)
    void stopScan(@NonNull PendingIntent pendingIntent);
}

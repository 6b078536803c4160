/*
 * Maps an alerts map to a new LiveData boolean that is true only when the first
 * transmitter-not-found entry is due now and the constructor flag is false.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry;
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier;
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel;
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TransmitterNotFoundNowFunction implements Function1 {
    public final boolean flag;
    public TransmitterNotFoundNowFunction(boolean flag) {
        this.flag = flag;
    }

    // True when the first transmitter-not-found alert entry is due now and the flag is not set.
    @Override
    public final Object invoke(Object alertsMap) {
        // If this key is absent, the model is null and time stays null, so the result is false.
        AlertModel model = (AlertModel) ((Map) alertsMap).get(AlertIdentifier.TransmitterNotFound.INSTANCE);
        AlertTime time = null;
        if (model != null) {
            List<AlertEntry> entries = model.getAlertEntries();

            // A null or empty entry list leaves entry null, and only the first entry is ever
            // checked.
            AlertEntry entry = entries != null ? CollectionsKt.firstOrNull(entries) : null;
            if (entry != null) {
                time = entry.getTime();
            }
        }
        // instanceof is false for a null time, so any missing model, list or entry yields false.
        return new MutableLiveData<>(time instanceof AlertTime.Now
                && !flag);
    }
}

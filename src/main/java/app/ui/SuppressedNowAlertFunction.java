/*
 * Maps an alert map to a MutableLiveData<Boolean> that is true only when the BluetoothRadioOff
 * alert's first entry has an AlertTime.Now time and suppressNow is false. It looks up the model,
 * then its first entry, then that entry's time. A missing link at any step gives a null time and
 * so false.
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

public final class SuppressedNowAlertFunction implements Function1 {
    public final boolean suppressNow;

    public SuppressedNowAlertFunction(boolean suppressNow) {
        this.suppressNow = suppressNow;
    }

    private Object dispatchInvoke(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 5815: {
                Object o = (Object) objects[0];
                boolean suppressNow = this.suppressNow;
                // The input is cast to Map unchecked. A missing key gives a null model.
                AlertModel alertModel = (AlertModel) ((Map) o).get(AlertIdentifier.BluetoothRadioOff.INSTANCE);
                AlertTime alertTime;
                AlertEntry alertEntry;
                if (alertModel != null) {
                    List<AlertEntry> entries = alertModel.getAlertEntries();
                    // Only the first entry is examined. A null list and an empty list both give a
                    // null entry.
                    alertEntry = entries != null ? (AlertEntry) CollectionsKt.firstOrNull((List) entries) : null;
                } else {
                    alertEntry = null;
                }
                if (alertEntry != null) {
                    alertTime = alertEntry.getTime();
                } else {
                    alertTime = null;
                }
                // For example, Now with suppressNow false gives true, Now with suppressNow true
                // gives false, and any other or null time gives false, since instanceof is false
                // for null.
                Boolean value = alertTime instanceof AlertTime.Now && !suppressNow;
                // A new MutableLiveData holding this value is created on every call.
                return new MutableLiveData<>(value);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        return dispatchInvoke(1169185, o);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchInvoke(i, objects);
    }
}

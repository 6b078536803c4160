/*
 * Binder interface for sending notifications and cancelling them, addressed by package name, id
 * and tag.
 */
package app.ui;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NotificationSideChannel extends IInterface {
    /**
     * Identifies this interface in binder transactions, so both sides must use the same string.
     */
    String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";

    void cancel(String packageName, int id, String tag) throws RemoteException;

    /**
     * Takes only a package name, with no id or tag.
     */
    void cancelAll(String packageName) throws RemoteException;

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

}

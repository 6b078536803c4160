/*
 * Callback contract with start and stop notifications for polling, plus a generic dispatch hook.
 */
package app.ui;

public interface PollingCallbacks {

    void onPollStart();

    void onPollStop();

    Object dispatch(int operation, Object... params);

}

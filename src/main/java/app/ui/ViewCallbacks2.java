/*
 * View contract for showing loading, errors and messages, plus a ViewListener hookup.
 */
package app.ui;

public interface ViewCallbacks2 {
    Object dispatch(int i, Object... objArr);

    void hideLoading();

    void setListener(ViewListener viewListener);

    void showError(Exception exc);

    void showLoading();

    void showMessage(String str);
}

/*
 * Declares binding a View with an int argument, alongside the id-keyed AppCompatActivity dispatch
 * hook.
 */
package app.ui;

import android.view.View;

public interface ViewBinder {
    Object AppCompatActivity(int i, Object... objArr);

    void bindView(int i, View view);
}

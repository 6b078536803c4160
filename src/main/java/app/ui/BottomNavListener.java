/*
 * Forwards each bottom navigation item selection to MainActivity's static setupBottomNav$lambda$41
 * with the held activity, returning its boolean, which tells the view whether to show the item as
 * selected.
 */
package app.ui;

import android.view.MenuItem;

import com.fendaria.phoenix.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return MainActivity.setupBottomNav$lambda$41(this.activity, item);
    }
}

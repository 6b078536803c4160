/*
 * Toolbar menu listener tied to one fragment and one menu item, both captured at construction. On
 * a click, it calls the fragment's static onDoneMenuItemSelected with the captured item, the
 * fragment and the clicked item. It returns that result as the handled flag.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions2Fragment;

public final class SensorMenuClickListener implements Toolbar.OnMenuItemClickListener {
  public final OnboardingSensorInsertionInstructions2Fragment lifecycleDelegate;

  public final MenuItem menuItem;

  public SensorMenuClickListener(MenuItem menuItem,
      OnboardingSensorInsertionInstructions2Fragment lifecycleDelegate) {
    super();
    this.menuItem = menuItem;
    this.lifecycleDelegate = lifecycleDelegate;
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7135: {
        MenuItem item = (MenuItem) args[0];
        return OnboardingSensorInsertionInstructions2Fragment.onDoneMenuItemSelected(this.menuItem,
            this.lifecycleDelegate, item);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    // The dispatched result is cast to Boolean and unboxed, so it has to be a non-null Boolean.
    return (Boolean) dispatchImpl(472483, menuItem);
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}

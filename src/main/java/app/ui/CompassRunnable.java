package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassFragment;
import com.fendaria.glucose.ext.compass.GlucoseCompass;

/**
 * A Runnable that hands a glucose compass to {@link GlucoseCompassFragment}.
 */
public final class CompassRunnable implements Runnable {
  /**
   * This is stored as given and is not checked for null.
   */
  public final GlucoseCompass compass;

  /**
   * @param compass The glucose compass instance to pass on.
   */
  public  CompassRunnable(GlucoseCompass compass) {
    this.compass = compass;
  }

  @Override
  public final void run() {
 dispatch(216647);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 8465:
          // Each run resets the stored compass through the fragment's static method. Nothing is
          // returned.
          GlucoseCompassFragment.resetCompass(compass);
          return null;
      default: return null;
    }
  }

  } // class CompassRunnable

/*
 * Supplies an offset and two intervals; the IntRange bounds are checked by lint, not at runtime.
 */
package app.ui;

import androidx.annotation.IntRange;

public interface TimingLimits {

  @IntRange(from = 0, to = 499)
  int getOffset();

  @IntRange(from = 6, to = 3200)
  int getShortInterval();

  @IntRange(from = 10, to = 3200)
  int getLongInterval();

} // interface TimingLimits

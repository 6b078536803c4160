/*
 * Groups int constants named for log levels and for UUID and MAC address settings. It also
 * declares three source-retention annotations, which the compiler drops and which do not limit any
 * value.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class LogConstants {
  /**
   * LEVEL_NONE, UUID_LEVEL_2 and MAC_LEVEL_2 are all 2, so a value alone cannot tell which group
   * it belongs to.
   */
  public static final int LEVEL_NONE = 2;

  public static final int LEVEL_COUNT = 6;

  /**
   * Equals Integer.MAX_VALUE.
   */
  public static final int MAX_LEVEL = 2147483647;

  public static final int UUID_LEVEL_2 = 2;

  public static final int UUID_LEVEL_3 = 3;

  public static final int UUID_LEVEL_4 = 4;

  public static final int MAC_LEVEL_2 = 2;

  public static final int MAC_LEVEL_3 = 3;

  public static final int MAC_LEVEL_5 = 5;

  @Retention(RetentionPolicy.SOURCE)
  public @interface LogLevel {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface MacAddressLogSetting {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface UuidLogSetting {
  }
}

/*
 * Fills a static one-entry SparseArray when the class loads, storing a decoded message under key
 * 0.
 */
package app.ui;

import android.util.SparseArray;

public class MessageTable {
  public static final SparseArray<String> MESSAGES = new SparseArray<>(1);

  static {
    int seed = SeedProviderB.seed();
    MESSAGES.put(0, NoticeComposables.decodeString("", (short) ((seed | 0x20d9) & (~seed | ~8409))));
  }
}

/*
 * Reports pixel width and height from the Android DisplayMetrics given at construction. Each
 * getter sends a code to handleEvent, which reads widthPixels or heightPixels when called, so
 * changes made later to the same metrics object show up.
 */
package app.ui;

import android.util.DisplayMetrics;

public final class ScreenSize implements ScreenDimensions {

  public final DisplayMetrics metrics;

  /**
   * 保存显示参数。
   */
  public ScreenSize(final DisplayMetrics metrics) {
    this.metrics = metrics;
  }

  /**
   * 返回显示区域的高度（像素）。
   */
  @Override
  public int getHeight() {
    // The Integer from handleEvent is unboxed; a code that matches no case gives null, and
    // unboxing it throws NullPointerException.
    return ((Integer) handleEvent(500680));
  }

  /**
   * 返回显示区域的宽度（像素）。
   */
  @Override
  public int getWidth() {
    return ((Integer) handleEvent(1187747));
  }

  /** 按调用码分派到各成员的实现。 */
  private Object handleEvent(int __event_code, Object... __args) {
    switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
      case 12131:
        return metrics.widthPixels;

      case 10840:
        return metrics.heightPixels;

      default:
        return null;
    }
  }

  /** {@inheritDoc} */
  @Override
  public Object dispatch(int __event_code, Object... __args) {
    return handleEvent(__event_code, __args);
  }
}

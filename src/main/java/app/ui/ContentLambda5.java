/*
 * Compose lambda that captures a service, a content function and change flags. On invoke it passes
 * them, with the Composer and the integer argument, to ThemeProviders.ProvideThemeFromState
 * through a code-keyed body. A code whose remainder matches no case yields null.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
  public final Function2 $content;

  public final AnalyticsEventBuilder $service;

  /**
   * Change mask fixed at construction and passed unchanged on every invoke.
   */
  public final int $$changed;

  public ContentLambda5(AnalyticsEventBuilder alarms, final Function2 function2,
      int bool) {
    this.$service = alarms;
    this.$content = function2;
    this.$$changed = bool;
  }

  private Object invokeBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 5816: 
        Composer $composer = (Composer) args[0];
        Integer it = (Integer) args[1];
        return ThemeProviders.ProvideThemeFromState(this.$service, this.$content, this.$$changed, $composer, it);
    }
    return null;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    return invokeBody(593624, p0, p1);
  }

  public Object dispatch(int __code, Object... __args) {
    return invokeBody(__code, __args);
  }
}

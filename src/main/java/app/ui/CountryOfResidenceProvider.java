/*
 * Supplies a no-argument Kotlin function whose invoke and call share handle; its one non-null
 * branch returns Route.CountryOfResidence.create(), and any other remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CountryOfResidenceProvider implements Function0 {
  private Object handle(int id, Object... args) {
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return Route.CountryOfResidence.create();
      default:
        return null;
    }
  }

  public Object call(int id, Object... args) {
    return this.handle(id, args);
  }

  @Override
  public final Object invoke() {
    return this.handle(275226);
  }
}

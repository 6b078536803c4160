/*
 * Kotlin supplier returning the SafetyStatement serializer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SafetyStatementSupplier implements Function0 {

  @Override
  public final Object invoke() {
      return SafetyContent.SafetyStatement.serializer();
  }
}

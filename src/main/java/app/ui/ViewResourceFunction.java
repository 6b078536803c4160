/*
 * Kotlin function object that hands each view to ResourceProvider.handleViewClick and returns its
 * result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.uiutils.ResourceProvider;

import kotlin.jvm.functions.Function1;

public final class ViewResourceFunction implements Function1<View, Object> {

  @Override
  public final Object invoke(View view) {
    return ResourceProvider.handleViewClick(view);
  }
}

/*
 * Subclass of the data consents screen that closes on back press, shows no options menu items and
 * supplies its own toolbar title resource.
 */
package com.fendaria.phoenix.ui.screens.clarityclinic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu

import androidx.appcompat.widget.Toolbar

import app.ui.GeneratedMarker
import app.ui.ResourceIds35
import app.ui.ResourceIds79

import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

/**
 * Ensure custom back is observed and menu overridden
 */
@GeneratedMarker
public class ClarityClinicDataConsentsActivity : DataConsentsActivity() {
  /**
   * Assigned only in onCreateOptionsMenu; being lateinit, reading it earlier throws.
   */
  public lateinit var toolbar: Toolbar

  @SuppressLint("MissingSuperCall")
  public override fun onBackPressed() {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Nothing is inflated into the menu, so returning true shows it without items.
    toolbar = findViewById(ResourceIds35.toolbar)!!
    toolbar.titleMarginStart = 0

    return true
  }

  override fun toolbarTitle(): Int {
    return ResourceIds79.dataConsentsTitle
  }
}

// Stand-in for the view model of the navigation-UI library com.hutchins.navui, which no registry here serves.
// Written from its callers (app.ui.NavUIFragmentHost, NavUIViewModelFactory): it keeps a screen's navigation-UI
// settings across configuration changes. Only the members the app calls.
package com.hutchins.navui.core

import androidx.lifecycle.ViewModel

class NavUIControllerViewModel(val navUISettings: List<Any>) : ViewModel()

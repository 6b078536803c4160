package com.fendaria.appco.dexpolarisui.widget

// No-op text change callback used by the search bar example
private val SearchBarExampleLambda: (String) -> Unit = { }

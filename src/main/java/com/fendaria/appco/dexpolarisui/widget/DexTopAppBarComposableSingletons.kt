/*
 * Two top-level composable lambdas each draw a DexTopAppBar with default-constructed strings and
 * actions and DexTopAppBarDefaults.primary; they differ only in Medium versus Large type.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

val lambda_5: @Composable () -> Unit =
        { DexTopAppBar(TopAppBarConfig(TopAppBarType.Medium, TopAppBarStringCollection(), TopAppBarActions(), DexTopAppBarDefaults.primary)) }

val lambda_6: @Composable () -> Unit =
        { DexTopAppBar(TopAppBarConfig(TopAppBarType.Large, TopAppBarStringCollection(), TopAppBarActions(), DexTopAppBarDefaults.primary)) }

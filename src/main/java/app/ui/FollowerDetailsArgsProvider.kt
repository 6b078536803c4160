/*
 * Builds, on each call, an argument list holding just the snackbar id from the fragment's
 * arguments bundle; requireArguments throws when that bundle is absent.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment

class FollowerDetailsArgsProvider(private val fragment: ShareFollowerDetailsFragment) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        val args = ShareFollowerDetailsArgs.fromBundle(fragment.requireArguments())
        return ArgumentListFactoryKt.toArgsList(arrayOf(args.snackbarId))
    }
}

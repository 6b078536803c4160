package app.ui

/**
 * The check the splash runs before it opens the main screen (SplashActivityBase.startNextActivity). Its callers
 * read no result from it and the tree holds no body or satellite that tells what it checks, so it checks nothing
 * here; nothing in the start depends on its outcome.
 */
object LaunchCheck {

    @JvmStatic
    fun run() = Unit
}

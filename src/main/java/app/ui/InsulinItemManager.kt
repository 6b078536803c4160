/*
 * Wraps one shared container: start installs a runner for a log level and adds modules,
 * getKoinContainer reads the session, and stop tears it down.
 */
package app.ui

internal object InsulinItemManager
{
    fun stop()
    {
        stopContainer()
    }

    fun getKoinContainer(): KoinContainer? {
        return SessionHolder.session.getOrNull()
    }

    fun start(modules: List<ModuleBuilder2>, level: LogLevel2) {
        startContainer {
            use(LockedRunner.forLevel(level))
            addModules(modules)
        }
    }
}

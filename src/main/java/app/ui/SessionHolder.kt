/*
 * Holds one process-wide session and its container. The session and container are only written,
 * and events only published, while holding the object's own monitor. A session must be assigned
 * through reduce or reduceWith before any publish call, because every publish goes through
 * requireContainer, which throws while no container is set. clearSelection closes the container so
 * that a new session can be assigned.
 */
package app.ui

object SessionHolder : ConnectionsActions {
    private var session: DiModuleBuilder? = null
    private var container: DiContainer? = null

    fun sessionOrNull(): DiModuleBuilder? = session

    // Stores the session and its container; fails if a container is already set.
    private fun assignSession(event: DiModuleBuilder) {
        // Assignment succeeds only while no container is held. A second call falls through to
        // throw ValidationException and leaves the current session unchanged.
        if (container == null) {
            session = event
            container = event.container
            return
        }
        val seed = KeySeed.nextInt()
        val shift = (seed xor 0x3183).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            val current = codec.toIndex(c)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            codePoints[index] = codec.fromIndex(current - (key.toInt() xor (shift + index)))
            index++
        }
        throw ValidationException(String(codePoints, 0, index))
    }

    override fun reduce(event: DiModuleBuilder): DiModuleBuilder {
        synchronized(this) {
            assignSession(event)
            // start runs only after assignment succeeds, so a rejected builder is never started.
            event.start()
        }
        return event
    }

    override fun reduceWith(function: (DiModuleBuilder) -> Unit): DiModuleBuilder {
        return synchronized(this) {
            val event = DiModuleBuilder.current()
            assignSession(event)
            // The caller's function runs after assignment, so if it throws, the builder stays
            // assigned but is never started.
            function(event)
            event.start()
            event
        }
    }

    override fun clearSelection() {
        synchronized(this) {
            container?.close()
            // session keeps its old value here, so sessionOrNull can still return a builder whose
            // container has been closed.
            container = null
        }
    }

    override fun containerOrNull(): DiContainer? = container

    override fun publishEvent(event: ModuleBuilder2, extra: Boolean) {
        synchronized(this) {
            requireContainer().update(listOf(event), extra = extra)
        }
    }

    override fun publishEvents(events: List<ModuleBuilder2>, extra: Boolean) {
        synchronized(this) {
            requireContainer().update(events, extra = extra)
        }
    }

    override fun publishEvents(events: List<ModuleBuilder2>) {
        synchronized(this) {
            requireContainer().let { it.publishAll(events) }
        }
    }

    override fun publishEvent(event: ModuleBuilder2) = synchronized(this) {
        requireContainer().let { it.publishAll(listOf(event)) }
    }

    override fun requireContainer(): DiContainer {
        return container ?: throw IllegalStateException(
            StringDecoder15.decode(
                "",
                (MessageSeed.nextInt() xor 0x17E9).toShort(),
                (MessageSeed.nextInt() xor 0x3799).toShort()
            )
        )
    }
}

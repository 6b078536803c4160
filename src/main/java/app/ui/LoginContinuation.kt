/*
 * Stores progress for a suspended follower load. Each resume records the result and re-enters
 * loadFollowers with this object, so it continues from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginContinuation(
    private val repository: FollowersRepository,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    /**
     * The fields are public and mutable so loadFollowers, which receives this object, can keep its
     * state in them between resumes.
     */
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var spill0: Any? = null
    @JvmField var spill1: Any? = null
    @JvmField var spill2: Any? = null

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspending call.
        label = label or Integer.MIN_VALUE
        return FollowersRepository.loadFollowers(repository, this)
    }
}

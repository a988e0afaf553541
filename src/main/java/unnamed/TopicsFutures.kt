/*
 * Wraps the suspending Topics API in a Guava ListenableFuture so that callers without coroutines
 * can request topics. create returns null when TopicsManager.obtain yields no manager. Otherwise
 * each getTopics call starts a coroutine on the main dispatcher and adapts its Deferred into the
 * future.
 */
package unnamed

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

/**
 * Java-compatible suspension futures.
 */
public abstract class TopicsFutures {

    abstract fun getTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    companion object {

        @JvmStatic
        fun create(context: Context) : TopicsFutures? {
            val mgr = TopicsManager.obtain(context)
            return if (mgr != null) TopicsJavaImpl(mgr) else null
        }
    }

    private class TopicsJavaImpl(private val topicsManager: TopicsManager) : TopicsFutures() {

        override fun getTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // An exception thrown by the suspending call becomes the future's failure, and
            // cancelling the future cancels the coroutine.
            return CoroutineScope(Dispatchers.Main).async {
                topicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

}

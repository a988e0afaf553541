package unnamed

import android.content.Context

/**
 * Java-compatible suspension futures.
 */
public abstract class TopicsFutures {

    abstract fun getTopics(request: mg): o22<og>

    companion object {

        @JvmStatic
        fun create(context: Context) : TopicsFutures? {
            val mgr = rg.a.a(context)
            // Null is returned when no manager is available, so callers must check before
            // requesting topics.
            return if (mgr != null) TopicsJavaImpl(mgr) else null
        }
    }

    private class TopicsJavaImpl(private val topicsManager: rg) : TopicsFutures() {

        override fun getTopics(request: mg): o22<og> {
            return dg.b(az2.b(f03.a(s03.c())) {
                topicsManager.a(request)
            })
        }
    }

}

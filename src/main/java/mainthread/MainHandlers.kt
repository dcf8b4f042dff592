package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Null when the main looper handler cannot be built.
        val mainHolder: HandlerDispatcher? =
            runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Uses Handler.createAsync on API 28+, else the hidden (Looper, Callback, boolean) constructor.
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val handlerClass = Handler::class.java
            // Reflective lookup here is not caught, so a missing createAsync throws instead of
            // falling back.
            val createAsyncMethod = handlerClass.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        }
        try {
            // Passing true makes messages async, so sync barriers do not hold them back.
            return Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType!!).newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall through to below.
        }
        // Last resort is a plain handler whose messages are synchronous and wait behind barriers.
        return Handler(looper)
    }
}

package app.checkout;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainThread {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * On the main looper the runnable runs inline, before this returns. From any other thread it
     * is posted and runs later.
     */
    public static final void runOnMainThread(Runnable runnable) {
        if (Intrinsics.areEqual((Object) Looper.getMainLooper(), (Object) Looper.myLooper())) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    /** Posts the runnable to the main looper; it runs later, even when called there. */
    public static final void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** runOnMainThread, under the name the anchor screen calls it by. */
    public static final void execute(Runnable runnable) {
        runOnMainThread(runnable);
    }
}

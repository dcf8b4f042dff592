package support

/**
 * The loader thread that [CoreUtils.dynamiteClassLoader] starts once in the "dynamiteLoader"
 * group. Later lookups find it by its name, "GmsDynamite", so it stays alive: it waits until it
 * is interrupted.
 */
class DynamiteThread(group: ThreadGroup) : Thread(group, "GmsDynamite") {

    override fun run() {
        val lock = this as Object
        synchronized(lock) {
            try {
                while (true) {
                    lock.wait()
                }
            } catch (interrupted: InterruptedException) {
            }
        }
    }
}

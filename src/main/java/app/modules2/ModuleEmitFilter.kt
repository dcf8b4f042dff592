/*
 * Wraps one shared AtomicBoolean in small callbacks chosen by kind. Some raise the flag and others
 * read or clear it, so Rx stages built from different instances can signal each other.
 */
package app.modules2

import com.dorvono.peppersdk.model.view.Module
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class ModuleEmitFilter(val flag: AtomicBoolean,
    val kind: Int) : (Any?) -> Any?
{

  override fun invoke(p1: Any?): Any?
  {
    when (kind)
    {
      // getAndSet clears the flag, so after one raise only the first true input returns true.
      0 -> return (p1 as Boolean) && !flag.getAndSet(false)
      1 -> return flag.get().let{ Pair(p1 as Module, it) }
      2 ->
      {
        val pair = p1 as Pair<Module, Boolean>
        if (pair.second)
        {
          flag.compareAndSet(false, true)
        }
        return pair.first
      }
      3 -> {
        val list = p1 as List<Module>
        return !flag.get()
      }
      else -> {val disposable = p1 as Disposable?
        flag.set(true)
      }
    }
    return Unit
  }

}

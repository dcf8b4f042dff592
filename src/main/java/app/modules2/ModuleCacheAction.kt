/*
 * Runs one of five module-cache operations chosen by kind. Each takes one untyped argument and
 * returns Unit or an Rx source. Kind 0 stores the screens as JSON under "screens". Kind 2 stores
 * one module under its layout key and records that key in the "modules_master" set. Kind 3 loads a
 * module by id. Kind 4 removes stored entries whose keys are in the master set but not in the
 * given list. Kind 1 ties these together: for an anchor of type 2 it loads each module id through
 * a kind 3 instance, collects them, runs the anchor loader and a kind 4 sync, and reports whether
 * no module was flagged actionable.
 */
package app.modules2

import adapter.RxFunctionWrapper
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens
import app.pepper.support.LayoutCache
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicBoolean
import loaders.DeclarationFunction
import app.anchor.AnchorFragment
import tasks.DeclarationCall
import wrapper.RxMapperWrapper
import checks.Checks

class ModuleCacheAction(val repository: ModuleRepository,
        val kind : Int): (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind)
    {
      0 -> {
        val modules = p1 as Screens?
        val cache = repository.moduleCache
        cache.prefs.edit().putString("screens", cache.gson.toJson(modules)).apply()
        return Unit
      }
      1 -> {
        val modules = p1 as Screens
        val declaration = modules.anchor
        val type = declaration.type
        val result: Single<*>
        // Anchor types other than 2 load no modules and resolve to true; type 3 first runs the
        // anchor task as a Completable.
        if (type != 2)
        {
          if (declaration.type == 3)
          {
            val anchorTask = DeclarationCall(repository, declaration, AnchorFragment::class.java, 7)
            result = Completable.fromCallable(anchorTask).toSingleDefault(true)
          }
          else
          {
            result = Single.just(true)
          }
        }
        else
        {
          // The per-module mapper raises this flag and the final mapper reads it, so it is created
          // fresh for each call.
          val containsActionable = AtomicBoolean(false)
          val moduleIds = Observable.fromIterable(declaration.moduleIds)
          val loadModule = ModuleCacheAction(repository, 3)
          // flatMapSingle merges the module loads, so the list follows completion order rather
          // than the order of moduleIds.
          val loadedModules = moduleIds.flatMapSingle(RxFunctionWrapper<String, Single<Any>>(loadModule, 26))
          val markActionable = ModuleEmitFilter(containsActionable, 2)
          // Each loaded value is a (Module, Boolean) pair; the filter raises the flag when the
          // Boolean is true and passes on only the module.
          val modulesOnly = loadedModules.map(RxFunctionWrapper<Any, Module>(markActionable, 27))
          Checks.requirePositive(16, "capacityHint")
          val moduleList = modulesOnly.toList()
          val anchorLoader = DeclarationFunction(repository, declaration, AnchorFragment::class.java, 2)
          val withAnchor = moduleList.doOnSuccess(RxMapperWrapper(anchorLoader, 29))
          val syncCache = ModuleCacheAction(repository, 4)
          val synced = withAnchor.doOnSuccess(ModuleConsumerWrapper(syncCache, 0))
          // Emits true when no loaded module was flagged as actionable
          val notActionable = ModuleEmitFilter(containsActionable, 3)
          // For three modules flagged false, true and false, the flag ends up true, so the Single
          // emits false.
          result = synced.map(RxFunctionWrapper<List<Module>, Boolean>(notActionable, 28))
        }
        return result
      }
      2 -> {
        val module = p1 as Module
        val cache = repository.moduleCache
        val key = LayoutCache.layoutKey(module.id)
        val preferences = cache.prefs
        preferences.edit().putString(key, cache.gson.toJson(module)).apply()
        val stringSet = preferences.getStringSet("modules_master", null)
        // The stored set is copied rather than changed in place, and a missing set starts empty.
        val set = if (stringSet == null) HashSet<String>() else HashSet<String>(stringSet)
        // Adding a key that is already present leaves the set unchanged, so caching a module again
        // adds no duplicate.
        set.add(key)
        preferences.edit().putStringSet("modules_master", set).apply()
        return Unit
      }
      3 -> {
        val moduleId = p1 as String
        return repository.loadModule( moduleId)
      }
      else -> {
        val modules = p1 as List<Module>
        val cache = repository.moduleCache
        // Locking on the cache keeps two syncs from interleaving their read and remove steps.
        synchronized(cache) {
          val keys = modules.map { LayoutCache.layoutKey(it.id) }
          val stringSet = cache.prefs.getStringSet("modules_master", null)
          // With a master set of {a, b, c} and list keys {a, c}, only the entry for b is removed;
          // with no master set, nothing is removed.
          if (stringSet != null) {
            // Drop every stored module that is no longer in the given list
            val stale = HashSet<String>(stringSet)
            for (key in keys) {
              stale.remove(key)
            }
            val editor = cache.prefs.edit()
            for (key in stale) {
              editor.remove(key)
            }
            editor.apply()
          }
        }
        return Unit
      }
    }
  }
}

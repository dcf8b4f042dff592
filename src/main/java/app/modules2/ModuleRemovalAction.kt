/*
 * Two callbacks bound to one module id, chosen by kind. Kind 0 takes an Optional holding a
 * nullable local id and returns the remote action request, passed through the shared pool and the
 * cancel error transformer. Any other kind drops the module's entry from moduleStates.
 */
package app.modules2

import api.ActionMapping
import app.checkout.ErrorHandler
import app.view.Optional
import com.dorvono.peppersdk.model.view.Module
import support.CoreUtils

class ModuleRemovalAction(val repository: ModuleRepository,
    val moduleId: String,
    val kind: Int) : (Any?) -> Any?
{
  override fun invoke(p1: Any?): Any?
  {
    when (kind)
    {
      0 -> {
        val apiClient = repository.apiClient
        val optional = p1 as Optional<*>
        val localId = optional.value as String?
        return (apiClient.services.create(ActionMapping::class.java) as ActionMapping)
            .performAction(moduleId, repository.tenantId, localId)
            .compose(CoreUtils.pool).compose(ErrorHandler.createCancelTransformer(apiClient.handlerConfig))
      }
      else -> {
        val module = p1 as Module?
        repository.moduleStates.remove(moduleId)
      }
    }
    return Unit

  }

}

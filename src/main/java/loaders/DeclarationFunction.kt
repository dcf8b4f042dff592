package loaders

import app.modules2.ModuleRepository
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleDeclaration

/** Registers the loaded modules of a declaration for the given screen class; kind only tells the call sites apart. */
class DeclarationFunction(val repository: ModuleRepository,
        val declaration: ModuleDeclaration,
        val screen: Class<*>,
        val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        repository.registerScreen(declaration, p1 as List<Module>, screen)
        return Unit
    }
}

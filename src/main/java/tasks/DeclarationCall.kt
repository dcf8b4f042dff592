package tasks

import app.modules2.ModuleRepository
import com.dorvono.peppersdk.model.view.ModuleDeclaration
import java.util.concurrent.Callable

/** Registers a declaration that lists no modules for the given screen class; kind only tells the call sites apart. */
class DeclarationCall(val repository: ModuleRepository,
        val declaration: ModuleDeclaration,
        val screen: Class<*>,
        val kind: Int) : Callable<Any> {
    override fun call(): Any {
        repository.registerScreen(declaration, emptyList(), screen)
        return Unit
    }
}

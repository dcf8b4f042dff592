package com.dorvono.peppersdk.model.view

/** The module with other items, everything else kept, as Kotlin callers copy it. */
fun Module.copy(items: List<ModuleItem>? = this.items): Module = withItems(items)

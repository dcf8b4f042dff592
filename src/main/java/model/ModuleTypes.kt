package model

/** The module factory names the home module's kind ([app.tabs.TabState]) by this name. */
typealias TabState = app.tabs.TabState

/** The module factory names the module item's size ([sizing.ModuleSize]) by this name. */
typealias SizeType = sizing.ModuleSize

package api

/** ApiFunction under the name the join request builds its read-state (8) and cancel (9) calls by. */
typealias ApiHook = app.network.ApiFunction

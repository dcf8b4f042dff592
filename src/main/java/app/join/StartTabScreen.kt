package app.join

/** The join-a-tab screen under the name the start-tab actions take it by (ActionDispatcher kind 20). */
typealias StartTabScreen = app.join.JoinFragment

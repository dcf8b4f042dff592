package navigation

/** An entry of a navigation back stack (AndroidX Navigation). */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

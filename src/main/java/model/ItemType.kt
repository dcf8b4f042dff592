package model

/** The first commit's name, in the location page's binder, for the button types ([LocationType]). */
typealias ItemType = LocationType

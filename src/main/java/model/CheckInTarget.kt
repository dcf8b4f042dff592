package model

/** The first commit's name for the venue service a check-in looks for ([services.ItemType]). */
typealias CheckInTarget = services.ItemType

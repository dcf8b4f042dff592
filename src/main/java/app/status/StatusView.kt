package app.status

/** The first commit's name for the start-order dialog as the view its presenter's steps run on. */
typealias StatusView = app.pat.StartOrderInputDialog

package managers

/** The about screen's documents are the markdown types. */
typealias AboutLinks = checkin.MarkdownType

package app.template

/**
 * A path under a base path: CallbackDispatcher kind 7 builds `basePath/<tag name>` from it for a
 * location tag.
 */
class UrlTemplate(@JvmField val basePath: String)

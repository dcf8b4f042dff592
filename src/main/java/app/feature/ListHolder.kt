package app.feature

/** The loads a paged list holds, each tagged with the kind of load that brought its data. */
class ListHolder(@JvmField val list: List<Entry>) {
    class Entry(@JvmField val type: LoadType, @JvmField val data: Any?)
}

package app.streams

/**
 * The first commit's name for the kind-switch mapped flow of {@link flows.MappedFlow}; kinds 5 and 6
 * carry the locations sheet's layout passes and the map offsets made of them.
 */
typealias MappedFlow = flows.MappedFlow

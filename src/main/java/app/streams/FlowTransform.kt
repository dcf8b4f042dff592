package app.streams

/**
 * The first commit's name for the kind-switch mapped flow of {@link flows.MappedFlow}; kind 4 makes
 * a location-permission state a Boolean.
 */
typealias FlowTransform = flows.MappedFlow

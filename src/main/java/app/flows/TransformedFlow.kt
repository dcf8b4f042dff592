package app.flows

/**
 * The first commit's name for the kind-switch mapped flow of {@link flows.MappedFlow}; kind 7
 * hands the locations screen's placeholder flags on as they are.
 */
typealias TransformedFlow = flows.MappedFlow

package rx

/** The request transformers (transformers.Transformers) under the name MultiActionLambda reads. */
typealias Transformers = transformers.Transformers

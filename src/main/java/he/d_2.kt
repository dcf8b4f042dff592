package he

import app.bill2.MapFunction

/** The first commit's name for the Rx consumer adapter of a Kotlin function ([MapFunction]). */
class d_2(function: Function1<*, *>, kind: Int) : MapFunction(function, kind)

package tracking

/** Something that reports itself to analytics when asked (EventMapper.TRACK calls it). */
interface Tracker {
    fun track()
}

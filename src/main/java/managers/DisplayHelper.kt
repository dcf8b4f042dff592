package managers

/** A helper the pre-order screen holds beside its resource helper; nothing on it is called yet. */
class DisplayHelper

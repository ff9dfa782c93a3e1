package listener

/** What the cross-promotion download keeps for its failure step: the caller's callback. */
class Described(@JvmField val callback: ((Boolean) -> Unit)?)

package listener

/** What the cross-promotion download keeps for its failure step: the caller's callback. */
class FailureHandler(@JvmField val callback: ((Boolean) -> Unit)?)

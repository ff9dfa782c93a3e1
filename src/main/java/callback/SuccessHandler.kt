package callback

import java.io.File

/**
 * What the cross-promotion download keeps for its success step: the downloaded file and the
 * caller's callback.
 */
class SuccessHandler(@JvmField val file: File, @JvmField val callback: ((Boolean) -> Unit)?)

package ui.functions

abstract class DefaultsHolder {
    companion object {
        /**
         * Shared default three-argument function, cast so it accepts and returns any types.
         */
        @Suppress("UNCHECKED_CAST")
        val defaultFunction = ThreeArgFunction as Function3<Any?, Any?, Any?, Any?>
    }
}

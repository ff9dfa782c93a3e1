/*
 * Supplies random numbers from ThreadLocalRandom, fetching the current thread's generator on every
 * call instead of holding one instance.
 */
package app.random

internal class ThreadLocalRandomImpl : x6.a_2() {
    override fun nextIntInRange(from: kotlin.Int, until: kotlin.Int): kotlin.Int {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)
    }
    override val impl: java.util.Random get() = java.util.concurrent.ThreadLocalRandom.current()
}

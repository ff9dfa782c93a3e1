// Stand-in for the Kotlin standard library's AbstractPlatformRandom under its obfuscated name (it
// is internal to kotlin-stdlib): a kotlin.random.Random over a java.util.Random given by d(),
// with c(from, until) for ranges.
package x6

abstract class a_2 : kotlin.random.Random() {
    abstract fun c(from: Int, until: Int): Int

    abstract fun d(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        d().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = d().nextInt()

    override fun nextInt(from: Int, until: Int): Int = c(from, until)
}

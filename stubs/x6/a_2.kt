// Stand-in for the Kotlin standard library's AbstractPlatformRandom under its obfuscated name (it
// is internal to kotlin-stdlib): a kotlin.random.Random over the java.util.Random impl, with
// nextIntInRange(from, until) for ranges.
package x6

abstract class a_2 : kotlin.random.Random() {
    abstract fun nextIntInRange(from: Int, until: Int): Int

    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int =
        impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(from: Int, until: Int): Int = nextIntInRange(from, until)
}

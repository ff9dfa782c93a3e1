// Stand-in for a kotlinx.coroutines flow source under an obfuscated name (f = collect into).
package W

abstract class r_2 {
    abstract suspend fun f(collector: H6.c_2<Any?>)
}

// Stand-in for kotlinx.coroutines' Flow under an obfuscated name (e = collect).
package H6

interface b_2<T> {
    suspend fun e(collector: c_2<T>)
}

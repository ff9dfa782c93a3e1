// Stand-in for kotlinx.coroutines' FlowCollector under an obfuscated name.
package H6

interface c_2<T> {
    suspend fun emit(value: T)
}

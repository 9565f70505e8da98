// Stand-in for Guava's ListenableFuture (obfuscated name yg.a_2), here always already complete with its value.
package yg

import java.util.concurrent.Executor

class a_2<T>(private val value: T) {
    fun get() = value
    fun a(listener: Runnable, executor: Executor) = executor.execute(listener)
}

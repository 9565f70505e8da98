// Stand-in for CameraX's use cases (obfuscated names x.o2_2 preview, x.l1_2 image capture, x.l0_2 analysis, x.y1_2 frame): they only keep what they are given.
package x

import java.util.concurrent.Executor

open class UseCase(val aspectRatio: Int = 0, val mode: Int = 0)

open class UseCaseBuilder<T>(private val build: (Int, Int) -> T) {
    private var ratio = 0
    private var mode = 0
    fun f(ratio: Int) = apply { this.ratio = ratio }
    fun e(mode: Int) = apply { this.mode = mode }
    fun c() = build(ratio, mode)
}

class SurfaceProvider

class o2_2 : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set
    fun z(provider: SurfaceProvider?) { surfaceProvider = provider }
    class b_2 { fun c() = o2_2() }
}

class l1_2(aspectRatio: Int, mode: Int) : UseCase(aspectRatio, mode) {
    class c_2 : UseCaseBuilder<l1_2>({ r, m -> l1_2(r, m) })
}

class l0_2(aspectRatio: Int, mode: Int) : UseCase(aspectRatio, mode) {
    var executor: Executor? = null
        private set
    var analyzer: a_2? = null
        private set
    fun x(executor: Executor, analyzer: a_2) { this.executor = executor; this.analyzer = analyzer }
    class c_2 : UseCaseBuilder<l0_2>({ r, m -> l0_2(r, m) })
    interface a_2 { fun b(image: y1_2) }
}

class y1_2 : AutoCloseable {
    var closed = false
        private set
    override fun close() { closed = true }
}

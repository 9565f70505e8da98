// Stand-in for CameraX's use cases (preview, image capture, image analysis and the frames it hands on): they only keep what they are given.
package androidx.camera.core

import java.util.concurrent.Executor

open class UseCase(val aspectRatio: Int = 0)

object AspectRatio { const val RATIO_4_3 = 0 }

class SurfaceProvider

class Preview : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set
    fun setSurfaceProvider(provider: SurfaceProvider?) { surfaceProvider = provider }
    class Builder { fun build() = Preview() }
}

class ImageCapture(aspectRatio: Int, val captureMode: Int) : UseCase(aspectRatio) {
    class Builder {
        private var ratio = 0
        private var mode = 0
        fun setTargetAspectRatio(ratio: Int) = apply { this.ratio = ratio }
        fun setCaptureMode(mode: Int) = apply { this.mode = mode }
        fun build() = ImageCapture(ratio, mode)
    }
    companion object { const val CAPTURE_MODE_MINIMIZE_LATENCY = 1 }
}

class ImageAnalysis(aspectRatio: Int, val backpressureStrategy: Int) : UseCase(aspectRatio) {
    var executor: Executor? = null
        private set
    var analyzer: Analyzer? = null
        private set
    /**
     * Only stores the pair, so analyze is never called here; CameraX calls the analyzer on the
     * executor for each camera frame once the use case is bound.
     */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) { this.executor = executor; this.analyzer = analyzer }
    class Builder {
        private var ratio = 0
        private var strategy = 0
        fun setTargetAspectRatio(ratio: Int) = apply { this.ratio = ratio }
        fun setBackpressureStrategy(strategy: Int) = apply { this.strategy = strategy }
        fun build() = ImageAnalysis(ratio, strategy)
    }
    interface Analyzer { fun analyze(image: ImageProxy) }
    companion object { const val STRATEGY_KEEP_ONLY_LATEST = 0 }
}

class ImageProxy : AutoCloseable {
    var closed = false
        private set
    override fun close() { closed = true }
}

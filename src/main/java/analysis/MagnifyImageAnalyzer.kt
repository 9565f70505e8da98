/*
 * MagnifyCameraBindTask registers this analyzer on its ImageAnalysis use case, and analyze closes each
 * frame unused, so the use case can deliver the next.
 */
package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity

class MagnifyImageAnalyzer(private val activity: NewCameraMagnifygActivity) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}

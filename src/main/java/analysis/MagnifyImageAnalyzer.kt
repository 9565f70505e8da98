/*
 * MagnifyCameraBindTask registers this analyzer on its x.l0_2 use case, and b closes each frame unused, so
 * the use case can deliver the next.
 */
package analysis

import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import x.y1_2

class MagnifyImageAnalyzer(private val activity: NewCameraMagnifygActivity) : x.l0_2.a_2 {
    override fun b(image: y1_2) {
        image.close()
    }
}

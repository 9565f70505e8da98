/*
 * MagnifyCameraBindTask registers this analyzer on its x.l0_2 use case, and b does nothing with the
 * image.
 */
package analysis

import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import x.y1_2

class MagnifyImageAnalyzer(private val activity: NewCameraMagnifygActivity) : x.l0_2.a_2 {
    override fun b(image: y1_2) {
        // Analysis frames are ignored.
    }
}

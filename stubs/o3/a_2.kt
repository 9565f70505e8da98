// Stand-in for androidx.core's ContextCompat (obfuscated name o3.a_2): c_2.a(context) gives the main-thread executor.
package o3

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

class a_2 {
    object c_2 { @JvmStatic fun a(context: Context): Executor = ContextCompat.getMainExecutor(context) }
}

// Stand-in for the alert library's holder (obfuscated name fk.g_2) of the view group where alerts are added.
package fk;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;

public class g_2 {
    public static WeakReference<ViewGroup> b;
}

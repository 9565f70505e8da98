// Stand-in for a view-animation helper over View.animate() (obfuscated name y3.f0_2): b(view) wraps a view, a(alpha) fades it.
package y3;

import android.view.View;
import java.lang.ref.WeakReference;

public class f0_2 {
    public final WeakReference<View> a;

    private f0_2(View view) { a = new WeakReference<>(view); }

    public static f0_2 b(View view) { return new f0_2(view); }

    public void a(float alpha) {
        View view = a.get();
        if (view != null) view.animate().alpha(alpha);
    }
}

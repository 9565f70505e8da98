// Stand-in for the alert library's holder of the view group where alerts are added.
package com.tapadoo.alerter;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;

public class Alerter {
    public static WeakReference<ViewGroup> decorView;
}

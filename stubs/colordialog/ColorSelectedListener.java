// Stand-in for the colour dialog library's OK listener: gets the chosen colour and all colours offered.
package colordialog;

import android.content.DialogInterface;

public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int color, Integer[] colors);
}

/*
 * Color-dialog callback for PictureTextActivity. The picked color is stored in the activity's
 * selectedColor and painted onto the background of its color card.
 */
package app.picedit;

import android.content.DialogInterface;

import com.clean.pic_toolslibrary.PictureTextActivity;

import colordialog.ColorSelectedListener;

public final class PictureTextColorListener implements ColorSelectedListener
    {

        public final PictureTextActivity activity;

        /**
         * Only the single chosen color is used; the dialog and the colors array are ignored.
         */
        @Override
        public final void onColorSelected(DialogInterface dialog, int color, Integer[] colors) {
            activity.selectedColor = color;
            activity.binding.colorCard.setCardBackgroundColor(color);
        }
    public PictureTextColorListener(PictureTextActivity activity) {
        this.activity = activity;
    }
}

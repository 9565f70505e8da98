/*
 * Inflates the picture_text layout without a parent and keeps its root plus the color_card view;
 * inflate is the only entry because the constructor is private.
 */
package com.whqsm.huimengyicai.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.whqsm.huimengyicai.R;

/** View binding for layout picture_text, in the shape of a generated one. */
public final class PictureTextBinding {
    private final View rootView;
    public final CardView colorCard;

    private PictureTextBinding(View rootView) {
        this.rootView = rootView;
        this.colorCard = rootView.findViewById(R.id.color_card);
    }

    public View getRoot() {
        return rootView;
    }

    public static PictureTextBinding inflate(LayoutInflater inflater) {
        return new PictureTextBinding(inflater.inflate(R.layout.picture_text, null, false));
    }
}

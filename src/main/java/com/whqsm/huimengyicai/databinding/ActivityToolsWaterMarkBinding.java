/*
 * Looks up each view of the watermark screen's layout once, at inflation, and keeps it in a field
 * so the activity reads views without repeated lookups. inflate is the only way in because the
 * constructor is private: inflate builds the layout with no parent and passes the root to the
 * constructor, which finds every child by id.
 */
package com.whqsm.huimengyicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whqsm.huimengyicai.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** View binding for layout activity_tools_water_mark, in the shape of a generated one. */
public final class ActivityToolsWaterMarkBinding {
    /**
     * getRoot hands this out for use as the content view.
     */
    private final View rootView;
    public final ImageView previewImage;
    public final TextInputLayout watermarkInputLayout;
    public final TextInputEditText watermarkInput;
    public final MaterialButtonToggleGroup lineBreakGroup;
    public final DiscreteSeekBar sizeSeekBar;
    public final DiscreteSeekBar positionSeekBar;
    public final DiscreteSeekBar alphaSeekBar;
    public final Button pickButton;
    public final Button colorButton;
    public final Button saveButton;

    private ActivityToolsWaterMarkBinding(View rootView) {
        this.rootView = rootView;
        // findViewById yields null for an id the layout lacks, and the field then holds null.
        this.previewImage = rootView.findViewById(R.id.preview_image);
        this.watermarkInputLayout = rootView.findViewById(R.id.watermark_input_layout);
        this.watermarkInput = rootView.findViewById(R.id.watermark_input);
        this.lineBreakGroup = rootView.findViewById(R.id.line_break_group);
        this.sizeSeekBar = rootView.findViewById(R.id.size_seek_bar);
        this.positionSeekBar = rootView.findViewById(R.id.position_seek_bar);
        this.alphaSeekBar = rootView.findViewById(R.id.alpha_seek_bar);
        this.pickButton = rootView.findViewById(R.id.pick_button);
        this.colorButton = rootView.findViewById(R.id.color_button);
        this.saveButton = rootView.findViewById(R.id.save_button);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityToolsWaterMarkBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, layout params on the root tag are not resolved
        // against a parent here, and the caller attaches the root itself.
        return new ActivityToolsWaterMarkBinding(inflater.inflate(R.layout.activity_tools_water_mark, null, false));
    }
}

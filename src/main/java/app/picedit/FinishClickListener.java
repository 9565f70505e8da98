package app.picedit;

import android.view.View;

import com.clean.pic_toolslibrary.PICColorActivity;

/**
 * A view click listener that finishes the PICColorActivity it was built with, whichever view was
 * clicked.
 */
public class FinishClickListener implements View.OnClickListener
    {
        public final PICColorActivity activity;

        public FinishClickListener(PICColorActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View v)
        {
            // finish only asks for the activity to close; its lifecycle callbacks run afterwards.
            this.activity.finish();
        }
    }

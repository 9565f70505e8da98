/*
 * A BaseCallback subclass that only holds its PICColorActivity in a public final field.
 */
package app.picedit;

import com.clean.pic_toolslibrary.PICColorActivity;

import common.BaseCallback;

public class PicColorBase extends BaseCallback {

    public final PICColorActivity activity;

        public PicColorBase(PICColorActivity activity) {
            super();
            this.activity = activity;
        }
}

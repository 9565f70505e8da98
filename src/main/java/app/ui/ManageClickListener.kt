/*
 * Starts ManageActivity from the given NotesMainActivity whenever an attached view is clicked; the
 * clicked view itself is ignored.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.example.tallynotes.ui.ManageActivity
import com.example.tallynotes.ui.NotesMainActivity

class ManageClickListener(val activity: NotesMainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, ManageActivity::class.java)
        activity.startActivity(intent)
    }
}

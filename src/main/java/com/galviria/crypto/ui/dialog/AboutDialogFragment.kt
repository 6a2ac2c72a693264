/*
 * Shows a plain about dialog titled with the app name; newInstance takes no arguments.
 */
package com.galviria.crypto.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galviria.crypto.R

class AboutDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): AboutDialogFragment = AboutDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(R.string.about_dialog_message)
            .setPositiveButton(R.string.dialog_ok, null)
            .create()
    }
}

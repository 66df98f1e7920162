/*
 * Dialog button listener that ends the whole process by calling System.exit with status 0.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import com.shashank.sony.fancydialoglib.FancyAlertDialogListener

public class HomeStudentUpdateDialogListener : FancyAlertDialogListener {
    override fun OnClick() {
        System.exit(0)
    }
}

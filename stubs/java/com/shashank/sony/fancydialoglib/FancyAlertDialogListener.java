// Stand-in for FancyAlertDialog (com.shashank.sony.fancydialoglib), which no registry here serves:
// called when a dialog button is clicked (a Java interface, so Kotlin callers may pass lambdas).
package com.shashank.sony.fancydialoglib;

public interface FancyAlertDialogListener {
    void OnClick();
}

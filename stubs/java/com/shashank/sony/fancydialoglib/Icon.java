// Stand-in for FancyAlertDialog (com.shashank.sony.fancydialoglib), which no registry here serves:
// whether the dialog shows its icon. The app asks only for Visible.
package com.shashank.sony.fancydialoglib;

public enum Icon {
    Visible
}

// Stand-in for FancyAlertDialog (com.shashank.sony.fancydialoglib), which no registry here serves:
// the window animation a dialog opens with. The app asks only for POP.
package com.shashank.sony.fancydialoglib;

public enum Animation {
    POP
}

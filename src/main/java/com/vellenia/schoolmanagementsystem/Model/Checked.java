package com.vellenia.schoolmanagementsystem.Model;

/**
 * The tick of one submitted homework page on the checking screen.
 */
public class Checked {

    private boolean is_checked;

    public Checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }
}

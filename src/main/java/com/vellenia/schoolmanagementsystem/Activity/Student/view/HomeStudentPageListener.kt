/*
 * Page-change listener for a ViewPager that only defers to the default page-selection handling.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import androidx.viewpager.widget.ViewPager

class HomeStudentPageListener : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}

/*
 * Drives the home screen drawer so the main content slides right and shrinks in step with the
 * drawer. It also swaps the menu button between the drawer icon and the back-arrow icon as the
 * drawer fully closes or opens.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import com.vellenia.schoolmanagementsystem.R

class HomeStudentDrawerToggle(private val activity: HomeStudentActivity, drawerLayout: View) : ActionBarDrawerToggle((activity as Activity),
    drawerLayout as DrawerLayout, R.string.open, R.string.close
) {
    // Content shrinks by up to 1/scaleFactor while the drawer opens
    private val scaleFactor: Float = 10f

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Calling super first keeps the base toggle's own slide handling.
        super.onDrawerSlide(drawerView, slideOffset)
        // For a 600px drawer at offset 0.5, the content moves 300px and scales to 0.95; fully
        // open, it sits at the drawer edge scaled to 0.9.
        val moveFactor = drawerView.width * slideOffset
        activity.findViewById<LinearLayout>(R.id.content).translationX = moveFactor
        activity.findViewById<LinearLayout>(R.id.content).scaleX = 1 - slideOffset / scaleFactor
        activity.findViewById<LinearLayout>(R.id.content).scaleY = 1 - slideOffset / scaleFactor
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        activity.findViewById<ImageButton>(R.id.btnMenu).setImageResource(R.drawable.ic_drawer)
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        activity.findViewById<ImageButton>(R.id.btnMenu).setImageResource(R.drawable.ic_back_arrow)
    }
}

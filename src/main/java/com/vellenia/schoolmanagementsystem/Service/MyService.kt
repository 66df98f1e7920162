/*
 * Shows a long toast when started and when destroyed; onStartCommand returns START_STICKY on every
 * path, and onBind returns null, so the service can be started but not bound.
 */
package com.vellenia.schoolmanagementsystem.Service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.widget.Toast
import java.io.File

class MyService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Toast.makeText(this, "Service Started", Toast.LENGTH_LONG).show()
        val youtubeDLDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "youtubedl-android"
        )
        // A sticky restart may pass a null intent; that, or an intent without extras, returns
        // early.
        val extras: Bundle = intent?.extras ?: return START_STICKY
        val url = extras.get("url") as String?
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Toast.makeText(this, "Service Destroyed", Toast.LENGTH_LONG).show()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}

/*
 * Opens a PDF either from a local path or after downloading it. Page_type "server" sends Url_link
 * to download_file, which fetches it on a background thread into a fixed cache file. It then
 * returns to the main thread to either open the file or show an error snackbar. Any other
 * Page_type treats Url_link as a path and opens it directly. Both paths end in open_pdf, which
 * shows the first page with swiping and reports render failures through the viewer's error
 * listener.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityOpenPdfFileBinding

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File

/**
 * Shows a PDF under the Header title. Page_type "server": Url_link is fetched over HTTP into the
 * app's cache first; any other Page_type: Url_link is a local file path (a downloaded PDF).
 */
class OpenPDFFileActivity : AppCompatActivity() {
    lateinit var binding: ActivityOpenPdfFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding = ActivityOpenPdfFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this@OpenPDFFileActivity)
        val url_link = "" + intent.getStringExtra("Url_link")
        // A missing Page_type becomes "null", which is not "server", so Url_link is treated as a
        // local path.
        val page_type = "" + intent.getStringExtra("Page_type")
        binding.tvTitle.text = "" + intent.getStringExtra("Header")
        if (page_type == "server") {
            download_file(url_link)
        } else {
            open_pdf(File(url_link))
        }
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
    }

    /** Fetches the PDF on a background thread, then opens it on the main thread. */
    private fun download_file(url_link: String) {
        // The single fixed name means each download overwrites the previous one.
        val target = File(cacheDir, "open_pdf_file.pdf")
        Thread {
            val done = try {
                // execute blocks until the response arrives, which is why this runs off the main
                // thread; use closes the response on every path.
                OkHttpClient().newCall(Request.Builder().url(url_link).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        // The body is written only for a successful status, so a failed request
                        // never touches the cached file.
                        target.outputStream().use { out -> response.body()!!.byteStream().copyTo(out) }
                    }
                    // The success flag becomes the result, so a status such as 404 yields false.
                    response.isSuccessful
                }
            } catch (e: Exception) {
                Log.e("OpenPDFFileActivity", "" + e.message)
                false
            }
            // Views may only be changed on the main thread, so the outcome is handed back there.
            runOnUiThread {
                if (done) {
                    open_pdf(target)
                } else {
                    Snackbar.make(binding.root, "" + resources.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
                }
            }
        }.start()
    }

    /** A file the viewer cannot render is reported through its error listener. */
    private fun open_pdf(file: File) {
        // A missing or unreadable local file also ends in the error listener below.
        binding.idPDFView.fromFile(file)
            .defaultPage(0)
            .enableSwipe(true)
            .onError { t ->
                Log.e("OpenPDFFileActivity", "" + t.message)
                Snackbar.make(binding.root, "" + resources.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
            }
            .load()
    }
}

/*
 * Lets the user pick a gender in a spinner and set a profile picture, either shot with the camera
 * into a file this activity creates or picked from the gallery. Tapping the picture checks the
 * camera permission, then opens a chooser dialog. Each chooser path starts another activity with a
 * request code built from a base of 100, and onActivityResult uses that code to pick the branch
 * that handles the result. Capture paths are recorded in selectedFiles before the camera starts,
 * because the camera result itself carries no path.
 */
package com.vellenia.schoolmanagementsystem.User

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException

class SubSignupActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Content URI of the file the camera writes to; it is set just before the capture intent is
     * launched.
     */
    private var mImageCaptureUri: Uri? = null
    var list_of_items = arrayOf("Male", "Female", "Others")
    /**
     * Paths of capture files in creation order; the capture result branch reads only the last
     * entry, so a path must be added before the camera starts.
     */
    var selectedFiles: MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_signup)
        //spinner..................
        val aa = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_of_items)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val sItems: Spinner = findViewById(R.id.mySpinner)
        sItems.adapter = aa
        findViewById<CircleImageView>(R.id.ivProfileImageSub).setOnClickListener {
            // -1 is PackageManager.PERMISSION_DENIED; in that case only the permission request
            // (code 2000) is made and the chooser does not open on this tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 2000)
            }
            else{
                // Base code 100 yields 2100 for capture and 3100 for gallery, the two codes
                // onActivityResult handles.
                selectImage(100)
            }
        }
    }

    override fun onItemSelected(arg0: AdapterView<*>, arg1: View, position: Int, l: Long) {

    }

    override fun onNothingSelected(arg0: AdapterView<*>) {

    }

    fun selectImage(request: Int) {
        val items = arrayOf<CharSequence>("Capture Photo", "Choose from Gallery", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Add Photo!")
        builder.setItems(items) { dialog, item ->

            if (items[item] == "Capture Photo") {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no activity handles the capture intent, choosing this item does nothing.
                if (takePictureIntent.resolveActivity(packageManager) != null) {

                    val photoFile: File?
                    photoFile = createImageFile(this)

                    // The authority must match the one the FileProvider is declared with, or
                    // getUriForFile throws IllegalArgumentException.
                    mImageCaptureUri = FileProvider.getUriForFile(
                            this,
                            "com.vellenia.schoolmanagementsystem.provider",
                            photoFile!!
                    )
                    selectedFiles.add(photoFile.path)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
                    // With request 100 this is 2100; the camera writes the full image to the
                    // EXTRA_OUTPUT URI rather than returning it in data.
                    startActivityForResult(takePictureIntent, request + 2000)
                }

            } else if (items[item] == "Choose from Gallery") {
                pickFromGallery(request + 3000)

            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }
    private fun pickFromGallery(code: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("checkrequesst", ">>$requestCode")
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                Toast.makeText(this, "Image Error", Toast.LENGTH_SHORT).show()

            } else if (requestCode == 2100) {

                // The camera result carries no path, so the file is found as the last one recorded
                // in selectedFiles; it is only decoded and its height logged, not shown in the
                // view.
                val file1 = File(selectedFiles[selectedFiles.size - 1])
                if (file1.exists()) {
                    Log.d("", BitmapFactory.decodeFile(file1.path).height.toString())
                }
            } else if (requestCode == 3100) {
                // A gallery pick returns the image's content URI in data, which is shown directly.
                findViewById<CircleImageView>(R.id.ivProfileImageSub).setImageURI(data?.data)
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = System.currentTimeMillis().toString()
        // App-specific external pictures directory; createTempFile falls back to the system temp
        // directory when this is null.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts a random part between prefix and suffix and creates the empty file,
        // so each capture gets its own file.
        return File.createTempFile(
                "IMG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
    }
}

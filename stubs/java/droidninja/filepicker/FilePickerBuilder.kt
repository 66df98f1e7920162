// Stand-in for FilePicker (droidninja.filepicker), which no registry here serves: collects the
// picker options and starts FilePickerActivity for a result. Kotlin, because the app reads
// `FilePickerBuilder.instance` (a companion property; each read gives a new builder).
package droidninja.filepicker

import android.app.Activity
import android.content.Intent

class FilePickerBuilder {
    private val intentExtras = Intent()

    fun setMaxCount(maxCount: Int): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
        return this
    }

    /** Paths shown as already chosen. */
    fun setSelectedFiles(selectedPaths: ArrayList<String>): FilePickerBuilder {
        intentExtras.putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selectedPaths)
        return this
    }

    fun setActivityTheme(theme: Int): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_THEME, theme)
        return this
    }

    fun setActivityTitle(title: String): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_TITLE, title)
        return this
    }

    fun showGifs(status: Boolean): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_SHOW_GIFS, status)
        return this
    }

    fun showFolderView(status: Boolean): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_FOLDER_VIEW, status)
        return this
    }

    fun enableSelectAll(status: Boolean): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_SELECT_ALL, status)
        return this
    }

    fun enableImagePicker(status: Boolean): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_IMAGES, status)
        return this
    }

    fun enableVideoPicker(status: Boolean): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_VIDEOS, status)
        return this
    }

    /** This picker offers no camera tile, so the placeholder is not shown. */
    fun setCameraPlaceholder(drawable: Int): FilePickerBuilder {
        return this
    }

    fun withOrientation(orientation: Int): FilePickerBuilder {
        intentExtras.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation)
        return this
    }

    /** Picks documents; the paths come back under "SELECTED_DOCS". */
    fun pickFile(context: Activity, requestCode: Int) {
        start(context, FilePickerActivity.TYPE_DOCS, requestCode)
    }

    /** Picks photos (and videos if enabled); the paths come back under "SELECTED_PHOTOS". */
    fun pickPhoto(context: Activity) {
        start(context, FilePickerActivity.TYPE_PHOTOS, REQUEST_CODE_PHOTO)
    }

    private fun start(context: Activity, type: Int, requestCode: Int) {
        val intent = Intent(context, FilePickerActivity::class.java)
        intent.putExtras(intentExtras)
        intent.putExtra(FilePickerActivity.EXTRA_TYPE, type)
        context.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val REQUEST_CODE_PHOTO = 233

        @JvmStatic
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}

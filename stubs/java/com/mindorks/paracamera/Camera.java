// Stand-in for ParaCamera (com.mindorks.paracamera), which no registry here serves: takes a photo
// with the device's camera app into <app external files>/Pictures/<directory>/<name>.<format>
// (shared through the app's FileProvider, authority <package>.provider), then decodes it scaled
// to the requested height.
package com.mindorks.paracamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Camera {

    /** The request code of the last built camera; build() sets it from the builder. */
    public static int REQUEST_TAKE_PHOTO = 1234;

    private final Activity activity;
    private final boolean correctOrientation;
    private final String directory;
    private final String name;
    private final String imageFormat;
    private final int compression;
    private final int imageHeight;
    private String cameraBitmapPath;

    private Camera(Activity activity, Builder builder) {
        this.activity = activity;
        this.correctOrientation = builder.correctOrientation;
        this.directory = builder.directory;
        this.name = builder.name;
        this.imageFormat = builder.imageFormat;
        this.compression = builder.compression;
        this.imageHeight = builder.imageHeight;
    }

    /**
     * Creates the image file and starts the camera app for result REQUEST_TAKE_PHOTO.
     *
     * @throws IllegalAccessException when no camera app can take the picture
     */
    public void takePicture() throws NullPointerException, IllegalAccessException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            throw new IllegalAccessException("No camera app to take the picture");
        }
        File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), directory);
        dir.mkdirs();
        File file = new File(dir, name + "." + imageFormat);
        cameraBitmapPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /** The path of the photo file of the last takePicture(), or null before it. */
    public String getCameraBitmapPath() {
        return cameraBitmapPath;
    }

    /**
     * Decodes the photo scaled to the image height (turned upright if asked), writes it back to the
     * file in the image format at the compression, and returns it; null when there is no photo.
     */
    public Bitmap getCameraBitmap() {
        if (cameraBitmapPath == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cameraBitmapPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (imageHeight > 0 && bounds.outHeight / (options.inSampleSize * 2) >= imageHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(cameraBitmapPath, options);
        if (bitmap == null) {
            return null;
        }
        if (correctOrientation) {
            bitmap = upright(bitmap);
        }
        if (imageHeight > 0 && bitmap.getHeight() != imageHeight) {
            int width = Math.max(1, Math.round(bitmap.getWidth() * (float) imageHeight / bitmap.getHeight()));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, imageHeight, true);
        }
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(imageFormat)
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(cameraBitmapPath)) {
            bitmap.compress(format, compression, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap upright(Bitmap bitmap) {
        int degrees;
        try {
            int orientation = new ExifInterface(cameraBitmapPath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            } else {
                return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static class Builder {
        private boolean correctOrientation;
        private int requestCode = REQUEST_TAKE_PHOTO;
        private String directory;
        private String name;
        private String imageFormat;
        private int compression;
        private int imageHeight;

        public Builder resetToCorrectOrientation(boolean correctOrientation) {
            this.correctOrientation = correctOrientation;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public Builder setCompression(int compression) {
            this.compression = compression;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Camera build(Activity activity) {
            REQUEST_TAKE_PHOTO = requestCode;
            return new Camera(activity, this);
        }
    }
}

/*
 * Lets an Activity pick a photo from the camera or the gallery and reports the chosen image as a
 * string to a callback. openCamera and openGallery start the pickers with request codes. The host
 * Activity must forward onActivityResult and onRequestPermissionsResult here so results reach
 * select, which updates currentImage and then notifies the callback. A gallery pick reports its
 * content URI, and a camera pick is saved as a JPEG in the cache directory and reports the file
 * path.
 */
package common.photo.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import common.photo.picker.callback.ImageSelectedCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static android.Manifest.permission.CAMERA;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class PhotoPicker {

    /**
     * REQUEST_CAMERA is used both for the permission request and for the capture, so a grant and a
     * photo come back under the same code.
     */
    static final int REQUEST_CAMERA = 7301, REQUEST_GALLERY = 7302;

    public final Activity context;
    /**
     * Null means no photo, and select(null) clears it.
     */
    public String currentImage;
    private final ImageSelectedCallback<String> callback;

    public PhotoPicker(Activity activity, ImageSelectedCallback<String> callback, String currentImage) {
        this.context = activity;
        this.callback = callback;
        this.currentImage = currentImage;
    }

    void openCamera() {
        if (context.checkSelfPermission(CAMERA) == PERMISSION_GRANTED) {
            context.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            context.requestPermissions(new String[]{CAMERA}, REQUEST_CAMERA);
        }
    }

    void openGallery() {
        context.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    void select(String image) {
        currentImage = image;
        callback.onImageSelected(image);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns before data is read, so a null intent is fine and currentImage
        // stays unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY) {
            select(data.getData().toString());
        } else if (requestCode == REQUEST_CAMERA) {
            // The capture intent sets no output URI, so the camera returns only a small bitmap in
            // the "data" extra.
            Bitmap bitmap = data.getParcelableExtra("data");
            try {
                File file = File.createTempFile("photo", ".jpg", context.getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality is 90 of 100. The stream closes before select, so the file is
                    // complete when its path is reported.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                select(file.getPath());
            } catch (IOException e) {
                // not saved: the photo stays as it was
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant of the first permission retries openCamera, which now passes its check and
        // starts the capture. A denial or an empty result does nothing.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
            openCamera();
        }
    }
}

/*
 * Maps the dialog's row index to a picker action: 0 opens the camera, 1 opens the gallery and 2
 * removes the photo by selecting null. Any other index does nothing.
 */
package common.photo.picker;

import android.content.DialogInterface;

public class PhotoSourceClickListener implements DialogInterface.OnClickListener {

    private final PhotoPicker picker;

    public PhotoSourceClickListener(PhotoPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: picker.openCamera(); break;
            case 1: picker.openGallery(); break;
            case 2: picker.select(null); break;
        }
    }
}

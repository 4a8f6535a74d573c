/*
 * Receives the selected image, which PhotoPicker passes as a string, or null on removal.
 */
package common.photo.picker.callback;

public interface ImageSelectedCallback<T> {
    void onImageSelected(T image);
}

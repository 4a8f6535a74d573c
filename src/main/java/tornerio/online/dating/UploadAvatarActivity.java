/*
 * Lets the user choose an avatar photo, then moves on to ResultActivity. onCreate builds a
 * PhotoPicker whose callback sets photoSelected and loads the chosen image path into photoView
 * with Glide. Tapping photoView opens a list dialog of photo sources, and its clicks go to a
 * PhotoSourceClickListener wrapping the same picker. Skip and upload both show timed progress
 * dialogs, then close the task and start ResultActivity; upload first requires photoSelected.
 * Activity and permission results are passed on to the picker after the base handling.
 */
package tornerio.online.dating;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.bumptech.glide.Glide;

import common.core.ui.base.dialog.helper.BaseDialogHelper;
import common.photo.picker.PhotoPicker;
import common.photo.picker.PhotoSourceClickListener;
import common.photo.picker.PickerDrawables;
import common.photo.picker.PickerIds;
import common.photo.picker.PickerLayouts;
import common.photo.picker.PickerStrings;
import common.photo.picker.callback.ImageSelectedCallback;

import d97929d20809e21e88a18c.bbf1bd9f39faeddcff948d.c83c25b576731117e7024f3.e6a1c56e9c97316ce61c374b;
import d97929d20809e21e88a18c.bbf1bd9f39faeddcff948d.c83c25b576731117e7024f3.f85cd54baacdfb7fb0c9bfdaf;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadAvatarActivity extends f85cd54baacdfb7fb0c9bfdaf {

    public PhotoPicker photoPicker;
    public ImageView photoView;
    public TextView skipView;
    public TextView uploadView;
    public TextView privacyPolicyView;

    /**
     * Gates the upload button; in this class only the image callback sets it, to true.
     */
    public boolean photoSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_avatar);

        ImageSelectedCallback<String> selectedCallback = new ImageSelectedCallback<String>() {
            @Override
            public void onImageSelected(String imagePath) {
                // The flag is set before Glide starts loading, so upload is allowed as soon as a
                // path arrives, even if loading is still in progress.
                photoSelected = true;
                Glide.with(UploadAvatarActivity.this)
                        .load(imagePath)
                        .into(photoView);
            }
        };

        // The picker is built with this activity, and the dialog code below reads it back as
        // photoPicker.context; the third argument is null.
        photoPicker = new PhotoPicker(this, selectedCallback, null);

        photoView = findViewById(R.id.ivPhoto);
        photoView.setOnClickListener(view -> {
            // Three fields of the builder's params are set: two to texts from picker string
            // resources and one to null.
            e6a1c56e9c97316ce61c374b.f16a38aff71630827e86ad4c builder = new e6a1c56e9c97316ce61c374b.f16a38aff71630827e86ad4c(photoPicker.context);
            AlertController.d8099249be074e82295ff3293 params = builder.ef8af37e41eeb9a04de7b7b89575;
            params.ef75707199f52875127911255c9 = params.ef8af37e41eeb9a04de7b7b89575.getText(PickerStrings.choose_photo_using);
            params.c871323782aee320db6cb10ebfa7 = params.ef8af37e41eeb9a04de7b7b89575.getText(PickerStrings.action_close);
            params.ed21ca7a9dfe3212565625b6798 = null;

            // The remove option is only offered while a non-blank photo is set.
            CharSequence currentImage = photoPicker.currentImage;
            boolean hasImage = false;
            if (currentImage != null) {
                for (int i = 0; i < currentImage.length(); i++) {
                    char c = currentImage.charAt(i);
                    // Both checks are needed: a no-break space (U+00A0) passes isSpaceChar but
                    // fails isWhitespace. So null, empty or all-space text offers no remove option.
                    if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                        hasImage = true;
                        break;
                    }
                }
            }

            // Each row is a map with "title" and "icon" keys, which the SimpleAdapter below reads
            // by name.
            Map<String, Object> cameraItem = new LinkedHashMap<>();
            cameraItem.put("title", photoPicker.context.getString(PickerStrings.camera));
            cameraItem.put("icon", PickerDrawables.ic_photo_camera_black_24dp);
            Map<String, Object> galleryItem = new LinkedHashMap<>();
            galleryItem.put("title", photoPicker.context.getString(PickerStrings.gallery));
            galleryItem.put("icon", PickerDrawables.ic_photo_black_24dp);
            List<Map<String, Object>> items;
            // Camera and gallery come first in both branches, so they keep positions 0 and 1
            // whether or not the remove row is added third.
            if (hasImage) {
                Map<String, Object> removeItem = new LinkedHashMap<>();
                removeItem.put("title", photoPicker.context.getString(PickerStrings.remove_photo));
                removeItem.put("icon", PickerDrawables.ic_delete_black_24dp);
                items = Arrays.asList(cameraItem, galleryItem, removeItem);
            } else {
                items = Arrays.asList(cameraItem, galleryItem);
            }

            // The from keys and to ids pair by index: "title" fills PickerIds.textView and "icon"
            // fills PickerIds.imageView in each row of PickerLayouts.simple_list_item.
            builder.ef8af37e41eeb9a04de7b7b89575(new SimpleAdapter(photoPicker.context, items, PickerLayouts.simple_list_item,
                            new String[]{"title", "icon"}, new int[]{PickerIds.textView, PickerIds.imageView}),
                    new PhotoSourceClickListener(photoPicker));
            e6a1c56e9c97316ce61c374b dialog = builder.ef8af37e41eeb9a04de7b7b89575();
            ListView listView = dialog.c89f3a30f602f072f787c461c.bd105b7102556f47dba85495b0ac;
            // Top padding of 16 dp converted to pixels: density 2.0 gives 32 px, and the int cast
            // truncates, so density 1.5 gives exactly 24.
            listView.setPadding(0, (int) (16 * photoPicker.context.getResources().getDisplayMetrics().density), 0, 0);
            dialog.show();
        });

        skipView = findViewById(R.id.tvSkip);
        skipView.setOnClickListener(view -> {
            BaseDialogHelper.showProgress(this);
            // The Handler is created in a click listener on the main thread, so the delayed task
            // runs there 2000 ms later and dismisses the static progressDialog.
            new Handler().postDelayed(() -> {
                BaseDialogHelper.progressDialog.dismiss();
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so Back from ResultActivity does not return here.
                finishAffinity();
                startActivity(new Intent(this, ResultActivity.class));
            }, 2000);
        });

        uploadView = findViewById(R.id.tvUpload);
        uploadView.setOnClickListener(view -> {
            if (photoSelected) {
                BaseDialogHelper.showProgress(this);
                // Runs in two stages: one progress dialog for 3000 ms, then a new one for 2000 ms,
                // so ResultActivity starts about 5 s after the tap.
                new Handler().postDelayed(() -> {
                    BaseDialogHelper.progressDialog.dismiss();
                    BaseDialogHelper.showProgress(this);
                    new Handler().postDelayed(() -> {
                        BaseDialogHelper.progressDialog.dismiss();
                        finishAffinity();
                        startActivity(new Intent(this, ResultActivity.class));
                    }, 2000);
                }, 3000);
            } else {
                // With no image chosen yet, the user only gets a short toast and the screen stays
                // open.
                Toast.makeText(this, R.string.err_photo_is_not_selected, Toast.LENGTH_SHORT).show();
            }
        });

        privacyPolicyView = findViewById(R.id.tvPrivacyPolicy);
        privacyPolicyView.setOnClickListener(view -> {
            BaseDialogHelper.openPrivacyPolicy(this);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets the picker handle camera or gallery results for requests it
        // started from this screen.
        photoPicker.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the picker in the same way, after the base class has
        // handled them.
        photoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

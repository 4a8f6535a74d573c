/*
 * Drives the upload avatar screen under Robolectric. It launches the screen through the package's
 * launch intent, clicks its views, feeds activity results and permission answers, and advances the
 * main looper to check progress dialogs, toasts and the next started activity. Every helper uses
 * the activity field that start sets, so each test calls start first. Chooser rows are clicked
 * through the ListView held by the latest dialog.
 */
package tornerio.online.dating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;
import common.core.ui.base.dialog.helper.BaseDialogHelper;
import d97929d20809e21e88a18c.bbf1bd9f39faeddcff948d.c83c25b576731117e7024f3.e6a1c56e9c97316ce61c374b;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class UploadAvatarActivityTest {
    /**
     * A gallery result whose URI points at a drawable inside the app package, so loading it gives
     * a drawable without any gallery app.
     */
    static final Intent IMAGE = new Intent().setData(Uri.parse("android.resource://tornerio.online.dating/" + R.drawable.ic_photo_black_24dp));
    UploadAvatarActivity activity;

    void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tornerio.online.dating");
        // Fails unless the upload screen is the package's launcher activity.
        assertEquals(UploadAvatarActivity.class.getName(), launch.getComponent().getClassName());
        // setup() moves the activity through its lifecycle until it is visible, so its click
        // handlers work.
        activity = Robolectric.buildActivity(UploadAvatarActivity.class, launch).setup().get();
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then. With 0 it runs
     * only tasks already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    ListView chooser() {
        activity.photoView.performClick();
        // Clicking the photo view opens the chooser. Its ListView is then read through the
        // AlertController field of the latest dialog, so that dialog must be the chooser.
        return ((e6a1c56e9c97316ce61c374b) ShadowDialog.getLatestDialog()).c89f3a30f602f072f787c461c.bd105b7102556f47dba85495b0ac;
    }

    IntentForResult tapRow(int row) {
        ListView list = chooser();
        // Builds the row's view at that position and fires the item click, as a tap would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // startActivityForResult is recorded in both queues, so this drops the plain record.
        // Without it, later getNextStartedActivity checks would see the picker intent.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Delivers RESULT_OK, then polls up to 50 times until the photo view has a drawable: 50 × 100
     * ms of real sleep is about 5 s. The sleeps let work on other threads finish, and idle(0) runs
     * whatever they posted to the main looper.
     */
    void pick(IntentForResult started, Intent data) {
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        for (int i = 0; i < 50 && activity.photoView.getDrawable() == null; i++) {
            LockSupport.parkNanos(100_000_000);
            idle(0);
        }
        assertTrue(activity.photoSelected);
        assertNotNull(activity.photoView.getDrawable());
    }

    void assertProgressFor(long millis) {
        // Reads BaseDialogHelper.progressDialog only after this, so it is the dialog shown by
        // then. For 2000 ms the checks fall at 1900 ms, still showing with nothing started, and at
        // 2100 ms, closed.
        idle(millis - 100);
        ProgressDialog progress = BaseDialogHelper.progressDialog;
        assertTrue(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(200);
        assertFalse(progress.isShowing());
    }

    void assertResultStarted() {
        // The screen finishes itself and starts ResultActivity.
        assertTrue(activity.isFinishing());
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skip() {
        start();
        // Skip shows a 2 s progress dialog before moving on.
        activity.skipView.performClick();
        assertProgressFor(2000);
        assertResultStarted();
    }

    @Test
    public void uploadNeedsAPhoto() {
        start();
        // With no photo, upload shows only an error toast, with no dialog and no new activity.
        activity.uploadView.performClick();
        assertEquals(activity.getString(R.string.err_photo_is_not_selected), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        pick(tapRow(1), IMAGE);
        activity.uploadView.performClick();
        // An upload with a photo shows two progress dialogs in turn, 3 s then 2 s. The second
        // check reads the dialog that replaced the first.
        assertProgressFor(3000);
        assertProgressFor(2000);
        assertResultStarted();
    }

    @Test
    public void privacyPolicy() {
        start();
        activity.privacyPolicyView.performClick();
        // The policy link opens as a VIEW intent on the URL string resource.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), intent.getDataString());
    }

    @Test
    public void chooserAndRemove() {
        start();
        ListView list = chooser();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose photo using", shadowOf(dialog).getTitle());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Camera", ((TextView) row.findViewById(R.id.textView)).getText());
        assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        // With no photo there are only two rows, camera and gallery. The remove row appears once a
        // photo is set.
        assertEquals(2, list.getCount());
        // The top padding must be 16 dp converted to pixels, for example 32 px at density 2.
        assertEquals((int) (16 * activity.getResources().getDisplayMetrics().density), list.getPaddingTop());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Clicking the button only posts the dismissal, and idle(0) runs it.
        idle(0);
        assertFalse(dialog.isShowing());

        pick(tapRow(1), IMAGE);
        assertEquals(3, chooser().getCount());
        // Row 2 removes the photo, so currentImage and the drawable become null and the chooser
        // drops back to two rows.
        tapRow(2);
        assertNull(activity.photoPicker.currentImage);
        assertNull(activity.photoView.getDrawable());
        assertEquals(2, chooser().getCount());
    }

    @Test
    public void galleryIgnoresACancel() {
        start();
        IntentForResult started = tapRow(1);
        // The gallery request accepts any image MIME type.
        assertEquals("image/*", started.intent.getType());
        // A cancel with null data must be ignored. The same started intent then delivers the real
        // pick.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertNull(activity.photoPicker.currentImage);

        pick(started, IMAGE);
        assertEquals(IMAGE.getDataString(), activity.photoPicker.currentImage);
    }

    @Test
    public void cameraAsksPermission() {
        start();
        // Without the permission, row 0 only requests CAMERA and starts no capture.
        tapRow(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED, so nothing starts.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // The grant is recorded first because openCamera checks the permission again. 0 is
        // PERMISSION_GRANTED.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // An 8 by 8 bitmap goes in the "data" extra, where the capture result is read, and the
        // JPEG written from it must be non-empty.
        pick(capture, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(new File(activity.photoPicker.currentImage).length() > 0);
    }
}

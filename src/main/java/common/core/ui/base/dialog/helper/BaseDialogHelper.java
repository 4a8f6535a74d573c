/*
 * Static helpers for an Activity: one shows a progress dialog that is indeterminate and can't be
 * cancelled, and the other opens the privacy policy URL from string resources with a VIEW intent.
 */
package common.core.ui.base.dialog.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import common.core.ui.base.R;

public class BaseDialogHelper {

    /**
     * Holds only the dialog from the latest showProgress call, since each call replaces it, and
     * tests read it from here.
     */
    public static ProgressDialog progressDialog;

    public static void showProgress(Activity activity) {
        progressDialog = ProgressDialog.show(activity, null, null, true, false);
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }
}

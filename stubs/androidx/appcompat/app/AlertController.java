// Stand-in for the app's AlertController, outside code that no registry serves: the fields the screen uses.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

public class AlertController {

    public ListView bd105b7102556f47dba85495b0ac;

    public static class d8099249be074e82295ff3293 {
        public final Context ef8af37e41eeb9a04de7b7b89575;
        public CharSequence ef75707199f52875127911255c9;
        public CharSequence c871323782aee320db6cb10ebfa7;
        public DialogInterface.OnClickListener ed21ca7a9dfe3212565625b6798;

        public d8099249be074e82295ff3293(Context context) {
            ef8af37e41eeb9a04de7b7b89575 = context;
        }
    }
}

// Stand-in for outside code that no registry serves: an android.app.AlertDialog with a list.
package d97929d20809e21e88a18c.bbf1bd9f39faeddcff948d.c83c25b576731117e7024f3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AlertController;

/**
 * Builds a plain AlertDialog that holds a ListView with the stored adapter, and a tap on an item
 * reports its position to the stored listener before the dialog is dismissed.
 */
public class e6a1c56e9c97316ce61c374b extends AlertDialog {
    public final AlertController c89f3a30f602f072f787c461c = new AlertController();

    e6a1c56e9c97316ce61c374b(Context context) {
        super(context);
    }

    public static class f16a38aff71630827e86ad4c {
        public final AlertController.d8099249be074e82295ff3293 ef8af37e41eeb9a04de7b7b89575;
        private ListAdapter adapter;
        private DialogInterface.OnClickListener listener;

        public f16a38aff71630827e86ad4c(Context context) {
            ef8af37e41eeb9a04de7b7b89575 = new AlertController.d8099249be074e82295ff3293(context);
        }

        public void ef8af37e41eeb9a04de7b7b89575(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }

        public e6a1c56e9c97316ce61c374b ef8af37e41eeb9a04de7b7b89575() {
            Context context = ef8af37e41eeb9a04de7b7b89575.ef8af37e41eeb9a04de7b7b89575;
            e6a1c56e9c97316ce61c374b dialog = new e6a1c56e9c97316ce61c374b(context);
            dialog.setTitle(ef8af37e41eeb9a04de7b7b89575.ef75707199f52875127911255c9);
            dialog.setButton(BUTTON_NEGATIVE, ef8af37e41eeb9a04de7b7b89575.c871323782aee320db6cb10ebfa7, ef8af37e41eeb9a04de7b7b89575.ed21ca7a9dfe3212565625b6798);
            ListView listView = dialog.c89f3a30f602f072f787c461c.bd105b7102556f47dba85495b0ac = new ListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                listener.onClick(dialog, position);
                dialog.dismiss();
            });
            dialog.setView(listView);
            return dialog;
        }
    }
}

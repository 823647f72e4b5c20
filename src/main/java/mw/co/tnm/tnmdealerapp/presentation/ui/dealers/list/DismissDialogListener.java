/*
 * A shared click handler that only closes its dialog; it serves as the Cancel button in the dealer
 * confirmation.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.dealers.list;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}

package settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel of the language dialog: closes it and stores nothing.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Shows a rename prompt with an EditText as soon as it is constructed; a subclass supplies
 * onNameEntered and, because the class is abstract and implements OnDismissListener, also
 * onDismiss. Both buttons route to the final onClick, which first hides the soft keyboard and then
 * passes the typed text on only for OK.
 */
package app.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class RenameDialog
        implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {


    public Context context;
    public AlertDialog dialog;
    public EditText input;


    /**
     * The dialog is shown from inside the constructor, so a subclass's own fields are not yet
     * initialised at that moment.
     */
    public RenameDialog(Context context, String hint) {
        this.context = context;
        input = new EditText(context);
        input.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        input.setHint(hint);

        dialog = new AlertDialog.Builder(context)
                .setView(input)
                .setMessage("Type new name:")
                .setPositiveButton(
                        "OK",
                        RenameDialog.this
                )
                .setNegativeButton(
                        "CANCEL",
                        RenameDialog.this
                )
                .create();

        dialog.show();

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        IBinder windowToken = input.getWindowToken();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null once the input view is detached, so hiding the keyboard is
        // skipped in that case.
        if (inputMethodManager != null && windowToken != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The text is passed as typed, including an empty string.
            onNameEntered(input.getText().toString());
        }
    }

    public abstract void onNameEntered(String newName);
}

/*
 * Shows the activity's cancelSearchButton while the search text holds any non-whitespace character
 * and hides it otherwise; only onTextChanged does any work.
 */
package app.home.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drasavik.HomeActivity;

public class SearchTextWatcher implements TextWatcher {
    public final HomeActivity activity;

    public SearchTextWatcher(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming makes whitespace count as empty, e.g. "  " has trimmed length 0, so the button
        // is hidden.
        if (charSequence.toString().trim().length() == 0) {
            this.activity.cancelSearchButton.setVisibility(View.GONE);
        } else {
            this.activity.cancelSearchButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

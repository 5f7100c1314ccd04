package app.home.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drasavik.HomeActivity;

/**
 * Shows the search cancel button only while the query holds a non-blank character.
 */
public class SearchTextWatcher implements TextWatcher {
    public final HomeActivity activity;

    public SearchTextWatcher(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Trimming makes whitespace-only input count as empty, so the button stays hidden for
        // spaces alone.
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

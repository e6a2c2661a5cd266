/*
 * Switches a search form between two modes. When checked, it shows the title field and example
 * text and labels the button saveAndSearch. When unchecked, it hides both views and labels the
 * button search.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import digital.finger.apps.pk.pescobill.R;

public final class SearchToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final EditText titleField;
    public final TextView exampleText;
    public final Button searchButton;

    public SearchToggleListener(EditText titleField, TextView exampleText, Button searchButton) {
        this.titleField = titleField;
        this.exampleText = exampleText;
        this.searchButton = searchButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int text;
        if (checked) {
            titleField.setVisibility(View.VISIBLE);
            exampleText.setVisibility(View.VISIBLE);
            text = R.string.saveAndSearch;
        } else {
            // GONE rather than INVISIBLE, so the hidden views take no layout space.
            titleField.setVisibility(View.GONE);
            exampleText.setVisibility(View.GONE);
            text = R.string.search;
        }
        // text holds a string resource id, and setText resolves it from resources.
        searchButton.setText(text);
    }

}

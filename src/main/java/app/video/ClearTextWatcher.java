/*
 * Empties a target TextView after every change to the text it watches, whatever the edit was; the
 * two earlier hooks are left empty.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class ClearTextWatcher implements TextWatcher {
  public final TextView textView;

  public ClearTextWatcher(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int i, int i1, int i2) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // The target is cleared on each edit, including edits that delete text.
    this.textView.setText("");
  }
}

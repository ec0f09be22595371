/*
 * Builds the example screen in code: the check box, then the HindiEditText, then the help table
 * inflated from R.layout.kbhelp. The field's listeners are attached afterwards.
 */
package NorleTo.Hindi;

import NorleTo.Hindi.Android.Common.HindiCheckBox;
import NorleTo.Hindi.KeyBoard.HindiCheckBoxHandler;
import NorleTo.Hindi.KeyBoard.HindiEditText;
import NorleTo.Hindi.KeyBoard.HindiKBHelper;
import NorleTo.Hindi.KeyBoard.HindiKeyHandler;
import NorleTo.Hindi.KeyBoard.HindiTextWatcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The library's example, as a caller's app would have it: a box that switches Hindi typing, the
 * field to type in and the help table below it.
 */
public class ExampleActivity extends Activity {
	public HindiCheckBox hindiBox;
	public HindiEditText het;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		hindiBox = new HindiCheckBox(this);
		hindiBox.setText("हिंदी");
		het = new HindiEditText(this);
		screen.addView(hindiBox);
		screen.addView(het);
		// Inflating with screen as root adds the table to it, below the field.
		getLayoutInflater().inflate(R.layout.kbhelp, screen);
		setContentView(screen);

		// The box switches Hindi typing on the field. The key handler, the watcher and the helper
		// all act on that same field.
		hindiBox.setOnCheckedChangeListener(new HindiCheckBoxHandler(het));
		het.setOnKeyListener(new HindiKeyHandler(het));
		het.addTextChangedListener(new HindiTextWatcher(het));
		// The helper is made after setContentView, when the help table is already among the
		// activity's views. A helper made on a bare activity finds no table, as
		// HindiEditTextTypingTest shows.
		het.SetHindiKBHelper(new HindiKBHelper(this));
	}
}

/*
 * Drives the example activity as a user would and prints the field, its typed-order text, the
 * Latin readings and the first three help rows. The tests also use type and row to send keys and
 * read the table.
 */
package NorleTo.Hindi;

import NorleTo.Hindi.Android.Common.Hindi2EngUtils;
import NorleTo.Hindi.KeyBoard.HindiEditText;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the example: ticks the Hindi box, types -Dword=... key by key and prints what it gives.
 * Not one of the tests; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

	@Test
	public void run() {
		ExampleActivity a = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// Ticking the box turns Hindi typing on before any key is sent.
		a.hindiBox.performClick();
		// Without -Dword the word typed is "kitaab".
		type(a.het, System.getProperty("word", "kitaab"));

		System.out.println("field:       " + a.het.getText());
		System.out.println("getHindiText: " + a.het.getHindiText());
		System.out.println("Latin:       " + Hindi2EngUtils.TranslateFromHindi2EngAll(a.het.getHindiText()));
		for (int i = 0; i < 3; i++) {
			System.out.println("help row " + i + ": " + row(a, i));
		}
	}

	/** Sends the keys of the text to the field as a keyboard does. */
	public static void type(HindiEditText het, String text) {
		het.requestFocus();
		// The virtual keyboard map gives the down and up events for each character, as a keyboard
		// sends them.
		for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
			het.dispatchKeyEvent(e);
		}
	}

	/** Row i of the help table, as "ka/क". */
	public static String row(ExampleActivity a, int i) {
		// Cell ids join the row and column numbers, so row 1 reads tc_10 and tc_11.
		return cell(a, "tc_" + i + 0) + "/" + cell(a, "tc_" + i + 1);
	}

	static CharSequence cell(ExampleActivity a, String name) {
		// Ids are looked up by name at run time, so any row number can be turned into an id
		// without a constant for each cell.
		return ((TextView) a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()))).getText();
	}
}

/*
 * Types into the example field with Hindi typing ticked and checks its text, cursor and help
 * table. The cases cover typing on after a delete, after the app sets the text, with a helper that
 * found no table, and after unticking. The @Before flags make the library decide again, so the
 * field holds typed order unless a test presets the script-engine flag.
 */
package NorleTo.Hindi.KeyBoard;

import static NorleTo.Hindi.Android.Common.HindiCommonTest.setFlags;
import static org.junit.Assert.assertEquals;

import NorleTo.Hindi.ExampleActivity;
import NorleTo.Hindi.ExampleRun;
import NorleTo.Hindi.R;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HindiEditTextTypingTest {
	ExampleActivity a;

	@Before
	public void tickHindi() {
		setFlags(false, false);
		a = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		a.hindiBox.performClick();
	}

	@Test
	public void typesHindiAndShowsTheHelp() {
		ExampleRun.type(a.het, "kamal");
		assertEquals("कमल", a.het.getText().toString());
		assertEquals(a.het.length(), a.het.getSelectionEnd());
		assertEquals(View.VISIBLE, a.findViewById(R.id.kbhelpId).getVisibility());
		// The last key was 'l', so row 0 begins with "la".
		assertEquals("la", ((TextView) a.findViewById(R.id.tc_00)).getText().toString());
	}

	@Test
	public void keepsDisplayOrderInTheFieldWhenTheScriptEngineIsNeeded() {
		setFlags(false, true);
		ExampleRun.type(a.het, "kitaab");
		// In the field the sign sits before क, in display order, while getHindiText gives typed
		// order back.
		assertEquals("\u093Fकताब", a.het.getText().toString());
		assertEquals("किताब", a.het.getHindiText());
	}

	@Test
	public void goesOnFromTheFieldAfterTheDeleteKey() {
		ExampleRun.type(a.het, "kamal");
		// The delete is a change other than an end key, so isLastKeyProcessed goes false and the
		// next key resets Hlt from "कम".
		a.het.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		a.het.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		ExampleRun.type(a.het, "r");
		// The key 'r' then builds on "कम" to give "कमर".
		assertEquals("कमर", a.het.getText().toString());
		assertEquals(true, a.het.isLastKeyProcessed);
	}

	@Test
	public void startsAfreshAfterTheAppSetsTheText() {
		ExampleRun.type(a.het, "kamal");
		// setText is also such a change, so typing starts again from the empty field.
		a.het.setText("");
		ExampleRun.type(a.het, "ka");
		assertEquals("क", a.het.getText().toString());
	}

	@Test
	public void typesOnWhenTheHelperFoundNoTable() {
		// This helper is built on a bare activity that has no help table, and typing must still
		// work.
		a.het.SetHindiKBHelper(new HindiKBHelper(Robolectric.buildActivity(Activity.class).setup().get()));
		ExampleRun.type(a.het, "ka");
		assertEquals("क", a.het.getText().toString());
		// Unticking also runs with that helper.
		a.hindiBox.performClick();
	}

	@Test
	public void untickingLeavesLatinLettersAndHidesTheHelp() {
		ExampleRun.type(a.het, "k");
		a.hindiBox.performClick();
		ExampleRun.type(a.het, "ab");
		// After unticking, the keys stay as typed Latin letters and the earlier "क" is kept.
		assertEquals("कab", a.het.getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.kbhelpId).getVisibility());
	}
}

/*
 * Checks the library's views under Robolectric: they and the example activity's views share the
 * Gargi typeface, HindiTextView and HindiCheckBox reorder their text on the first draw and not
 * again until setDirty, the help table fills from a key and hides, and HindiAutoCompleteTextView
 * gives back typed order. Tests that depend on reordering set the shared flags first.
 */
package NorleTo.Hindi.Android.Common;

import static NorleTo.Hindi.Android.Common.HindiCommonTest.setFlags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import NorleTo.Hindi.ExampleActivity;
import NorleTo.Hindi.ExampleRun;
import NorleTo.Hindi.R;
import NorleTo.Hindi.KeyBoard.HindiAutoCompleteTextView;
import NorleTo.Hindi.KeyBoard.HindiKBHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HindiViewsTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void viewsCarryTheGargiTypeface() {
		ExampleActivity a = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// Loading the typeface first fills gargiTF, and assertSame then shows that every view
		// holds that same instance.
		assertNotNull(HindiCommon.GetGargiTypeface(context));
		assertSame(HindiCommon.gargiTF, new HindiTextViewFast(context).getTypeface());
		assertSame(HindiCommon.gargiTF, a.het.getTypeface());
		assertSame(HindiCommon.gargiTF, a.hindiBox.getTypeface());
		assertSame(HindiCommon.gargiTF, ((TextView) a.findViewById(R.id.tc_01)).getTypeface());
		assertNotNull(new HindiAutoCompleteTextView(context).getTypeface());
	}

	@Test
	public void reorderOnceOnDrawUntilSetDirty() {
		setFlags(false, true);
		for (TextView v : new TextView[] { new HindiTextView(context), new HindiCheckBox(context) }) {
			v.setLayoutParams(new ViewGroup.LayoutParams(200, 50));
			v.setText("ककि");
			v.draw(new Canvas());
			// The sign after the second क moves before it, so the stored text reads क, ि, क.
			assertEquals("किक", v.getText().toString());
			v.draw(new Canvas());
			// A second draw leaves the already reordered text alone.
			assertEquals("किक", v.getText().toString());
			v.setText("ककि");
			// After setText in typed order, setDirty makes the next draw reorder once more.
			if (v instanceof HindiTextView) ((HindiTextView) v).setDirty(); else ((HindiCheckBox) v).setDirty();
			v.draw(new Canvas());
			assertEquals("किक", v.getText().toString());
		}
	}

	@Test
	public void helpTableShowsTheLettersOfAKey() {
		ExampleActivity a = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		View table = a.findViewById(R.id.kbhelpId);
		assertEquals(View.GONE, table.getVisibility());
		HindiKBHelper help = a.het.KBHelper;

		help.displayRelatedWords('k');
		assertEquals(View.VISIBLE, table.getVisibility());
		// Rows are read through ExampleRun.row. The key 'k' fills row 0 with ka and row 2 with ke.
		assertEquals("ka/क", ExampleRun.row(a, 0));
		assertEquals("ke/के", ExampleRun.row(a, 2));

		help.displayRelatedWords('a');
		// Typing 'a' leaves the rows that 'k' filled.
		assertEquals("ka/क", ExampleRun.row(a, 0));

		help.displayRelatedWords('s');
		assertEquals("sha/श", ExampleRun.row(a, 0));
		assertEquals("Sha/ष", ExampleRun.row(a, 1));
		assertEquals("sa/स", ExampleRun.row(a, 2));
		// The key 's' covers several consonants, with rows running down to row 16.
		assertEquals("sU/सू", ExampleRun.row(a, 16));

		help.HideHelp();
		assertEquals(View.GONE, table.getVisibility());
	}

	@Test
	public void autoCompleteGivesBackTheTypedOrder() {
		setFlags(false, true);
		ExampleActivity a = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		HindiAutoCompleteTextView actv = new HindiAutoCompleteTextView(a);
		actv.SetHindiKBHelper(a.het.KBHelper);
		// getHindiText drops the spaces. With Hindi typing off it keeps the given order, and once
		// typing is enabled it moves the sign back after क.
		actv.setText(" \u093Fक ");
		assertEquals("\u093Fक", actv.getHindiText());
		actv.EnableHindiTyping();
		assertEquals("कि", actv.getHindiText());

		a.het.KBHelper.displayRelatedWords('k');
		// Disabling typing hides the table that the line before had shown.
		actv.DisableHindiTyping();
		assertEquals(View.GONE, a.findViewById(R.id.kbhelpId).getVisibility());
	}
}

/*
 * Checks the script test and both reorderings of the vowel sign i, which act only while the
 * script-engine flag is set, and MakeDisplayableText, which reorders whatever the flags say. Each
 * test sets the shared static flags first, because their values carry over between tests.
 */
package NorleTo.Hindi.Android.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HindiCommonTest {

	/** Sets the flags that AndroidHelper.NeedHindiScriptEngine keeps; false, false asks it anew. */
	public static void setFlags(boolean supported, boolean notSupported) {
		HindiCommon.HindiSupported = supported;
		HindiCommon.HindiNotSupported = notSupported;
	}

	@Test
	public void tellsHindiFromAscii() {
		assertTrue(HindiCommon.IsHindi("कमल"));
		assertFalse(HindiCommon.IsHindi("kamal"));
	}

	@Test
	public void reordersTheVowelSignIWhenTheScriptEngineIsNeeded() {
		setFlags(false, true);
		// ShiftLeftSmallE moves the sign before its consonant, and ShiftRightSmallE moves it back.
		assertEquals("\u093Fक", HindiCommon.ShiftLeftSmallE("कि"));
		assertEquals("कि", HindiCommon.ShiftRightSmallE("\u093Fक"));
	}

	@Test
	public void leavesTheOrderOnApi35() {
		// Both false makes the library check the API level again. Under this Robolectric SDK that
		// gives HindiSupported true, so nothing is reordered.
		setFlags(false, false);
		assertEquals("कि", HindiCommon.ShiftLeftSmallE("कि"));
		assertEquals("\u093Fक", HindiCommon.ShiftRightSmallE("\u093Fक"));
		assertTrue(HindiCommon.HindiSupported);
	}

	@Test
	public void makeDisplayableTextAlwaysReorders() {
		setFlags(true, false);
		assertEquals("\u093Fकताब", HindiCommon.MakeDisplayableText("किताब"));
		assertEquals("", HindiCommon.MakeDisplayableText(null));
	}
}

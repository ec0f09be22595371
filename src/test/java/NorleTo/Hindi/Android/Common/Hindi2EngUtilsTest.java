/*
 * Checks that TranslateFromHindi2EngAll gives the full reading first and adds the practical one
 * only when it differs, and that null or blank input gives nothing.
 */
package NorleTo.Hindi.Android.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class Hindi2EngUtilsTest {

	@Test
	public void readsAWord() {
		assertEquals(Arrays.asList("kamal"), Hindi2EngUtils.TranslateFromHindi2EngAll("कमल"));
	}

	@Test
	public void addsThePracticalReadingWhenItDiffers() {
		assertEquals(Arrays.asList("kitaab", "kitab"), Hindi2EngUtils.TranslateFromHindi2EngAll("किताब"));
		assertEquals("kitab", Hindi2EngUtils.TranslateFromHindi2EngPractical("किताब"));
	}

	@Test
	public void nullAndBlankGiveNothing() {
		assertEquals(Collections.emptyList(), Hindi2EngUtils.TranslateFromHindi2EngAll(null));
		// Whitespace alone counts as blank, like null.
		assertEquals(Collections.emptyList(), Hindi2EngUtils.TranslateFromHindi2EngAll("  "));
		assertNull(Hindi2EngUtils.TranslateFromHindi2EngPractical(null));
	}
}

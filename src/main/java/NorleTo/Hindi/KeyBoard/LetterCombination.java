/*
 * Holds one two-key mapping and builds its "first_second" lookup key; for example, 'k' and 'h'
 * give "107_104".
 */
package NorleTo.Hindi.KeyBoard;

public class LetterCombination {

	public int firstLetter, secondLetter;
	public String letterRep;

	public LetterCombination(int firstLetter, int secondLetter, String letterRep) {
		this.firstLetter = firstLetter;
		this.secondLetter = secondLetter;
		this.letterRep = letterRep;
	}

	public String GetKey() {
		return GetKey(firstLetter, secondLetter);
	}

	public static String GetKey(int firstLetter, int secondLetter) {
		return firstLetter + "_" + secondLetter;
	}

}

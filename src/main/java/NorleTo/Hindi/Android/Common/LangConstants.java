/*
 * Holds the shared lookup table Hindi2EngUtils uses to romanise text, keyed by each character's
 * code as a decimal string, the form GetDecimalList produces. InitializeMap fills it on first use
 * and again if it has been emptied; both translate methods call it before GetEngWord reads the
 * map.
 */
package NorleTo.Hindi.Android.Common;

import java.util.HashMap;
import java.util.Map;

public class LangConstants 
{
	/**
	 * Null until InitializeMap runs, so a lookup before that call throws a NullPointerException.
	 */
	public static Map<String, String> Hin2EngMap = null;
	
	public static void InitializeMap()
	{			
		if(Hin2EngMap == null || Hin2EngMap.size() == 0)
		{
			Hin2EngMap = new HashMap<String, String>();
			// Values need not be unique (2305 and 2339 both give "N"), so an output cannot always
			// be traced back to one character.
			Hin2EngMap.put("2305", "N");
			Hin2EngMap.put("2306", "n");
			Hin2EngMap.put("2307", ":");
			Hin2EngMap.put("2309", "a");
			Hin2EngMap.put("2310", "A");
			Hin2EngMap.put("2311", "i");
			Hin2EngMap.put("2312", "I");
			Hin2EngMap.put("2313", "u");
			Hin2EngMap.put("2314", "U");
			Hin2EngMap.put("2315", "R");
			Hin2EngMap.put("2316", "L");
			Hin2EngMap.put("2317", "E");
			Hin2EngMap.put("2318", "e");
			Hin2EngMap.put("2319", "e");
			Hin2EngMap.put("2320", "ai");
			Hin2EngMap.put("2321", "o");
			Hin2EngMap.put("2322", "o");
			Hin2EngMap.put("2323", "o");
			Hin2EngMap.put("2324", "au");
			Hin2EngMap.put("2325", "k");
			Hin2EngMap.put("2326", "kh");
			Hin2EngMap.put("2327", "g");
			Hin2EngMap.put("2328", "gh");
			Hin2EngMap.put("2329", "ng");
			Hin2EngMap.put("2330", "ch");
			Hin2EngMap.put("2331", "chh");
			Hin2EngMap.put("2332", "j");
			Hin2EngMap.put("2333", "jh");
			Hin2EngMap.put("2334", "ny");
			Hin2EngMap.put("2335", "T");
			Hin2EngMap.put("2336", "Th");
			Hin2EngMap.put("2337", "D");
			Hin2EngMap.put("2338", "Dh");
			Hin2EngMap.put("2339", "N");
			Hin2EngMap.put("2340", "t");
			Hin2EngMap.put("2341", "th");
			Hin2EngMap.put("2342", "d");
			Hin2EngMap.put("2343", "dh");
			Hin2EngMap.put("2344", "n");
			Hin2EngMap.put("2345", "Nn");
			Hin2EngMap.put("2346", "p");
			Hin2EngMap.put("2347", "ph");
			Hin2EngMap.put("2348", "b");
			Hin2EngMap.put("2349", "bh");
			Hin2EngMap.put("2350", "m");
			Hin2EngMap.put("2351", "y");
			Hin2EngMap.put("2352", "r");
			Hin2EngMap.put("2353", "rr");
			Hin2EngMap.put("2354", "l");
			Hin2EngMap.put("2355", "L");
			Hin2EngMap.put("2356", "LL");
			Hin2EngMap.put("2357", "v");
			Hin2EngMap.put("2358", "sh");
			Hin2EngMap.put("2359", "Sh");
			Hin2EngMap.put("2360", "s");			
			// GetEngWord inserts no inherent "a" before vowel values such as "aa", "ee" or "oo",
			// and in practical mode rewrites those three to "a", "i" and "u".
			Hin2EngMap.put("2366", "aa");
			Hin2EngMap.put("2361", "h");			
			Hin2EngMap.put("2362", "");
			Hin2EngMap.put("2363", "");
			Hin2EngMap.put("2364", "");
			Hin2EngMap.put("2365", "");
			Hin2EngMap.put("2367", "i");
			Hin2EngMap.put("2368", "ee");
			Hin2EngMap.put("2369", "u");
			Hin2EngMap.put("2370", "oo");
			Hin2EngMap.put("2371", "R");
			Hin2EngMap.put("2372", "");
			Hin2EngMap.put("2373", "");
			Hin2EngMap.put("2374", "");
			Hin2EngMap.put("2375", "e");
			Hin2EngMap.put("2376", "ai");
			Hin2EngMap.put("2377", "O");
			Hin2EngMap.put("2378", "o");
			Hin2EngMap.put("2379", "o");
			Hin2EngMap.put("2380", "au");
			// The halant's empty value adds nothing; GetEngWord also skips the inherent "a" for it
			// and blanks the last letter, so क्त gives "kt" where कत gives "kat".
			Hin2EngMap.put("2381", "");
			Hin2EngMap.put("2382", "");
			Hin2EngMap.put("2383", "");
			Hin2EngMap.put("2384", "OM");
			Hin2EngMap.put("2385", "");
			Hin2EngMap.put("2386", "_");
			Hin2EngMap.put("2387", "`");
			Hin2EngMap.put("2388", "'");			
			Hin2EngMap.put("2389", "");
			Hin2EngMap.put("2390", "");
			Hin2EngMap.put("2391", "");
			Hin2EngMap.put("2392", "Q");
			Hin2EngMap.put("2393", "Khh");
			Hin2EngMap.put("2394", "G");			
			Hin2EngMap.put("2395", "J");			
			Hin2EngMap.put("2396", "DD");			
			Hin2EngMap.put("2397", "Rh");
			Hin2EngMap.put("2398", "f");			
			Hin2EngMap.put("2399", "Y");
			Hin2EngMap.put("2400", "RR");
			Hin2EngMap.put("2401", "L");
			Hin2EngMap.put("2402", "LL");
			Hin2EngMap.put("2403", "L");
			Hin2EngMap.put("2404", "|");
			Hin2EngMap.put("2405", "||");
			// Digits map to ASCII digits; codes with no key, such as 2308 or Latin letters, are
			// copied through by GetEngWord as the character itself.
			Hin2EngMap.put("2406", "0");
			Hin2EngMap.put("2407", "1");
			Hin2EngMap.put("2408", "2");
			Hin2EngMap.put("2409", "3");
			Hin2EngMap.put("2410", "4");
			Hin2EngMap.put("2411", "5");
			Hin2EngMap.put("2412", "6");
			Hin2EngMap.put("2413", "7");
			Hin2EngMap.put("2414", "8");
			Hin2EngMap.put("2415", "9");
			Hin2EngMap.put("2416", ".");
		}
	}			
}

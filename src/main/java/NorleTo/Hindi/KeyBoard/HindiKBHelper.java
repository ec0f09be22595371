/*
 * Fills and shows a help table that maps typed Latin key sequences to Devanagari letters.
 * displayRelatedWords turns a single key into a lookup string, and displayInDiv matches that
 * string against fixed letters. For each match, displayCombination or displayAdditional builds a
 * two-column String array of roman sequences and their Devanagari forms. displayArrayInTable then
 * writes that array into TextViews found by resource name. The table view and the Activity, used
 * for resource lookups, are shared by every call, and HideHelp hides the table again.
 */
package NorleTo.Hindi.KeyBoard;

import NorleTo.Hindi.Android.Common.HindiTextView;

import android.app.Activity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

/*

This is the class that does the "help" functions for alphabets 
A - Z which comes up while typing. 
 */

public class HindiKBHelper {
 /**
  * Null when the layout has no "kbhelpId" view, and then nothing is displayed until setHelpLayout
  * supplies a table.
  */
 private TableLayout helpLayout=null;
 /**
  * Used for its resources and package name, so view ids can be resolved by name on every display.
  */
 private Activity activity = null;

 public HindiKBHelper(Activity activity) {  
   this.activity = activity;
	 // getIdentifier returns 0 when no id of that name exists, so the view lookup comes back null
	 // and leaves helpLayout null.
	 int id = activity.getResources().getIdentifier("kbhelpId", "id",activity.getPackageName());
     helpLayout= (TableLayout) activity.findViewById(id);
 }
 
 public void setHelpLayout(TableLayout helpLayout) {
  this.helpLayout = helpLayout;   
 }

 /**
  * activeWord ends up either empty or exactly the typed key; for example 'k' gives "k". The vowel
  * cases and the default leave it empty, and an empty string matches no branch in displayInDiv, so
  * the table is left as it was.
  */
 public void displayRelatedWords(char keyChar) {
  String activeWord="";
  // User entered the first char
  switch(keyChar) {
   case 'a' :     
    
    break;  
   case 'b' :
    activeWord= keyChar+"";
    break;

   case 'c' :
    activeWord= keyChar+"";
    break;
   case 'd' :
    activeWord= keyChar+"";
    break;

   case 'e' :
    
    break;

   case 'f' :
   case 'g' :
   case 'l' :
   case 's' :
   case 't' :
    activeWord= keyChar+"";
    break;

   case 'v' :
    activeWord= keyChar+"";
    break;

   case 'w' :
    activeWord= keyChar+"";
    break;

   case 'x' :
    activeWord= keyChar+"";
    break;

   case 'y' :
    activeWord= keyChar+"";
    break;

   case 'z' :
    activeWord= keyChar+"";
    break;  
    
   case 'D' :
   case 'F' :
   case 'G' :
   case 'H' : 
   case 'K' : 
   case 'L' : 
   case 'S' : 
   case 'Y' : 
   case 'Z' : 
   case 'h' : 
   case 'r' :
    // activeWord is still empty here, so appending gives the key alone; for example 'D' gives "D".
    activeWord+=keyChar;
    break;
    
   case 'o' : 
    
    break;  
   case 'p' : 
    activeWord= keyChar+"";
    break;
    
   case 'i' : 
    
    break;  
   case 'j' : 
    activeWord= keyChar+"";
    break;
    
   case 'u' : 
    
    break;  
   case 'k' : 
    activeWord= keyChar+"";
    break;
    
   case 'n' : 
    activeWord= keyChar+"";
    break;
   case 'm' : 
    activeWord= keyChar+"";
    break;
    
   case 'I' : 
    
    break;  
   case 'O' : 
    
    break;   
   case 'U' : 
    
    break;  
   case 'A' : 
    
    break;    
   case 'E' : 
    
    break;  
   case 'C' : 
   case 'J' : 
   case 'N' : 
   case 'T' : 
    activeWord=keyChar+"";
    break;
    
   default:
    break;   
  }

  displayInDiv(activeWord);
 }

 // Display function calls.
 
 private void displayInDiv(String aw) {
  
//  Help for Character K  
  if(aw.compareTo("k") == 0) {
   displayCombination("k","क");
  }
   
  if(aw.compareTo("kh") == 0) {   
   displayCombination("kh","ख");  
  }
  
  if(aw.equals("g")) {
   displayCombination("g", "ग");   
  }
  
  if(aw.compareTo("gh") == 0) {
   displayCombination(aw, "घ");  
  }
  
  // Character - C
  if(aw.compareTo("c") == 0) {
   // For "c" the table gets 17 rows: "cha" with च, "Cha" with छ, then the 15 combinations built
   // from "ch" and च, starting with "cha" and "chaa".
   displayAdditional("ch","cha","Cha", "च","च","छ");
  }
  
  if(aw.compareTo("ch") == 0) {
   displayCombination("ch", "च");  
  }
  
  if(aw.compareTo("Ch") == 0) {
   displayCombination("Ch", "छ");  
  }
  
  if(aw.compareTo("NG") == 0) {
   displayCombination(aw, "ङ");  
  }
  
  // The character "Ja", "Za" and their combination.
  if(aw.compareTo("j") == 0) {
   // Here the base sequence is aw itself, so the rows read "ja", "jaa" and so on, after the two
   // extra rows "za" and "Za".
   displayAdditional(aw, "za","Za","ज","झ", "\u095b");
  }
  
  if(aw.compareTo("z") == 0) {
   displayCombination(aw, "झ");
  }
  
  if(aw.compareTo("NY") == 0) {
   displayCombination(aw, "ञ");   
  }
  
  if(aw.compareTo("T") == 0) {
   displayCombination(aw, "ट");    
  }
    
  if(aw.compareTo("Th") == 0) {
   displayCombination(aw, "ठ");  
  }
  
  if(aw.compareTo("D") == 0) {
   displayCombination(aw, "ड");  
  }
  
  if(aw.compareTo("Dh") == 0) {
   displayCombination(aw, "ढ");
  }
  
  if(aw.compareTo("N") == 0) {
   displayCombination(aw, "ण");  
  }
  
  if(aw.compareTo("t") == 0) {
   // For "t" the first two rows are "Ta" with ट and "Tha" with ठ, followed by "ta", "taa" and the
   // rest, all with त.
   displayAdditional(aw, "Ta","Tha", "त","ट","ठ");  
  }
  
  if(aw.compareTo("th") == 0) {
   displayCombination(aw, "थ");  
  }
  
  if(aw.compareTo("d") == 0) {
   displayAdditional(aw, "Da","Dha", "द", "ड","ढ");  
  }
  
  if(aw.compareTo("dh") == 0) {
   displayCombination(aw, "ध");  
  }
  
  if(aw.compareTo("n") == 0) {
   displayAdditional(aw, "Na","NNa","न", "ण","\u0929");  
  }
  
  if(aw.compareTo("p") == 0) {
   displayCombination(aw,"प");  
  }
  
  if(aw.compareTo("f") == 0) {
   displayCombination(aw, "फ");  
  }
  
  if(aw.compareTo("b") == 0) {
   displayCombination(aw, "ब");  
  }
  
  if(aw.compareTo("bh") == 0) {
   displayCombination(aw, "भ");   
  }
  
  if(aw.compareTo("m") == 0) {
   displayCombination(aw, "म");   
  }
  
  if(aw.compareTo("y") == 0) {
   displayCombination(aw,"य");   
  }
  
  if(aw.compareTo("r") == 0) {
   displayCombination(aw,"र");   
  }
  
  if(aw.compareTo("l") == 0) {
   displayCombination(aw,"ल");  
  }
  
  if(aw.compareTo("v") == 0) {
   displayCombination(aw,"व");   
  }
  
  if(aw.compareTo("w") == 0) {
   displayCombination(aw,"व");   
  }
  
  if(aw.compareTo("s") == 0) {
   displayAdditional(aw,"sha","Sha","स", "श", "ष" );   
  }
  
  if(aw.compareTo("sh") == 0) {
   displayCombination(aw, "श");   
  }
  
  if(aw.compareTo("Sh") == 0) {
   displayCombination(aw, "ष");   
  }
  
  if(aw.compareTo("h") == 0) {
   displayCombination(aw, "ह");    
  }
  
  if(aw.compareTo("L") == 0) {
   displayCombination(aw, "ळ");       
  }
  
  if(aw.compareTo("kSh") == 0) {
   displayCombination(aw, "7065");     
  }
  
  if(aw.compareTo("x") == 0) {
   displayCombination(aw, "क्ष");        
  }
  
  if(aw.compareTo("Jh") == 0) {
   displayCombination(aw, "ज्ञ");          
  }
  
  if(aw.compareTo("tr") == 0) {
   displayCombination(aw, "त्र");  
  }
  
  if(aw.compareTo("LL") == 0) {
   displayCombination(aw, "\u0934");    
  }
  
  if(aw.compareTo("K") == 0) {
   displayCombination(aw, "\u0958");    
  }
    
  if(aw.compareTo("Kh") == 0) {
   displayCombination(aw, "\u0959");   
  }
  
  if(aw.compareTo("G") == 0) {
   displayCombination(aw, "\u095a");    
  }
    
  if(aw.compareTo("Z") == 0) {
   displayCombination(aw, "\u095b");    
  }

  if(aw.compareTo("DD") == 0) {
   displayCombination(aw, "\u095c");    
  }
  
  if(aw.compareTo("DH") == 0) {
   displayCombination(aw, "\u095d");    
  }
  
  if(aw.compareTo("F") == 0) {
   displayCombination(aw, "\u095e");     
  }
  
  if(aw.compareTo("Y") == 0) {
   displayCombination(aw, "\u095f");     
  }
 }
 
 
 /**
  * The result is always two rows longer than GetNormalDisplayArray's 15, so 17. Its rows 0 and 1
  * hold the extra pairs, and the normal rows are copied down by two places, so normal row 0 lands
  * at index 2.
  */
 private void displayAdditional(String el,String el2, String el3, String luc, String luc2, String luc3) {
  // Letters with two extra variants shown ahead of the normal combinations
  String[][] normalArray= GetNormalDisplayArray(el,luc);
  
  String[][] lngArray= new String[normalArray.length+2][2];
  
  lngArray[0][0]= el2;
  lngArray[0][1]= luc2;

  lngArray[1][0]= el3;
  lngArray[1][1]= luc3;
  
  for(int i=0;i<normalArray.length;i++) {
   lngArray[i+2][0] = normalArray[i][0];
   lngArray[i+2][1] = normalArray[i][1];    
  }
  
  displayArrayInTable(lngArray);
  
 }

 /**
  * Builds 15 fixed rows, each pairing el plus a vowel suffix with luc plus one char given by its
  * decimal code; row 0 has no appended char. For example, el "k" and luc "क" give row 0 "ka" with
  * "क", and row 1 "kaa" with "क" followed by char 2366. Rows 12 to 14 ("A", "I", "U") reuse the
  * codes of rows 1, 5 and 9, so they show the same letters as "aa", "ee" and "oo".
  */
 private String[][] GetNormalDisplayArray(String el, String luc) {
  String[][] lngArray=new String[15][2];
  lngArray[0][0]= el+"a";
  lngArray[0][1]= luc;
  
  lngArray[1][0]= el+"aa";
  lngArray[1][1]= luc+ (char)2366;
  
  lngArray[2][0]= el+"e";
  lngArray[2][1]= luc+ (char)2375;
  
  lngArray[3][0]= el+"ai";
  lngArray[3][1]= luc+(char)2376;
  
  lngArray[4][0]= el+"i";
  lngArray[4][1]= luc+ (char)2367;
  
  lngArray[5][0]= el+"ee";
  lngArray[5][1]= luc+(char)2368;
  
  lngArray[6][0]= el+"o";
  lngArray[6][1]= luc+(char)2379;
  
  lngArray[7][0]= el+"au";
  lngArray[7][1]= luc+(char)2380;
  
  lngArray[8][0]= el+"u";
  lngArray[8][1]= luc+(char)2369;
  
  lngArray[9][0]= el+"oo";
  lngArray[9][1]= luc+(char)2370;

  lngArray[10][0]= el+"M";
  lngArray[10][1]= luc+(char)2306;
  
  lngArray[11][0]= el+"~M";
  lngArray[11][1]= luc+(char)2305;
  
  lngArray[12][0]= el+"A";
  lngArray[12][1]= luc+(char)2366;
  
  lngArray[13][0]= el+"I";
  lngArray[13][1]= luc+(char)2368;
  
  lngArray[14][0]= el+"U";
  lngArray[14][1]= luc+(char)2370;
  return lngArray;
 }

 /**
  * Letters without extra variants go straight to a 15-row table.
  */
 private void displayCombination(String el,String luc) {
  displayArrayInTable(GetNormalDisplayArray(el,luc));
 }

 private void displayArrayInTable(String[][] lngArray) {
  // Rows beyond the array's length are cleared, so a 15-row display after a 17-row one leaves no
  // old text in rows 15 and 16.
  if (helpLayout==null) {
   return;
  }
  helpLayout.setVisibility(View.VISIBLE);   
  
  for(int i=0;i<lngArray.length;i++) {   
   // The id name is built by string concatenation, not addition: row 3 looks up "tc_30" and
   // "tc_31", and row 12 looks up "tc_120" and "tc_121". Every row shown must have both ids in
   // helpLayout, or the lookup returns null and setText throws.
   int id= activity.getResources().getIdentifier("tc_"+i+0, "id",activity.getPackageName());
   TextView tv= (TextView) helpLayout.findViewById(id);
   tv.setText(lngArray[i][0]);
      
   int hid= activity.getResources().getIdentifier("tc_"+i+1,"id",activity.getPackageName());
   HindiTextView htv= (HindiTextView) helpLayout.findViewById(hid);
   // setDirty is called on the HindiTextView before its text changes.
   htv.setDirty();
   htv.setText(lngArray[i][1]);   
  }
  // The clearing runs up to helpLayout's child count, so each index from the array length up to
  // that count also needs its tc_ ids.
  for(int i=lngArray.length;i<helpLayout.getChildCount();i++) {
   ((TextView) helpLayout.findViewById(activity.getResources().getIdentifier("tc_"+i+0, "id",activity.getPackageName()))).setText("");
   ((TextView) helpLayout.findViewById(activity.getResources().getIdentifier("tc_"+i+1, "id",activity.getPackageName()))).setText("");
  }
 }

 /**
  * Safe to call when no table was found, because it then does nothing; both text views'
  * DisableHindiTyping call it.
  */
 public void HideHelp() {
  if (helpLayout!=null) {
   helpLayout.setVisibility(View.GONE);   
  }   
 }
}

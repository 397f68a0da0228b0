/*
 * Turns a mask written with its own letters into MaskFormatter syntax. S, Б and R become "*", and
 * 9 and 0 become "#". Valid characters are limited to the union of the Cyrillic alphabet for Б,
 * "VIX" for R and the digits for 0 or 9. A null or empty mask leaves the formatter without a mask,
 * and a ParseException is only printed.
 */
package garvoLix;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

@SuppressWarnings("serial")
public class MaskDocFormatter extends MaskFormatter {
	  
	  public MaskDocFormatter(String sMask) { //1 - маска
        super();
        if (sMask != null && !"".equals(sMask) ) {
	        try {
	        	// маска
	            this.setMask(TranslatePattern(sMask)); 
	            // допустимые символы в маске
	            String sValidCharacters = MaskValidCharacters(sMask);
	            if (!"".equals(sValidCharacters) && sValidCharacters!=null) {
	 	        	this.setValidCharacters(sValidCharacters);
	 	        } else {
	 	    	    // If no mapped letter sets any characters, e.g. a mask of only S, null is set
	 	    	    // and no restriction applies.
	 	    	    this.setValidCharacters(null);
		        }
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }  	            
        }	            
    }

    private String TranslatePattern(String sMask) {
    	if (sMask != null) {
            // For example, "99Б" becomes "##*", with Cyrillic letters and digits as the valid
            // characters.
            return sMask.replaceAll("S", "*").replaceAll("Б", "*").replaceAll("9", "#").replaceAll("0","#").replaceAll("R", "*");
    	} else {return "";}          
	}

    private String MaskValidCharacters(String sMask) {
		
		String sValidCharacters = "" ;

    	// Русские буквы
		if ( sMask.indexOf('Б') != -1 ) {
			 sValidCharacters = sValidCharacters + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ"+
							"абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
		}

	    // Римские цифры
	    if ( sMask.indexOf('R') != -1 ) {
	        sValidCharacters = sValidCharacters + "VIX";
	    }

	    // Цифры
	    if (sMask.indexOf('0') != -1 || sMask.indexOf('9') != -1) {
	 	   sValidCharacters = sValidCharacters + "0123456789";
	    }

	    return sValidCharacters;
	 }
	
}

/*
 * Restricts a Swing text document to a non-negative number with at most nMaxIntDigit integer
 * digits and nMaxDecimalDigit fractional digits. Each replace first vets the typed characters,
 * then refuses edits that would break the number's shape. It then builds the candidate text,
 * strips whitespace, checks the part lengths and rewrites the whole document with the result of
 * DBfunctions.f_GetStrSumSeparate. remove likewise rewrites the whole document after deleting.
 * Edits that fail a check are dropped silently, and insertString passes text on unchecked.
 */
package garvoLix;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

// Проверка на длину числа.
@SuppressWarnings("serial")
public class DocumentFilterSum extends DocumentFilter {
    // Длина целой части
    private int nMaxIntDigit;
    // Длина дробной части
    private int nMaxDecimalDigit;
    private boolean DEBUG = false;
    private static final char[] Digit_CHARACTERS = {'0','1','2','3','4','5','6','7','8','9'};
    private static final char chSpaceChar = ' ';
    private static final char chDotChar = '.';
    /**
     * Helper whose f_GetStrSumSeparate output becomes the document text after each accepted edit.
     */
    private DBfunctions DBfunctions = new DBfunctions();
    
    public DocumentFilterSum(int nMaxInt, int nMaxDecimal) {
    	super();
    	nMaxIntDigit = nMaxInt;
    	nMaxDecimalDigit = nMaxDecimal; 
    }

    public void insertString(DocumentFilter.FilterBypass fb, int offs,
        String str, AttributeSet a) throws BadLocationException {
        if (DEBUG) { System.out.println("in DocumentFilterSum insertString method"); }
        super.insertString(fb, offs, str, a);
    }

    public void remove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException 
    {
    	boolean bEndsDot = false;
    	// The post-deletion text is computed from a snapshot taken before super.remove, because
    	// the rest of the method works on this string rather than on the document.
    	String sOld = fb.getDocument().getText(0, fb.getDocument().getLength());
    	
    	String sText = sOld.substring(0,offset) + sOld.substring(offset+length,sOld.length());
    	sText = sText.replaceAll("\\s+","");	
    	super.remove(fb, offset, length);    	

    	int nIndexDot = sText.indexOf(chDotChar);
    	String sFloatPart = "";

    	// Only the integer part goes to f_GetStrSumSeparate; the dot and fraction are appended
    	// back unchanged, e.g. "1234.5" becomes the processed "1234" plus ".5".
    	if (nIndexDot > -1) {
    		sFloatPart = sText.substring(nIndexDot,sText.length());
    		sText = sText.substring(0,nIndexDot); 
    		bEndsDot = true;
    	}
    	
    	String sInput = DBfunctions.f_GetStrSumSeparate(sText);
    	
    	if ( bEndsDot ) {
    		sInput = sInput + sFloatPart;
    	}
    	
    	int nLength = fb.getDocument().getLength();
    	// After super.remove the document holds the raw remainder, so it is replaced in full by
    	// the rebuilt string.
    	super.replace(fb, 0, nLength, sInput, null);
    }
    
    
    public void replace(DocumentFilter.FilterBypass fb, int offs,
        int length, 
        String str, AttributeSet a) throws BadLocationException {

    	if (DEBUG) { System.out.println("in DocumentSizeFilter's replace method; length="+length); }
    	
    	boolean bContinue = true;
         
        // With no fractional part allowed, a dot is refused like any other non-digit. An empty str
        // passes this loop.
        if ( nMaxDecimalDigit == 0) {
        	for (int i=0; i < str.length() && bContinue; i++) { bContinue = isDigitChar(str.charAt(i)); }
        } else {
        	for (int i=0; i < str.length() && bContinue; i++) { bContinue = isDigitChar(str.charAt(i)) || (str.charAt(i) == chDotChar);}
        }
        
        if ( bContinue ) {
	        String sOld = fb.getDocument().getText(0, fb.getDocument().getLength());
	        
	        if ( "".equals(sOld) || sOld  == null )  {
	        	if (str.startsWith(".")) {
	        		bContinue = false;
	        	}
	        } else {
	           	// A lone "0" accepts only text starting with a dot, so "0" can become "0." but
	           	// never "05".
	           	if ( "0".equals(sOld) ) {
	           		bContinue = false;
	           		if ( str.startsWith(".") ) {
	           			bContinue = true;
	           		}
	           	} else {
	           		// Stops extra zeros being added to text that is all zeros, e.g. "00" plus "0".
	           		if ( "".equals(sOld.replaceAll("0+", "")) && "".equals(str.replaceAll("0+", "")) ) {
		           		bContinue = false;
		           	}
	           		// Any new dot is refused once the document already holds one.
	           		if ( ( (sOld.indexOf(chDotChar) != -1) ) && (str.indexOf(chDotChar) != -1) ) {
	           			bContinue = false;
	           		}
	           	}
	        }
	        
	        // В начало числа точку не вводим
	        if ( offs == 0 && str.startsWith(".") ) {
	        	bContinue = false;
	        }
	        
	        // Проверка длины целой и дробной частей  
	        if ( bContinue ) {
		        // Applies the edit to the old text to get the candidate full value that the length
		        // checks inspect.
		        sOld = sOld.substring(0, offs) + str + sOld.substring(offs + length);
		        sOld = sOld.replaceAll("\\s+","");
		        String sText = sOld;
		        int nIndexDot = sText.indexOf(chDotChar);
		        if (nIndexDot != -1) {
		        	// nIndexDot equals the integer-digit count. With limits 5 and 2, "12345.67"
		        	// passes, "12345.678" is dropped. Here the whole text, dot included, goes to
		        	// f_GetStrSumSeparate.
		        	if ( sText.length() - nIndexDot - 1 <= nMaxDecimalDigit && nIndexDot <= nMaxIntDigit )
		        	{
		        		super.replace(fb, 0, fb.getDocument().getLength(), DBfunctions.f_GetStrSumSeparate(sText), a);
		        	}
		        } else {
		        	// Without a dot the whole length counts as integer digits, so "123456" with a
		        	// limit of 5 is refused.
		        	if ( sText.length() <= nMaxIntDigit )
		        	{
		       			String sInput = DBfunctions.f_GetStrSumSeparate(sText);
		        		super.replace(fb, 0, fb.getDocument().getLength(), sInput, a);
		        	} 
		        }
	        }	        	        	        
        }
    }
    
    /**
     * Accepts only ASCII 0 to 9, by scanning the table.
     */
    private boolean isDigitChar(char c)
    {
    	boolean isLegal = false;
    	for (int i = 0; i < Digit_CHARACTERS.length; i++) 
        {
   		 	if (c == Digit_CHARACTERS[i]) {isLegal = true;}
        }
    	return isLegal;
    }
    
}

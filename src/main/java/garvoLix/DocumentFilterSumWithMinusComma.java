/*
 * A variant of the minus-aware filter that also accepts a comma as the decimal separator. A dot or
 * a comma counts as the one separator. The split point is the first dot, or failing that the first
 * comma. A separator may not start the number, and a second separator of either kind is refused.
 * Unlike the other two filters, replace passes only the integer part to
 * f_GetStrSumSeparateWithMinus and appends the separator and fraction unchanged. Both remove and
 * replace print a trace to standard output regardless of DEBUG.
 */
package garvoLix;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

// Проверка на длину числа.
@SuppressWarnings("serial")
public class DocumentFilterSumWithMinusComma extends DocumentFilter {
    // Длина целой части
    private int nMaxIntDigit;
    // Длина дробной части
    private int nMaxDecimalDigit;
    private boolean DEBUG = false;
    private static final char[] Digit_CHARACTERS = {'0','1','2','3','4','5','6','7','8','9'};
    private static final char chMinusChar = '-';
    private static final char chSpaceChar = ' ';
    private static final char chDotChar = '.';
    private static final char chCommaChar = ',';
    private DBfunctions DBfunctions = new DBfunctions();
        
    public DocumentFilterSumWithMinusComma(int nMaxInt, int nMaxDecimal) {
    	super();
    	nMaxIntDigit = nMaxInt;
    	nMaxDecimalDigit = nMaxDecimal; 
    }

    public void insertString(DocumentFilter.FilterBypass fb, int offs,
        String str, AttributeSet a) throws BadLocationException {
        if (DEBUG) { System.out.println("in DocumentFilterSumWithMinus insertString method"); }
        super.insertString(fb, offs, str, a);
    }

    public void remove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException 
    {
    	System.out.println("DocumentFilterSumWithMinus remove; offset="+offset+",length="+length);
    	boolean bEndsDot = false;
    	String sOld = fb.getDocument().getText(0, fb.getDocument().getLength());
    	
    	String sText = sOld.substring(0,offset) + sOld.substring(offset+length,sOld.length());
    	sText = sText.replaceAll("\\s+","");	
    	super.remove(fb, offset, length);    	

    	int nIndexDot = sText.indexOf(chDotChar);
    	// The comma is looked up only when there is no dot, so with both present the dot decides
    	// the split.
    	if (nIndexDot == -1) {
    		nIndexDot = sText.indexOf(chCommaChar);
    	} 
    	String sFloatPart = "";

    	if (nIndexDot > -1) {
    		sFloatPart = sText.substring(nIndexDot,sText.length());
    		sText = sText.substring(0,nIndexDot); 
    		bEndsDot = true;
    	}
    	
    	String sInput = DBfunctions.f_GetStrSumSeparateWithMinus(sText);
    	
    	if ( bEndsDot ) {
    		sInput = sInput + sFloatPart;
    	}
    	
    	int nLength = fb.getDocument().getLength();
    	super.replace(fb, 0, nLength, sInput, null);
    }
    
    
    public void replace(DocumentFilter.FilterBypass fb, int offs,
        int length, 
        String str, AttributeSet a) throws BadLocationException {

    	System.out.println("DocumentSizeFilter replace; offs="+offs+", length="+length+", str="+str+", a="+a);
    	
    	if (DEBUG) { System.out.println("in DocumentSizeFilter's replace method; length="+length); }
    	
    	boolean bContinue = true;
         
        if ( nMaxDecimalDigit == 0) {
        	// With no fractional digits allowed, both dot and comma are refused here.
        	for (int i=0; i < str.length() && bContinue; i++) { bContinue = isDigitChar(str.charAt(i)) || (str.charAt(i) == chMinusChar); }
        } else {
        	for (int i=0; i < str.length() && bContinue; i++) { bContinue = isDigitChar(str.charAt(i)) || (str.charAt(i) == chDotChar) || (str.charAt(i) == chCommaChar) || (str.charAt(i) == chMinusChar);}
        }
        
        if ( bContinue ) {
	        String sOld = fb.getDocument().getText(0, fb.getDocument().getLength());
	        
	        if ( "".equals(sOld) || sOld  == null )  {
	        	// An empty document refuses text starting with either separator.
	        	if (str.startsWith(".") || str.startsWith(",") ) {
	        		bContinue = false;
	        	}
	        } else {
	           	if ( "0".equals(sOld) ) {
	           		bContinue = false;
	           		// After a lone "0", only text starting with a dot or comma is accepted, so
	           		// "0,5" can be typed.
	           		if ( str.startsWith(".") || str.startsWith(",") ) {
	           			bContinue = true;
	           		}
	           	} else {
	           		if ( "".equals(sOld.replaceAll("0+", "")) && "".equals(str.replaceAll("0+", "")) ) {
		           		bContinue = false;
		           	}
	           	// Минус можно ввести только в пустую строку
	           		if ( str.indexOf(chMinusChar) != -1 ) {
	           			// A minus is accepted only when the document is empty.
	           			if (sOld.length()>0) {bContinue = false;} 
	           		} else {
	           		// Минус в имеющемся тексте допустим только в первой позиции
	           			if ( sOld.indexOf(chMinusChar) != 0 && sOld.indexOf(chMinusChar) != -1) { 
	           				bContinue = false;
	           			}	
	           		}
		               // Проверяем еще разок на вхождение 2-х разделителей	           		
		           	if (((sOld.indexOf(chCommaChar) != -1) || (sOld.indexOf(chDotChar) != -1)) && (str.indexOf(chDotChar) != -1))
	           		   {
	           			  bContinue = false;
	           		}	           		
		           	if (((sOld.indexOf(chDotChar) != -1) || (sOld.indexOf(chCommaChar) != -1)) && (str.indexOf(chCommaChar) != -1))
	        		   {
	        			  bContinue = false;
	        		}
		           	
	           	}
	        }
	        
	        // В начало числа разделитель не вводим, перед минусом ничего не вводим
	        if ( offs == 0 && (str.startsWith(".") || str.startsWith(",") || (length == 0 && sOld.indexOf(chMinusChar) == 0)) ) {
	        	bContinue = false;
	        }
	        
	        // Проверка длины целой и дробной частей  
	        if ( bContinue ) {
		        sOld = sOld.substring(0, offs) + str + sOld.substring(offs + length);
		        sOld = sOld.replaceAll("\\s+","");
		        String sText = sOld;
		        int nCountMinus=0;
		        // One sign character at most is subtracted from the integer count.
		        if ( sText.indexOf(chMinusChar) != -1 ) {nCountMinus = 1;}
	
		        int nIndexDot = sText.indexOf(chDotChar);
		        if (nIndexDot == -1) {
		        	nIndexDot = sText.indexOf(chCommaChar);
		        }		        
		        if (nIndexDot != -1) {
		        	// With limits 4 and 2, "-1234,5" has its separator at 5. That gives 5 minus 1,
		        	// which is 4, integer digits and 7 minus 5 minus 1, which is 1, fraction
		        	// digit, so it is accepted.
		        	if ( sText.length() - nIndexDot - 1 <= nMaxDecimalDigit && nIndexDot - nCountMinus <= nMaxIntDigit )
		        	{
		        		// Only the integer part is processed, e.g. "1234,5" becomes the processed
		        		// "1234" plus ",5", keeping the typed separator.
		        		String sInput = DBfunctions.f_GetStrSumSeparateWithMinus(sText.substring(0, nIndexDot)) + sText.substring(nIndexDot);
		        		super.replace(fb, 0, fb.getDocument().getLength(), sInput, a);
		        	}
		        } else {
		        	// Without a separator, all non-sign characters count toward the integer limit.
		        	if ( sText.length() - nCountMinus <= nMaxIntDigit  )
		        	{
		       			String sInput = DBfunctions.f_GetStrSumSeparateWithMinus(sText);
		        		super.replace(fb, 0, fb.getDocument().getLength(), sInput, a);
		        	} 
		        }
	        }	        	        	        
        }
    }
    
    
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

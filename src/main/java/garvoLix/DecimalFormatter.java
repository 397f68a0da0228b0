/*
 * Accepts only non-negative decimal strings with bounded integer and fractional digit counts. The
 * constructor builds one anchored regex and keeps a single reusable matcher; stringToValue checks
 * each string against it before handing it to DefaultFormatter.
 */
package garvoLix;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.DefaultFormatter;

@SuppressWarnings("serial")
public class DecimalFormatter extends DefaultFormatter {
    protected Matcher matcher;
      
    public DecimalFormatter(int nMaxIntDigit, int nMaxDecimalDigit) {
        super();
        Pattern Decimal=null;
        setOverwriteMode(false);
        if (nMaxDecimalDigit == 0) {
        	// With nMaxIntDigit 3 this is one leading digit plus up to two more, so "123" matches
        	// and "1234" does not; no dot is allowed.
        	Decimal = Pattern.compile("^[0-9]\\d{0,"+(nMaxIntDigit - 1)+"}?$", Pattern.CASE_INSENSITIVE);
        } else {
        	// With limits 3 and 2, "12.5" and "12." match, while ".5" fails because the first
        	// character must be a digit.
        	Decimal = Pattern.compile("^[0-9]\\d{0,"+(nMaxIntDigit - 1)+"}([.]\\d{0,"+nMaxDecimalDigit+"})?$", Pattern.CASE_INSENSITIVE);
        }
        matcher = Decimal.matcher("");
    }
        
    public Object stringToValue(String string) throws ParseException {
      // Empty or null input is treated as no value rather than rejected.
      if( string == null || "".equals(string)) return null;
      
      matcher.reset(string);
      if (!matcher.matches() ){
          throw new ParseException("does not match regex", 0);
      }
      return super.stringToValue(string);
    }

}

/*
 * Checks stringToValue of MaskDocFormatter and DecimalFormatter: text that fits the mask or the
 * digit limits comes back unchanged, and anything else throws ParseException.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

//поля ввода по маске документа и десятичные поля
class MaskDocFormatterTest {

	@Test
	void MaskedAndDecimalInput() throws Exception {
		MaskDocFormatter ser = new MaskDocFormatter("99 99");
		assertEquals("12 34", ser.stringToValue("12 34"));
		assertThrows(ParseException.class, () -> ser.stringToValue("1a 34"));
		// DecimalFormatter(3, 2) allows at most three integer and two fraction digits, as the next
		// three checks show.
		DecimalFormatter sum = new DecimalFormatter(3, 2);
		assertEquals("123.45", sum.stringToValue("123.45"));
		assertThrows(ParseException.class, () -> sum.stringToValue("1234"));
		assertThrows(ParseException.class, () -> sum.stringToValue("1.234"));
		assertThrows(ParseException.class, () -> new DecimalFormatter(3, 0).stringToValue("12.5"));
	}

	@Test
	void MaskCharacterClasses() throws Exception {
		MaskDocFormatter rus = new MaskDocFormatter("ББ-000");
		assertEquals("Жё-012", rus.stringToValue("Жё-012"));
		assertThrows(ParseException.class, () -> rus.stringToValue("AB-012"));
		MaskDocFormatter roman = new MaskDocFormatter("RRRR");
		assertEquals("XXIV", roman.stringToValue("XXIV"));
		// Only the last letter differs from an accepted value, yet XXIL is refused.
		assertThrows(ParseException.class, () -> roman.stringToValue("XXIL"));
		// S positions take any character: Latin letter, symbol, digit and Cyrillic.
		assertEquals("a#1Я", new MaskDocFormatter("SSSS").stringToValue("a#1Я"));
	}
}

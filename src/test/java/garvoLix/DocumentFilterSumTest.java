/*
 * Types keystrokes into a JTextField whose document carries DocumentFilterSum or one of its minus
 * and comma subclasses, then checks the text. Type appends one character at a time, TypeAt
 * replaces a selection once, and the delete tests call Document.remove directly, so both the
 * filter's replace and remove paths run. The expectations fix the rules: digits grouped by spaces
 * in threes, one separator, limits on integer and fraction digits, and a minus only in first
 * position.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DocumentFilter;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

//ввод сумм в текстовые поля, по символу, как с клавиатуры
class DocumentFilterSumTest {

	/**
	 * Moving the caret to the end before each character makes replaceSelection append it, as a
	 * keystroke would, so the filter sees text already regrouped by the previous character.
	 */
	static String Type(DocumentFilter filter, String sKeys) {
		JTextField field = new JTextField();
		((AbstractDocument) field.getDocument()).setDocumentFilter(filter);
		for (char c : sKeys.toCharArray()) {
			field.setCaretPosition(field.getDocument().getLength());
			field.replaceSelection(String.valueOf(c));
		}
		return field.getText();
	}

	// Набор в поле с текстом sStart поверх выделения nFrom..nTo, как с клавиатуры
	static String TypeAt(DocumentFilter filter, String sStart, int nFrom, int nTo, String sKey) {
		// The starting text is set before the filter is installed, so sStart enters unfiltered and
		// is taken as given.
		JTextField field = new JTextField(sStart);
		((AbstractDocument) field.getDocument()).setDocumentFilter(filter);
		field.select(nFrom, nTo);
		field.replaceSelection(sKey);
		return field.getText();
	}

	@Test
	void SumGroupedAsTyped() {
		assertEquals("1 234 567.89", Type(new DocumentFilterSum(10, 2), "1234567.89"));
	}

	@Test
	void SumDigitsAndLimits() {
		// The 'a' is dropped, and with zero fraction digits so is the dot, leaving the digits
		// 1234.
		assertEquals("1 234", Type(new DocumentFilterSum(10, 0), "12a3.4"));
		assertEquals("12.34", Type(new DocumentFilterSum(10, 2), "12.345.6"));
		assertEquals("12 345", Type(new DocumentFilterSum(5, 2), "123456"));
		assertEquals("0.5", Type(new DocumentFilterSum(10, 2), ".0.5"));
		assertEquals("0", Type(new DocumentFilterSum(10, 2), "00"));
	}

	@Test
	void SumTypedAtCaret() {
		assertEquals("91 234", TypeAt(new DocumentFilterSum(10, 2), "1 234", 0, 0, "9"));
		// Selection 2..4 covers "23" of "1 234"; replacing it with 9 leaves the digits 194, too
		// few to group.
		assertEquals("194", TypeAt(new DocumentFilterSum(10, 2), "1 234", 2, 4, "9"));
		assertEquals("9 234.5", TypeAt(new DocumentFilterSum(10, 2), "234.5", 0, 0, "9"));
		// Four integer digits already fill the limit, so the 9 is refused and the text stays
		// unchanged.
		assertEquals("1 234.5", TypeAt(new DocumentFilterSum(4, 2), "1 234.5", 0, 0, "9"));
	}

	@Test
	void SumRegroupedAfterDelete() throws Exception {
		JTextField field = new JTextField();
		((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilterSum(10, 2));
		field.setText("1234567");
		field.getDocument().remove(0, 1);
		assertEquals("234 567", field.getText());
		field = new JTextField("1 234.5");
		((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilterSum(10, 2));
		// Removing the 1 from "1 234.5" would leave a leading space; the expected "234.5" shows
		// the text is regrouped after removal.
		field.getDocument().remove(0, 1);
		assertEquals("234.5", field.getText());
	}

	@Nested
	class WithMinus {
		@Test
		void MinusOnlyFirst() {
			assertEquals("-1 234 567.89", Type(new DocumentFilterSumWithMinus(10, 2), "-1234567.89"));
			assertEquals("1 234", Type(new DocumentFilterSumWithMinus(10, 2), "12-34"));
			// This filter takes only a dot, so the comma is dropped and the 7 joins the fraction.
			assertEquals("-12.57", Type(new DocumentFilterSumWithMinus(10, 2), "-12.5,7"));
			assertEquals("-12 345", Type(new DocumentFilterSumWithMinus(5, 0), "-123456"));
		}

		@Test
		void MinusTypedAtCaret() {
			assertEquals("91 234", TypeAt(new DocumentFilterSumWithMinus(10, 2), "1 234", 0, 0, "9"));
			// Typing after the minus at position 1 keeps the sign in front; 9234 is four digits,
			// within the limit.
			assertEquals("-9 234.5", TypeAt(new DocumentFilterSumWithMinus(4, 2), "-234.5", 1, 1, "9"));
			assertEquals("-1 234.5", TypeAt(new DocumentFilterSumWithMinus(4, 2), "-1 234.5", 1, 1, "9"));
		}
	}

	@Nested
	class WithMinusComma {
		@Test
		void CommaOrDotOnce() {
			assertEquals("-1 234 567,89", Type(new DocumentFilterSumWithMinusComma(10, 2), "-1234567,89"));
			// Once a dot is in, a later comma is refused rather than replacing it.
			assertEquals("12.56", Type(new DocumentFilterSumWithMinusComma(10, 2), "12.5,6"));
			assertEquals("12 345", Type(new DocumentFilterSumWithMinusComma(5, 2), "1-23456"));
		}

		@Test
		void CommaTypedAtCaretAndDeleted() throws Exception {
			assertEquals("91 234", TypeAt(new DocumentFilterSumWithMinusComma(10, 2), "1 234", 0, 0, "9"));
			assertEquals("9 234,56", TypeAt(new DocumentFilterSumWithMinusComma(10, 2), "234,56", 0, 0, "9"));
			JTextField field = new JTextField("1 234,5");
			((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilterSumWithMinusComma(10, 2));
			field.getDocument().remove(0, 1);
			assertEquals("234,5", field.getText());
		}
	}
}

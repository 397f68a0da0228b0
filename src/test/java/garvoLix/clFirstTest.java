/*
 * Runs clFirst.cl1 through TestDB.AnswerDialogs with no file to choose and expects exactly one
 * message, titled garvoLix.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class clFirstTest {

	@Test
	void LibraryCallShowsMessage() throws Throwable {
		List<String> sTexts = TestDB.AnswerDialogs(null, clFirst::cl1);
		assertEquals(List.of("garvoLix: Вызов внешней библиотеки"), sTexts);
	}
}

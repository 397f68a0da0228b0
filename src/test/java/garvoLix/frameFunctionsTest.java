/*
 * Reads form records from a database seeded by SeedAll, where each text column holds its own
 * "TABLE.COLUMN" name, and checks that frameFunctions puts each value at the right field index or
 * export position. Export lines are split on '#' with limit -1, so trailing empty fields still
 * count toward the length. The last two tests check how the highlight and underline helpers change
 * a component's colour, border title and font.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class frameFunctionsTest extends TestDB {

	// запись формы в массив полей
	@Test
	void FormRecordIntoFieldArray() throws Exception {
		SeedAll();
		String[] sMas = frameFunc.GetMas_331(DBconn, "X1");
		assertEquals("T_DI_331.VIDINC", sMas[frameFunc.GetNumFieldByName_331("comboBoxVidInc")]);
		sMas = frameFunc.GetMas_137(DBconn, IDUNION);
		// The index of textFieldFamRP depends on field 10 of the record itself; setting
		// CODESUBJVIDV to "СМ" below maps another column into textAreaFIOPredSM.
		assertEquals("T_UNION.FAMILROD", sMas[frameFunc.GetNumFieldByName_137("textFieldFamRP", sMas[10])]);
		assertFalse(Arrays.asList(sMas).contains(null));
		Sql("Update T_UNION Set CODESUBJVIDV = 'СМ'");
		sMas = frameFunc.GetMas_137(DBconn, IDUNION);
		assertEquals("T_UNION.FIOPREDSDL", sMas[frameFunc.GetNumFieldByName_137("textAreaFIOPredSM", "СМ")]);
		sMas = frameFunc.GetMas_DoverUpol(DBconn, "17", "X1");
		assertEquals("T_DOVERUPOL.FAM", sMas[frameFunc.GetNumFieldDoverUpolByShifr("17", "textFieldFam")]);
		// Dates come out as dd.MM.yyyy, so 2001-02-03 becomes "03.02.2001".
		assertEquals("03.02.2001", sMas[frameFunc.GetNumFieldDoverUpolByShifr("17", "dateChooserDR")]);
		// 21 matches the export field count of form 17 in ExportEachForm.
		assertEquals(21, frameFunc.GetMaxNumFieldByShifr("17"));
	}

	// выгрузка записи одной строкой через '#', поле "Прилож." из ATTACH_DOCS
	@Test
	void ExportLineCarriesRecord() throws Exception {
		SeedAll();
		Sql("Update ATTACH_DOCS Set IDDOC = 'Справка', NUMPP = 2");
		// Паспорт has NUMPP 1 and is listed before Справка with NUMPP 2, although it is inserted
		// after it.
		Row("ATTACH_DOCS", "IDATTACH", java.util.UUID.randomUUID(), "IDUNION", IDUNION, "IDDOC", "Паспорт", "NUMPP", 1);
		String[] sLine = frameFunc.GetOutExportStrByShift(DBconn, "", IDUNION, "137").split("#", -1);
		assertEquals(46, sLine.length);
		assertEquals("PERSONA.FAM", sLine[1]);
		// Index 39 is field 40 of the 46.
		assertEquals("Паспорт;Справка", sLine[39]);
		assertEquals("Паспорт;Справка", frameFunc.GetOutExportStrByShift(DBconn, "", IDUNION, "245").split("#", -1)[11]);
	}

	// каждая форма: число полей строки и значение из каждой присоединённой таблицы (номер поля=значение)
	@ParameterizedTest
	@CsvSource({
		"137, 46, 2=PERSONA.FAM 20=T_UNION.NATIONALITY 44=ABOUT_PO.VERPO",
		"245, 17, 2=T_UNION.NAMEIZBIROBJ 13=ABOUT_PO.VERPO",
		"16, 4, 2=REGGR.NAMEREGGR 3=REGGRTERR.NAMETERR",
		"148, 30, 3=PERSONA.FAM 7=T_148.MESTORAB",
		"189, 30, 3=T_189.NAMEOKR 4=PERSONA.FAM",
		"316, 32, 3=T_316.NAMEOKR 4=PERSONA.FAM",
		"317, 30, 3=T_317.NAMEOKR 4=PERSONA.FAM",
		"331, 17, 1=PERSONA_RO.FAM 6=T_DI_331.VIDINC",
		"332, 34, 1=PERSONA_RO.FAM 5=T_DI_332.VIDNEDV",
		"333, 16, 1=PERSONA_RO.FAM 7=T_DI_333.NAMEBANK",
		"334, 39, 1=PERSONA_RO.FAM 7=T_DI_334.NAMEORG",
		"335, 41, 1=PERSONA_RO.FAM 7=T_DI_335.PAPER_PRODUCT",
		"337, 30, 1=PERSONA_RO.FAM 6=T_DI_332.NAMEREALTY",
		"338, 14, 1=PERSONA_RO.FAM 8=T_DI_332DETAIL.NAMEOWN",
		"346, 14, 1=PERSONA_RO.FAM 8=T_DI_332DETAIL.NAMEOWN",
		"339, 45, 1=PERSONA_RO.FAM 7=T_DI_339.NAMEOWN",
		"345, 21, 1=PERSONA_RO.FAM 5=T_DI_345.SODOB",
		"305, 11, 5=T_305.NAMEORGVL",
		"17, 21, 2=T_DOVERUPOL.FAM",
		"203, 22, 2=T_DOVERUPOL.REGOSUBJNAME",
		"311, 25, 2=T_DOVERUPOL.FAM 20=PERSONA.FAM",
		"29, 16, 2=T_DOVERUPOL.FAM",
		"144, 19, 12=T_DOVERUPOL.GOSMUN",
		"145, 23, 17=PERSONA.FAM 23=T_DOVERUPOL.GOSMUN",
		"376, 24, 6=PERSONA.FAM 21=T_DOVERUPOL.NATIONALITY",
		"OBR, 16, 1=PERSONA.FAM 6=PERSONA_OBR.NAMEORG",
		"SDM, 8, 1=PERSONA.FAM 6=PERSONA_SUDIM.TEXTSUDIM" })
	void ExportEachForm(String sShifr, int nFields, String sValues) throws Exception {
		SeedAll();
		// SeedAll sets SHIFRREALTY to "332"; for form 337 the T_DI_332 row is relabelled "337"
		// before the export.
		if ("337".equals(sShifr)) Sql("Update T_DI_332 Set SHIFRREALTY = '337'");
		// "X1" is the value SeedAll gives text ID columns, so this key matches the seeded rows.
		String[] sLine = frameFunc.GetOutExportStrByShift(DBconn, "X1", IDUNION, sShifr).split("#", -1);
		assertEquals(nFields, sLine.length);
		for (String sValue : sValues.split(" ")) {
			String[] sPair = sValue.split("=");
			// CSV positions count from 1 and array indexes from 0; the pair text serves as the
			// failure message.
			assertEquals(sPair[1], sLine[Integer.parseInt(sPair[0]) - 1], sValue);
		}
	}

	// подсветка элементов формы
	@Test
	void HighlightControls() {
		JLabel label = new JLabel("Фамилия");
		frameFunc.SetCheckControl(label);
		assertEquals(Color.RED, label.getForeground());
		frameFunc.SetUnCheckControl(label);
		assertEquals(Color.BLACK, label.getForeground());
		frameFunc.SetCheckInitRequared(label);
		assertEquals(new Color(49, 106, 197), label.getForeground());
		assertEquals(new Color(211, 211, 211), frameFunc.GetDisableColorDef());

		JPanel panel = new JPanel();
		TitledBorder border = BorderFactory.createTitledBorder("Адрес");
		panel.setBorder(border);
		frameFunc.SetCheckControl(panel);
		// For a panel it is the title of its TitledBorder that gets recoloured.
		assertEquals(Color.RED, border.getTitleColor());
		frameFunc.SetUnCheckControl(panel);
		// Uncheck sets the title colour to the SystemColor.textHighlight instance itself, and the
		// title font becomes bold.
		assertSame(SystemColor.textHighlight, border.getTitleColor());
		assertEquals(TextAttribute.WEIGHT_BOLD, border.getTitleFont().getAttributes().get(TextAttribute.WEIGHT));

		JLabel html = new JLabel("<html>Все</html>");
		frameFunc.SetFontUnderline(html);
		// HTML text gets <U> tags inside the html wrapper, and cleaning removes them again.
		assertEquals("<html><U>Все</U></html>", html.getText());
		frameFunc.SetFontCleanUnderline(html);
		assertEquals("<html>Все</html>", html.getText());
	}

	// подчёркнутая кнопка "Все" после снятия ошибки получает цвет по умолчанию, не чёрный
	@Test
	void UnderlinedControlKeepsDefaultColor() {
		JButton button = new JButton("Все");
		// A plain button is underlined through a font attribute instead of HTML tags.
		frameFunc.SetFontUnderline(button);
		assertEquals(TextAttribute.UNDERLINE_ON, button.getFont().getAttributes().get(TextAttribute.UNDERLINE));
		frameFunc.SetCheckControl(button);
		frameFunc.SetUnCheckControl(button);
		assertSame(SystemColor.textHighlight, button.getForeground()); // под Xvfb textHighlight по RGB совпадает с чёрным
		frameFunc.SetFontCleanUnderline(button);
		assertNull(button.getFont().getAttributes().get(TextAttribute.UNDERLINE));
	}
}

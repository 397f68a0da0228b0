/*
 * Tests the form-field checks in ctrl against a seeded test database, mostly through
 * ControlShifrFields, which returns "" when a field passes or the message text when it fails. Each
 * test first calls SeedElection and then adds rows with Row or changes settings with Sql, so the
 * lookups behind a check have data to find. Field positions come from the frameFunc
 * GetNumFieldByName helpers wherever a test takes them from there, so the tests follow the forms'
 * own field numbering. Passing -1 as the field number checks the whole form, and the result may
 * then hold several messages, so those tests use contains rather than equals. The last tests call
 * the warning, campaign, text and date helpers of ctrl directly.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * DBconn, IDUNION, IDVBR, IDPERSONA and the helpers SeedElection, Row, Sql and SeedDocTypes come
 * from TestDB. The seeded data is visible to the checks within the same test.
 */
class ControlShifrFieldsTest extends TestDB {

	//массив полей формы: все "" кроме пар номер поля, значение
	static String[] Mas(Object... oPairs) {
		// 55 slots cover every field number used here. An index above 54 throws
		// ArrayIndexOutOfBoundsException.
		String[] sMas = new String[55];
		Arrays.fill(sMas, "");
		// Arguments are read as index, value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException, and a non-Integer index or non-String value throws
		// ClassCastException. For example, Mas(4, "01.07.") gives an array with "01.07." at index
		// 4 and "" everywhere else.
		for (int i = 0; i < oPairs.length; i += 2) sMas[(Integer) oPairs[i]] = (String) oPairs[i + 1];
		return sMas;
	}

	String Check(String[] sMas, String sShifr, int nNumField) {
		// Forms 137 and 245 are checked against the election id, and every other form against the
		// union id. Passing the wrong id would make the lookups miss the seeded rows.
		String sId = "137".equals(sShifr) || "245".equals(sShifr) ? IDVBR : IDUNION;
		return ctrl.ControlShifrFields(sMas, sShifr, nNumField, DBconn, sId);
	}

	// проверка формы 137 (одно поле и все поля), нормы выборов из GETNORMIZB
	@Test
	void CheckForm137() throws Exception {
		// Going by the test's comment, the trailing arguments are norm number and value pairs.
		// Here the "21" shows up as the minimum age of 21 in the message checked below.
		SeedElection("2", "2", "1", "21");
		Row("PERSONA", "IDPERSONA", IDPERSONA, "FAM", "Иванов", "IMIA", "Иван", "DATEROJ", Date.valueOf("2010-01-01"));
		String[] sMas = frameFunc.GetMas_137(DBconn, IDUNION);
		// A birth date that makes the candidate too young produces the age message. Its cap date
		// comes from the election data, and the message includes the age limit.
		assertTrue(Check(sMas, "137", -1).contains("Дата рождения кандидата не может быть больше 20.09.2005\n(минимальный возраст участия в избирательной кампании 21 год"));
		// After the form is filled from the database, clearing the surname leaves it as the only
		// error when the check targets field 2 alone.
		sMas[2] = "";
		assertEquals("Фамилия кандидата обязательна для заполнения", Check(sMas, "137", 2));
		// A bare year fails the dd.mm.yyyy format test. The check runs over the whole form, so the
		// result can hold other messages as well.
		sMas[5] = "1980";
		assertTrue(Check(sMas, "137", -1).contains("Дата рождения кандидата должна быть в формате дд.мм.гггг"));
	}

	// документ проверяется на выборах вида 1
	@Test
	void Form137DocumentMaskFromDocTypes() throws Exception {
		SeedElection("1", "2");
		SeedDocTypes();
		// The second argument is passed as "", and the field number for the document number comes
		// back from the lookup.
		int nNum = frameFunc.GetNumFieldByName_137("ftfNumDoc", "");
		String[] sMas = Mas(frameFunc.GetNumFieldByName_137("textAreaVidDoc", ""), "Паспорт гражданина Российской Федерации", nNum, "12345");
		// The mask '999999' belongs to the passport row that SeedDocTypes adds. Five digits fall
		// short of six, so the format message appears.
		assertTrue(Check(sMas, "137", nNum).startsWith("Номер документа, удостоверяющего личность не соответствует требуемому формату '999999'"));
	}

	// срок полномочий (поле 39) обязателен на выборах президента, закрыт на прочих
	@Test
	void Form137TermOfOfficeByElection() throws Exception {
		// With this seed, field 39 is required and an empty array fails.
		SeedElection("1", "1");
		assertEquals("Срок проживания (лет) обязателен для заполнения", Check(Mas(), "137", 39));
		// Changing the election kind in VBRS turns the requirement off. The filled birth date in
		// field 5 keeps that field from adding a message.
		Sql("Update VBRS Set VIDVIBREF = '2'");
		assertEquals("", Check(Mas(5, "01.01.1980", 39, "5"), "137", 39));
	}

	@Test
	void CheckForm245() throws Exception {
		// Going by the pair layout, "MJ" and "PR" are set to "да". This enables both the
		// majoritarian and proportional parts of form 245.
		SeedElection("2", "2", "MJ", "да", "PR", "да");
		assertEquals("Наименование избирательного объединения обязательно для заполнения", Check(Mas(), "245", 2));
		// "01.07." has no year, so it fails the dd.mm.yyyy format check.
		assertEquals("Дата принятия решения (проп. список) должна быть в формате дд.мм.гггг", Check(Mas(4, "01.07."), "245", 4));
		// A single district with KOLMAN 2 sets the cap. Entering 5 candidates exceeds it, and both
		// numbers appear in the message.
		Row("OKRUGS_MAKET", "IDVBR", IDVBR, "NUMOKR", "1", "KOLMAN", 2);
		assertEquals("Число кандидатов в мажоритарном списке (5) не может быть больше максимального числа мандатов (2) в единственном мажоритарном округе",
				Check(Mas(9, "5"), "245", 9));
		// Two majoritarian candidate rows already exist for the union. Lowering the count to 1
		// falls below them, and the message gives the existing count of 2.
		Row("T_189", "ID", "M1", "IDUNION", IDUNION);
		Row("T_189", "ID", "M2", "IDUNION", IDUNION);
		assertEquals("Число кандидатов в мажоритарном списке не может быть меньше\nуже введенного количества кандидатов (2)", Check(Mas(9, "1"), "245", 9));
	}

	@Test
	void CheckForm148() throws Exception {
		SeedElection("2", "2", "80", "300");
		int nFam = frameFunc.GetNumFieldByName_148_189("148", "textFieldFam");
		assertEquals("Фамилия кандидата обязательна для заполнения", Check(Mas(), "148", nFam));
		// The regional group number in field 1 must match an REGGR row of the union. Before the
		// row below is added, group 5 is missing.
		assertEquals("Отсутствует региональная группа с номером 5", Check(Mas(1, "5"), "148", 1));
		Row("REGGR", "IDRG", "G1", "IDUNION", IDUNION, "NUMREGR", 5);
		assertEquals("", Check(Mas(1, "5"), "148", 1));
	}

	@Test
	void CheckForm189() throws Exception {
		SeedElection("2", "2");
		// This district is stored under number 3 in OKRUGS_MAKET.
		Row("OKRUGS_MAKET", "IDVBR", IDVBR, "NUMOKR", "3", "NAMEOKR", "Центральный", "KOLMAN", 1);
		assertEquals("Номер округа обязателен для заполнения", Check(Mas(), "189", 2));
		assertEquals("Отсутствует округ с номером 9", Check(Mas(2, "9"), "189", 2));
		// наименование округа сверяется с введённым номером
		assertEquals("Наименование округа не соответствует номеру округа", Check(Mas(2, "4", 3, "Центральный"), "189", 3));
		// Number 3 and the name Центральный match the row, so the check passes. Number 4 with the
		// same name fails the check above.
		assertEquals("", Check(Mas(2, "3", 3, "Центральный"), "189", 3));
		// Южный has no row with any number, which gives a different message from a number
		// mismatch.
		assertEquals("Наименование округа отсутствует в списке округов", Check(Mas(2, "3", 3, "Южный"), "189", 3));
		// округ только в KOMISSOKRMAJ
		Row("KOMISSOKRMAJ", "IDVBR", IDVBR, "NUMOKR", 5, "NAMOKR", "Северный", "KOLMAN", 1);
		// District 5 exists only in KOMISSOKRMAJ, and that table alone is enough for the number
		// check to pass.
		assertEquals("", Check(Mas(2, "5"), "189", 2));
		// The name check reads KOMISSOKRMAJ too. Северный is found there, but under number 5, not
		// 6.
		assertEquals("Наименование округа не соответствует номеру округа", Check(Mas(2, "6", 3, "Северный"), "189", 3));
	}

	@Test
	void CheckForm316() throws Exception {
		SeedElection("2", "2");
		// DISTRMODE is set to '1' for the required-code check, then to '0' below for the district
		// comparison.
		Sql("Update KD_CONFIG Set DISTRMODE = '1'");
		int nCode = frameFunc.GetNumFieldByName_148_189("316", "comboBox");
		assertEquals("Код орган.-прав. формы субъекта выдвижения обязателен для заполнения", Check(Mas(), "316", nCode));
		// кандидат с тем же ФИО и датой рождения на мажоритарке (189) выдвигается по другому округу
		Sql("Update KD_CONFIG Set DISTRMODE = '0'");
		Row("PERSONA", "IDPERSONA", IDPERSONA, "FAM", "Иванов", "IMIA", "Иван", "OTCH", "Иванович", "DATEROJ", Date.valueOf("1980-01-01"));
		// This seeds a majoritarian candidate with the same person under district 3.
		Row("T_189", "ID", "C1", "IDUNION", IDUNION, "IDPERSONA", IDPERSONA, "NUMOKR", 3);
		// The full name and birth date match the PERSONA row, and the district field is set to 4,
		// so the whole-form check reports 4 against 3.
		String[] sMas = Mas(frameFunc.GetNumFieldByName_148_189("316", "textFieldFam"), "Иванов", frameFunc.GetNumFieldByName_148_189("316", "textFieldImia"), "Иван",
				frameFunc.GetNumFieldByName_148_189("316", "textFieldOtch"), "Иванович", frameFunc.GetNumFieldByName_148_189("316", "dateChooserDR"), "01.01.1980",
				frameFunc.GetNumFieldByName_148_189("316", "ftfNumOkrug"), "4");
		assertTrue(Check(sMas, "316", -1).contains("Номер округа ('4'), по которому выдвигается кандидат, не соответствует номеру округа ('3')"));
	}

	@Test
	void CheckForm317() throws Exception {
		SeedElection("2", "2");
		SeedDocTypes();
		assertEquals("Фамилия кандидата обязательна для заполнения", Check(Mas(), "317", frameFunc.GetNumFieldByName_317("textFieldFam")));
		int nNum = frameFunc.GetNumFieldByName_317("ftfNumDoc");
		// The proxy form 317 uses the same passport mask. Seven digits exceed the six that
		// '999999' requires.
		String[] sMas = Mas(frameFunc.GetNumFieldByName_317("textAreaVidDoc"), "Паспорт гражданина Российской Федерации", nNum, "1234567");
		assertTrue(Check(sMas, "317", nNum).startsWith("Номер документа, удостоверяющего личность не соответствует требуемому формату '999999'"));
	}

	@Test
	void CheckForm331() throws Exception {
		SeedElection("2", "2");
		// This dictionary row, class 170 code 99, is the entry that DBfunctionsTest maps to form
		// 331 field 6. Choosing it in field 6 makes field 7 required.
		Row("DIC", "IDCLS", "170", "VNKOD", "99", "VALUE", "Иные доходы");
		assertEquals("Сумма дохода обязательна для заполнения", Check(Mas(), "331", 5));
		assertEquals("Уточнение вида источника выплаты дохода обязательно для заполнения", Check(Mas(6, "Иные доходы"), "331", 7));
	}

	@Test
	void CheckForm332() throws Exception {
		SeedElection("2", "2");
		// The field number comes from the form's field-name lookup and is not written out as a
		// number.
		assertEquals("Вид недвижимости обязателен для заполнения", Check(Mas(), "332", frameFunc.GetNumFieldByName_332("cmbVidNedv")));
		int nCountry = frameFunc.GetNumFieldByName_332("textFieldCountry");
		// No DIC country row is seeded, so any country name is missing from the dictionary.
		assertEquals("Указанная Страна места нахождения недвижимости отсутствует в справочнике", Check(Mas(nCountry, "Атлантида"), "332", nCountry));
	}

	@Test
	void CheckForm333() throws Exception {
		SeedElection("2", "2");
		assertEquals("Наименование кредитной организации обязательно для заполнения", Check(Mas(), "333", 7));
		// Setting the chckbxRF field to "1" makes field 9 a Russian subject code. Code 99 has no
		// CLSTERR row.
		String[] sMas = Mas(frameFunc.GetNumFieldByName_333("chckbxRF"), "1", 9, "99");
		assertEquals("Указанный Субъект РФ места нахождения кредитной организации отсутствует в справочнике", Check(sMas, "333", 9));
	}

	@Test
	void CheckForm334() throws Exception {
		SeedElection("2", "2");
		// Class 0 is the country dictionary, so Германия passes below while Атлантида does not.
		Row("DIC", "IDCLS", "0", "VNKOD", "276", "VALUE", "Германия");
		assertEquals("Вид орг.-правовой формы организации обязательно для заполнения", Check(Mas(), "334", frameFunc.GetNumFieldByName_334("cmbVidOrg")));
		// Both country checks set the FZ67 flag to "1".
		int nCountry = frameFunc.GetNumFieldByName_334("textFieldCountry"), nFZ67 = frameFunc.GetNumFieldByName_334("chckbxFZ67");
		assertEquals("Указанная Страна места нахождения организации отсутствует в справочнике", Check(Mas(nFZ67, "1", nCountry, "Атлантида"), "334", nCountry));
		assertEquals("", Check(Mas(nFZ67, "1", nCountry, "Германия"), "334", nCountry));
	}

	@Test
	void CheckForm335() throws Exception {
		SeedElection("2", "2");
		assertEquals("Вид ценной бумаги обязательно для заполнения", Check(Mas(), "335", frameFunc.GetNumFieldByName_335("cmbVid")));
		String[] sMas = Mas(frameFunc.GetNumFieldByName_335("chckbxFZ67"), "1", frameFunc.GetNumFieldByName_335("rdbtnUr"), "1",
				frameFunc.GetNumFieldByName_335("textAreaVidDoc"), "Справка");
		assertTrue(Check(sMas, "335", -1).contains("Вид документа, удостоверяющего личность отсутствует в справочнике"));
	}

	@Test
	void CheckForm337() throws Exception {
		SeedElection("2", "2");
		// The ownership type "Долевая" is taken from dictionary class 171. Choosing it brings in
		// the share field, whose value is capped at 100.
		Row("DIC", "IDCLS", "171", "VNKOD", "22", "VALUE", "Долевая");
		assertEquals("Вид транспортного средства обязателен для заполнения", Check(Mas(), "337", frameFunc.GetNumFieldByName_337("cmbVidTS")));
		int nDolya = frameFunc.GetNumFieldByName_337("ftfDolya");
		assertEquals("Доля собственности(%) не может быть больше 100", Check(Mas(frameFunc.GetNumFieldByName_337("cmbVidSobstv"), "Долевая", nDolya, "150"), "337", nDolya));
	}

	@Test
	void CheckForm339() throws Exception {
		SeedElection("2", "2");
		int nFZ67 = frameFunc.GetNumFieldByName_339("chckbxFZ67");
		// With the FZ67 flag at "1", field 5 is required. Without the flag, the same empty field
		// passes on the next line.
		assertEquals("Вид недвижимости обязателен для заполнения", Check(Mas(nFZ67, "1"), "339", 5));
		assertEquals("", Check(Mas(), "339", 5));
		assertEquals("Указанная Страна места нахождения недвижимости отсутствует в справочнике", Check(Mas(nFZ67, "1", 15, "Атлантида"), "339", 15));
	}

	@Test
	void CheckForm345() throws Exception {
		SeedElection("2", "2");
		assertEquals("Содержание обязательства обязательно для заполнения", Check(Mas(), "345", 5));
		// Field 8 is checked against the country dictionary, which has no rows in this test.
		assertEquals("Указанная Страна в адресе второй стороны обязательства отсутствует в справочнике", Check(Mas(8, "Атлантида"), "345", 8));
	}

	@Test
	void CheckForm305() throws Exception {
		SeedElection("2", "2");
		assertEquals("Фамилия обязательна для заполнения", Check(Mas(), "305", 1));
		// The signing date in field 11 has to be later than the election announcement date held in
		// the seeded election.
		assertEquals("Дата подписи должна быть больше даты объявления выборов", Check(Mas(11, "01.06.2026"), "305", 11));
	}

	// доверенные и уполномоченные лица: обязательная фамилия и правило со справочником у каждой формы
	@Test
	void CheckProxyForms() throws Exception {
		SeedElection("2", "2");
		SeedDocTypes();
		Row("PERSONA", "IDPERSONA", IDPERSONA, "FAM", "Петров", "IMIA", "Пётр", "OTCH", "", "DATEROJ", Date.valueOf("1970-01-01"));
		Row("T_148", "ID", "C1", "IDUNION", IDUNION, "IDPERSONA", IDPERSONA);
		// Each row holds the form code, the role word used in the surname message, the field to
		// set, its value and the expected message. An empty field name selects the
		// duplicate-candidate check.
		String[][] sCases = {
			{ "17", "уполномоченного лица", "textAreaVidDoc", "Справка", "Вид документа, удостоверяющего личность отсутствует в справочнике" },
			{ "203", "уполномоченного лица", "ftfNumDoc", "12", "Номер документа, удостоверяющего личность не соответствует требуемому формату '999999'" },
			{ "311", "уполномоченного лица", "ftfSerDoc", "123", "Серия документа, удостоверяющего личность не соответствует требуемому формату '99 99'" },
			{ "29", "доверенного лица", "textFieldCountry", "Атлантида", "Указанная Страна проживания доверенного лица, отсутствует в справочнике" },
			{ "145", "доверенного лица", "textFieldSubjRF", "99", "Указанный Субъект РФ проживания доверенного лица, отсутствует в справочнике" },
			{ "144", "доверенного лица", "", "", "Доверенное лицо является выдвинутым кандидатом" },
			{ "376", "кандидатуры в Совет Федерации", "", "", "Лицо является выдвинутым кандидатом" } };
		// Each form resolves its own field numbers through GetNumFieldDoverUpolByShifr, so the
		// same names can sit at different positions.
		for (String[] sCase : sCases) {
			String sShifr = sCase[0];
			int nFam = frameFunc.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam");
			// The form code is passed as the assertion message, so a failure shows which case
			// broke.
			assertEquals("Фамилия " + sCase[1] + " обязательна для заполнения", Check(Mas(), sShifr, nFam), sShifr);
			String[] sMas = Mas(frameFunc.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc"), "Паспорт гражданина Российской Федерации");
			// Duplicate cases replace the array with the seeded person's surname, first name and
			// birth date, which match the PERSONA row that is in T_148. The empty patronymic
			// matches the "" stored there.
			if ("".equals(sCase[2])) {
				sMas = Mas(nFam, "Петров", frameFunc.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia"), "Пётр",
						frameFunc.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR"), "01.01.1970");
			} else {
				// For form 145 the subject field is only checked as a Russian subject code once
				// chckbxRF is "1".
				if (sShifr.equals("145")) sMas[frameFunc.GetNumFieldDoverUpolByShifr(sShifr, "chckbxRF")] = "1";
				sMas[frameFunc.GetNumFieldDoverUpolByShifr(sShifr, sCase[2])] = sCase[3];
			}
			// Duplicate cases run over the whole form (-1), and field cases target just the field
			// that was set.
			int nField = "".equals(sCase[2]) ? -1 : frameFunc.GetNumFieldDoverUpolByShifr(sShifr, sCase[2]);
			// The assertion message repeats the actual result, so a mismatch shows the full text.
			assertTrue(Check(sMas, sShifr, nField).contains(sCase[4]), sShifr + ": " + Check(sMas, sShifr, nField));
		}
	}

	// предупреждения по формам 332 и 339 (норма 1031)
	@Test
	void Warnings332And339() throws Exception {
		// Going by the test's comment, this seeds norm 1031 as "да", which turns on the
		// foreign-property warning.
		SeedElection("2", "2", "1031", "да");
		String sText = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации не включены в соответствующую справку";
		// The warning is about property outside Russia. An empty form 332, where chckbxRF is not
		// "1", triggers it in LIST mode.
		assertEquals(sText, ctrl.ControlShifrFields_Warnings(Mas(), "332", -1, DBconn, IDUNION, "LIST"));
		String[] sMas339 = Mas(frameFunc.GetNumFieldByName_339("textFieldCountry"), "Германия");
		assertEquals(sText, ctrl.ControlShifrFields_Warnings(sMas339, "339", -1, DBconn, IDUNION, "LIST"));
		// In FORMS mode the same warning ends with the marker hint, unlike the LIST text checked
		// above.
		assertTrue(ctrl.ControlShifrFields_Warnings(sMas339, "339", -1, DBconn, IDUNION, "FORMS").endsWith("путем \nустановки маркера в верхней части формы"));
		// Setting chckbxRF to "1" marks the property as inside Russia, so the warning is not
		// raised.
		assertEquals("", ctrl.ControlShifrFields_Warnings(Mas(frameFunc.GetNumFieldByName_332("chckbxRF"), "1"), "332", -1, DBconn, IDUNION, "LIST"));
	}

	// проверки кампании перед отчётом
	@Test
	void CampaignChecks() throws Exception {
		SeedElection("2", "2", "80", "230");
		// The union claims 2 proportional candidates and 0 majoritarian ones.
		Sql("Update T_UNION Set COUNTCANDPR = 2, COUNTCANDMJ = 0");
		// Only one T_148 row exists, so the form-245 check reports 1 against 2.
		Row("T_148", "ID", "C1", "IDUNION", IDUNION);
		assertEquals("Количество кандидатов пропорционального списка (1) не совпадает с количеством, заявленным в сведениях об избирательном объединении (2)",
				ctrl.ControlPublicShifr("245", DBconn, IDUNION));
		// Candidates numbered 1, 3 and 4 in group 1 leave a gap at 2, and the message names that
		// missing number. Row C1 has no group number and does not take part.
		for (int nNum : new int[] { 1, 3, 4 }) Row("T_148", "ID", "R" + nNum, "IDUNION", IDUNION, "NUMRG", 1, "NUMCANDRG", nNum);
		assertEquals("Нарушена сквозная нумерация кандидатов внутри региональной группы номер 1(пропущен номер в списке:2)", ctrl.ControlPublicShifr("148", DBconn, IDUNION));

		Row("REGGR", "IDRG", "G1", "IDUNION", IDUNION, "NUMREGR", 1);
		String[] sTerr = { "Москва", "Московская область", "Тверская область", "Калининградская область" };
		// Territories get NUMPP values 0 to 3 as strings, in array order.
		for (int i = 0; i < sTerr.length; i++) Row("REGGRTERR", "IDRG", "G1", "NAMETERR", sTerr[i], "NUMPP", String.valueOf(i));
		// Москва has a border row with Московская область. Тверская область has no ATEBOUNDS row.
		Row("ATEBOUNDS", "NAMEATE", "Москва", "NAMATEBOUND", "Московская область");
		// A row that bounds Калининградская область with itself marks it as an enclave for
		// f_IsAnklavSubj. The lower-case lookup below shows that the name match ignores case.
		Row("ATEBOUNDS", "NAMEATE", "Калининградская область", "NAMATEBOUND", "Калининградская область");
		assertTrue(ctrl.f_IsAnklavSubj(DBconn, "калининградская область"));
		// Only Тверская область is reported. The enclave is left out even though it borders no
		// other territory of the group.
		assertEquals("Объекты: Тверская область не имеют границ с другими", ctrl.ControlShifr_16(DBconn, "G1"));
		// The two names border each other, so TestPartAndSubject returns "". A null second
		// argument is accepted.
		assertEquals("", ctrl.TestPartAndSubject(DBconn, new ArrayList<>(List.of("Москва", "Московская область")), null));
	}

	// текстовые правила и даты
	@Test
	void TextAndDateRules() throws Exception {
		// Going by these results, the norm pairs set the candidate age to 35 and the proxy ages
		// per form to 18 and 16.
		SeedElection("1", "1", "2", "35", "49", "18", "50", "16");
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		StringBuilder sOut = new StringBuilder();
		// CONTROLRULEFIO writes the corrected name into sOut and returns "" on success. Here only
		// the first letter is capitalised, and "петров" stays lower case.
		assertEquals("", ctrl.CONTROLRULEFIO("иванов-петров", sOut));
		assertEquals("Иванов-петров", sOut.toString());
		// This is Russian plural agreement: 21 takes "год", 23 takes "года" and 25 takes "лет".
		assertEquals("21 год, 23 года, 25 лет", "21 " + ctrl.GetTextGodaLet(21) + ", 23 " + ctrl.GetTextGodaLet(23) + ", 25 " + ctrl.GetTextGodaLet(25));
		// The explanation lists each mask character kind that appears in the mask: 9 for a
		// required digit and Б for a Russian letter.
		assertEquals("где 9 - цифра, обязательная для заполнения;\nБ - буква алфавита русского языка", ctrl.GetMaskDetailMessage("ББ 99"));
		// "99S00S99" has four 9s, which gives a minimum of 4 digits. All eight positions give the
		// maximum of 8.
		assertEquals(4, ctrl.GetMinDigitMask("99S00S99"));
		assertEquals(8, ctrl.GetMaxDigitMask("99S00S99"));
		// A number made only of zeros is rejected, while one non-zero digit is enough to pass.
		assertFalse(ctrl.TestValueNumDoc("000 000"));
		assertTrue(ctrl.TestValueNumDoc("000 001"));
		assertEquals(35, ctrl.GetMinAge(DBconn, IDVBR));
		// The minimum proxy age depends on the form code: form 17 allows 16 and form 145 requires
		// 18.
		assertEquals(16, ctrl.GetMinAgeDoverUpol(DBconn, IDVBR, "17"));
		assertEquals(18, ctrl.GetMinAgeDoverUpol(DBconn, IDVBR, "145"));
		// The cap date comes from the election's voting date and the floor date from its
		// announcement date. Both are formatted as dd.MM.yyyy.
		assertEquals("20.09.2026", formatDate.format(ctrl.GetDateMaxByDateGol(DBconn, IDVBR)));
		assertEquals("10.06.2026", formatDate.format(ctrl.GetDateMinByDateObeav(DBconn, IDVBR)));
		// The latest allowed birth date is 35 years before the voting-day cap. The earliest is a
		// century before it.
		assertEquals("20.09.1991", formatDate.format(ctrl.GetDateMaxByAge(ctrl.GetDateMaxByDateGol(DBconn, IDVBR), 35)));
		assertEquals("20.09.1926", formatDate.format(ctrl.GetDateMinByAge(ctrl.GetDateMaxByDateGol(DBconn, IDVBR), 35)));
		assertEquals("места жительства в пределах Российской Федерации не имеет", frameFunc.f_GetTextNoSubjRF());
		assertEquals("Одномандатный избирательный округ № ", frameFunc.f_GetConstIzbirOkr(true));
	}

	@Test
	void FioRules() {
		StringBuilder sOut = new StringBuilder();
		// Extra and inner spaces collapse, a double hyphen becomes one, and each part of the name
		// is capitalised.
		assertEquals("", ctrl.CONTROLRULEFIO("  анна  Мария--ЛУИЗА ", sOut));
		assertEquals("Анна Мария-Луиза", sOut.toString());
		// Ё counts as a Russian letter and is capitalised like the others. sOut is overwritten by
		// each call, not appended to.
		assertEquals("", ctrl.CONTROLRULEFIO("ёлкина", sOut));
		assertEquals("Ёлкина", sOut.toString());
		// A Latin letter is rejected and named in the message, and sOut keeps the input unchanged.
		assertTrue(ctrl.CONTROLRULEFIO("Ivanov", sOut).startsWith("ФИО содержит запрещенный символ 'I' в строке: Ivanov."));
		assertEquals("Ivanov", sOut.toString());
		// A name that starts with a hyphen fails the first-letter rule.
		assertTrue(ctrl.CONTROLRULEFIO("-Анна", sOut).endsWith("ФИО должно начинаться с буквы."));
		// Error positions count from 1: the digit in "Анна2" is the fifth character.
		assertTrue(ctrl.CONTROLRULEFIO("Анна2", sOut).endsWith("Позиция ошибочного символа в строке: 5"));
	}
}

/*
 * Tests the database helpers in DBFunc, plus a few frameFunc helpers, against the H2 test
 * connections DBconn and DB_Attach from TestDB. DB_Attach is where the scan images are stored. The
 * tests cover opening a locked H2 file, reading a folder of DBF files, attaching and removing scan
 * copies, clearing a campaign, backups, number formatting, dictionary lookups, identity document
 * rules, income declaration counts, person and district lookups, and error logging. Each test
 * seeds its rows with Row, Sql or SeedElection, then checks the helper results with Query. Dialog
 * texts are captured through AnswerDialogs, which also supplies the file a dialog would ask for.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipFile;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

class DBfunctionsTest extends TestDB {

	// база открывается; второй экземпляр программы на том же файле получает "Программа уже работает."
	@Test
	void OpenH2SecondProgramIsTold() throws Throwable {
		// The test connection has auto-commit turned off.
		assertFalse(DBconn.getAutoCommit());
		// The database file sits in the test's temporary folder, so the lock applies only to this
		// test.
		String sPath = tmpDir.resolve("busy").toString();
		// второй процесс держит файл с блокировкой через сокет: её живость проверяется сразу, без ожидания
		Process other = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"org.h2.tools.Shell", "-url", "jdbc:h2:" + sPath + ";FILE_LOCK=SOCKET", "-user", "sa", "-password", "").redirectErrorStream(true).start();
		try {
			// Bytes are read one at a time until the H2 shell prints its "sql>" prompt. At that
			// point the other JVM holds the file lock, and end of stream also stops the loop.
			BufferedReader out = new BufferedReader(new InputStreamReader(other.getInputStream()));
			StringBuilder sb = new StringBuilder();
			int c;
			while (sb.indexOf("sql>") < 0 && (c = out.read()) >= 0) sb.append((char) c);
			// A one-element array lets the lambda store the connection, since lambdas can only
			// capture effectively final variables.
			Connection[] conn = new Connection[1];
			List<String> sTexts = AnswerDialogs(null, () -> conn[0] = DBFunc.GetH2Connection("sa", "", sPath));
			// If a connection is returned, the shell output collected so far becomes the failure
			// message.
			assertNull(conn[0], sb.toString());
			assertEquals(List.of("Внимание: Программа уже работает."), sTexts);
		} finally {
			// The child JVM is always destroyed, even when an assertion fails, so it does not keep
			// the lock or outlive the test.
			other.destroy();
		}
	}

	// каталог DBF-файлов как БД
	@Test
	void DBFFolderIsDatabase() throws Exception {
		File fDir = tmpDir.resolve("dbf").toFile();
		fDir.mkdir();
		// cand.dbf is written in cp866 to hold Cyrillic names. okr.dbf uses the writer's default
		// charset.
		try (DBFWriter w = new DBFWriter(new FileOutputStream(new File(fDir, "cand.dbf")), Charset.forName("cp866"))) {
			w.setFields(new DBFField[] { new DBFField("FAM", DBFDataType.CHARACTER, 20), new DBFField("NUM", DBFDataType.NUMERIC, 3, 0) });
			w.addRecord(new Object[] { "Иванов", 1 });
			w.addRecord(new Object[] { "Петров", 2 });
		}
		try (DBFWriter w = new DBFWriter(new FileOutputStream(new File(fDir, "okr.dbf")))) {
			w.setFields(new DBFField[] { new DBFField("NUMOKR", DBFDataType.NUMERIC, 3, 0) });
			w.addRecord(new Object[] { 7 });
		}
		// Each .dbf file in the folder is queried as a table named after the file.
		Connection DBFconn = DBFunc.GetDBFConnection(fDir.getPath());
		assertEquals("Петров", Query(DBFconn, "select FAM from cand where NUM = 2"));
		assertEquals(7, ((Number) Query(DBFconn, "select NUMOKR from okr")).intValue());
		DBFconn.close();
		// An empty folder path yields null rather than a connection.
		assertNull(DBFunc.GetDBFConnection(""));
	}

	// сканкопия прикладывается, заменяется, удаляется
	@Test
	void ScanCopiesAttachReplaceDelete() throws Exception {
		File fScan = tmpDir.resolve("scan.jpg").toFile();
		Files.write(fScan.toPath(), new byte[] { 1, 2, 3 });
		// A null id adds a new attachment. Two loads for the same person and union get NUMPP 1 and
		// 2 in turn.
		assertTrue(DBFunc.LoadImageToBD(DBconn, DB_Attach, null, "21", IDPERSONA, null, IDUNION, "137", fScan.getPath()));
		assertTrue(DBFunc.LoadImageToBD(DBconn, DB_Attach, null, "22", IDPERSONA, null, IDUNION, "137", fScan.getPath()));
		// IDATTACH is the shared key that links the ATTACH_DOCS row to its ATTACH_IMAGE row in the
		// second database.
		String sIdAttach = Query(DBconn, "Select IDATTACH From ATTACH_DOCS Where NUMPP = 1").toString();
		assertEquals("21", Query(DBconn, "Select IDDOC From ATTACH_DOCS Where IDATTACH = ?", sIdAttach));
		assertEquals(2, Query(DBconn, "Select NUMPP From ATTACH_DOCS Where IDDOC = '22'"));
		// The file name is stored without its extension. The extension goes into a separate
		// column, FILEEXT, as shown below.
		assertEquals("scan", Query(DB_Attach, "Select FILENAME From ATTACH_IMAGE Where IDATTACH = ?", sIdAttach));
		assertArrayEquals(new byte[] { 1, 2, 3 }, Image(sIdAttach));

		File fPdf = tmpDir.resolve("паспорт_стр2.pdf").toFile();
		Files.write(fPdf.toPath(), new byte[] { 9, 8 });
		// Passing an existing id replaces the image, file name and extension in place, with no new
		// row.
		DBFunc.LoadImageToBD(DBconn, DB_Attach, UUID.fromString(sIdAttach), "21", IDPERSONA, null, IDUNION, "137", fPdf.getPath());
		assertArrayEquals(new byte[] { 9, 8 }, Image(sIdAttach));
		assertEquals(List.of("паспорт_стр2", "pdf"), List.of(Query(DB_Attach, "Select FILENAME From ATTACH_IMAGE Where IDATTACH = ?", sIdAttach),
				Query(DB_Attach, "Select FILEEXT From ATTACH_IMAGE Where IDATTACH = ?", sIdAttach)));

		// DelAttach removes one attachment from both databases, so one of the two remains in each.
		DBFunc.DelAttach(DBconn, DB_Attach, sIdAttach);
		assertEquals(1L, Query(DBconn, "Select count(*) From ATTACH_DOCS"));
		assertEquals(1L, Query(DB_Attach, "Select count(*) From ATTACH_IMAGE"));
		// DelAllAttaches removes every remaining attachment of the union, person and form 137,
		// again in both databases.
		DBFunc.DelAllAttaches(DBconn, DB_Attach, IDUNION, IDPERSONA.toString(), null, "137");
		assertEquals(0L, Query(DBconn, "Select count(*) From ATTACH_DOCS"));
		assertEquals(0L, Query(DB_Attach, "Select count(*) From ATTACH_IMAGE"));
		// An empty path and a missing file both return false.
		assertFalse(DBFunc.LoadImageToBD(DBconn, DB_Attach, null, "21", IDPERSONA, null, IDUNION, "137", ""));
		assertFalse(DBFunc.LoadImageToBD(DBconn, DB_Attach, null, "23", IDPERSONA, null, IDUNION, "137", tmpDir.resolve("нет.png").toString()));
	}

	private byte[] Image(String sIdAttach) throws Exception {
		// The Blob is read through the attachment connection, not DBconn.
		Blob blob = (Blob) Query(DB_Attach, "Select IMAGEDOC From ATTACH_IMAGE Where IDATTACH = ?", sIdAttach);
		// Blob positions start at 1. The int cast assumes images under 2 GB, which these few bytes
		// are.
		return blob.getBytes(1, (int) blob.length());
	}

	// очистка кампании; общие таблицы лиц очищаются, только если кампания единственная
	@Test
	void ClearDBKeepsPersonsWhileOtherCampaignExists() throws Exception {
		SeedElection("2", "2");
		// A second union U2 under the same election keeps a second campaign alive while the first
		// is cleared.
		Row("T_UNION", "IDUNION", "U2", "IDVBR", IDVBR);
		Row("PERSONA", "IDPERSONA", IDPERSONA, "FAM", "Иванов");
		Row("T_148", "ID", "C1", "IDUNION", IDUNION);
		Row("T_148", "ID", "C2", "IDUNION", "U2");
		File fScan = tmpDir.resolve("scan.pdf").toFile();
		Files.write(fScan.toPath(), new byte[] { 5 });
		DBFunc.LoadImageToBD(DBconn, DB_Attach, null, "1", null, null, IDUNION, "245", fScan.getPath());

		// ClearDB removes only the cleared union's candidates and attachments. C2 of U2 stays.
		DBFunc.ClearDB(DBconn, DB_Attach, IDUNION);
		assertEquals("C2", Query(DBconn, "Select ID From T_148"));
		// The union row is kept, but its IDPERSONA link is cleared.
		assertNull(Query(DBconn, "Select IDPERSONA From T_UNION Where IDUNION = ?", IDUNION));
		// The shared PERSONA table survives while U2 still exists.
		assertEquals(1L, Query(DBconn, "Select count(*) From PERSONA"));
		assertEquals(0L, Query(DB_Attach, "Select count(*) From ATTACH_IMAGE"));

		// Once U2 is gone, the same union is the only campaign left, and clearing it also empties
		// PERSONA.
		Sql("Delete From T_UNION Where IDUNION = 'U2'");
		DBFunc.ClearDB(DBconn, DB_Attach, IDUNION);
		assertEquals(0L, Query(DBconn, "Select count(*) From PERSONA"));
	}

	// резервная копия обеих БД в выбранный файл
	@Test
	void BackupWritesBothFiles() throws Throwable {
		Row("PERSONA", "IDPERSONA", IDPERSONA, "FAM", "Иванов");
		File fChosen = tmpDir.resolve("arch").resolve("copy.kdl").toFile();
		// The captured dialog returns fChosen as the chosen file. The last two arguments are the
		// work folder and the archive subfolder.
		List<String> sTexts = AnswerDialogs(fChosen, () -> DBFunc.CreateBackup(DBconn, DB_Attach, tmpDir.toString(), "arch"));
		assertEquals(List.of("Внимание: Резервная копия БД сохранена успешно в файле " + fChosen.getPath()), sTexts);
		assertTrue(fChosen.length() > 0);
		// The attachment archive is written next to the chosen file with the .kda extension, and
		// exactly one is expected.
		File[] fAttach = fChosen.getParentFile().listFiles((d, sName) -> sName.endsWith(".kda"));
		assertEquals(1, fAttach.length);
		try (ZipFile zip = new ZipFile(fChosen); ZipFile zipAttach = new ZipFile(fAttach[0])) {
			// Each zip has the H2 file as its first entry: kdl.h2.db for the main database and
			// kda.h2.db for the attachments.
			assertEquals("kdl.h2.db", zip.entries().nextElement().getName());
			assertEquals("kda.h2.db", zipAttach.entries().nextElement().getName());
		}
		// копия сканов не записана: об успехе не сообщается
		Connection DBclosed = java.sql.DriverManager.getConnection("jdbc:h2:mem:");
		DBclosed.close();
		// When the attachment connection is already closed, no success dialog is shown and the
		// captured list stays empty.
		assertEquals(List.of(), AnswerDialogs(fChosen, () -> DBFunc.CreateBackup(DBconn, DBclosed, tmpDir.toString(), "arch")));
	}

	// суммы текстом
	@Test
	void SumsAsText() {
		// Spaces group the integer part by thousands, and the fraction ".891" is left as it is.
		assertEquals("1 234 567.891", DBFunc.f_GetStrSumSeparate("1234567.891"));
		assertEquals("123 456", DBFunc.f_GetStrSumSeparate("123456"));
		assertEquals("-12 345", DBFunc.f_GetStrSumSeparateWithMinus("-12345"));
		// Whole values lose ".0", small values stay in plain notation, and large ones are printed
		// without an exponent.
		assertEquals("3", DBFunc.DecimalToStr(3.0));
		assertEquals("0.00001", DBFunc.DecimalToStr(0.00001));
		assertEquals("12345678901.5", DBFunc.DecimalToStr(12345678901.5));
		// A BigDecimal in exponent form is printed as plain digits.
		assertEquals("1000", DBFunc.BigDecimalToStr(new BigDecimal("1E+3")));
	}

	// справочники
	@Test
	void Dictionaries() throws Exception {
		Row("DIC", "IDCLS", "0", "VNKOD", "643", "VALUE", "Россия");
		Row("DIC", "IDCLS", "0", "VNKOD", "276", "VALUE", "Германия");
		Row("DIC", "IDCLS", "0", "VNKOD", "40", "VALUE", "Австрия");
		Row("CLSTERR", "SUBJCODE", "77", "KTERUR", 2, "NDNAME", "Москва", "NKODIM1", 1);
		// Form 331 field 6 maps to dictionary class 170 and internal code 99, which are the values
		// ControlShifrFieldsTest seeds for "Иные доходы".
		assertEquals("170", DBFunc.ShifrNumDIC("331", 6));
		assertEquals("99", DBFunc.GetVnKod("331", 6));
		// The name lookup trims spaces and ignores case.
		assertEquals("276", DBFunc.GetVnCodeFromDIC(DBconn, " германия ", "0"));
		assertEquals("276", DBFunc.GetIdStateFromName(DBconn, "Германия"));
		assertEquals("Россия", DBFunc.GetNameStateFromId(DBconn, "643"));
		assertEquals("77", DBFunc.GetSubjCodeFromName(DBconn, "москва"));
		assertEquals("Москва", DBFunc.GetSubjNameFromCode(DBconn, "77"));
		JComboBox<String> cb = new JComboBox<>();
		// In class 0, Россия comes first and the other countries follow in alphabetical order.
		frameFunc.FillComboBox(DBconn, cb, "0");
		assertEquals(List.of("Россия", "Австрия", "Германия"), List.of(cb.getItemAt(0), cb.getItemAt(1), cb.getItemAt(2)));
		assertEquals(3, cb.getItemCount());
		// Items are inserted in reverse order, from 10 down to 1, with matching NUMPP values.
		for (int nNum = 10; nNum > 0; nNum--) Row("DIC", "IDCLS", "1", "VNKOD", "0" + nNum, "VALUE", "Пункт " + nNum, "NUMPP", nNum);
		cb = new JComboBox<>();
		frameFunc.FillComboBox(DBconn, cb, "1");
		// The second item is "Пункт 2", so ordering follows NUMPP as a number. Text order would
		// put "Пункт 10" second.
		assertEquals("Пункт 2", cb.getItemAt(1));
	}

	// документы, удостоверяющие личность
	@Test
	void IdentityDocuments() throws Exception {
		SeedDocTypes();
		String sPassport = "паспорт гражданина российской федерации";
		// Document names are matched regardless of case, and the passport resolves to code 21.
		assertEquals("21", DBFunc.GetCodeDoc(DBconn, sPassport));
		assertFalse(DBFunc.DocIsTemporary(DBconn, sPassport));
		assertTrue(DBFunc.DocIsTemporary(DBconn, "Временное удостоверение личности гражданина РФ"));
		// The minimum age for document 21 is 14, which drives the issue-date rule in DocTestDate.
		assertEquals(14, DBFunc.GETDOCMINAGE(DBconn, "21"));
		assertEquals("99 99", DBFunc.GetMaskSerDoc(DBconn, sPassport));
		assertEquals("999999", DBFunc.GetMaskNumDoc(DBconn, sPassport));
		// A document with a free-form mask uses S in each position instead of 9.
		assertEquals("SSSSSSSSSSSS", DBFunc.GetMaskNumDoc(DBconn, "Паспорт гражданина СССР"));
		// The arguments are the document name, issue date, birth date, "" and a flag. An issue at
		// age 21 passes with the flag set to "1".
		assertEquals("", DBFunc.DocTestDate(DBconn, sPassport, "05.01.2011", "01.01.1990", "", "1"));
	}

	@Test
	void DocTestDateRules() throws Exception {
		SeedDocTypes();
		String sPassport = "Паспорт гражданина Российской Федерации";
		String sTemp = "Временное удостоверение личности гражданина РФ";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		String sToday = formatDate.format(new java.util.Date());
		// Each passport type has fixed issue-date bounds, and dates outside them fail with a
		// message.
		assertTrue(DBFunc.DocTestDate(DBconn, sPassport, "01.07.1997", "01.01.1970", "", "1").startsWith("Дата выдачи паспорта гражданина РФ не может быть меньше 08.07.1997г."));
		assertEquals("Дата выдачи паспорта гражданина СССР не может быть больше 13.03.1997г.", DBFunc.DocTestDate(DBconn, "Паспорт гражданина СССР", "14.03.1997", "01.01.1960", "", "1"));
		// An issue at age 13 is before the minimum age of 14, so the message gives the earliest
		// allowed date.
		assertTrue(DBFunc.DocTestDate(DBconn, sPassport, "01.01.2003", "01.01.1990", "", "1").startsWith("Дата выдачи документа не может быть меньше 01.01.2004г.(Минимальный возраст"));
		// A temporary document's validity is checked against today's date, which is built with the
		// same pattern.
		assertEquals("Срок действия документа (cрок временного документа истёк) не может быть меньше " + sToday + "г.",
				DBFunc.DocTestDate(DBconn, sTemp, "01.01.2020", "01.01.1990", "", "1"));
		assertTrue(DBFunc.DocTestDate(DBconn, sTemp, "01.01.2100", "01.01.1990", "", "1").startsWith("Срок действия документа не может быть больше "));
		// паспорт просрочен по достижении 20 и 45 лет
		assertEquals("Паспорт гражданина Российской Федерации является просроченным", DBFunc.DocTestDate(DBconn, sPassport, "15.01.2004", "01.01.1990", "", "1"));
		// A passport issued at 14 and not replaced by 20, or issued at 23 and not replaced by 45,
		// is reported as expired.
		assertEquals("Паспорт гражданина Российской Федерации является просроченным", DBFunc.DocTestDate(DBconn, sPassport, "10.01.1998", "01.01.1975", "", "1"));
		// With the flag set to "0", the expiry rule is skipped for the same dates.
		assertEquals("", DBFunc.DocTestDate(DBconn, sPassport, "15.01.2004", "01.01.1990", "", "0"));
		// A birth date that is only a year fails the format check before any other rule runs.
		assertEquals("Дата рождения и дата выдачи документа должны быть в формате дд.мм.гггг", DBFunc.DocTestDate(DBconn, sPassport, "15.01.2004", "1990", "", "1"));
	}

	// декларации о доходах и имуществе
	@Test
	void IncomeDeclarations() throws Exception {
		// The first call creates the declaration row. The second call returns the same id, and
		// T_DI still has only one row.
		String sIdDI = DBFunc.GetInsertedID_DI(DBconn, IDUNION, IDPERSONA.toString(), null, "user");
		assertEquals(sIdDI, DBFunc.GetInsertedID_DI(DBconn, IDUNION, IDPERSONA.toString(), null, "user"));
		assertEquals(1L, Query(DBconn, "Select count(*) From T_DI"));
		Row("T_DI_331", "ID", "I1", "IDDI", sIdDI, "SUMINCVID", new BigDecimal("1000.5"));
		Row("T_DI_331", "ID", "I2", "IDDI", sIdDI, "SUMINCVID", new BigDecimal("2000"), "PRNOTRF", "1");
		Row("T_DI_334", "ID", "E1", "IDDI", sIdDI, "TYPEOFEQUITYSHARE", "1");
		Row("T_DI_334", "ID", "E2", "IDDI", sIdDI);
		Row("T_DI_332", "ID", "D1", "IDDI", sIdDI, "SHIFRREALTY", "332", "NUMSVL", "5");
		// 1000.5 + 2000 = 3000.5. The row marked PRNOTRF is included in the sum.
		assertEquals("3000.5", DBFunc.GetSummInc(DBconn, IDUNION, IDPERSONA.toString(), null));
		assertEquals(2, DBFunc.GetCountDIbyShifr(DBconn, IDUNION, IDPERSONA.toString(), null, "331", false));
		assertEquals(1, DBFunc.GetCountDIbyShifr(DBconn, IDUNION, IDPERSONA.toString(), null, "334", false));
		// Of the two T_DI_334 rows, the one with TYPEOFEQUITYSHARE "1" counts under "334Ext" and
		// the other under "334".
		assertEquals(1, DBFunc.GetCountDIbyShifr(DBconn, IDUNION, IDPERSONA.toString(), null, "334Ext", false));
		// All five detail rows count: 2 + 2 + 1. With the last argument true, only one of them
		// counts.
		assertEquals(5, DBFunc.GetCountAllDI(DBconn, IDUNION, IDPERSONA.toString(), null, false));
		assertEquals(1, DBFunc.GetCountAllDI(DBconn, IDUNION, IDPERSONA.toString(), null, true));
		// Shifr 338 with NUMSVL 5 finds the 332 realty row. Shifr 346 finds nothing and returns
		// "".
		assertEquals("D1", DBFunc.GetIdDIDetailForSVL(DBconn, IDUNION, "338", IDPERSONA.toString(), null, "5"));
		assertEquals("", DBFunc.GetIdDIDetailForSVL(DBconn, IDUNION, "346", IDPERSONA.toString(), null, "5"));

		// без колонки CATEGEQUITY (БД без патча) вид доли не различается
		Sql("Alter Table T_DI_334 Drop Column CATEGEQUITY");
		// Without the CATEGEQUITY column, both T_DI_334 rows count under "334".
		assertEquals(2, DBFunc.GetCountDIbyShifr(DBconn, IDUNION, IDPERSONA.toString(), null, "334", false));
	}

	// лица и доверенные лица
	@Test
	void PersonsAndProxies() throws Exception {
		Date dDR = Date.valueOf("1980-05-01");
		Row("PERSONA", "IDPERSONA", IDPERSONA, "FAM", "Иванов", "IMIA", "Иван", "OTCH", "Иванович", "DATEROJ", dDR);
		Row("PERSONA_RO", "IDPERSONARO", "R1", "IDPERSONA", IDPERSONA, "FAM", "Петров", "IMIA", "Пётр", "DATEROJ", dDR);
		Row("T_DOVERUPOL", "ID", "P1", "IDUNION", IDUNION, "SHIFR", "17", "FAM", "Сидоров", "IMIA", "Сидор", "OTCH", "Сидорович", "DATEROJ", dDR);
		// The birth date is given as dd.mm.yyyy text and compared to DATEROJ. The surname match
		// ignores case.
		assertEquals(IDPERSONA.toString(), DBFunc.GetIdPersona(DBconn, "иванов", "Иван", "Иванович", "01.05.1980"));
		// A date one day off returns "", not null.
		assertEquals("", DBFunc.GetIdPersona(DBconn, "Иванов", "Иван", "Иванович", "02.05.1980"));
		// A null patronymic is accepted when searching PERSONA_RO.
		assertEquals("R1", DBFunc.GetIdPersonaRO(DBconn, "Петров", "Пётр", null, "01.05.1980"));
		assertEquals(IDPERSONA.toString(), DBFunc.GetIdPersonaByPersonaRO(DBconn, "R1"));
		// Proxies are also matched by form code, so the same person under 203 is not found.
		assertEquals("P1", DBFunc.GetIdDoverUpol(DBconn, "Сидоров", "Сидор", "Сидорович", "01.05.1980", "17"));
		assertEquals("", DBFunc.GetIdDoverUpol(DBconn, "Сидоров", "Сидор", "Сидорович", "01.05.1980", "203"));
		// This links the union's form-17 proxies to the given person.
		DBFunc.UpdateDiverUpolPersona(DBconn, IDUNION, "17", IDPERSONA);
		assertEquals(IDPERSONA, Query(DBconn, "Select IDPERSONA From T_DOVERUPOL Where ID = 'P1'"));
	}

	// округа и региональные группы
	@Test
	void OkrugsAndRegionalGroups() throws Exception {
		SeedElection("2", "2");
		Row("OKRUGS_MAKET", "IDVBR", IDVBR, "NUMOKR", "3", "NAMEOKR", "Центральный", "KOLMAN", 2, "SUBJCODE", "77");
		Row("REGGR", "IDRG", "G1", "IDUNION", IDUNION, "NUMREGR", 4, "NAMEREGGR", "Северная");
		// KOLMAN is returned only while the election has exactly one district. With a second
		// district it becomes -1.
		assertEquals(2, DBFunc.GetKolManOnlySingleOkrMJ(DBconn, IDVBR));
		assertEquals("Центральный", DBFunc.GetOkrNameFromNum(DBconn, IDUNION, "3"));
		assertEquals("77", DBFunc.GetSubjCodeFromNumOkr(DBconn, IDUNION, "3"));
		assertEquals("Северная", DBFunc.GetRGNameFromNum(DBconn, IDUNION, "4"));
		assertEquals("G1", DBFunc.GetIdRGFromNum(DBconn, IDUNION, "4"));
		Row("OKRUGS_MAKET", "IDVBR", IDVBR, "NUMOKR", "4", "NAMEOKR", "Южный", "KOLMAN", 1);
		assertEquals(-1, DBFunc.GetKolManOnlySingleOkrMJ(DBconn, IDVBR));
	}

	// ошибки БД пишутся в журнал kdService
	@Test
	void DatabaseErrorIsLogged() throws Exception {
		// The log file is read from the working folder, where kdService.WriteLog appends to it.
		File fLog = new File("garvoLix.log");
		long nBefore = fLog.length();
		Sql("Drop Table DOCTYPES");
		assertEquals("", DBFunc.GetCodeDoc(DBconn, "Паспорт"));
		byte[] bLog = Files.readAllBytes(fLog.toPath());
		// Only the bytes written after this test began are decoded, so earlier log entries cannot
		// make it pass.
		String sLog = new String(bLog, (int) nBefore, bLog.length - (int) nBefore, StandardCharsets.UTF_8);
		// Fields are tab-separated in WriteLog order: time, code, place and message. So the code
		// and method name sit side by side.
		assertTrue(sLog.contains("KFL_DBf_002\tGetCodeDoc\t"), sLog);
	}
}

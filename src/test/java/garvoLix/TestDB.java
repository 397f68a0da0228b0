/*
 * Base for database tests: before each test it creates two H2 databases in a fresh JUnit temporary
 * directory and builds their schema from classpath scripts, and after each test it shuts both
 * down. Subclasses use the DBconn and DB_Attach connections and the shared DBfunctions,
 * frameFunctions and ControlShifrFields instances. They fill tables through Row, SeedElection,
 * SeedDocTypes or SeedAll and read single values with Query. AnswerDialogs is static and needs no
 * database: it runs an action while a second thread answers the Swing dialogs that action opens.
 */
package garvoLix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

//общая основа тестов: основная БД и БД сканкопий во временном каталоге из поставляемых скриптов
abstract class TestDB {
	/**
	 * Keys shared by the seeds and the assertions, so that rows of different tables link to each
	 * other.
	 */
	static final String IDVBR = "V1", IDUNION = "U1";
	static final UUID IDPERSONA = UUID.fromString("11111111-1111-1111-1111-111111111111");

	@TempDir
	Path tmpDir;
	Connection DBconn, DB_Attach;
	DBfunctions DBFunc = new DBfunctions();
	frameFunctions frameFunc = new frameFunctions();
	ControlShifrFields ctrl = new ControlShifrFields();

	@BeforeEach
	void OpenDB() throws SQLException {
		// Each database is a set of files under tmpDir, so tests never see each other's data.
		DBconn = DBFunc.GetH2Connection("sa", "", tmpDir.resolve("kdl").toString());
		DBconn.createStatement().execute("RUNSCRIPT FROM 'classpath:garvoLix/schema.sql'");
		DB_Attach = DBFunc.GetH2Connection("sa", "", tmpDir.resolve("kda").toString());
		DB_Attach.createStatement().execute("RUNSCRIPT FROM 'classpath:garvoLix/schema-attach.sql'");
	}

	@AfterEach
	void CloseDB() throws SQLException {
		for (Connection conn : new Connection[] { DBconn, DB_Attach }) {
			// SHUTDOWN closes the H2 database and releases its files before the temporary
			// directory is deleted.
			conn.createStatement().execute("SHUTDOWN");
			conn.close();
		}
	}

	void Sql(String sSQL, Object... oParams) throws SQLException {
		// Parameters bind by position from 1, and each call commits its single statement.
		PreparedStatement st = DBconn.prepareStatement(sSQL);
		for (int i = 0; i < oParams.length; i++) st.setObject(i + 1, oParams[i]);
		st.executeUpdate();
		st.close();
		DBconn.commit();
	}

	Object Query(Connection conn, String sSQL, Object... oParams) throws SQLException {
		PreparedStatement st = conn.prepareStatement(sSQL);
		for (int i = 0; i < oParams.length; i++) st.setObject(i + 1, oParams[i]);
		ResultSet rs = st.executeQuery();
		// Only the first column of the first row is returned, or null when there is no row;
		// closing the statement also closes its result set.
		Object oValue = rs.next() ? rs.getObject(1) : null;
		st.close();
		return oValue;
	}

	//вставка строки: перечисленные колонки "COL", значение; прочие не заданы
	void Row(String sTable, Object... oColValues) throws SQLException {
		List<String> cols = new ArrayList<>();
		List<Object> vals = new ArrayList<>();
		// Arguments alternate column name and value; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < oColValues.length; i += 2) { cols.add((String) oColValues[i]); vals.add(oColValues[i + 1]); }
		// For three columns the placeholders are "?,?,?," with the trailing comma cut off, giving
		// "?,?,?".
		Sql("Insert Into " + sTable + " (" + String.join(",", cols) + ") Values (" + "?,".repeat(cols.size()).replaceAll(",$", "") + ")", vals.toArray());
	}

	//выборы V1 (вид, уровень), объединение U1 с кандидатом IDPERSONA, нормы "код", "значение"
	void SeedElection(String sVid, String sUrov, String... sNorms) throws SQLException {
		Row("VBRS", "IDVBR", IDVBR, "VIDVIBREF", sVid, "UROVPROVED", sUrov, "DATEGOL", java.sql.Date.valueOf("2026-09-20"), "DATEOBEAV", java.sql.Date.valueOf("2026-06-10"));
		Row("T_UNION", "IDUNION", IDUNION, "IDVBR", IDVBR, "IDPERSONA", IDPERSONA);
		Row("KD_CONFIG", "DISTRMODE", "0");
		for (int i = 0; i < sNorms.length; i += 2) Row("NORMIZB", "IDVBR", IDVBR, "CODE", sNorms[i], "VALUE", sNorms[i + 1]);
	}

	//виды документов: паспорт РФ с масками серии и номера, временное удостоверение, паспорт СССР
	void SeedDocTypes() throws SQLException {
		Row("DOCTYPES", "VNKOD", 21, "VALUE", "Паспорт гражданина Российской Федерации", "SERPATTERN", "99 99", "NUMPATTERN", "999999");
		Row("DOCTYPES", "VNKOD", 14, "VALUE", "Временное удостоверение личности гражданина РФ");
		Row("DOCTYPES", "VNKOD", 1, "VALUE", "Паспорт гражданина СССР");
	}

	//одна строка в каждой таблице: ключи связаны (U1, V1, IDPERSONA, прочие ID* = "X1" или 1),
	//строки = "ТАБЛИЦА.КОЛОНКА", даты 03.02.2001, суммы 1234.5, числа 7
	void SeedAll() throws SQLException {
		// Column metadata of the whole PUBLIC schema drives the seed; LinkedHashMap keeps the
		// tables in the order the metadata lists them.
		ResultSet rs = DBconn.getMetaData().getColumns(null, "PUBLIC", null, null);
		Map<String, List<Object>> tables = new LinkedHashMap<>();
		while (rs.next()) {
			String sTable = rs.getString("TABLE_NAME"), sCol = rs.getString("COLUMN_NAME"), sType = rs.getString("TYPE_NAME");
			boolean bNumber = sType.equals("INTEGER") || sType.equals("BIGINT");
			// The value is chosen by column type, then by name. PERSONA.FAM, a text column, gets
			// the string "PERSONA.FAM", so any output value shows its source. Other text ID
			// columns get "X1", integer IDs get 1 and other integers 7.
			Object oValue = sType.equals("DATE") ? java.sql.Date.valueOf("2001-02-03") : sType.equals("DECIMAL") ? new BigDecimal("1234.5")
					: sType.equals("UUID") ? (sCol.equals("IDPERSONA") ? IDPERSONA : UUID.randomUUID()) : sType.equals("TIMESTAMP") ? new Timestamp(0)
					: sCol.startsWith("ID") ? (bNumber ? (Object) 1 : "X1") : bNumber ? (Object) 7 : sTable + "." + sCol;
			// These columns get the same fixed value in every table, whatever their type.
			Map<String, Object> fixed = Map.of("IDUNION", IDUNION, "IDVBR", IDVBR, "IDSTATE", "643", "IDCLS", "0", "SHIFRREALTY", "332", "SHIFRSVED", "1");
			tables.computeIfAbsent(sTable, k -> new ArrayList<>()).addAll(List.of(sCol, fixed.getOrDefault(sCol, oValue)));
		}
		for (String sTable : tables.keySet()) Row(sTable, tables.get(sTable).toArray());
	}

	//выполняет действие, отвечая на его диалоги: выбор файла получает fChoose, сообщение закрывается;
	//возвращает "заголовок: текст" каждого сообщения
	static List<String> AnswerDialogs(File fChoose, Executable action) throws Throwable {
		List<String> sTexts = new CopyOnWriteArrayList<>();
		// Polls every 50 ms; each pass runs on the event dispatch thread through invokeAndWait, so
		// Swing components are touched only there.
		Thread answerer = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				try {
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows()) {
							if (!(w instanceof JDialog) || !w.isShowing()) continue;
							JFileChooser fc = Find(w, JFileChooser.class);
							JOptionPane op = Find(w, JOptionPane.class);
							if (fc != null) {
								fc.setSelectedFile(fChoose);
								fc.approveSelection();
							} else if (op != null) {
								sTexts.add(((JDialog) w).getTitle() + ": " + op.getMessage());
								// Setting the value closes a dialog made by JOptionPane's show
								// methods.
								op.setValue(JOptionPane.OK_OPTION);
							}
						}
					});
					Thread.sleep(50);
				} catch (Exception e) {
					// An interrupt ends the loop here, because sleep or invokeAndWait then throws
					// InterruptedException; any other failure also stops the answering silently.
					return;
				}
			}
		});
		answerer.start();
		try {
			// The action runs on the calling thread and blocks on each modal dialog until the
			// answerer closes it.
			action.execute();
		} finally {
			answerer.interrupt();
			answerer.join();
		}
		return sTexts;
	}

	static <T> T Find(Component comp, Class<T> cls) {
		// Depth-first search that tests the component itself first; returns the first match or
		// null.
		if (cls.isInstance(comp)) return cls.cast(comp);
		if (comp instanceof Container) {
			for (Component child : ((Container) comp).getComponents()) {
				T found = Find(child, cls);
				if (found != null) return found;
			}
		}
		return null;
	}
}

/*
 * Holds the database helpers that the rest of the program calls with an open Connection. The main
 * H2 database holds campaigns, persons and declaration tables, and a separate H2 database holds
 * attachment images keyed by IDATTACH. GetH2Connection opens connections with autocommit off, so
 * each method that writes commits explicitly on success. Attachment methods touch both
 * connections: the ATTACH_DOCS row lives in the main database and the Attach_Image row in the
 * other. Most lookups follow one pattern: a trimmed, case-insensitive match, the first row, and an
 * empty string for empty input, no match or a SQLException logged through the shared kdService.
 * Other members are pure helpers for number formatting, fixed form/field code tables and
 * document-date validation, plus backups through H2's BACKUP TO after a Swing file chooser.
 */
package garvoLix;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.UUID;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FilenameUtils;

//функции для работы с БД


public class DBfunctions {
	
	
	/**
	 * Each DBfunctions has its own kdService. It receives a code, a location and the exception
	 * message through WriteLog, and its IsExistColumn result decides how T_DI_334 is split in
	 * GetCountDIbyShifr.
	 */
	private kdService Service = new kdService();
	
	public DBfunctions() {
		
	}
	
	//возвращает KOLMAN, если для выборки задан ровно один округ, иначе -1
	public int GetKolManOnlySingleOkrMJ(Connection DBconn, String sIdVib) {
		// Stays -1 unless exactly one OKRUGS_MAKET row exists for the IDVBR. Zero rows, two or
		// more rows, or a failed count all leave it at -1, so the caller cannot tell those cases
		// apart.
		int nKolMan = -1;
		String sSQL = "Select Count(1) From OKRUGS_MAKET where IDVBR = ? ";
		int nCount = 0;
		PreparedStatement stSQL;
		
		try {
			stSQL = DBconn.prepareStatement(sSQL);
			stSQL.setString(1, sIdVib);
			ResultSet rs = stSQL.executeQuery();
			// If the count query throws, nCount stays 0, which also falls through to the -1
			// result.
			if (rs.next()) {
				nCount = rs.getInt(1);
			}
			rs.close();
			stSQL.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// The second query runs only when the count is exactly 1, so rs.next() is expected to find
		// that row. NVL turns a null KOLMAN into 0, so a single district without a value returns 0
		// rather than -1.
		if (nCount == 1) {
			try {
				sSQL = "Select NVL(KOLMAN, 0) From OKRUGS_MAKET where IDVBR = ? ";
				stSQL = DBconn.prepareStatement(sSQL);
				stSQL.setString(1, sIdVib);
				ResultSet rs = stSQL.executeQuery();
				rs.next();
				nKolMan = rs.getInt(1);
				rs.close();
				stSQL.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} 
		
		return nKolMan;
	}
	
	/**
	 * Removes every record tied to one IDUNION from the main database and its images from
	 * DB_Attach, then blanks the person fields of that T_Union row. Attachments are removed first
	 * because the IDATTACH values that DelAttach needs are read from ATTACH_DOCS. Each DelAttach
	 * call commits both connections by itself, while the remaining deletes commit together at the
	 * end.
	 */
	public void ClearDB(Connection DBconn, Connection DB_Attach, String sIdUnion) {

		try {

			//сначала удаляем приложенные сканкопии
			PreparedStatement pstSQL1 = DBconn.prepareStatement("Select IDATTACH From ATTACH_DOCS Where IDUNION = ? ");
			pstSQL1.setString(1, sIdUnion);
			// результирующий набор
			ResultSet rs = pstSQL1.executeQuery();
			// For each row, the image is removed from DB_Attach and its ATTACH_DOCS row is
			// deleted, and both deletes are committed before the loop reads the next IDATTACH.
			while (rs.next()) {
				DelAttach(DBconn, DB_Attach, rs.getString("IDATTACH"));
			}
			rs.close();
			pstSQL1.close();

			// Removes any ATTACH_DOCS rows of this union that are still present, for example when
			// DelAttach logged a SQLException and returned without deleting.
			String  pSQL = "Delete From ATTACH_DOCS where IDUNION=?"; 
			PreparedStatement pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();
			
			// The per-union child tables are emptied one after another with the same one-parameter
			// statement. All these deletes stay uncommitted until DBconn.commit() below.
			pSQL = "Delete From T_DI where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From PERSONA_OBR where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From PERSONA_SUDIM where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From T_148 where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From T_189 where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();
			
			pSQL = "Delete From T_316 where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From T_317 where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From T_305 where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			pSQL = "Delete From T_DOVERUPOL where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			// Counts all T_Union rows, not only this union's row, to decide below whether the
			// shared person tables may be wiped. Example: with two campaigns nCount is 2, so
			// PERSONA and PERSONA_RO stay intact.
			pSQL = "Select count(*) From T_Union";
			pClear = DBconn.prepareStatement(pSQL);
			ResultSet rs2 = pClear.executeQuery();
			int nCount = 0;
			rs2.next();
			nCount = rs2.getInt(1);
			rs2.close();
			pClear.close();
			
			// The T_Union row itself is kept; only its person link, the object and group codes and
			// the name columns are set to null.
			pSQL = "Update T_Union Set IDPERSONA = null, NAMEIZBIROBJ=null, CODESUBJVIDV=null, CODEINICIATIVEGROUP = null, "
					+ "FAMILROD=null, IMIAROD=null, OTCHROD=null where IDUNION=?";
			pClear = DBconn.prepareStatement(pSQL);
			pClear.setString(1, sIdUnion);
			pClear.executeUpdate();
			pClear.close();

			//если кампания единственная, очищаем и общие таблицы лиц
			if (nCount == 1) {
				// These two deletes have no IDUNION filter and remove every row. They run only
				// when exactly one T_Union row existed at the time of the count, and PERSONA_RO is
				// emptied before PERSONA.
				pClear = DBconn.prepareStatement("Delete From PERSONA_RO");
				pClear.executeUpdate();
				pClear.close();

				pClear = DBconn.prepareStatement("Delete From PERSONA");
				pClear.executeUpdate();
				pClear.close();
			}
			// Commits every delete and the update above in one step. If a statement throws,
			// control jumps to the dialog before this commit, so earlier deletes stay pending on
			// DBconn while the commits made inside DelAttach have already taken effect.
			DBconn.commit();
		} catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Удаление данных " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);

			e.printStackTrace();
		}
	}	

	
	//добавление скан-копии документа в БД
	public boolean LoadImageToBD(Connection prmDBConnect, Connection DB_Attach, UUID IDAttach, String sIdDoc, UUID IdPersona, String sIdDoverUpol, String sIDUnion, String sShifr, String sPathImage) {

		// The result is false for a null or empty path or for any SQLException, and true
		// otherwise. The file itself is read by the database engine through FILE_READ, so
		// sPathImage must be readable by the process running H2.
		boolean bReturn = true;
		String sIdImage = null;
		
		// An empty or null path skips all database work and leads to a false result.
		if (!"".equals(sPathImage) && sPathImage != null) {
			// The base name and the extension are stored separately; for scans/passport.jpg they
			// are "passport" and "jpg".
			String sFileName = FilenameUtils.getBaseName(sPathImage);
			String sFileExt = FilenameUtils.getExtension(sPathImage);

			System.err.println("{LoadImageToBD} sFileName="+ sFileName);
			System.err.println("{LoadImageToBD} sFileExt="+ sFileExt);

			try {
				int nParamIndex;
				
				// A null IDAttach means a new attachment. A fresh random UUID string becomes the
				// key shared by the new ATTACH_DOCS row and the new Attach_Image row.
				if (IDAttach == null) {
					sIdImage = UUID.randomUUID().toString();
					
					// получим максимальный номер п.п. для документа
					int nNumPP = 1;
					// Builds max(NUMPP)+1 over rows with the same IDUNION, SHIFROBJ, IDPERSONA and
					// IDDOVERUPOL. A missing person or an empty IDDOVERUPOL becomes an IS NULL
					// test instead of a bound parameter. NVL maps an empty group to 0, so the
					// first attachment gets NUMPP 1, the next one 2, and so on.
					String sSQL = "(select nvl((select max(NUMPP) from ATTACH_DOCS where IDUNION = ? and SHIFROBJ = ? ";
					if (IdPersona != null) {
						sSQL += "and IDPERSONA = ? ";
					} else {
						sSQL += "and IDPERSONA is null ";
					}
					if (!"".equals(sIdDoverUpol) && sIdDoverUpol != null) {
						sSQL += "and IDDOVERUPOL = ? ";
					} else {
						sSQL += "and IDDOVERUPOL is null ";
					}

					sSQL += "), 0)+1 from dual)";
					PreparedStatement SQLtmp = prmDBConnect.prepareStatement(sSQL);
					// Parameters are bound in the same order and under the same conditions as the
					// clauses built above. A clause added there without a matching bind here would
					// shift every later index.
					nParamIndex = 1;
					SQLtmp.setString(nParamIndex, sIDUnion);
					nParamIndex++;
					SQLtmp.setString(nParamIndex, sShifr);
					nParamIndex++;
					if (IdPersona != null) {
						SQLtmp.setObject(nParamIndex, IdPersona);
						nParamIndex++;
					}
					if (!"".equals(sIdDoverUpol) && sIdDoverUpol != null) {
						SQLtmp.setString(nParamIndex, sIdDoverUpol);
						nParamIndex++;
					}
					System.err.println("{LoadImageToBD} 1");
					ResultSet rs1 = SQLtmp.executeQuery();
					System.err.println("{LoadImageToBD} 2");
					rs1.next();
					System.err.println("{LoadImageToBD} 3");
					nNumPP = rs1.getInt(1);
					rs1.close();
					SQLtmp.close();
					
					
					// IDATTACH is bound as the UUID string, and IDPERSONA as the UUID object or
					// null. An empty IDDOVERUPOL is stored as null, which matches the IS NULL test
					// used for NUMPP.
					PreparedStatement statement = prmDBConnect.prepareStatement("Insert Into ATTACH_DOCS (IDATTACH,IDUNION,IDPERSONA,IDDOVERUPOL,IDDOC,SHIFROBJ, NUMPP ) values (?,?,?,?,?,?,?)");
					statement.setObject(1, sIdImage);
					statement.setString(2, sIDUnion);
					if (IdPersona != null) {
						statement.setObject(3, IdPersona);
					} else {
						statement.setObject(3, null);
					}
					
					if (!"".equals(sIdDoverUpol) && sIdDoverUpol != null) {
						statement.setString(4, sIdDoverUpol);
					} else {
						statement.setString(4, null);
					}
					statement.setString(5, sIdDoc);
					statement.setString(6, sShifr);
					statement.setInt(7, nNumPP);
					System.err.println("{LoadImageToBD} 4");
					statement.executeUpdate();
					System.err.println("{LoadImageToBD} 5");
					statement.close();

					// The image row goes into the attachment database under the same IDATTACH.
					// DB_Attach is committed first, then the main connection.
					PreparedStatement statImage = DB_Attach.prepareStatement("Insert Into Attach_Image (IDATTACH,IMAGEDOC,FILENAME, FILEEXT ) values (?,FILE_READ(?),?,? ) ");
					statImage.setObject(1, sIdImage);
					statImage.setString(2, sPathImage);
					statImage.setString(3, sFileName);
					statImage.setString(4, sFileExt);					
					System.err.println("{LoadImageToBD} 6");
					statImage.executeUpdate();
					System.err.println("{LoadImageToBD} 7");
					statImage.close();
					DB_Attach.commit();
					prmDBConnect.commit();
				} else {
					// An existing IDAttach only replaces the stored file, name and extension. The
					// ATTACH_DOCS row, its NUMPP and its IDDOC stay unchanged, and the union,
					// person and form-code parameters are not used.
					PreparedStatement statImage = DB_Attach.prepareStatement("Update Attach_Image Set IMAGEDOC = FILE_READ(?), FILENAME = ?, FILEEXT = ? Where IDATTACH = ?");
					statImage.setString(1, sPathImage);
					statImage.setString(2, sFileName);
					statImage.setString(3, sFileExt);
					statImage.setObject(4, IDAttach);
					System.err.println("{LoadImageToBD} 10");
					statImage.executeUpdate();
					System.err.println("{LoadImageToBD} 11");
					statImage.close();
					DB_Attach.commit();
				}

			} catch (SQLException e) {
				// Failures are logged through kdService and returned as false instead of being
				// thrown.
				Service.WriteLog("kdService", "LoadImageToBD", e.getMessage());
				e.printStackTrace();
				bReturn = false;
			}
		} else {
			bReturn = false;
		}
		
		return bReturn;

	}

	
	//удаление вложения из БД
	public void DelAttach(Connection DB_Main, Connection DB_Attach, String sIDAttach) {

		// Deletes the image and commits DB_Attach, then deletes the ATTACH_DOCS row and commits
		// DB_Main, so each call stands on its own for ClearDB and DelAllAttaches. A SQLException
		// is only printed; if the second delete fails, the image is already gone while the
		// ATTACH_DOCS row remains.
		try {
			PreparedStatement statAttach = DB_Attach.prepareStatement("Delete From Attach_Image Where IDATTACH = ?");
			statAttach.setObject(1, sIDAttach);
			statAttach.executeUpdate();
			statAttach.close();
			DB_Attach.commit();
			
			PreparedStatement statement = DB_Main.prepareStatement("Delete From ATTACH_DOCS Where IDATTACH = ?");
			statement.setObject(1, sIDAttach);
			statement.executeUpdate();
			statement.close();
			DB_Attach.commit();

			DB_Main.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}

	}

	//удаление вложений для документа
	public void DelAllAttaches(Connection DB_Main, Connection DB_Attach, String sIDUnion, String sIDPersona, String sIDDoverUpol, String sShifr) {

		// Collects IDATTACH values with the same filter that LoadImageToBD uses for NUMPP: union,
		// form code, person and IDDOVERUPOL, where empty values mean IS NULL. Each match is then
		// deleted through DelAttach.
		try {

			String sSQL = "Select IDATTACH From ATTACH_DOCS Where IDUnion = ?  and SHIFROBJ = ? ";
			if (!"".equals(sIDPersona) && sIDPersona != null) {
				sSQL += "and IDPERSONA = ? ";
			} else {
				sSQL += "and IDPERSONA is null ";				
			}					
			if (!"".equals(sIDDoverUpol) && sIDDoverUpol != null) {
				sSQL += "and IDDOVERUPOL = ? ";
			} else {
				sSQL += "and IDDOVERUPOL is null ";				
			}					
			PreparedStatement statement = DB_Main.prepareStatement(sSQL);
			
			// Binding follows the clause order above: union, form code, then person and
			// IDDOVERUPOL only when they were added as parameters.
			int nParamIndex = 1;
			statement.setString(nParamIndex, sIDUnion);
			nParamIndex ++;
			statement.setString(nParamIndex, sShifr);
			nParamIndex ++;
			if (!"".equals(sIDPersona) && sIDPersona != null) {
				statement.setObject(nParamIndex, sIDPersona);
				nParamIndex ++;
			}					
			if (!"".equals(sIDDoverUpol) && sIDDoverUpol != null) {
				statement.setString(nParamIndex, sIDDoverUpol);
				nParamIndex ++;
			}					
			
			ResultSet rs = statement.executeQuery();
			
			while (rs.next()) {
				DelAttach(DB_Main, DB_Attach, rs.getString("IDATTACH"));
				
			}
			rs.close();
			statement.close();

			DB_Attach.commit();
			DB_Main.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
	}
	
	//открывает соединение с БД H2
	public Connection GetH2Connection(String sLogin, String sPassword, String sPathH2) {

		// Returns null when the connection cannot be opened, so callers must check the result
		// before use.
		Connection H2conn = null;
		try {
			// Setting user.timezone and then TimeZone.setDefault(null) makes the JVM read the
			// property again, so the default zone of the whole process becomes UTC. The
			// SimpleDateFormat and GregorianCalendar uses in DocTestDate then work in that zone.
			System.setProperty("user.timezone", "UTC");
			TimeZone.setDefault(null);
			// A failure to load the driver is only reported; the getConnection attempt below still
			// runs and then fails as well.
			Class.forName("org.h2.Driver");
		} catch (ClassNotFoundException e) {
			javax.swing.JOptionPane.showMessageDialog(null, "Невозможно подключиться к БД (org.h2.Driver). "
					+ "(каталог: " + sPathH2 + ")"
					+ ": " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);
			e.printStackTrace();
		}

		try {
			// AUTOCOMMIT=OFF is why the writing methods commit explicitly. DB_CLOSE_DELAY=-1 keeps
			// the database open until the JVM exits, even after all connections are closed.
			H2conn = DriverManager.getConnection("jdbc:h2:" + sPathH2 + ";"
					+ "AUTOCOMMIT=OFF;"
					+ "DB_CLOSE_DELAY=-1;"
					+ "ACCESS_MODE_DATA=rw;"
					+ "MVCC=true;"
					+ "LOCK_MODE=1",
					sLogin, sPassword);

		} catch (Exception e) {
			// Any exception from getConnection is shown with this one dialog, and H2conn stays
			// null.
			javax.swing.JOptionPane.showMessageDialog(null, "Программа уже работает.",
					"Внимание", JOptionPane.PLAIN_MESSAGE);
			e.printStackTrace();
		}

		return H2conn;
	}

	/**
	 * Opens a JDBC-ODBC bridge connection to the dBASE files in directory sPath. Returns null for
	 * an empty or null path, or when connecting fails, after a dialog that asks the user to check
	 * write access to the directory.
	 */
	public Connection GetDBFConnection(String sPath) {

		Connection DBFconn = null;
		if (!"".equals(sPath) && sPath != null) {
			System.err.println("{GetDBFConnection} sPath="+ sPath);
			try {
				// A missing bridge driver class is reported, yet the connection attempt still
				// follows and reports its own error.
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			} catch (ClassNotFoundException e) {
				javax.swing.JOptionPane.showMessageDialog(null, "Невозможно подключиться к БД (sun.jdbc.odbc.JdbcOdbcDriver). "
						+ "(каталог: " + sPath + ")"
						+ ": " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);
			}
			try {
				String URLString = "jdbc:odbc:Driver={Microsoft dBASE Driver (*.dbf)};DBQ=" + sPath;
				DBFconn = DriverManager.getConnection(URLString);
			} catch (Exception e) {
				javax.swing.JOptionPane.showMessageDialog(null, "Невозможно выполнить подключение к БД (каталог: "
						+ sPath + ")"
						+ ": " + e.getMessage() +".\n"
						+"Проверьте, выставлены ли атрибуты каталога на запись.", "Ошибка", JOptionPane.PLAIN_MESSAGE);
			}
		}
		return DBFconn;
	}

	
	//разбивает целую часть числа пробелами на группы по 3 знака, вида "9 999.9999999"
	public String f_GetStrSumSeparate(String sText) {

		final char chDotChar = '.'; 
		final char chSpaceChar = ' ';
		
		String sPart1 = "";
		String sPart2 = "";
		int nCountAllSpaces;
		int nMod;
		
		// Only the first dot splits the text: the integer part is everything before it, and sPart2
		// keeps the dot and the fraction untouched. Example: "1234567.89" gives nIndexDot 7,
		// nCountAllSpaces 2, nMod 1, sPart1 "1234567" and sPart2 ".89".
		int nIndexDot = sText.indexOf(chDotChar);
		if (nIndexDot > -1) {
			//целая и дробная часть
			nCountAllSpaces = (nIndexDot-1)/3; //сколько пробелов надо вставить в целой чатси
			// nMod is the length of the leading group, for example 1 for seven digits, so the
			// first space comes after one digit. A value of 0 means the leading group is a full
			// three digits.
			nMod = nIndexDot % 3;
			sPart1 = sText.substring(0, nIndexDot);
			sPart2 = sText.substring(nIndexDot, sText.length());
		}else {
			// Without a dot the whole text is the integer part. For "" the count is (0-1)/3, which
			// is 0 in Java integer division, so the loop adds nothing and "" is returned.
			nCountAllSpaces = (sText.length()-1)/3; //сколько пробелов надо вставить в целой чатси
			nMod = sText.length() % 3; 
			sPart1 = sText;
		}
		StringBuilder sb = new StringBuilder();
		
		int nInsSpaces = 0; //сколько пробелов уже вставили в целой части
		for (int i = 0; i < sPart1.length(); i ++) {
			
			boolean bAddSpace = false;
			//вставляем пробел после того, как 3 знака в целой части
			if (nCountAllSpaces > 0) {
				// The first space goes after the leading group: after index 2 when nMod is 0,
				// otherwise after index nMod-1. Example: "123456" has nMod 0, so the space follows
				// index 2 and the result is "123 456".
				if (nInsSpaces == 0) {
					if (i == 2 && nMod == 0) {
						bAddSpace = true;
					} else {
						if ((i+1) == nMod) {
							bAddSpace = true;
						}
					}
				} else {
					// Later spaces fall every three characters after the leading group and never
					// after the last character. Tracing "1234567": spaces follow index 0 and index
					// 3, because (3+1-1)%3 is 0, and index 6 is the last one, giving "1 234 567".
					if ((i < sPart1.length()-1) && (sPart1.charAt(i+1) != chDotChar)) {
						if (((i+1-nMod)%3) == 0 ) {
							bAddSpace = true;
						}
					}
				}
			}
			sb.append(sPart1.charAt(i));
			if (bAddSpace) {
				sb.append(chSpaceChar);
				nInsSpaces ++;
			}					
		}
		// The fraction, dot included, is appended unchanged, so "1234567.89" ends as "1 234
		// 567.89".
		if (!"".equals(sPart2)) {
			sb.append(sPart2);
		}
		return sb.toString();
	}

	/**
	 * Strips a leading minus before grouping, because f_GetStrSumSeparate counts every character
	 * as a digit. On its own, "-123" would become "- 123"; here it stays "-123", and "-1234567"
	 * gives "-1 234 567". sText must not be null, since length() is called on it first.
	 */
	public String f_GetStrSumSeparateWithMinus(String sText) {
		String sReturn = sText; 
		if (sText.length()>0) {
			int nIndex = sText.indexOf("-");
			if (nIndex == 0) {
				if (sText.length() > 0) {
					sReturn = "-";
					sReturn += f_GetStrSumSeparate(sText.substring(1, sText.length()));
				} else {
					sReturn = "-";
				}
			} else {
				sReturn = f_GetStrSumSeparate(sText);
			}
		} else {
			sReturn = f_GetStrSumSeparate(sText);
		}
		
		return sReturn;
	}	
	/**
	 * toPlainString never uses exponent notation, so a value of 1E+3 is written as "1000". d must
	 * not be null.
	 */
	public String BigDecimalToStr(BigDecimal d) {
		
		return d.toPlainString();
		
	}

	/**
	 * Whole values that fit in an int print without a fraction, so 5.0 gives "5". The cast
	 * saturates beyond the int range, so 1e10 fails the comparison and goes on. When the default
	 * text is in exponent form ("1.0E10"), DecimalFormat with up to 30 integer and 30 fraction
	 * digits rewrites it as "10000000000". Otherwise the default text, such as "2.5", is kept, and
	 * commas are replaced so the result always uses a dot.
	 */
	public String DecimalToStr(double d) {

		if (d == (int) d)
			return String.format("%d", (int) d);
		else
			if (String.format("%s", d).indexOf("E") != -1) {
				DecimalFormat df = new DecimalFormat("##############################.##############################");
				return df.format(d).replace(',', '.');
			} else {
				return String.format("%s", d).replace(',', '.');
			}
				  
	}


	//возвращает номер справочника по отчетной форме и номеру поля
	public String ShifrNumDIC(String sShifr, int nNumPole) {
		
		// Each shifr block is independent and each field number appears at most once in a block,
		// so at most one assignment happens. Any other combination returns "". Example: ("332",
		// 18) yields "47", while ("332", 7) yields "".
		String sNumDic = "";
		
		if ("331".equals(sShifr)) {
			if (nNumPole == 6) {
				sNumDic = "170";
			}
		} 
		if ("332".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "164";
			}
			if (nNumPole == 6) {
				sNumDic = "165";
			}
			if (nNumPole == 8) {
				sNumDic = "171";
			}
			if (nNumPole == 18) {
				sNumDic = "47";
			}
			if (nNumPole == 21) {
				sNumDic = "125";
			}

		} 
		if ("333".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "73";
			}
			if (nNumPole == 13) {
				sNumDic = "47";
			}
		} 
		if ("334".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "30";
			}
			if (nNumPole == 19) {
				sNumDic = "352";
			}
			if (nNumPole == 25) {
				sNumDic = "47";
			}
			if (nNumPole == 32) {
				sNumDic = "345";
			}
		} 
		if ("335".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "74";
			}
			if (nNumPole == 13) {
				sNumDic = "47";
			}
			if (nNumPole == 22) {
				sNumDic = "30";
			}
		} 
		if ("337".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "72";
			}
			if (nNumPole == 8) {
				sNumDic = "171";
			}
			if (nNumPole == 16) {
				sNumDic = "47";
			}
			if (nNumPole == 28) {
				sNumDic = "353";
			}
		} 
		if ("339".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "164";
			}
			if (nNumPole == 8) {
				sNumDic = "179";
			}
			if (nNumPole == 10) {
				sNumDic = "43";
			}
			if (nNumPole == 24) {
				sNumDic = "47";
			}
			if (nNumPole == 27) {
				sNumDic = "179";
			}
			if (nNumPole == 29) {
				sNumDic = "14";
			}
		} 
		if ("345".equals(sShifr)) {
			if (nNumPole == 5) {
				sNumDic = "179";
			}
			if (nNumPole == 12) {
				sNumDic = "14";
			}
			if (nNumPole == 14) {
				sNumDic = "21";
			}
		} 
		
		return sNumDic;
		
	}

	//возвращает PRVNKOD по отчетной форме и номеру поля
	public String GetVnKod(String sShifr, int nNumPole) {
		
		// Uses the same form-code and field-number keys as ShifrNumDIC, but the key sets differ.
		// ("333", 12) gives "999" here while ShifrNumDIC has no entry for it, and ("332", 8) gives
		// "" here but "171" there.
		String sVnKod = "";
		
		if ("331".equals(sShifr)) {
			if (nNumPole == 6) {
				sVnKod = "99";
			}
		} 
		if ("332".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "9";
			}
			if (nNumPole == 6) {
				sVnKod = "9";
			}
			if (nNumPole == 21) {
				sVnKod = "9";
			}

		} 
		if ("333".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "9";
			}
			if (nNumPole == 12) {
				sVnKod = "999";
			}
		} 
		if ("334".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "999";
			}
			if (nNumPole == 16) {
				sVnKod = "9";
			}
			if (nNumPole == 19) {
				sVnKod = "3";
			}
		} 
		if ("335".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "9";
			}
			if (nNumPole == 22) {
				sVnKod = "999";
			}
		} 
		if ("337".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "99";
			}
		} 
		if ("339".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "9";
			}
			if (nNumPole == 8) {
				sVnKod = "10";
			}
			if (nNumPole == 10) {
				sVnKod = "9";
			}
			if (nNumPole == 27) {
				sVnKod = "9";
			}
		} 
		if ("345".equals(sShifr)) {
			if (nNumPole == 5) {
				sVnKod = "9";
			}
			if (nNumPole == 14) {
				sVnKod = "9";
			}
			
		} 
		
		return sVnKod;
		
	}
	

	/**
	 * Looks up VNKOD in dictionary IDCLS sNumDIC by its displayed text, ignoring case and
	 * surrounding spaces; the first matching row wins. The result is "" when nothing matches or
	 * the query fails, and the failure is logged with the dictionary number and the text. A null
	 * sText is bound as SQL NULL and matches no row.
	 */
	public String GetVnCodeFromDIC(Connection DBconn, String sText, String sNumDIC) {
		String sReturn = "";
		try {
			PreparedStatement ptmp = DBconn.prepareStatement(
					"Select VNKOD  From DIC Where IDCLS = ? and UPPER(TRIM(VALUE))=UPPER(TRIM(?))");
			ptmp.setString(1, sNumDIC);
			ptmp.setString(2, sText);
			//Выполнение запроса - rTmp - набор результатов
			ResultSet rTmp = ptmp.executeQuery();
			if(rTmp.next()){
				sReturn = rTmp.getString("VNKOD");
			}
			rTmp.close();
			ptmp.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_DBf_013" , "GetVnCodeFromDIC DIC=" + sNumDIC + " text=" + sText , e.getMessage());
			e.printStackTrace();
		}		
		
		return sReturn;
	}
	
	//возвращает код документа из DOCTYPES по названию документа
	public String GetCodeDoc(Connection DBconnection , String sDocName) {
		// An empty or null name skips the query. Otherwise the VNKOD of the first DOCTYPES row
		// whose trimmed, upper-cased VALUE equals the name is returned, else "". DocTestDate
		// passes this code to GETDOCMINAGE and checks it against "21" and "1".
		String sCodeDoc = "";
		
		if (!"".equals(sDocName)  && sDocName != null) {
			try {
				PreparedStatement statement = DBconnection.prepareStatement("SELECT VNKOD FROM DOCTYPES \t where upper(TRIM(VALUE))= UPPER(TRIM(?))");
				statement.setString(1, sDocName);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sCodeDoc = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_002" , "GetCodeDoc" , e1.getMessage());
				e1.printStackTrace();
			}
		}
		return sCodeDoc;
	}

	//определяет временный ли документ
	public boolean DocIsTemporary(Connection DBconnection , String sVidDoc) {
		
		// A document name counts as temporary when at least one DOCTYPES row with that name has
		// VNKOD 8 or 14. An empty name or a failed query gives false.
		boolean bIsTemporary = false;
		if (!"".equals(sVidDoc) && sVidDoc != null) {
			
			try {
				PreparedStatement pSQLtmp = DBconnection.prepareStatement(
						"Select Count(1) FROM DOCTYPES where VNKOD in (8, 14) and upper(TRIM(value)) = upper(TRIM(?))"); 
				pSQLtmp.setString(1, sVidDoc);
				ResultSet rs = pSQLtmp.executeQuery();
				rs.next();
				int nCount = rs.getInt(1);
				rs.close();
				pSQLtmp.close();
				
				if (nCount > 0) {
					bIsTemporary = true;
				}
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_003" , "DocIsTemporary" , e.getMessage());
				e.printStackTrace();
			}
		}
	
		return bIsTemporary;
	}
	
	//возвращает минимальный возраст для документа, удостоверяющего личность
	public int GETDOCMINAGE(Connection DBconnection , String sCodeDoc) {
		// The minimum age depends only on the code: "21" gives 14, "7" gives 18, and anything
		// else, "" included, gives 0. With 0, the lower bound in DocTestDate becomes the birth
		// date itself.
		int nYears = 0;
		
		if ("21".equals(sCodeDoc)) {
			nYears = 14;
		}
		
		if ("7".equals(sCodeDoc)) {
			nYears = 18;
		}
		
		return nYears;
	}
	
	//проверка корректности даты паспорта в зависимости от датой рождения и даты избрания/регистрации (временные документы)
	public String DocTestDate(Connection DBconnection , String sDocName, String sDateDoc, String sDateRoj, String sDateGol, String sPrTestAll) {
		// Returns "" when the document date is acceptable or when the issue or birth date is
		// empty, otherwise one error text. sDateGol is replaced by today before use, so only
		// sDocName, sDateDoc, sDateRoj and sPrTestAll affect the outcome.
		String sErrMessage = "";
		final String FORMAT = "dd.MM.yyyy";

		Date dtDateMax = null;
		Date dtDateMin = null;
		Date dtDateRoj = null;
		Date dtDateGol = null;
		Date dtDateDoc = null;
		
		Date dateAgePlus45 = null;
		Date dateAgePlus20 = null;
		
		Date dateCurrent = new Date();
		
		// These formatters use the default time zone, which GetH2Connection sets to UTC once it
		// has run. Today's date, formatted and parsed back, is therefore midnight of the current
		// day in that zone.
		SimpleDateFormat formatDate = new SimpleDateFormat(FORMAT);
		SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat("dd");
		//переданная дата не используется, проверка ведется от текущей даты
		
		sDateGol = formatDate.format(dateCurrent );
		
		// sDateGol was just set and is never empty here, so in practice the check requires only
		// the issue date and the birth date.
		if (!"".equals(sDateDoc) && sDateDoc != null && !"".equals(sDateRoj) && sDateRoj != null 	&&
			!"".equals(sDateGol) && sDateGol != null) {
			
			try {
				// Text that does not parse as dd.MM.yyyy ends the check with the format message
				// before any database lookup.
				dtDateRoj = formatDate.parse(sDateRoj);
				dtDateGol = formatDate.parse(sDateGol);
				dtDateDoc = formatDate.parse(sDateDoc);
			} catch (ParseException e) {
				Service.WriteLog("KFL_DBf_004" , "DocTestDate" , e.getMessage());
				e.printStackTrace();
				return "Дата рождения и дата выдачи документа должны быть в формате дд.мм.гггг";
			}
			
			String sCodeVidDoc = GetCodeDoc(DBconnection, sDocName);
			
			int nAge = GETDOCMINAGE(DBconnection, sCodeVidDoc);
			
			//даты считаем через GregorianCalendar по году, месяцу и дню (в т.ч. из-за 29 февраля)
			int nYearDR = Integer.parseInt(formatDateYear.format(dtDateRoj));
			int nMonthDR = Integer.parseInt(formatDateMonth.format(dtDateRoj));
			int nDayDR = Integer.parseInt(formatDateDay.format(dtDateRoj));
			// Adds whole years to the birth year and keeps the month and day. The lenient calendar
			// turns a 29 February birthday into 1 March in a non-leap target year. Example: code
			// "7" gives the birthday in the year the holder turns 18.
			Date  date  = new GregorianCalendar(nYearDR + nAge, nMonthDR-1, nDayDR).getTime();
			
			//паспорт 45 лет
			dateAgePlus45 = new GregorianCalendar(nYearDR + 45, nMonthDR-1, nDayDR).getTime();

			//паспорт 20 лет
			dateAgePlus20 = new GregorianCalendar(nYearDR + 20, nMonthDR-1, nDayDR).getTime();
			
			
			// For temporary documents sDateDoc is treated as an end of validity. It must lie
			// between the later of the minimum-age birthday and today, and today plus 30 years.
			if (DocIsTemporary(DBconnection, sDocName)) {
				if (date.after(dtDateGol)) {
					dtDateMin = date;
				} else {
					dtDateMin = dtDateGol;
				}

				int nYearDG = Integer.parseInt(formatDateYear.format(dtDateGol));
				int nMonthDG = Integer.parseInt(formatDateMonth.format(dtDateGol));
				int nDayDG = Integer.parseInt(formatDateDay.format(dtDateGol));
				
				dtDateMax = new GregorianCalendar(nYearDG + 30, nMonthDG-1, nDayDG).getTime();
				
			} else {
				//даже если был человек моложе 14 или 18
				dtDateMin = date;
				// Permanent documents must have been issued no earlier than the minimum-age
				// birthday and no later than today.
				dtDateMax = dtDateGol;
				
				//так же, для старого паспорта СССР 13 марта, для паспорта РФ - 8 июля 97года
				
			}
			
			// The fixed cutoff dates for codes "21" and "1" are checked before the range, so a
			// document failing one of them gets only that message. GregorianCalendar months are
			// zero-based, so each month argument is one less than the calendar month.
			if ("21".equals(sCodeVidDoc) && dtDateDoc.before(new GregorianCalendar(1997, 6, 8).getTime())) {
					sErrMessage += "Дата выдачи паспорта гражданина РФ не может быть меньше 08.07.1997г. \n(Дата утверждения Положения о паспорте гражданина РФ)";
			} else {
				if ("1".equals(sCodeVidDoc) && dtDateDoc.after(new GregorianCalendar(1997, 2, 13).getTime())) {
							sErrMessage += "Дата выдачи паспорта гражданина СССР не может быть больше 13.03.1997г.";
				} else {
					// The wording depends on whether the document is temporary. The minimum-age
					// note is added only for permanent documents with a non-zero minimum age.
					if (dtDateDoc.before(dtDateMin)) {							
						if (DocIsTemporary(DBconnection, sDocName)) {
							sErrMessage = "Срок действия документа (cрок временного документа истёк) ";
						} else {
							sErrMessage = "Дата выдачи документа ";
						}
						sErrMessage += "не может быть меньше " + formatDate.format(dtDateMin) + "г."; 
						if (!DocIsTemporary(DBconnection, sDocName)) {
								if (nAge > 0) {
									sErrMessage += "(Минимальный возраст кандидата для выдачи документа, удостоверяющего личность (полных лет): " + nAge + ".\n";
								}
						}
					} else {
						if (dtDateDoc.after(dtDateMax)) {
							if (DocIsTemporary(DBconnection, sDocName)) {
								sErrMessage = "Срок действия документа ";
							} else {
								sErrMessage = "Дата выдачи документа ";
							}
							sErrMessage += "не может быть больше " + formatDate.format(dtDateMax) + "г.";
							if (!DocIsTemporary(DBconnection, sDocName)) {
								sErrMessage += "\n(Проверка Даты выдачи документа выполняется относительно текущей даты)";
							}
						} else {
							//паспорт РФ подлежит замене по достижении 20 и 45 лет
							if ("21".equals(sCodeVidDoc) && "1".equals(sPrTestAll)) {
								// This replacement check runs for code "21" when sPrTestAll is
								// "1". A passport issued before the holder's 45th or 20th birthday
								// is reported once that birthday has already passed. Example:
								// someone whose 20th birthday was last year and whose passport was
								// issued at 19 gets the message; a passport issued after the 20th
								// birthday passes the 20-year test.
								if (dtDateDoc.before(dateAgePlus45) && dateAgePlus45.before(dtDateGol)) {
									sErrMessage = "Паспорт гражданина Российской Федерации является просроченным";
								}
								if (dtDateDoc.before(dateAgePlus20) && dateAgePlus20.before(dtDateGol)) {
									sErrMessage = "Паспорт гражданина Российской Федерации является просроченным";
								}								
							}														
						}
					} 
				}
			}
		}
		
		return sErrMessage;
	}
	
    //выбор маски серии документа по названию
    public String GetMaskSerDoc(Connection DBconnection , String sDocName) {
    	// Returns the SERPATTERN of the first DOCTYPES row matching the name, ignoring case and
    	// outer spaces. NVL turns a null SERPATTERN into twelve 'S' characters, and an empty name
    	// or no matching row returns "".
    	String sMask = "";
    	
    	if (!"".equals(sDocName) && sDocName != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement(
						"Select SUBSTRING(NVL(SERPATTERN, 'SSSSSSSSSSSS'), 0, 12) SERPATTERN From DOCTYPES where upper(TRIM(VALUE))= UPPER(TRIM(?))"
						);
				statement.setString(1, sDocName);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sMask = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_005" , "GetMaskSerDoc" , e1.getMessage());
				e1.printStackTrace();
			}
    	}
    	
    	return sMask;
    	
    }

    //выбор маски номера документа по названию
    public String GetMaskNumDoc(Connection DBconnection , String sDocName) {
    	// Does the same lookup as GetMaskSerDoc, but on NUMPATTERN, with the same twelve-'S'
    	// default and "" when nothing matches.
    	String sMask = "";
    	
    	if (!"".equals(sDocName) && sDocName != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement(
						"Select SUBSTRING(NVL(NUMPATTERN, 'SSSSSSSSSSSS'), 0, 12) NUMPATTERN From DOCTYPES where upper(TRIM(VALUE))= UPPER(TRIM(?))"
						);
				statement.setString(1, sDocName);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sMask = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_006" , "GetMaskNumDoc" , e1.getMessage());
				e1.printStackTrace();
			}
    	}
    	
    	return sMask;
    	
    }

	/**
	 * Looks up VNKOD among the DIC rows with IDCLS 0 by name, ignoring case and outer spaces.
	 * GetNameStateFromId does the reverse lookup on the same rows, and "" is returned for empty
	 * input, no match or a logged failure.
	 */
	public String GetIdStateFromName(Connection DBconnection , String sStateName) {
		String sIdState = "";
		
		if (!"".equals(sStateName)  && sStateName != null) {
			try {
				PreparedStatement statement = DBconnection.prepareStatement("SELECT vnKOD FROM DIC where IDCLS =0 and upper(TRIM(value))= UPPER(TRIM(?))");
				statement.setString(1, sStateName);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sIdState = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_007" , "GetIdStateFromName" , e1.getMessage());
				e1.printStackTrace();
			}
		}
		
		return sIdState;
	}

	/**
	 * Reverses GetIdStateFromName: an exact VNKOD match among the IDCLS 0 rows returns VALUE as
	 * stored, or "" when nothing matches.
	 */
	public String GetNameStateFromId(Connection DBconnection , String sIdState) {
		String sNameState = "";
		
		if (!"".equals(sIdState) && sIdState != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("SELECT value FROM DIC where IDCLS =0 and vnKOD = ?");
				statement.setString(1, sIdState);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sNameState = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_008" , "GetNameStateFromId" , e1.getMessage());

				e1.printStackTrace();
			}
		}

		return sNameState;
	}

	/**
	 * Counts T_DI detail rows of one category for a union and a person, with IDPERSONARO equal to
	 * sIDPersonaRO, or null when it is empty. The category is pasted into the table name T_DI_<n>:
	 * "337" reads T_DI_332 and "334Ext" reads T_DI_334, so sShifr must be one of the codes
	 * GetCountAllDI passes.
	 */
	public int GetCountDIbyShifr(Connection DBconnection , String sIDUnion, String sIDPersona, String sIDPersonaRO, String sShifr, boolean bOnlyNotRF) {
		int nCount = 0;
		String sNumTbl = sShifr;
		if ("337".equals(sShifr)) {
			sNumTbl = "332";
		}
		if ("334Ext".equalsIgnoreCase(sShifr)) {
			sNumTbl = "334";
		}

		String sSQL = "Select count(*) From " +
				"T_DI_" + sNumTbl + " TT, " +
				"T_DI T " +
				"Where TT.IDDI = T.IDDI " +
				"and  T.IDUNION = ? " +
				"and T.IDPERSONA = ? ";
		if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
			sSQL += "and T.IDPERSONARO = ? ";
		} else {
			sSQL += "and T.IDPERSONARO is NULL "; 
		}
		// "332" and "337" share T_DI_332 and are told apart by SHIFRREALTY, which is appended as a
		// literal equal to the code.
		if ("332".equals(sShifr) || "337".equals(sShifr)) {
			sSQL += "and TT.SHIFRREALTY = " + sShifr;
		}
		//если не применялись патчи, то поле не будет создано
		if (Service.IsExistColumn(DBconnection, "T_DI_334", "CATEGEQUITY")) { 
			// When CATEGEQUITY exists, TYPEOFEQUITYSHARE splits T_DI_334 into two separate counts.
			// '1' goes to "334", and every other value, null included through NVL, goes to
			// "334Ext".
			if ("334".equals(sShifr)) {
				sSQL += "and NVL(TT.TYPEOFEQUITYSHARE, '0') = '1'";
			}

			if ("334Ext".equalsIgnoreCase(sShifr)) {
				sSQL += "and NVL(TT.TYPEOFEQUITYSHARE, '0') != '1'";
			}
		} else if ("334Ext".equalsIgnoreCase(sShifr)) {
			//без патча доли не делятся: все записи считаются в 334
			return nCount;
		}
		
		// With bOnlyNotRF set, only rows whose PRNOTRF is '1' are kept; NVL makes a null PRNOTRF
		// count as '0'.
		if (bOnlyNotRF) {
			sSQL += " and NVL(TT.PRNOTRF, '0') = '1'";
		}
			
		try {
			PreparedStatement statement = DBconnection.prepareStatement(sSQL);
			// Parameter 3 is bound only when the IDPERSONARO clause was added as a parameter,
			// matching the SQL built above.
			statement.setString(1, sIDUnion);
			statement.setString(2, sIDPersona);
			if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
				statement.setString(3, sIDPersonaRO);
			}
			ResultSet rs = statement.executeQuery();
			rs.next();
			nCount = rs.getInt(1);
			rs.close();
			statement.close();
			
		} catch (SQLException e1) {
			Service.WriteLog("KDL_dlgKDList_091_" , "GetCountDIbyShifr" , e1.getMessage());
			e1.printStackTrace();
		}
		
		return nCount;
		
	}

	/**
	 * Sums SUMINCVID in T_DI_331 for the union, the person and IDPERSONARO, or null when that is
	 * empty. SUM over no rows is NULL and getDouble turns it into 0, so an empty set yields "0";
	 * "" comes back only when the query fails.
	 */
	public String GetSummInc(Connection DBconnection , String sIDUnion, String sIDPersona, String sIDPersonaRO) {
		String sSumInc = "";
		String sSQL = "Select SUM(TT.SUMINCVID) SUMINCVID From T_DI_331 TT, T_DI T Where TT.IDDI = T.IDDI and  T.IDUNION = ? and T.IDPERSONA = ? ";
		if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
			sSQL += "and T.IDPERSONARO = ? ";
		} else {
			sSQL += "and T.IDPERSONARO is NULL "; 
		}
		
		try {
			PreparedStatement statement = DBconnection.prepareStatement(sSQL);
			statement.setString(1, sIDUnion);
			statement.setString(2, sIDPersona);
			if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
				statement.setString(3, sIDPersonaRO);
			}
			ResultSet rs = statement.executeQuery();
			if (rs.next()) {
				// DecimalToStr keeps whole sums integer-looking, so 150000.0 becomes "150000".
				sSumInc = DecimalToStr(rs.getDouble("SUMINCVID"));
			}
			rs.close();
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return sSumInc;
	}
	
	/**
	 * Adds up nine separate category counts, each with its own query. "334" and "334Ext" split
	 * T_DI_334, and "332" and "337" split T_DI_332 by SHIFRREALTY, so no detail row is counted
	 * twice.
	 */
	public int GetCountAllDI(Connection DBconnection , String sIDUnion, String sIDPersona, String sIDPersonaRO, boolean bOnlyNotRF) {

		return GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "331", bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "332",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "333",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "334",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "334Ext",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "335",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "337",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "339",bOnlyNotRF) +
				GetCountDIbyShifr(DBconnection, sIDUnion, sIDPersona, sIDPersonaRO, "345",bOnlyNotRF);
	}

	/**
	 * Makes sure the backup directory under sPath exists and lets the user pick a .kdl file name.
	 * It then writes one H2 backup of the main database to that file and one of the attachment
	 * database next to it. Nothing is written if the directory cannot be created or the dialog is
	 * cancelled.
	 */
	public void CreateBackup(Connection DBconnection , Connection DB_Attach, String sPath, String sBackupCatalog) {
		//каталог backup - проверим его наличие, и если его нет - то создадим
		Boolean bContinue = true;
		
		File fCatalog = new File(sPath + File.separator + sBackupCatalog);
		// After mkdir the directory is checked again. If it still does not exist, a dialog
		// explains why, and bContinue becomes false whichever message was shown.
		if (!fCatalog.exists()) {
			fCatalog.mkdir();
			fCatalog = new File(sPath + File.separator + sBackupCatalog);
			if (!fCatalog.exists()) {
				if (!fCatalog.canWrite()) {
					JOptionPane.showMessageDialog(null, "Отсутствуют права на запись в каталог " + sPath + File.separator + sBackupCatalog + ". Добавьте соответствующие права.", "Внимание", JOptionPane.INFORMATION_MESSAGE);
					bContinue = false;
				} else {
					JOptionPane.showMessageDialog(null, "Каталог " + sPath + File.separator + sBackupCatalog + " не создан.", "Ошибка", JOptionPane.INFORMATION_MESSAGE);
				}
				bContinue = false;
			}
		}
		
    	if (bContinue) {
			//чтобы jfileopen выводил на русском
			UIManager.put( "FileChooser.cancelButtonText", "Отмена" );
			// These UIManager keys are global, so every JFileChooser created later in the process
			// shows the same labels.
			UIManager.put( "FileChooser.cancelButtonToolTipText", ""); 
			UIManager.put( "FileChooser.lookInLabelText", "Каталог:" ); 
			UIManager.put( "FileChooser.folderNameLabelText", "Путь:" ); 
			UIManager.put( "FileChooser.filesOfTypeLabelText", " " ); 
			UIManager.put( "FileChooser.acceptAllFileFilterText", " " );
			UIManager.put( "FileChooser.fileNameLabelText", "Имя файла:" );
		    UIManager.put( "FileChooser.upFolderToolTipText", "Вверх" );
		    UIManager.put( "FileChooser.newFolderToolTipText", "Создать новый каталог" );
		    UIManager.put( "FileChooser.listViewButtonToolTipText", "Список" );
		    UIManager.put( "FileChooser.detailsViewButtonToolTipText", "Подробно" );			
			
    		// The default name is backup_ followed by the current time in ddMMyyyy_HH_mm_ss form
    		// with a .kdl extension. The attachment copy uses the same base name with .kda.
    		SimpleDateFormat formatDate = new SimpleDateFormat("ddMMyyyy_HH_mm_ss");
			String sNameFile = "backup_" + formatDate.format(new Date()) + ".kdl";
			String sNameFileAttach = FilenameUtils.getBaseName(sNameFile) + ".kda";
			JFileChooser fileopen = new JFileChooser();
			
			fileopen.setCurrentDirectory(new File(sPath + File.separator + sBackupCatalog));
			fileopen.setDialogTitle("Выберите каталог для сохранения резервной копии БД");
			
			FileNameExtensionFilter filter = new FileNameExtensionFilter("файлы резервных копий, *.kdl", "kdl");
			fileopen.setFileFilter(filter);
			fileopen.setSelectedFile(new File(sNameFile));
			String sPathCreateBackup = null;
			String sPathCreateBackupAttach = null;
			
			if (fileopen.showDialog(null, "Выбрать") == JFileChooser.APPROVE_OPTION) {
				sPathCreateBackup = fileopen.getSelectedFile().getPath();
				// The attachment backup goes into the directory of the chosen file but keeps the
				// default base name. If the user renames the file to mycopy.kdl, the second file
				// is still named backup_<time>.kda.
				sPathCreateBackupAttach = FilenameUtils.getFullPathNoEndSeparator(sPathCreateBackup) + File.separator + sNameFileAttach;
			}
			
			if (!"".equals(sPathCreateBackup) && sPathCreateBackup != null) {
				// Both backups are attempted even when the first fails, because OnlineBackupAttach
				// is called before "&& bContinue" is evaluated. Success is reported only when both
				// calls returned true.
				bContinue = OnlineBackup(DBconnection, sPathCreateBackup);
				bContinue = OnlineBackupAttach(DB_Attach, sPathCreateBackupAttach) && bContinue;
				if (bContinue) {
					JOptionPane.showMessageDialog(null, "Резервная копия БД сохранена успешно в файле " + sPathCreateBackup, "Внимание", JOptionPane.INFORMATION_MESSAGE);
				}
			}
    	}
	}

	/**
	 * Commits pending work first, then runs H2's BACKUP TO with the path as a SQL string literal.
	 * Single quotes are doubled so that a path such as it's.kdl stays one literal. Returns false
	 * after logging when the commit or the backup fails.
	 */
	public boolean OnlineBackup(Connection DBconnection , String sPath) {
		boolean bContinue = true;
		
		try {
			DBconnection.commit();
			//кавычки в пути экранируются, путь подставляется в строковый литерал SQL
			PreparedStatement SQLtmp = DBconnection.prepareStatement("BACKUP TO '" + String.valueOf(sPath).replace("'", "''") + "'");
			SQLtmp.executeUpdate();
			SQLtmp.close();
		} catch (SQLException e1) {
			Service.WriteLog("KDL_dlgKDList_021" , "dlgKDList create backup" , e1.getMessage());
			bContinue = false;
			e1.printStackTrace();
		}
		return bContinue;
	}

	
	/**
	 * Works like OnlineBackup, but on the attachment connection and with its own log code.
	 */
	public boolean OnlineBackupAttach(Connection DB_Attach , String sPath) {
		boolean bContinue = true;
		
		try {
			DB_Attach.commit();
			//кавычки в пути экранируются, путь подставляется в строковый литерал SQL
			PreparedStatement SQLtmp = DB_Attach.prepareStatement("BACKUP TO '" + String.valueOf(sPath).replace("'", "''") + "'");
			SQLtmp.executeUpdate();
			SQLtmp.close();
		} catch (SQLException e1) {
			Service.WriteLog("KDL_dlgKDList_021_" , "dlgKDList create backup attach" , e1.getMessage());
			bContinue = false;
			e1.printStackTrace();
		}
		return bContinue;
	}

	
	//возвращает идентификатор Ди для лица по избирательной кампании    
	public String GetInsertedID_DI(Connection DBConn, String sIDUnion, String sIDPersona, String sIDPersonaRO, String sUser) {

		// Finds or creates the T_DI row for a union, a person and an optional IDPERSONARO, where
		// empty means IS NULL, and returns its IDDI. IDDI is not in the insert column list; it is
		// read back by the select below.
		PreparedStatement stDI;
		String sID = "";
		int nCountDI = 0;
		try {
			
			if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
				// IDPERSONARO equality or IS NULL is chosen by the same test in the count, the
				// insert and the final select, so all three refer to the same row.
				stDI = DBConn.prepareStatement("Select count(1) From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO = ?");
				stDI.setString(1, sIDUnion);
				stDI.setObject(2, sIDPersona);
				stDI.setObject(3, sIDPersonaRO);
			} else {
				stDI = DBConn.prepareStatement("Select count(1) From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO is null");
				stDI.setString(1, sIDUnion);
				stDI.setObject(2, sIDPersona);
			}
			ResultSet rsDI = stDI.executeQuery();
			rsDI.next();
			nCountDI = rsDI.getInt(1);
			rsDI.close();

			stDI.close();
			
			// A row is inserted only when none exists, with DATE_ADD from the database clock and
			// USER_ADD from sUser. IDPERSONARO is stored as null when empty, so the IS NULL lookup
			// below finds the new row.
			if (nCountDI == 0) {
				stDI = DBConn.prepareStatement("Insert Into T_DI (IDPERSONA,IDPERSONARO,IDUNION,DATE_ADD,USER_ADD) values (?,?,?, CURRENT_TIMESTAMP, ?)");
				
				stDI.setObject(1, sIDPersona);
				if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
					stDI.setObject(2, sIDPersonaRO);
				} else {
					stDI.setObject(2, null);
				}
				stDI.setString(3, sIDUnion);
				stDI.setString(4, sUser);
				stDI.executeUpdate();
				stDI.close();
				//обязательно коммит!
				DBConn.commit();
				
			}

			if (!"".equals(sIDPersonaRO) && sIDPersonaRO != null) {
				stDI = DBConn.prepareStatement("Select IDDI From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO = ?");
				stDI.setString(1, sIDUnion);
				stDI.setObject(2, sIDPersona);
				stDI.setObject(3, sIDPersonaRO);
			} else {
				stDI = DBConn.prepareStatement("Select IDDI From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO is null");
				stDI.setString(1, sIDUnion);
				stDI.setObject(2, sIDPersona);
			}
			
			rsDI = stDI.executeQuery();
			nCountDI = 0;
			// Reads every match and keeps the last IDDI. Two or more rows, or none, trigger the
			// warning dialog, but the method still returns what it read: the last IDDI, or "".
			while(rsDI.next()){
				sID = rsDI.getString("IDDI");
				nCountDI ++;
			}
			if (nCountDI > 1 || "".equals(sID) || sID == null) {
				JOptionPane.showMessageDialog(null, "Дубль при определении идентификатора для лица с id1=" + sIDUnion + "\n" 
						+ "id2=" + sIDPersona + "\n"
						+ "id3=" + sIDPersonaRO, "Внимание! Ошибка", JOptionPane.PLAIN_MESSAGE);
				
			}
			rsDI.close();
			stDI.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
			Service.WriteLog("DBfunction", "GetInsertedID_DI", e.getMessage());
		}
		
		return sID;

	}
	
	//возвращает идентификатор записи в PERSONA по ФИО и дате рождения
	public String GetIdPersona(Connection DBconnection , String sFam, String sImia, String sOtch, String sDR) {
		// Matches surname, first name and patronymic concatenated without separators, compared
		// case-insensitively after trimming the whole string, plus the birth date parsed in SQL as
		// dd.MM.yyyy. Example: "Ab", "Cd", null gives "AbCd". The first matching PERSONA row wins,
		// and "" comes back for an all-empty name, no match or a logged failure.
		String sIdPersona = "";
		
		// Without this, a null patronymic would be concatenated as the text "null".
		if (sOtch == null) {sOtch="";}
		String sFIO = sFam + sImia + sOtch;
		sFIO = sFIO.trim();
		if (!"".equals(sFIO) && sFIO != null) {
		
		
				try {
					PreparedStatement statement = DBconnection
							.prepareStatement("Select IDPERSONA FROM PERSONA where UPPER(TRIM(CONCAT(FAM,IMIA,NVL(OTCH, '')))) = UPPER(TRIM(?)) and dateroj = PARSEDATETIME(?,'dd.MM.yyyy')");
					statement.setString(1, sFIO);
					statement.setString(2, sDR);
					ResultSet rs = statement.executeQuery();
					if (rs.next()) {
						sIdPersona = rs.getString("IDPERSONA");
					}
					rs.close();
					statement.close();
	
				} catch (SQLException e1) {
					Service.WriteLog("KFL_DBf_014" , "GetIdPersona" , e1.getMessage());
					e1.printStackTrace();
				}
		}
		
		return sIdPersona;
	}

	//возвращает идентификатор записи в T_DOVERUPOL по ФИО, дате рождения и шифру
	public String GetIdDoverUpol(Connection DBconnection , String sFam, String sImia, String sOtch, String sDR, String sShifr) {
		// Unlike GetIdPersona, the birth date text is part of the concatenated key and is compared
		// with the stored dateroj formatted as dd.MM.yyyy, or with '' when it is null. Rows are
		// limited to one SHIFR, so sDR must be written exactly as dd.MM.yyyy, with leading zeros,
		// to match.
		String sIdDoverUpol = "";
		
		if (sOtch == null) {sOtch="";}
		String sFIO = sFam + sImia + sOtch + sDR;
		sFIO = sFIO.trim();

		if (!"".equals(sFIO) && sFIO != null) {
		
			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select ID FROM T_DOVERUPOL where UPPER(TRIM(CONCAT(FAM,IMIA,NVL(OTCH, ''), NVL2(dateroj, FORMATDATETIME(dateroj, 'dd.MM.yyyy'), ''))))= UPPER(TRIM(?)) and SHIFR = ?"
							);
					statement.setString(1, sFIO);
					statement.setString(2, sShifr);
					ResultSet rs = statement.executeQuery();
					if (rs.next()) {
						sIdDoverUpol = rs.getString("ID");
					}
					rs.close();
					statement.close();
	
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_1.014" , "GetIdDoverUpol" , e1.getMessage());
				e1.printStackTrace();
			}
		}

		return sIdDoverUpol;
	}
	
	/**
	 * Sets IdPersona on every T_DOVERUPOL row of the union and SHIFR that has no person yet. Rows
	 * already linked are left alone, a null IdPersona does nothing, and the change is committed on
	 * success.
	 */
	public void UpdateDiverUpolPersona(Connection DBconnection , String sIdUnion, String sShifr, UUID IdPersona) {
		
		if (IdPersona != null) {
		
			try {
				
				PreparedStatement statement = DBconnection.prepareStatement("Update T_DOVERUPOL Set IDPERSONA = ? where IDUNION = ? and SHIFR = ? and IDPERSONA is NULL"
							);
					statement.setObject(1, IdPersona);
					statement.setString(2, sIdUnion);
					statement.setString(3, sShifr);

					statement.executeUpdate();
					statement.close();
					
					DBconnection.commit();
	
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_015_UD" , "UpdateDiverUpolPersona" , e1.getMessage());
				e1.printStackTrace();
			}
		}
		
	}

	//возвращает идентификатор записи в PERSONA_RO по ФИО и дате рождения
	public String GetIdPersonaRO(Connection DBconnection , String sFam, String sImia, String sOtch, String sDR) {
		// Uses the same concatenated name-plus-birth-date key as GetIdDoverUpol, but searches all
		// PERSONA_RO rows with no union or SHIFR filter. Returns the first match, or "".
		String sIdPersonaRO = "";
		
		if (sOtch == null) {sOtch="";}
		String sFIO = sFam + sImia + sOtch + sDR;
		sFIO = sFIO.trim();
		if (!"".equals(sFIO) && sFIO != null) {
		
		
				try {
					PreparedStatement statement = DBconnection.prepareStatement("Select IDPERSONARO FROM PERSONA_RO where UPPER(TRIM(CONCAT(FAM,IMIA,NVL(OTCH, ''),NVL2(dateroj, FORMATDATETIME(dateroj, 'dd.MM.yyyy'), ''))))= UPPER(TRIM(?))"
							);
					statement.setString(1, sFIO);
					ResultSet rs = statement.executeQuery();
					if (rs.next()) {
						sIdPersonaRO = rs.getString("IDPERSONARO");
					}
					rs.close();
					statement.close();
					
				} catch (SQLException e1) {
					Service.WriteLog("KFL_DBf_015" , "GetIdPersonaRO" , e1.getMessage());
					e1.printStackTrace();
				}
		}
		
		return sIdPersonaRO;
	}	
	

	//возвращает идентификатор лица из PERSONA_RO по идентификатору записи PERSONA_RO
	public String GetIdPersonaByPersonaRO(Connection DBconnection , String sIdPersonaRO) {
		// Returns the IDPERSONA column of the PERSONA_RO row with this IDPERSONARO, or "" for
		// empty input, no row or a logged failure. A null column value is returned as null, not
		// "".
		String sIdPersona = "";
		
		if (!"".equals(sIdPersonaRO) && sIdPersonaRO != null) {
		
		
				try {
					PreparedStatement statement = DBconnection.prepareStatement("Select IDPERSONA FROM PERSONA_RO where IDPERSONARO=?"
							);
					statement.setObject(1, sIdPersonaRO);
					ResultSet rs = statement.executeQuery();
					if (rs.next()) {
						sIdPersona = rs.getString("IDPERSONA");
					}
					rs.close();
					statement.close();
	
				} catch (SQLException e1) {
					Service.WriteLog("KFL_DBf_014_*1" , "GetIdPersonaByPersonaRO" , e1.getMessage());
					e1.printStackTrace();
				}
		}
		
		return sIdPersona;
	}	
	
	//возвращает идентификатор записи в T_DI_332 для шифров 338/346 по идентификаторам лица, внешней организации и номеру СВЛ
	public String GetIdDIDetailForSVL(Connection DBconnection , String sIdUnion, String sShifr, String sIdPersona, String sIdPersonaRO, String sNumSVL) {
		// Finds the detail ID in T_DI_332 for a person, with an optional IDPERSONARO, in a union
		// by SVL number. Only rows whose SHIFRREALTY equals the mapped main code are searched.
		String sID = "";
		String sShifrMain = "";
		
		// "338" maps to "332" and "346" to "337". Any other sShifr leaves sShifrMain as "", and
		// that value is still bound to SHIFRREALTY.
		if ("338".equalsIgnoreCase(sShifr)) {
			sShifrMain = "332";
		}
		
		if ("346".equalsIgnoreCase(sShifr)) {
			sShifrMain = "337";
		}
		
		
		if (!"".equals(sNumSVL) && sNumSVL != null) {
		
			try {
				String sSQL = "Select ID FROM T_DI T, T_DI_332 TT where T.IDDI=TT.IDDI and T.IDPERSONA = ? ";
				if (!"".equals(sIdPersonaRO) && sIdPersonaRO != null) {
					sSQL += "and T.IDPERSONARO = ? ";
				} else {
					sSQL += "and T.IDPERSONARO is null ";
				}
				sSQL += "and T.IDUNION = ? " +
						"and TT.SHIFRREALTY = ? " +
						"and TT.NUMSVL = ?";
				PreparedStatement statement = DBconnection.prepareStatement(sSQL);
				// nIndex moves past IDPERSONARO only when that clause was a parameter, which keeps
				// the union, SHIFRREALTY and NUMSVL values aligned with their placeholders.
				int nIndex = 1;
				statement.setObject(nIndex, sIdPersona);
				nIndex++;
				if (!"".equals(sIdPersonaRO) && sIdPersonaRO != null) {
					statement.setObject(nIndex, sIdPersonaRO);
					nIndex++;
				}
				statement.setString(nIndex, sIdUnion);
				nIndex++;
				statement.setString(nIndex, sShifrMain);
				nIndex++;
				statement.setString(nIndex, sNumSVL);
				nIndex++;
				
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sID = rs.getString("ID");
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_014_*2" , "GetIdDIDetailForSVL" , e1.getMessage());
				e1.printStackTrace();
			}
		}
		
		return sID;
	}
	
	//Возвращает код субъекта из CLSTERR по названию субъекта
	public String GetSubjCodeFromName(Connection DBconnection , String sSubjName) {
		// Searches CLSTERR rows with KTERUR 2 by name, ignoring case and outer spaces, and returns
		// the first SUBJCODE or "". GetSubjNameFromCode adds an nkoDIM1 <> 99 filter, so a code
		// found here by name may have no name in the reverse direction.
		String sSubjCode = "";
		
		if (!"".equals(sSubjName) && sSubjName != null) {
			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select SUBJCODE "
						+ "FROM CLSTERR where KTERUR = 2 and UPPER(TRIM(ndNAME ))= UPPER(TRIM(?))");
				statement.setString(1, sSubjName);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sSubjCode = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e1) {
				Service.WriteLog("KFL_DBf_009" , "GetSubjCodeFromName" , e1.getMessage());
				e1.printStackTrace();
			}
		}
		
		return sSubjCode;
		
	}

	//Возвращает название субъекта по коду
	public String GetSubjNameFromCode(Connection DBconnection , String sSubjCode) {
		// Looks up the name by exact SUBJCODE among the KTERUR 2 rows, skipping rows whose nkoDIM1
		// is 99.
		String sReturn = "";
		
		if (!"".equals(sSubjCode) && sSubjCode != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select ndNAME "
						+ "FROM CLSTERR where KTERUR = 2 and SUBJCODE=? and nkoDIM1 <> 99");
				statement.setString(1, sSubjCode);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sReturn = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_010" , "GetSubjNameFromCode" , e.getMessage());
				e.printStackTrace();
			}
		}
		
		return sReturn;
		
	}
	
	//возвращает название региональной группы по номеру
	public String GetRGNameFromNum(Connection DBconnection , String sIdUnion, String sNumRG) {
		// Looks up NAMEREGGR by IDUNION and NUMREGR. An empty number, no matching row or a failure
		// gives "", and GetIdRGFromNum uses the same filter to return IDRG.
		String sReturn = "";
		
		if (!"".equals(sNumRG) && sNumRG != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select R.NAMEREGGR "
						+ "From REGGR R where R.IDUNION = ? and R.NUMREGR = ?");
				statement.setString(1, sIdUnion);
				statement.setString(2, sNumRG);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sReturn = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_011" , "GetRGNameFromNum" , e.getMessage());
				e.printStackTrace();
			}
		}
		
		return sReturn;
		
	}

	//возвращает название округа по номеру
	public String GetOkrNameFromNum(Connection DBconnection , String sIdUnion, String sNumOkr) {
		// T_Union supplies the IDVBR for the union, and the OKRUGS_MAKET row with that IDVBR and
		// NUMOKR supplies NAMEOKR; the result is "" when there is none.
		String sReturn = "";
		
		if (!"".equals(sNumOkr) && sNumOkr != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select R.NAMEOKR "
						+ "From OKRUGS_MAKET R, T_Union U where U.IdUnion = ? and U.IDVBR = R.IDVBR and R.NUMOKR = ?");
				statement.setString(1, sIdUnion);
				statement.setString(2, sNumOkr);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sReturn = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_011" , "GetOkrNameFromNum" , e.getMessage());
				e.printStackTrace();
			}
		}
		
		return sReturn;
		
	}

	//возвращает код субъекта по номеру округа
	public String GetSubjCodeFromNumOkr(Connection DBconnection , String sIdUnion, String sNumOkr) {
		// Uses the same join as GetOkrNameFromNum, but returns the district's SUBJCODE.
		String sReturn = "";
		
		if (!"".equals(sNumOkr) && sNumOkr != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select R.SUBJCODE "
						+ "From OKRUGS_MAKET R, T_Union U where U.IdUnion = ? and U.IDVBR = R.IDVBR and R.NUMOKR = ?");
				statement.setString(1, sIdUnion);
				statement.setString(2, sNumOkr);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sReturn = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_011.1" , "GetSubjCodeFromNumOkr" , e.getMessage());
				e.printStackTrace();
			}
		}
		
		return sReturn;
		
	}

	//возвращает идентификатор региональной группы по номеру
    public String GetIdRGFromNum(Connection DBconnection , String sIdUnion, String sNumRG) {
		// Uses the same REGGR filter as GetRGNameFromNum and returns IDRG, or "".
		String sReturn = "";
		
		if (!"".equals(sNumRG) && sNumRG != null) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select R.IDRG "
						+ "From REGGR R where R.IDUNION = ? and R.NUMREGR = ?");
				statement.setString(1, sIdUnion);
				statement.setString(2, sNumRG);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sReturn = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_012" , "GetIdRGFromNum" , e.getMessage());
				e.printStackTrace();
			}
		}
		
		return sReturn;
		
	}
	
	//возвращает признак обязательности заполнения поля   
    public String GetFieldPrNotNull(Connection DBconnection , String sShifr, int nNumField, String sIdVib) {
		// The default "0" is kept for a negative field number, a missing INFOBJECT_TXT row, a null
		// PRNOTNULL (through NVL) or a failed query. Only a stored non-null value changes the
		// result.
		String sReturn = "0";
		
		if (nNumField > -1) {

			try {
				PreparedStatement statement = DBconnection.prepareStatement("Select NVL(PRNOTNULL, '0') "
						+ "From INFOBJECT_TXT where IDVBR = ? and SHIFROBJ = ? and NUMFIL = ?");
				statement.setString(1, sIdVib);
				statement.setString(2, sShifr);
				statement.setInt(3, nNumField);
				ResultSet rs = statement.executeQuery();
				if (rs.next()) {
					sReturn = rs.getString(1);
				}
				rs.close();
				statement.close();
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_DBf_016" , "GetFieldPrNotNull" , e.getMessage());
				e.printStackTrace();
			}
		}
		
		return sReturn;
		
	}
	
}

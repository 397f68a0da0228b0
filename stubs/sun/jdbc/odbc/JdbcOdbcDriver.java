/*
 * Stand-in for sun.jdbc.odbc.JdbcOdbcDriver, the JDBC-ODBC bridge with the Microsoft dBASE ODBC driver
 * (the bridge left the JDK with Java 8, the dBASE driver is Windows-only).
 * For the URL "jdbc:odbc:...;DBQ=<folder>" it returns a connection to an in-memory H2 database in which
 * each .dbf file of the folder is a table named after the file, with its fields and rows.
 * The files are read by javadbf; text without a code page in the header is read as windows-1251,
 * the ANSI code page the dBASE driver uses on Russian Windows.
 */
package sun.jdbc.odbc;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import org.apache.commons.io.FilenameUtils;

import com.linuxense.javadbf.DBFCharsetHelper;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFReader;

public class JdbcOdbcDriver implements Driver {

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String sURL) {
		return sURL != null && sURL.startsWith("jdbc:odbc:");
	}

	public Connection connect(String sURL, Properties info) throws SQLException {
		if (!acceptsURL(sURL)) {
			return null;
		}
		int nIndex = sURL.indexOf("DBQ=");
		File fDir = new File(nIndex < 0 ? "" : sURL.substring(nIndex + 4).split(";")[0]);
		File[] fFiles = fDir.listFiles((d, sName) -> sName.toLowerCase().endsWith(".dbf"));
		if (fFiles == null) {
			throw new SQLException("Каталог не найден: " + fDir);
		}
		org.h2.Driver.load();
		Connection DBconn = DriverManager.getConnection("jdbc:h2:mem:");
		try {
			for (File fFile : fFiles) {
				LoadTable(DBconn, fFile);
			}
		} catch (IOException | RuntimeException e) {
			DBconn.close();
			throw new SQLException("Ошибка чтения " + fDir + ": " + e.getMessage(), e);
		}
		return DBconn;
	}

	//создаёт таблицу по полям DBF-файла и переносит в неё записи
	private void LoadTable(Connection DBconn, File fFile) throws IOException, SQLException {
		byte[] bFile = Files.readAllBytes(fFile.toPath());
		Charset cs = bFile.length > 29 ? DBFCharsetHelper.getCharsetByByte(bFile[29] & 0xFF) : null;
		try (DBFReader reader = new DBFReader(new ByteArrayInputStream(bFile), cs != null ? cs : Charset.forName("windows-1251"))) {
			String sTable = "\"" + FilenameUtils.getBaseName(fFile.getName()).toUpperCase() + "\"";
			String sColumns = "", sParams = "";
			for (int i = 0; i < reader.getFieldCount(); i++) {
				DBFField field = reader.getField(i);
				sColumns += (i > 0 ? ", " : "") + "\"" + field.getName().toUpperCase() + "\" " + GetSqlType(field);
				sParams += (i > 0 ? ", " : "") + "?";
			}
			DBconn.createStatement().execute("Create Table " + sTable + " (" + sColumns + ")");
			PreparedStatement stInsert = DBconn.prepareStatement("Insert Into " + sTable + " Values (" + sParams + ")");
			Object[] oRow;
			while ((oRow = reader.nextRecord()) != null) {
				for (int i = 0; i < oRow.length; i++) {
					stInsert.setObject(i + 1, oRow[i] instanceof java.util.Date ? new java.sql.Date(((java.util.Date) oRow[i]).getTime()) : oRow[i]);
				}
				stInsert.executeUpdate();
			}
			stInsert.close();
		}
	}

	private String GetSqlType(DBFField field) {
		switch (field.getType()) {
		case NUMERIC:
		case FLOATING_POINT:
		case DOUBLE:
		case CURRENCY:
			return "DECIMAL";
		case LONG:
		case AUTOINCREMENT:
			return "INT";
		case DATE:
			return "DATE";
		case TIMESTAMP:
		case TIMESTAMP_DBASE7:
			return "TIMESTAMP";
		case LOGICAL:
			return "BOOLEAN";
		default:
			return "VARCHAR";
		}
	}

	public DriverPropertyInfo[] getPropertyInfo(String sURL, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}

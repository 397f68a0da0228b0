package garvoLix;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

//сервисные функции библиотеки: журнал ошибок, сведения о структуре БД, приложения
public class kdService {

	//файл журнала в рабочем каталоге
	private static final String sLogFile = "garvoLix.log";

	//пишет строку в журнал: дата-время, код, место, сообщение; исключений не бросает
	public void WriteLog(String sCode, String sPlace, String sMessage) {
		SimpleDateFormat formatDateTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		try (PrintWriter pwLog = new PrintWriter(new FileWriter(sLogFile, StandardCharsets.UTF_8, true))) {
			pwLog.println(formatDateTime.format(new Date()) + "\t" + sCode + "\t" + sPlace + "\t" + sMessage);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//есть ли в таблице sTable колонка sColumn
	public boolean IsExistColumn(Connection DBconn, String sTable, String sColumn) {
		boolean bExist = false;
		try {
			PreparedStatement stSQL = DBconn.prepareStatement("Select count(1) From INFORMATION_SCHEMA.COLUMNS Where TABLE_NAME = ? and COLUMN_NAME = ?");
			stSQL.setString(1, sTable.toUpperCase());
			stSQL.setString(2, sColumn.toUpperCase());
			ResultSet rs = stSQL.executeQuery();
			if (rs.next()) {
				bExist = rs.getInt(1) > 0;
			}
			rs.close();
			stSQL.close();
		} catch (SQLException e) {
			WriteLog("kdService", "IsExistColumn", e.getMessage());
		}
		return bExist;
	}

	//перечень приложений объединения (поле экспорта "Прилож."): документы из ATTACH_DOCS по порядку NUMPP через ";"
	public String GetCatalog1Attach(Connection DBconn, String sIdUnion) {
		String sCatalog = "";
		try {
			PreparedStatement stSQL = DBconn.prepareStatement("Select NVL(IDDOC, '') as IDDOC From ATTACH_DOCS Where IDUNION = ? Order By NUMPP");
			stSQL.setString(1, sIdUnion);
			ResultSet rs = stSQL.executeQuery();
			while (rs.next()) {
				sCatalog += ("".equals(sCatalog) ? "" : ";") + rs.getString("IDDOC").replace("#", "");
			}
			rs.close();
			stSQL.close();
		} catch (SQLException e) {
			WriteLog("kdService", "GetCatalog1Attach", e.getMessage());
		}
		return sCatalog;
	}
}

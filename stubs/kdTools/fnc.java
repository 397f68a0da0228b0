/*
 * Stand-in for kdTools.fnc of the calling program (the program that loads garvoLix; not part of this library).
 * Only the member garvoLix calls: GETNORMIZB reads an election norm from the table NORMIZB of the same database.
 */
package kdTools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class fnc {

	//значение нормы sCode для выборов sIdVbr, "" если нормы нет
	public String GETNORMIZB(Connection DBConn, String sIdVbr, String sCode) {
		String sValue = "";
		try {
			PreparedStatement stSQL = DBConn.prepareStatement("Select NVL(VALUE, '') From NORMIZB Where IDVBR = ? and CODE = ?");
			stSQL.setString(1, sIdVbr);
			stSQL.setString(2, sCode);
			ResultSet rs = stSQL.executeQuery();
			if (rs.next()) {
				sValue = rs.getString(1);
			}
			rs.close();
			stSQL.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return sValue;
	}
}

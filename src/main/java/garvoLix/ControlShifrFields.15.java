package garvoLix;

import java.sql.Connection;

/**
 * Checks the required fields of a record and builds a combined error message.
 */
public class ControlShifrFields {

	public String ControlShifr_345(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunc = new frameFunctions();

		if (nNumField == -1 || nNumField == 5) {
			int nTempField = 5;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Содержание обязательства обязательно для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
		}
		
		if (nNumField == -1 || nNumField == 6) {
			int nTempField = 6;
			String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField - 1], 
					DBFunc.ShifrNumDIC("345", nTempField - 1));
			/* проверяем заполнение поля с уточнением содержания */
			if (!"".equals(sVnCode) && sVnCode != null 
					&& sVnCode.equals(DBFunc.GetVnKod("345", nTempField - 1))) {
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Уточнение содержания обязательства обязательно для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				}
			}
		}
		
		if (nNumField == -1 || nNumField == 7) {
			int nTempField = 7;
			int nNumFieldInFrame = frameFunc.GetNumFieldByName_345("rdbtnUr");
			if (!"1".equals(sMasFields[nNumFieldInFrame])) {
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Сведения о второй стороне обязательства (наименование) обязательны для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				}
			}
		}
		
		if (nNumField == -1 || nNumField == 8) {
			int nTempField = 8;
			int nNumFieldInFrame = frameFunc.GetNumFieldByName_345("chckbxRF");
			if (!"1".equals(sMasFields[nNumFieldInFrame])) {
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Страна в адресе второй стороны обязательства обязательна для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				} else {
					String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
					if ("".equals(sIdState) || sIdState == null) {
						sTemp = "Указанная Страна в адресе второй стороны обязательства отсутствует в справочнике";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}
			}
		}
		
		if (nNumField == -1 || nNumField == 9) {
			int nTempField = 9;
			int nNumFieldInFrame = frameFunc.GetNumFieldByName_345("chckbxRF");
			if ("1".equals(sMasFields[nNumFieldInFrame])) {
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Субъект РФ в адресе второй стороны обязательства обязателен для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				} else {
					String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
					if ("".equals(sSubjName) || sSubjName == null) {
						sTemp = "Указанный Субъект РФ в адресе второй стороны обязательства отсутствует в справочнике";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}
			}
		}
		
		if (nNumField == -1 || nNumField == 10) {
			int nTempField = 10;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Адрес второй стороны обязательства (регион, район, населенный пункт) обязателен для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
		}
		
		if (nNumField == -1 || nNumField == 12) {
			int nTempField = 12;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Роль второй стороны обязательства обязательна для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
		}
		
		if (nNumField == -1 || nNumField == 13) {
			int nTempField = 13;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Сумма обязательства обязательна для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			} else {
				if (Double.parseDouble(sMasFields[nTempField]) <= 0) {
					sTemp = "Сумма обязательства должна быть больше 0";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				}
			}
		}
		
		return sErrMessage;
	}
}

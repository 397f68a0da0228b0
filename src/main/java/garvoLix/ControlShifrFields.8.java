package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kdTools.fnc;

	/**
	 * Этот класс содержит в себе методы контроля полей на форматно логический контроль полей
	 */

public class ControlShifrFields {

	/**
	 * 
	 * Методы контроля на форматно-логический контроль формы 331
	 *
	 */
	public String ControlShifr_331(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion){
		
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFuncs = new frameFunctions();
		
		/** ***** Блок 2, раздел №6 ****** */
		if ((nNumField == 5) || (nNumField == -1)){
			int nTempField = 5;
		if ( (!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) ){
			// Сумма дохода не должна быть = 0 или < 0
			if (Double.parseDouble(sMasFields[nTempField]) <= 0D) {
				sTemp = "\u0421\u0443\u043c\u043c\u0430 \u0434\u043e\u0445\u043e\u0434\u0430 \u0434\u043e\u043b\u0436\u043d\u0430 \u0431\u044b\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 0";
				if (sErrMessage.equals("")) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}
		else {
			sTemp = "\u0421\u0443\u043c\u043c\u0430 \u0434\u043e\u0445\u043e\u0434\u0430 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u0430 \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";
			if (sErrMessage.equals("")) {
				sErrMessage = sTemp;
			} else {
				sErrMessage = sErrMessage + ";\n" + sTemp;
			}	
		}
		}
		
		/** ***** Блок 2, раздел №6 ****** */
		if ((nNumField == 7) || (nNumField == -1)){
			int nTempField = 7;
		if ( (!"".equals(sMasFields[nTempField - 1])) && (sMasFields[nTempField - 1] != null) ){
			// Если выбран вид источника, требующий уточнения, а уточнение не заполнено - выдаем ошибку
			String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField- 1], DBFunc.ShifrNumDIC("331", 6));
			if (!"".equals(sVnCode) && sVnCode != null && sVnCode.equals(DBFunc.GetVnKod("331", nTempField -1))) {
				if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null) ){ 
					sTemp = "\u0423\u0442\u043e\u0447\u043d\u0435\u043d\u0438\u0435 \u0432\u0438\u0434\u0430 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430 \u0432\u044b\u043f\u043b\u0430\u0442\u044b \u0434\u043e\u0445\u043e\u0434\u0430 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";
					if (sErrMessage.equals("")) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		}

		/** ***** Блок 3, раздел №7 ****** */
		// Если выбрана организация
		if ("1".equals(sMasFields[frameFuncs.GetNumFieldByName_331("rdbtnUr")])) {
			// проверка на то, что поле Наименование должно быть заполнено
			if ((nNumField == 8) || (nNumField == -1)) {
				int nTempField = 8;
				if ((("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null) )) {
					sTemp = "\u041d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u0435 \u043e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u0438 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";

					if (sErrMessage.equals("")) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		else {
			// Если выбрано физическое лицо
			// проверка на то, что поле Фамилия заполнено и заполнено по правилам
			/** ***** Блок 3, раздел №8 ****** */
			if ((nNumField == 9) || (nNumField == -1)) {
				int nTempField = 9;
				if (((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) )) {

					StringBuilder sTextOut = new StringBuilder();
	
					// Вызов функции проверки правил заполнения ФИО
					sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
					if ((!"".equals(sTemp)) && (sTemp != null) ){
						if (sErrMessage.equals("")) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				} else {
					// Если поле оказалось пустым - выдаем ошибку
					sTemp = "\u0424\u0430\u043c\u0438\u043b\u0438\u044f \u043b\u0438\u0446\u0430 - \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430 \u0432\u044b\u043f\u043b\u0430\u0442\u044b \u0434\u043e\u0445\u043e\u0434\u0430 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u0430 \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";
					if (sErrMessage.equals("")) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}				
				}
			}
			if ((nNumField == 10) || (nNumField == -1)) {
			// Если выбрано физическое лицо
			// проверка на то, что поле Имя должно быть ЗАПОЛНЕНО
			int nTempField = 10;
			if (((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) )) {
				StringBuilder sTextOut = new StringBuilder();

				// Вызов функции проверки правил заполнения ФИО
				sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if ((!"".equals(sTemp)) && (sTemp != null) ){
					if (sErrMessage.equals("")) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			} else {
				// Если поле оказалось пустым - выдаем ошибку
				sTemp = "\u0418\u043c\u044f \u043b\u0438\u0446\u0430 - \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430 \u0432\u044b\u043f\u043b\u0430\u0442\u044b \u0434\u043e\u0445\u043e\u0434\u0430 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";
				if (sErrMessage.equals("")) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}				
			}
			}
			if ((nNumField == 11) || (nNumField == -1)) {
				int nTempField = 11;
			// Отчество проверяется, только если заполнено
			if (((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) )) {
				StringBuilder sTextOut = new StringBuilder();
				// Вызов функции проверки правил заполнения ФИО
				sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if ((!"".equals(sTemp)) && (sTemp != null) ){
					if (sErrMessage.equals("")) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
			}

		}
		
		return sErrMessage;
		
	}

	/**
	 * 
	 * Методы контроля на форматно-логический контроль формы 332
	 *
	 */
	public String ControlShifr_332_Warnings(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion, String sTypeOfMsg){
		String sErrMessage = "";
		String sIdVbr = "";
		String sTemp = "";
		frameFunctions frameFuncs = new frameFunctions();
		fnc ToolsFunc = new fnc();
		
		try{
			// Выберем IDVBR по IDUNION
			PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
			statement.setString(1, sIdUnion);
			ResultSet rs = statement.executeQuery();
			// если ответ пришел то продолжим обработку
				if (rs.next()){
				
					sIdVbr = rs.getString("IDVBR");
				}
			rs.close();  
			statement.close();
		}
		catch(SQLException e){
			// Блок реализации обработки ошибок
			 e.printStackTrace();
		}
		
		String sFP1031 = ToolsFunc.GETNORMIZB( DBConn, sIdVbr, "1031") ;
		if ("\u0434\u0430".equalsIgnoreCase(sFP1031)) {
			if ((!("1".equals(sMasFields[frameFuncs.GetNumFieldByName_332("chckbxRF")]))) &&
				(!("1".equals(sMasFields[frameFuncs.GetNumFieldByName_332("chckbxNotRF")])))) {
				if ("FORMS".equalsIgnoreCase(sTypeOfMsg)) {
					sTemp = "\u0421\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043e\u0431 \u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435 \u0438 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430\u0445 \u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440\u0430 \u0437\u0430 \u043f\u0440\u0435\u0434\u0435\u043b\u0430\u043c\u0438 \n\u0420\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u043e\u0439 \u0424\u0435\u0434\u0435\u0440\u0430\u0446\u0438\u0438 \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u044b \u0432 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0443\u044e \u0441\u043f\u0440\u0430\u0432\u043a\u0443 \u043f\u0443\u0442\u0435\u043c \n\u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u043c\u0430\u0440\u043a\u0435\u0440\u0430 \u0432 \u0432\u0435\u0440\u0445\u043d\u0435\u0439 \u0447\u0430\u0441\u0442\u0438 \u0444\u043e\u0440\u043c\u044b";
				}
				else{
					sTemp = "\u0421\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043e\u0431 \u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435 \u0438 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430\u0445 \u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440\u0430 \u0437\u0430 \u043f\u0440\u0435\u0434\u0435\u043b\u0430\u043c\u0438 \n\u0420\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u043e\u0439 \u0424\u0435\u0434\u0435\u0440\u0430\u0446\u0438\u0438 \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u044b \u0432 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0443\u044e \u0441\u043f\u0440\u0430\u0432\u043a\u0443";					
				}
				if (sErrMessage.equals("")) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}				
			}
		}
		return sErrMessage;
	}
	

	}

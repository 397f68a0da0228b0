package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {

	private kdService Service = new kdService();

	/**
	 * Контроль полей 337 шифра
	 * @param sMasFields - массив значений полей
	 * @param nNumField - код контролируемого поля (-1 - все поля)
	 * @param DBConn - коннект к БД
	 * @param sIdUnion - ID объединения
	 * @return - строка ошибки*/
	public String ControlShifr_337(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		String sErrMessage				= "", sTemp = "";
		DBfunctions DBFunc				= new DBfunctions();
		frameFunctions frameFunctions	= new frameFunctions();

		// 1. Проверить, что поле "Вид ТС" обязательно для заполнения.
		if (nNumField == frameFunctions.GetNumFieldByName_337("cmbVidTS") || nNumField == -1){
			int nTempField = frameFunctions.GetNumFieldByName_337("cmbVidTS");
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null){
				sTemp = "Вид транспортного средства обязателен для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp;
				else sErrMessage += ";\n" + sTemp;
			}
		}

		// 2. Проверить, что поле "Марка и модель" обязательно для заполнения
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxFZ67")]) ||
			sMasFields[frameFunctions.GetNumFieldByName_337("textAreaNameTS")].length() > 0)
			if (nNumField == frameFunctions.GetNumFieldByName_337("textAreaNameTS") || nNumField == -1) {
				int nTempField = frameFunctions.GetNumFieldByName_337("textAreaNameTS");
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null){
					sTemp = "Марка и модель транспортного средства обязателен для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage += ";\n" + sTemp;
				}
			}

		// 3. Проверить, что поле "Год выпуска" обязательно для заполнения
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxFZ67")]) ||
			sMasFields[frameFunctions.GetNumFieldByName_337("ftfGodTS")].length() > 0)
			if (nNumField == frameFunctions.GetNumFieldByName_337("ftfGodTS") || nNumField == -1) {
				int nTempField = frameFunctions.GetNumFieldByName_337("ftfGodTS");
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Год выпуска транспортного средства обязателен для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage += ";\n" + sTemp;
				} else {
					// Год выпуска транспортного средства не может быть больше текущего года
					SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
					int nYear = Integer.parseInt(formatDateYear.format(new Date()));
					if ( Integer.parseInt(sMasFields[nTempField]) > nYear) {
						sTemp = "Год выпуска транспортного средства не может быть больше " + nYear + " года";
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage += ";\n" + sTemp;
					}
					// Год выпуска транспортного средства должен быть четырехзначным числом
					if ( Integer.parseInt(sMasFields[nTempField]) < 1000) {
						sTemp = "Год выпуска транспортного средства должен быть четырехзначным числом";
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage += ";\n" + sTemp;
					}
				}
			}

		// 5. Если внутренний код вида собственности равен 22, то проверить долю собственности (%)
		//    либо, если она не заполнена, ее числитель и знаменатель
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxFZ67")]) ||
			sMasFields[frameFunctions.GetNumFieldByName_337("cmbVidSobstv")].length() > 0)
			if (nNumField == frameFunctions.GetNumFieldByName_337("ftfDolya") || nNumField == -1) {
				int nTempField = frameFunctions.GetNumFieldByName_337("ftfDolya");

				String sVnCode = "";
				if (sMasFields[frameFunctions.GetNumFieldByName_337("cmbVidSobstv")].length() > 0)
					sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_337("cmbVidSobstv")],
													  DBFunc.ShifrNumDIC("337", frameFunctions.GetNumFieldByName_337("cmbVidSobstv")));

				if ("22".equals(sVnCode)) {
					if ( !"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null ) {
						if ( Double.parseDouble(sMasFields[nTempField]) <= 0) {
							sTemp = "Доля собственности(%) должна быть больше 0";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage += ";\n" + sTemp;
						}
						if ( Double.parseDouble(sMasFields[nTempField]) > 100) {
							sTemp = "Доля собственности(%) не может быть больше 100";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage += ";\n" + sTemp;
						}
					}
					// Доля собственности в виде числителя и знаменателя
					else if ( !"".equals(sMasFields[frameFunctions.GetNumFieldByName_337("ftfX")]) &&
							  sMasFields[frameFunctions.GetNumFieldByName_337("ftfX")] != null &&
							  !"".equals(sMasFields[frameFunctions.GetNumFieldByName_337("ftfY")]) &&
							  sMasFields[frameFunctions.GetNumFieldByName_337("ftfY")] != null) {
						// Доля собственности(числитель) должна быть больше 0
						if ( Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_337("ftfX")]) <= 0) {
							sTemp = "Доля собственности(числитель) должна быть больше 0";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage += ";\n" + sTemp;
						}

						// Доля собственности (знаменатель) должна быть больше 0
						if ( Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_337("ftfY")]) <= 0) {
							sTemp = "Доля собственности(знаменатель) должна быть больше 0";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage += ";\n" + sTemp;
						}

					}
				}
			}

		// 6. Если установлен признак chckbxNotRF или chckbxTrade, то поле «Дата совершения сделки»
		//    обязательно для заполнения. Дата не может быть больше текущей даты
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxNotRF")]) ||
			"1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxTrade")])) {
			if (nNumField == frameFunctions.GetNumFieldByName_337("dateChooserTrade") || nNumField == -1) {
				int nTempField = frameFunctions.GetNumFieldByName_337("dateChooserTrade");

				if ( !"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null ) {
					SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
					Date dateCurrent = new Date();
					Date date = null;
					try {
						date = formatDate.parse(sMasFields[nTempField]);
					} catch (ParseException e) {
						e.printStackTrace();
						Service.WriteLog("KFL_KSF_019_337", "ControlShifrFields shifr 337", e.getMessage());
					}
					if ( date != null && date.after(dateCurrent) ) {
						sTemp = "Дата совершения сделки не может быть больше " + formatDate.format(dateCurrent);
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage += ";\n" + sTemp;
					}
				} else {
					sTemp = "Дата совершения сделки обязательна для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage += ";\n" + sTemp;
				}
			}

			// Сумма сделки (руб.) данная графа обязательна для заполнения
			if (nNumField == frameFunctions.GetNumFieldByName_337("ftfSumTradeRub") || nNumField == -1) {
				int nTempField = frameFunctions.GetNumFieldByName_337("ftfSumTradeRub");
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null ) {
					sTemp = "Сумма сделки (руб.) обязательна для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage += ";\n" + sTemp;
				}
			}

			// Сумма в валюте и валюта совершения сделки должны быть либо заполнены обе, либо обе поля должны оставаться пустыми
			if (nNumField == frameFunctions.GetNumFieldByName_337("ftfSumTrade") || nNumField == -1) {
				int nTempField = frameFunctions.GetNumFieldByName_337("ftfSumTrade");
				if ( ( !"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null ) &&
					  ("".equals(sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")]) ||
					   sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")] == null ) ||
					 (
					  !"".equals(sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")]) &&
					  sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")] != null ) &&
					  ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null )
				   ) {
					sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены обе, либо обе поля должны оставаться пустыми";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage += ";\n" + sTemp;
				}
			}
		}

		return sErrMessage;
	}
}

package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {
	/*
	 * Library of controls selected fields record from window
	 * 
	 * Call:
	 * ControlShifrFields ctrlShFields = new ControlShifrFields(); sErrMessage =
	 * ctrlShFields.ControlShifr_332(sMasFields, nNumField, DBConn, sIdUnion);
	 */
	private kdService Service = new kdService();

	public String ControlShifr_332(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		String sErrMessage = "", sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		int nTempField;

		/*
		 * Field "cmbVidNedv" is required
		 */
		if (nNumField == frameFunctions.GetNumFieldByName_332("cmbVidNedv") || nNumField == -1) { // Validating changed
																									// field or all
																									// field
			nTempField = frameFunctions.GetNumFieldByName_332("cmbVidNedv");

			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Вид недвижимости обязателен для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

		/*
		 * Fields of ownership are checked if "chckbxNotRF" is set or "cmbVidSobstv" is
		 * filled in
		 */
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")])
				|| sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidSobstv")].length() > 0) { // "chckbxNotRF" set
																									// or field not
																									// empty
			if (nNumField == frameFunctions.GetNumFieldByName_332("cmbVidSobstv") || nNumField == -1) {
				nTempField = frameFunctions.GetNumFieldByName_332("cmbVidSobstv");

				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Вид собственности обязателен для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}

			/*
			 * Field "ftfDolya %" or fields "ftfX" and "ftfY" are checked for the ownership
			 * type with code "22"; the share is required only if "chckbxNotRF" is set
			 */
			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfDolya") || nNumField == -1) {
				nTempField = frameFunctions.GetNumFieldByName_332("ftfDolya");
				String sVnCode = "";
				if (sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidSobstv")].length() > 0) {
					sVnCode = DBFunc.GetVnCodeFromDIC(DBConn,
							sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidSobstv")],
							DBFunc.ShifrNumDIC("332", frameFunctions.GetNumFieldByName_332("cmbVidSobstv")));
				}

				if ("22".equals(sVnCode)) {
					// Determination either fields "ftfX" and "ftfY", either field "ftfDolya" is
					// filled in.
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
						if ("".equals(sMasFields[frameFunctions.GetNumFieldByName_332("ftfX")])
								|| sMasFields[frameFunctions.GetNumFieldByName_332("ftfX")] == null
								|| "".equals(sMasFields[frameFunctions.GetNumFieldByName_332("ftfY")])
								|| sMasFields[frameFunctions.GetNumFieldByName_332("ftfY")] == null) {

							if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")])) {
								sTemp = "Доля собственности обязательна для заполнения";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";\n" + sTemp;
								}
							}
						} else {
							// Fields "ftfX" and "ftfY" them must be > 0
							if (Double
									.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_332("ftfX")]) <= ((double) 0)) {
								sTemp = "Доля собственности(числитель) должна быть больше 0";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";\n" + sTemp;
								}
							}

							if (Double
									.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_332("ftfY")]) <= ((double) 0)) {
								sTemp = "Доля собственности(знаменатель) должна быть больше 0";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";\n" + sTemp;
								}
							}
						}
					} else {
						// Field "ftfDolya" must be > 0 and not more than 100
						if (Double.parseDouble(sMasFields[nTempField]) <= ((double) 0)) {
							sTemp = "Доля собственности(%) должна быть больше 0";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
						
						if (Double.parseDouble(sMasFields[nTempField]) > ((double) 100)) {
							sTemp = "Доля собственности(%) не может быть больше 100";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
			}
		}

		/*
		 * Field "textFieldCountry" is required if NOT RF
		 */
		if (nNumField == frameFunctions.GetNumFieldByName_332("textFieldCountry") || nNumField == -1) { // Validating
																										// changed
																									// field or all
																									// field
			nTempField = frameFunctions.GetNumFieldByName_332("textFieldCountry");
			if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxRF")])) { // Not RF
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) { // Field not empty
					String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);

					if ("".equals(sIdState) || sIdState == null) {
						sTemp = "Указанная Страна места нахождения недвижимости отсутствует в справочнике";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				} else {
					sTemp = "Страна места нахождения недвижимости обязательна для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

		/*
		 * Field "textFieldSubjRF" is required if RF
		 */
		if (nNumField == frameFunctions.GetNumFieldByName_332("textFieldSubjRF") || nNumField == -1) { // Validating
																										// changed
																									// field or all
																									// field
			nTempField = frameFunctions.GetNumFieldByName_332("textFieldSubjRF");
			if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxRF")])) { // RF
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) { // Field not empty
					String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);

					if ("".equals(sSubjName) || sSubjName == null) {
						sTemp = "Указанный Субъект РФ места нахождения недвижимости отсутствует в справочнике";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				} else {
					sTemp = "Субъект РФ места нахождения недвижимости обязателен для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

		/*
		 * Field "textAreaNekonfAdr" is required
		 */
		if (nNumField == frameFunctions.GetNumFieldByName_332("textAreaNekonfAdr") || nNumField == -1) { // Validating
																										// changed
																										// field or all
																										// field
			nTempField = frameFunctions.GetNumFieldByName_332("textAreaNekonfAdr");
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Место нахождения недвижимости (регион, район, населенный пункт) обязательно для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

		/*
		 * Field "ftfSquare" is checked if "chckbxFZ67" is set or the field is filled in;
		 * an empty square is allowed only for the property type with code
		 * GetVnKod("332", 5)
		 */
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxFZ67")])
				|| sMasFields[frameFunctions.GetNumFieldByName_332("ftfSquare")].length() > 0) { /*
																									 * FZ-67 to square
																									 * or square not
																									 * empty
																									 */
			nTempField = frameFunctions.GetNumFieldByName_332("ftfSquare");

			if (nNumField == nTempField || nNumField == -1) { // Validating changed field or all field
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) { // Field not empty
					if (Double.parseDouble(sMasFields[nTempField]) <= ((double) 0)) {
						sTemp = "Площадь недвижимости должна быть больше 0";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				} else {
					String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn,
							sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidNedv")],
							DBFunc.ShifrNumDIC("332", 5));
					if (!DBFunc.GetVnKod("332", 5).equals(sVnCode)) {
						sTemp = "Площадь недвижимости обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				}
			}
		}

		/*
		 * Fields of the trade are checked if "chckbxNotRF" or "chckbxTrade" is set
		 */
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")])
				|| "1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxTrade")])) {
			if (nNumField == frameFunctions.GetNumFieldByName_332("dateChooserTrade") || nNumField == -1) {
				nTempField = frameFunctions.GetNumFieldByName_332("dateChooserTrade");
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) { // Field not empty
					SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
					Date dateCurrent = new Date();
					Date date = null;
					try {
						date = formatDate.parse(sMasFields[nTempField]);
					} catch (ParseException e) {
						e.printStackTrace();
						Service.WriteLog("KFL_KSF_019", "ControlShifrFields shifr 332", e.getMessage());
					}

					// Control: "Дата совершения сделки не может быть больше текущей"
					if (date != null && date.after(dateCurrent)) {
						sTemp = "Дата совершения сделки не может быть больше "
								+ formatDate.format(dateCurrent);
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				} else {
					sTemp = "Дата совершения сделки обязательна для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}

			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfSumTradeRub") || nNumField == -1) {
				nTempField = frameFunctions.GetNumFieldByName_332("ftfSumTradeRub");
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Сумма сделки (руб.) обязательна для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}

			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfSumTrade") || nNumField == -1) {
				nTempField = frameFunctions.GetNumFieldByName_332("ftfSumTrade");
				// The field "ftfSumTrade" and "cmbValutaTrade" must be either both filled or
				// both empty
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")])
								|| sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")] == null)
						|| !"".equals(sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")])
								&& sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")] != null
								&& ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
					sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены оба, либо оба поля должны оставаться пустыми";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

		/*
		 * Field "textAreaDefOsnUse": the code of the value selected in "cmbOsnUse" is
		 * looked up, no message is produced
		 */
		if (nNumField == frameFunctions.GetNumFieldByName_332("textAreaDefOsnUse") || nNumField == -1) { // Validating
																										// changed
																										// field or all
																										// field
			nTempField = frameFunctions.GetNumFieldByName_332("textAreaDefOsnUse");
			String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn,
					sMasFields[frameFunctions.GetNumFieldByName_332("cmbOsnUse")],
					DBFunc.ShifrNumDIC("332", frameFunctions.GetNumFieldByName_332("cmbOsnUse")));

			if (!"".equals(sVnCode) && sVnCode != null) { // code value not empty
				if (sVnCode.equals(DBFunc.GetVnKod("332", frameFunctions.GetNumFieldByName_332("cmbOsnUse")))) {
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] == null) {
						// Do not conduct control
					}
				}
			}
		}

		return sErrMessage;
	}
}

package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {

	private kdService Service = new kdService();

	public String ControlShifr_137(String[] sMasFields, int nNumField, Connection DBConn, String sIdVib)
	{
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		//  Параметры выборов, участвующие в проверке
		String sVidVibRef = "";
		String sUrovProved = "";  // Уровень проведения
		String sIdUnion = "";
		String sDistrMode = "";
		String sShifr = "137";
		// Работа с интерфейсом
		frameFunctions frameFunctions = new frameFunctions();
		// Работа с данными в базе данных
		DBfunctions DBFuncLbr = new DBfunctions();
		String sDateGol = "";

		try {
			// Узнаем параметры выборов
			PreparedStatement pSQLtmp = DBConn.prepareStatement(
					"Select V.VIDVIBREF, V.DATEGOL, (Select IDUNION From T_UNION where IDVBR = V.idVBR) IDUNION, V.UROVPROVED FROM VBRS V where V.idVBR =?");
			pSQLtmp.setString(1, sIdVib);
			ResultSet rs1 = pSQLtmp.executeQuery();
			rs1.next();
			sVidVibRef = rs1.getString("VIDVIBREF");
			sUrovProved = rs1.getString("UROVPROVED");
			sIdUnion = rs1.getString("IDUNION");
			if (rs1.getDate("DATEGOL") != null)  sDateGol = formatDate.format(rs1.getDate("DATEGOL"));
			rs1.close();
			pSQLtmp.close();

			// Получим режим обработки данных
			pSQLtmp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");
			rs1 = pSQLtmp.executeQuery();
			rs1.next();
			sDistrMode = rs1.getString("DISTRMODE");
			rs1.close();
			pSQLtmp.close();

		} catch (SQLException e) {
			Service.WriteLog("KDL_137_007", "ControlShifr_137", e.getMessage());
			e.printStackTrace();
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Инициализация параметров обязательности поля.
		/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		clFieldRestrict initFields = new clFieldRestrict();
		clFieldRestrict.FieldsRestrict[] arrFieldsRestrict = initFields.f_InitFieldsRestrict(DBConn, sIdVib, sShifr);

		// Обязательность полей
		String sPrNotNullDoc = arrFieldsRestrict[1].sPrNotNull;
		String sPrNotNullDateDoc = arrFieldsRestrict[2].sPrNotNull;
		String sPrNotNullOrgDoc = arrFieldsRestrict[3].sPrNotNull;
		String sPrNotNullObr = arrFieldsRestrict[4].sPrNotNull;
		String sPrNotNullObrProf = arrFieldsRestrict[5].sPrNotNull;
		String sPrNotNullDolj1 = arrFieldsRestrict[8].sPrNotNull;
		String sPrNotNullDolj2 = arrFieldsRestrict[9].sPrNotNull;
		String sPrNotNullMestoRab = arrFieldsRestrict[10].sPrNotNull;
		String sPrNotNullAdrState = arrFieldsRestrict[12].sPrNotNull;
		String sPrNotNullAdrSubj = arrFieldsRestrict[13].sPrNotNull;
		String sPrNotNullAdrNekonf = arrFieldsRestrict[14].sPrNotNull;
		String sPrNotNullAdrKonf = arrFieldsRestrict[15].sPrNotNull;
		String sPrNotNullCheckPP = arrFieldsRestrict[16].sPrNotNull;
		String sPrNotNullNamePP = arrFieldsRestrict[17].sPrNotNull;
		String sPrNotNullNameRG = arrFieldsRestrict[18].sPrNotNull;
		String sPrNotNullNumCandRG = arrFieldsRestrict[19].sPrNotNull;
		String sPrNotNullGrajd = arrFieldsRestrict[20].sPrNotNull;
		String sPrNotNullMestoRoj = arrFieldsRestrict[23].sPrNotNull;
		String sPrNotNullSrokCandYear = arrFieldsRestrict[41].sPrNotNull;
		String sPrNotNullSrokCandDate = arrFieldsRestrict[42].sPrNotNull;

		// Запрет редактора полей
		String sPrDisableDoc = arrFieldsRestrict[1].sPrDisable;
		String sPrDisableDateDoc = arrFieldsRestrict[2].sPrDisable;
		String sPrDisableOrgDoc = arrFieldsRestrict[3].sPrDisable;
		String sPrDisableObr = arrFieldsRestrict[4].sPrDisable;
		String sPrDisableObrProf = arrFieldsRestrict[5].sPrDisable;
		String sPrDisableDolj1 = arrFieldsRestrict[8].sPrDisable;
		String sPrDisableDolj2 = arrFieldsRestrict[9].sPrDisable;
		String sPrDisableMestoRab = arrFieldsRestrict[10].sPrDisable;
		String sPrDisableAdrress = arrFieldsRestrict[11].sPrDisable;
		String sPrDisableAdrState = arrFieldsRestrict[12].sPrDisable;
		String sPrDisableAdrSubj = arrFieldsRestrict[13].sPrDisable;
		String sPrDisableAdrNekonf = arrFieldsRestrict[14].sPrDisable;
		String sPrDisableAdrKonf = arrFieldsRestrict[15].sPrDisable;
		String sPrDisableCheckPP = arrFieldsRestrict[16].sPrDisable;
		String sPrDisableNamePP = arrFieldsRestrict[17].sPrDisable;
		String sPrDisableNameRG = arrFieldsRestrict[18].sPrDisable;
		String sPrDisableNumCandRG = arrFieldsRestrict[19].sPrDisable;
		String sPrDisableGrajd = arrFieldsRestrict[20].sPrDisable;
		String sPrDisableMestoRoj = arrFieldsRestrict[23].sPrDisable;
		String sPrDisableSrokCandYear = arrFieldsRestrict[41].sPrDisable;
		String sPrDisableSrokCandDate = arrFieldsRestrict[42].sPrDisable;

		String sVidCombo = sMasFields[10];

		/////////////////////////////////////////////////////////////////////////////////////////////////
		// Проверка на дублирование
		/////////////////////////////////////////////////////////////////////////////////////////////////
		if (nNumField == -1) {
			try {
				String sSQL = "Select count(T.ID) cnt From T_DOVERUPOL T where T.IDUNION = ? and "
						+ "UPPER(TRIM(CONCAT(T.FAM, T.IMIA, T.OTCH, FORMATDATETIME(T.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) and "
						+ "SHIFR in (144, 145)";
				PreparedStatement pSQLtmp = DBConn.prepareStatement(sSQL);
				pSQLtmp.setString(1, sIdUnion);
				pSQLtmp.setString(2, sMasFields[2] + sMasFields[3] + sMasFields[4] + sMasFields[5]);
				ResultSet rs = pSQLtmp.executeQuery();
				rs.next(); int nCntDubl = rs.getInt(1);
				if (nCntDubl > 0)  {
					String sTemp = "Кандидат является доверенным лицом, что является нарушением требования федерального законодательства";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				}
				rs.close();
				pSQLtmp.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//   Фамилия
		/////////////////////////////////////////////////////////////////////////////////////////////////
		String sTemp;
		if ((nNumField == 2) || (nNumField == -1)) {
			int nTempField = 2;
			if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))  {
				sTemp = "Фамилия кандидата обязательна для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
			else {
				// Проверяем соответствие условиям правил "ФИО"
				StringBuilder sTextOut = new StringBuilder();
				sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (! (("".equals(sTemp)) || (sTemp == null)))
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//   Имя
		/////////////////////////////////////////////////////////////////////////////////////////////////
		if ((nNumField == 3) || (nNumField == -1)) {
			int nTempField = 3;
			if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))  {
				sTemp = "Имя кандидата обязательна для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
			else {
				// Проверяем соответствие условиям правил "ФИО"
				StringBuilder sTextOut = new StringBuilder();
				sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (! (("".equals(sTemp)) || (sTemp == null)))
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//   Отчество
		/////////////////////////////////////////////////////////////////////////////////////////////////
		if ((nNumField == 4) || (nNumField == -1)) {
			int nTempField = 4;
			if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))  {
				// Проверяем соответствие условиям правил "ФИО"
				StringBuilder sTextOut = new StringBuilder();
				sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (! (("".equals(sTemp)) || (sTemp == null)))
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//   Дата рождения
		/////////////////////////////////////////////////////////////////////////////////////////////////
		if ((nNumField == 5) || (nNumField == -1)) {
			int nTempField = 5;
			Date date = null;
			Date dateMaxAge = null, dateMinByAge = null;
			if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))  {
				// Преобразуем в дату
				try {
					date = formatDate.parse(sMasFields[nTempField]);
				} catch (ParseException e1) {
					Service.WriteLog("KFL_KSF_011", "ControlShifr_137", e1.getMessage());
					e1.printStackTrace();
				}
				// Минимальный возраст определяется параметрами выборов
				int nMinAge = GetMinAge(DBConn, sIdVib);
				dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
				if (date.before(dateMinByAge))  {
					sTemp = "Дата рождения кандидата не может быть меньше " + formatDate.format(dateMinByAge);
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
				}
				else  {
					dateMaxAge = GetDateMaxByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
					if (date.after(dateMaxAge))  {
						sTemp = "Дата рождения кандидата не может быть больше " + formatDate.format(dateMaxAge)
								+ "\n(минимальный возраст участия в избирательной кампании " + nMinAge + " " + GetTextGodaLet(nMinAge) + ", \n"
								+ "относительно даты голосования " + formatDate.format(GetDateMaxByDateGol(DBConn, sIdVib)) + ") ";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
				}
			}
			else {
				sTemp = "Дата рождения кандидата обязательна для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
			}
		}

		if ("1".equals(sVidVibRef)) {
			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Фамилия, имя, отчество кандидата в родительном падеже
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if (("2".equals(sDistrMode)) && ("1".equals(sUrovProved)) &&
				("2".equals(sMasFields[frameFunctions.GetNumFieldByName_137("cIniciativeGroup", sVidCombo)])))   {
				// Фамилия в родительном падеже
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldFamRP", sVidCombo)) || (nNumField == -1)) {
					int nTempField = frameFunctions.GetNumFieldByName_137("textFieldFamRP", sVidCombo);
					if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))  {
						sTemp = "Фамилия кандидата в родительном падеже обязательна для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
					else {
						// Проверяем соответствие условиям правил "ФИО"
						StringBuilder sTextOut = new StringBuilder();
						sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (! (("".equals(sTemp)) || (sTemp == null)))
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}
				// Имя в родительном падеже
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldImiaRP", sVidCombo)) || (nNumField == -1)) {
					int nTempField = frameFunctions.GetNumFieldByName_137("textFieldImiaRP", sVidCombo);
					if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))  {
						sTemp = "Имя кандидата в родительном падеже обязательна для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
					else {
						// Проверяем соответствие условиям правил "ФИО"
						StringBuilder sTextOut = new StringBuilder();
						sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (! (("".equals(sTemp)) || (sTemp == null)))
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}

				// Отчество в родительном падеже
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldOtchRP", sVidCombo)) || (nNumField == -1)) {
					int nTempField = frameFunctions.GetNumFieldByName_137("textFieldOtchRP", sVidCombo);
					if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))  {
						// Проверяем соответствие условиям правил "ФИО"
						StringBuilder sTextOut = new StringBuilder();
						sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (! (("".equals(sTemp)) || (sTemp == null)))
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}
			}

			// Документ, удостоверяющий личность
			if (!("1".equals(sPrDisableDoc))) {

				// Вид документа, удостоверяющего личность
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)) || (nNumField == -1)) {
					int nTempField = frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo);
					if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[nTempField])) && (("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)]))) ) {
					}
					else if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
						sTemp = "Вид документа, удостоверяющего личность обязателен для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
					else {
						// Получим Код документа, чтобы проверить его наличие в справочнике
						String sCodeDoc = DBFuncLbr.GetCodeDoc(DBConn, sMasFields[nTempField]);
						if ("".equals(sCodeDoc) || sCodeDoc == null)  {
							sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
					}
				}

				// Серия документа, удостоверяющего личность
				if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)) || (nNumField == -1)) {
					int nTempField = frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo);
					if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))
							&& ("".equals(sMasFields[nTempField]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)])) ) {
					}
					else {
						// Серия документа, удостоверяющего личность обязательна, только если код вида документа 21
						if (("21".equals(DBFuncLbr.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))) &&
								(("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null)))) {
							sTemp = "Серия документа, удостоверяющего личность обязательна для заполнения";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
						if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))  {
							// Проверяем максимальную и минимальную длину серии документа
							String sMask = DBFuncLbr.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]);
							if ((sMasFields[nTempField].length() < GetMinDigitMask(sMask)) || (sMasFields[nTempField].length() > GetMaxDigitMask(sMask))) {
								sTemp = "Серия документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" + ",\n"
									+ GetMaskDetailMessage(sMask);
								if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
							}
						}
					}
				}

				// Номер документа, удостоверяющего личность
				if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)) || (nNumField == -1)) {
					int nTempField = frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo);
					if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)]))
							&& ("".equals(sMasFields[nTempField]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)]))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)])) ) {
					}
					else {
						if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
							sTemp = "Номер документа, удостоверяющего личность обязателен для заполнения";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
						if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))  {
							// Проверим максимальную и минимальную длину номера документа
							String sMask = DBFuncLbr.GetMaskNumDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]);
							if ((sMasFields[nTempField].length() < GetMinDigitMask(sMask)) || (sMasFields[nTempField].length() > GetMaxDigitMask(sMask))) {
								sTemp = "Номер документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" + ",\n"
									+ GetMaskDetailMessage(sMask);
								if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
							}
						}
					}
				}

				// Дата выдачи документа, удостоверяющего личность
				if ((nNumField == frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)) || (nNumField == -1)) {
					if (!("1".equals(sPrDisableDateDoc))) {
						int nTempField = frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo);
						String s = "";
						if (nTempField == 18) {
							s = sMasFields[18];
						} else {
							s = sMasFields[nTempField];
						}

						if ("1".equals(sPrNotNullDateDoc) || !("".equals(s))) {
							if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))  {
								// Проверка введенной даты документа кандидата
								String sErrDateDoc = DBFuncLbr.DocTestDate(DBConn,
										sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)],    // VidDoc
										sMasFields[nTempField],                                                            // DateDoc
										sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)],     // DateRoj
										sDateGol, "1").trim();                                                             // DateGol

								if (!("".equals(sErrDateDoc)) && (sErrDateDoc != null))   {
									if ("".equals(sErrMessage) || (sErrMessage == null)) sErrMessage = sErrDateDoc; else sErrMessage +=";\n" + sErrDateDoc;
								}
							}
							else  {
								sTemp = "Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
								if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
							}
						}
					}
				}

				// Организация, выдавшая документ, удостоверяющий личность
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)) || (nNumField == -1)) {
					if (!("1".equals(sPrDisableOrgDoc))) {
						int nTempField = frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo);
						if ("1".equals(sPrNotNullOrgDoc) && ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))
							&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)]) ||
									(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)] == null))) {
							sTemp = "Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Место работы
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaMestoRab", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableMestoRab))) {
					int nTempField = frameFunctions.GetNumFieldByName_137("textAreaMestoRab", sVidCombo);
					if (("1".equals(sPrNotNullMestoRab) || !("".equals(sMasFields[nTempField]))) &&
						(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
						sTemp = "Место работы обязательнo для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Занимаемая должность
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaDolj", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableDolj1))) {
					int nTempField = frameFunctions.GetNumFieldByName_137("textAreaDolj", sVidCombo);
					if (("1".equals(sPrNotNullDolj1) || !("".equals(sMasFields[nTempField]))) &&
						(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
						sTemp = "Занимаемая должность обязательна для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Занимаемая должность (по второй работе)
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaDolj2", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableDolj2)))  {
					int nTempField = frameFunctions.GetNumFieldByName_137("textAreaDolj2", sVidCombo);
					if (("1".equals(sPrNotNullDolj2) || !("".equals(sMasFields[nTempField]))) &&
						(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
						sTemp = "Занимаемая должность (по второй работе) обязательна для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Страна
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldCountry", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableAdrress))) {
					if (!("1".equals(sPrDisableAdrState))) {
						int nTempField = frameFunctions.GetNumFieldByName_137("textFieldCountry", sVidCombo);
						if (("1".equals(sPrNotNullAdrState) || !("".equals(sMasFields[nTempField]))) &&
							!("1").equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxRF", sVidCombo)]) )  {
							if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)) {
								// Проверим на существование указанной страны в базе справочников
								String sIdState = DBFuncLbr.GetIdStateFromName(DBConn, sMasFields[nTempField]);
								if ("".equals(sIdState) || sIdState == null)  {
									sTemp = "Указанная Страна, в которой проживает кандидат, отсутствует в справочнике";
									if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
								}
							}
							else {
								sTemp = "Страна, в которой проживает кандидат обязательна для заполнения";
								if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
							}
						}
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Субъект РФ
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldSubjRF", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableAdrress))) {
					if (!("1".equals(sPrDisableAdrSubj))) {
						int nTempField = frameFunctions.GetNumFieldByName_137("textFieldSubjRF", sVidCombo);
						if (( "1".equals(sPrNotNullAdrSubj) || !("".equals(sMasFields[nTempField]))) &&
							("1").equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxRF", sVidCombo)]) )  {
							if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)) {
								// Проверим на существование указанного Субъекта РФ, в котором проживает кандидат, в справочнике
								String sSubjName = "";
								sSubjName = DBFuncLbr.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
								if ("".equals(sSubjName) || sSubjName == null)  {
									sTemp = "Указанный Субъект РФ, в котором проживает кандидат, отсутствует в справочнике";
									if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
								}
							}
							else if (!(("1").equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxNoSubjRF", sVidCombo)])))
							{
								// Не отмечено поле "нет Субъекта РФ": допускается только при соответствующей отметке в адресе
								String sCaptionNoSubjRF = frameFunctions.f_GetTextNoSubjRF();
								if (sMasFields[frameFunctions.GetNumFieldByName_137("textAreaNekonfAdr", sVidCombo)].toLowerCase().indexOf(sCaptionNoSubjRF.toLowerCase()) == -1) {
									sTemp = "Субъект РФ, в котором проживает кандидат обязателен для заполнения";
									if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
								}
							}
						}
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Место жительства
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaNekonfAdr", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableAdrress))) {
					if (!("1".equals(sPrDisableAdrNekonf))) {
						int nTempField = frameFunctions.GetNumFieldByName_137("textAreaNekonfAdr", sVidCombo);
						if (("1".equals(sPrNotNullAdrNekonf) || !("".equals(sMasFields[nTempField]))) &&
							(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
							sTemp = "Место жительства обязательно для заполнения";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Улица, дом, квартира
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaKonfAdr", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableAdrress))) {
					if (!("1".equals(sPrDisableAdrKonf)))  {
						int nTempField = frameFunctions.GetNumFieldByName_137("textAreaKonfAdr", sVidCombo);
						if (("1".equals(sPrNotNullAdrKonf) || !("".equals(sMasFields[nTempField]))) &&
							(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) )  {
							sTemp = "Улица, дом, квартира обязательно для заполнения";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
					}
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Уровень образования
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("comboBoxObr", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableObr))) {
					int nTempField = frameFunctions.GetNumFieldByName_137("comboBoxObr", sVidCombo);
					if (("1".equals(sPrNotNullObr) || !("".equals(sMasFields[nTempField]))) &&
						(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
						sTemp = "Уровень образования обязателен для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
				}
			}

			//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			//  Проверка обязательности сведений о профессиональном образовании
			//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == -1) && !("1".equals(sPrDisableObrProf))) {
				//  Обойдем записи об образовании кандидата
				try {
					PreparedStatement pSQLtmp = DBConn.prepareStatement("Select T.IDOBR From PERSONA_OBR T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION=? and T.SHIFROBJ = ? Order By T.NUMPP");
					pSQLtmp.setString(1, sIdUnion);
					pSQLtmp.setString(2, sShifr);
					ResultSet rs = pSQLtmp.executeQuery();
					boolean bObrExistWarn = false;  // True, если сведения об образовании не полные
					while ((rs.next()) && (! bObrExistWarn)) {
						String[] sMasObr = new String[55];
						sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));
						if (!(("".equals(sMasObr[9])) || (sMasObr[9] == null)) || !(("".equals(sMasObr[10])) || (sMasObr[10] == null)) ||
								!(("".equals(sMasObr[11])) || (sMasObr[11] == null)) || !(("".equals(sMasObr[12])) || (sMasObr[12] == null))) {
						}
						else {
							sTemp = "В одной или нескольких записях о профессиональном образовании кандидата не заполнены сведения о реквизитах документа о профессиональном образовании";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
							bObrExistWarn = true;
						}
					}
					rs.close();
					pSQLtmp.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			//   Срок проживания на территории РФ (лет)
			/////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfSrokYear", sVidCombo)) || (nNumField == -1)) {
				if (!("1".equals(sPrDisableSrokCandYear))) {
					int nTempField = frameFunctions.GetNumFieldByName_137("ftfSrokYear", sVidCombo);
					if (("1".equals(sPrNotNullSrokCandYear) || !("".equals(sMasFields[nTempField]))) &&
						(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
						sTemp = "Срок проживания (лет) обязателен для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
					if (!(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))) {

						Date dateDR = null;
						Date dateCurrent = new Date();
						SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");

						if (!(("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)]) || (sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)] == null))))  {
							try {
								dateDR = formatDate.parse(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)]);
							} catch (ParseException e) {
								Service.WriteLog("KFL_KSF_011", "ControlShifr_137", e.getMessage());
								e.printStackTrace();
							}
						}
						double nSrokYear = 0;
						nSrokYear = Double.parseDouble(sMasFields[nTempField]);
						if (dateDR != null)   {
							int nYearDR = Integer.parseInt(formatDateYear.format(dateDR)),
							nYearCurrent = Integer.parseInt(formatDateYear.format(dateCurrent));
							if (nYearCurrent-nYearDR < nSrokYear){
								sTemp = "Срок проживания (лет) на территории РФ не может превышать возраста кандидата";
								if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
							}
						}
						if (nSrokYear < 10)   {
							sTemp = "Срок проживания на территории Российской Федерации не может быть меньше установленного законом (10 лет)";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
					}
				}
			}

		}   // Конец блока проверок для VIDVIBREF = 1


		if (!("2".equals(sDistrMode))) {

			///////////////////////////////////////////////////////////////////////////////////////////////////
			//  Код орг.-прав. формы субъекта выдвижения
			///////////////////////////////////////////////////////////////////////////////////////////////////
			if ((nNumField == 10) || (nNumField == -1)) {
				int nTempField = 10;
				if ((("0").equals(sDistrMode) || ("2").equals(sDistrMode) && ("1").equals(sVidVibRef))
						&& (!("0").equals(sDistrMode) || !("1").equals(sVidVibRef))
						&& (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))  {
					sTemp = "Код орган.-прав. формы субъекта выдвижения обязателен для заполнения";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				}
			}

			///////////////////////////////////////////////////////////////////////////////////////////////////
			//  Поля заполняемые при ПП выборах - Наименование избирательного объединения
			///////////////////////////////////////////////////////////////////////////////////////////////////
			if (("ПП".equals(sMasFields[10])) && (("2".equals(sVidVibRef)))) {
				if ((nNumField == 1) || (nNumField == -1)) {
					int nTempField = 1;
					if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))  {
						sTemp = "Наименование избирательного объединения обязательно для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}

				///////////////////////////////////////////////////////////////////////////////////////////////////
				//  Поля заполняемые при ПП выборах - Должность лица, подписавшего список
				///////////////////////////////////////////////////////////////////////////////////////////////////
				if ((nNumField == 6) || (nNumField == -1)) {
					int nTempField = 6;
					if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))  {
						sTemp = "Должность лица (лиц), подписавших список обязательно для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}

				///////////////////////////////////////////////////////////////////////////////////////////////////
				//  Поля заполняемые при ПП выборах - Инициалы и фамилии лиц, подписавших список
				///////////////////////////////////////////////////////////////////////////////////////////////////
				if ((nNumField == 7) || (nNumField == -1)) {
					int nTempField = 7;
					if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))  {
						sTemp = "Инициалы и фамилии лиц, подписавших список обязательны для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}
			}

			///////////////////////////////////////////////////////////////////////////////////////////////////
			//  Поля заполняемые при выборах Самовыдвижение
			///////////////////////////////////////////////////////////////////////////////////////////////////
			if (("СМ".equalsIgnoreCase(sMasFields[10])) || ("самовыдвижение").equalsIgnoreCase(sMasFields[10])) {
				if ((nNumField == 7) || (nNumField == -1)) {
					int nTempField = 7;
					if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))  {
						sTemp = "Инициалы и фамилия председателя собрания обязательны для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}

				if ((nNumField == 8) || (nNumField == -1)) {
					int nTempField = 8;
					if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))  {
						sTemp = "Инициалы и фамилия секретаря собрания обязательны для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
					}
				}

				if ((nNumField == 9) || (nNumField == -1)) {
					int nTempField = 9;
					if (!(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))    {
						// Проверим Дату проведения собрания
						Date date = null;
						try {
							date = formatDate.parse(sMasFields[nTempField]);
						} catch (ParseException e1) {
							Service.WriteLog("KFL_KSF_012", "ControlShifr_137", e1.getMessage());
							e1.printStackTrace();
						}
						// Дата проведения собрания должна быть не позже даты голосования
						if (date.after(GetDateMaxByDateGol(DBConn, sIdVib)))  {
							sTemp = "Дата проведения собрания должна быть меньше даты голосования (" + formatDate.format(GetDateMaxByDateGol(DBConn, sIdVib)) + ")";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
						}
					}
					else {
						sTemp = "Дата проведения собрания обязательна для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage +=";\n" + sTemp;
					}
				}
			}
		}

		return sErrMessage;
	}

}

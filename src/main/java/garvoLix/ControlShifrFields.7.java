package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import kdTools.fnc;

//************************************************************************************************************************************
public class ControlShifrFields {
	
	private kdService Service = new kdService();

	//************************************************************************************************************************************************
	//контроль данных записи выбранной таблицы (кандидат, агитатор, оу)
	//Входные параметры
	//sShifr					- шифр (тип данных)
	//sMasFields				- массив значений полей формы, которые редактируются при добавлении новой записи
	//nNumField				- по какому полю проверяем: -1 если проверяем все поля, иначе номер поля
	//DBConn					- соединение
	//sIdUnion				- ИД кандидата в выборах (для добавления нового во время добавления записи)
	//возвращает результат проверки (пустая строка - нет ошибок)
	public String ControlShifr_148_189(String sShifr, String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");

		//получение ИД выборов
		String sIdVib = "";
		boolean bCheckRG = true;
		String sSchemaVib = "";
		String sPrVizeZav = "";
		DBfunctions DBFuncLbr = new DBfunctions();
		fnc DBFunc = new fnc();
		frameFunctions frameFunctions = new frameFunctions();
		
		//** Признак режима распределения */
		String sDistrMode = "";
		try {
			PreparedStatement statementTemp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");//сам запрос
			ResultSet rsTemp = statementTemp.executeQuery();//результат
			rsTemp.next();//переход на первую запись
			sDistrMode = rsTemp.getString("DISTRMODE");

			// Закрытие запроса
			rsTemp.close();
			statementTemp.close();
		} catch (SQLException se) {
			System.out.println("H2 SQL Exception: " + se);
			Service.WriteLog("KDL_KDList_001_kms","ControlShifr_148_189", se.getMessage());
		}
		String sDateGol = "";
		try {
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select U.IDVBR, V.DATEGOL, V.SCHEMAVIB, V.PRVIZEZAV From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
			pSQLtmp.setString(1, sIdUnion);
			ResultSet rs = pSQLtmp.executeQuery();
			rs.next();
			sIdVib = rs.getString("IDVBR");
			if(rs.getDate("DATEGOL") != null) sDateGol = formatDate.format(rs.getDate("DATEGOL"));
			sSchemaVib = rs.getString("SCHEMAVIB");
			sPrVizeZav = rs.getString("PRVIZEZAV");
			rs.close(); pSQLtmp.close();
	    }catch (SQLException e) {
			Service.WriteLog("KFL_KSF_013","ControlShifr_148",e.getMessage());
			e.printStackTrace();
		}
		//получение данных из таблицы FIELDSRESTRICT для поля КОНТРОЛЬНЫЙ ПРИЗНАК
		// Контроль не нулевых полей
		clFieldRestrict initFields = new clFieldRestrict();//получаем все поля с запретами
		clFieldRestrict.FieldsRestrict[] arrFieldsRestrict = initFields.f_InitFieldsRestrict(DBConn, sIdVib, sShifr);//для редактируемой формы

		String sPrNotNullDoc = arrFieldsRestrict[1].sPrNotNull;//обязательность: документ, удостоверяющий личность
		String sPrNotNullDateDoc = arrFieldsRestrict[2].sPrNotNull;//обязательность: дата выдачи документа
		String sPrNotNullOrgDoc = arrFieldsRestrict[3].sPrNotNull;//обязательность: наименование органа и код органа, выдавшего документ
		String sPrNotNullObr = arrFieldsRestrict[4].sPrNotNull;//обязательность: уровень образования
		String sPrNotNullDolj1 = arrFieldsRestrict[8].sPrNotNull;//обязательность: должность
		String sPrNotNullDolj2 = arrFieldsRestrict[9].sPrNotNull;//обязательность: должность (по второму месту работы)
		String sPrNotNullMestoRab = arrFieldsRestrict[10].sPrNotNull;//обязательность: место работы, выполнения основной деятельности
		String sPrNotNullAdrState = arrFieldsRestrict[12].sPrNotNull;//обязательность: страна проживания
		String sPrNotNullAdrSubj = arrFieldsRestrict[13].sPrNotNull;//обязательность: субъект РФ, в котором проживает
		String sPrNotNullAdrNekonf = arrFieldsRestrict[14].sPrNotNull;//обязательность: место жительства
		String sPrNotNullAdrKonf = arrFieldsRestrict[15].sPrNotNull;//обязательность: улица, дом, корпус, квартира
		String sPrNotNullCheckPP = arrFieldsRestrict[16].sPrNotNull;//обязательность: проверка принадлежности к партии
		String sPrNotNullNamePP = arrFieldsRestrict[17].sPrNotNull;//обязательность: наименование для проверки
		String sPrNotNullNameRG = arrFieldsRestrict[18].sPrNotNull;//обязательность: наименование регионального отделения
		String sPrNotNullNumCandRG = arrFieldsRestrict[19].sPrNotNull;//обязательность: порядковый номер кандидата
		String sPrNotNullGrajd = arrFieldsRestrict[20].sPrNotNull;//обязательность: гражданство
		String sPrNotNullMestoRoj = arrFieldsRestrict[23].sPrNotNull;//обязательность: место рождения
		
		// Контроль запрета полей
		String sPrDisableDoc = arrFieldsRestrict[1].sPrDisable;//запрет: не сканировать документ, удостоверяющий личность
		String sPrDisableDateDoc = arrFieldsRestrict[2].sPrDisable;//запрет: не вносить дату выдачи документа
		String sPrDisableOrgDoc = arrFieldsRestrict[3].sPrDisable;//запрет: не вносить наименование органа и код органа, выдавшего документ
		String sPrDisableObr = arrFieldsRestrict[4].sPrDisable;//запрет: не вносить уровень образования
		String sPrDisableObrProf = arrFieldsRestrict[5].sPrDisable;//запрет: не вносить информацию о профессиональном образовании
		String sPrDisableDolj1 = arrFieldsRestrict[8].sPrDisable;//запрет: не вносить должность
		String sPrDisableDolj2 = arrFieldsRestrict[9].sPrDisable;//запрет: не вносить должность (по второму месту работы)
		String sPrDisableMestoRab = arrFieldsRestrict[10].sPrDisable;//запрет: не вносить место работы, выполнения основной деятельности
		String sPrDisableAdrress = arrFieldsRestrict[11].sPrDisable;//запрет: не вносить адрес регистрации
		String sPrDisableAdrState = arrFieldsRestrict[12].sPrDisable;//запрет: не вносить страну проживания
		String sPrDisableAdrSubj = arrFieldsRestrict[13].sPrDisable;//запрет: не вносить субъект РФ, в котором проживает
		String sPrDisableAdrNekonf = arrFieldsRestrict[14].sPrDisable;//запрет: не вносить место жительства
		String sPrDisableAdrKonf = arrFieldsRestrict[15].sPrDisable;//запрет: не вносить улицу, дом, корпус, квартиру
		String sPrDisableCheckPP = arrFieldsRestrict[16].sPrDisable;//запрет: не вносить проверять принадлежность к партии
		String sPrDisableNamePP = arrFieldsRestrict[17].sPrDisable;//запрет: не вносить наименование для проверки
		String sPrDisableNameRG = arrFieldsRestrict[18].sPrDisable;//запрет: не вносить наименование регионального отделения
		String sPrDisableNumCandRG = arrFieldsRestrict[19].sPrDisable;//запрет: не вносить порядковый номер кандидата
		String sPrDisableGrajd = arrFieldsRestrict[20].sPrDisable;//запрет: не вносить гражданство
		String sPrDisableMestoRoj = arrFieldsRestrict[23].sPrDisable;//запрет: не вносить место рождения
		//получим значение заполнения ФП 80 для выборов
		String sFP80 = DBFunc.GETNORMIZB(DBConn, sIdVib, "80");
		//если ФП80 не заполнена, тогда не выполняем проверку номера региональной группы
		if("".equals(sFP80) || sFP80 == null)
		{
			bCheckRG = false;
		}
		if(nNumField == -1)
		{
			//контроль на повторное добавление записи:
			// показать сообщение о невозможности добавления в список кандидата в связи с нарушением федерального 
			// законодательства, если кандидат с теми же ФИО и датой рождения является доверенным лицом.
			try {
				String sSQL = "Select count(T.ID) cnt From T_DOVERUPOL T where T.IDUNION = ? and UPPER(TRIM(CONCAT(T.FAM, T.IMIA, T.OTCH, FORMATDATETIME(T.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) and SHIFR in (144, 145)";
				PreparedStatement pSQLtmp = DBConn.prepareStatement(sSQL);
				pSQLtmp.setString(1, sIdUnion);
				pSQLtmp.setString(2, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam")] + 
								  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia")] + 
								  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch")] +
								  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")]);
				ResultSet rs = pSQLtmp.executeQuery();
				rs.next();
				int nCntDubl = rs.getInt(1);
				if (nCntDubl > 0) 
				{
					String sTemp = "Кандидат является доверенным лицом, что является нарушением требования федерального законодательства";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
				rs.close(); pSQLtmp.close();
			}catch (SQLException e){
				e.printStackTrace();
			}
		
		}
		//контроль данных из формы ВЫДВИЖЕНИЕ КАНДИДАТОВ
		if("148".equals(sShifr))
		{
			//**numReggr номер регистрационной группы
			if((nNumField == 1 || nNumField == -1) && bCheckRG)
			{
				//номер регионального отделения
				int nTempField = 1;
				// Если режим распределения не равен «2»
				if(!"2".equals(sDistrMode))
				{
					// Показать сообщение, если номер региональной группы отсутствует в справочнике
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{ 
						int nNumRG = 0;
						nNumRG = Integer.parseInt(sMasFields[nTempField]);//перевод номера reggr в число
						if(nNumRG >= 0)
						{
							int nCntTbl = 0;
							try {
								PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From REGGR R where R.IDUNION = ? and R.NUMREGR = ?");
								pSQLtmp.setString(1, sIdUnion);
								pSQLtmp.setString(2, sMasFields[nTempField]);
								ResultSet rs = pSQLtmp.executeQuery();
								rs.next();
								nCntTbl = rs.getInt(1);
								rs.close(); pSQLtmp.close();
						    }catch (SQLException e) {
								Service.WriteLog("KFL_KSF_014","ControlShifr_148",e.getMessage());
								e.printStackTrace();
							}
							if(nCntTbl == 0)
							{
								String sTemp = "Отсутствует региональная группа с номером " + sMasFields[nTempField] + "";
								if("".equals(sErrMessage)) sErrMessage = sTemp;
								else sErrMessage = sErrMessage + ";\n" + sTemp;	
							}
						}
					} 	
					else
					{
						String sTemp = "Номер региональной группы обязателен для заполнения";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;	
					}
				}
			}
			//номер кандидата в списке - textFieldNumCandRG
			if(nNumField == 2 || nNumField == -1)
			{
				int nTempField = 2; //для сокращения номер поля задаем заранее
				
				// Если режим распределения не равен «2»
				if(!"2".equals(sDistrMode))
				{
					// Алгоритм контроля номера кандидата в пропорциональном списке политической партии
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						// Номер кандидата «0» недопустим
						if("0".equals(sMasFields[nTempField]))
						{
							// -- Показать сообщение о невозможности добавления в список кандидата в связи с некорректным номером кандидата
							String sTemp = "Номер кандидата в группе должен быть больше 0";
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
						else
						{
							int nCntDubl = 0;
							try {
								String sSQL = "Select count(T.ID) From T_148 T where T.IDUNION = ? and T.NUMCANDRG = ? and IFNULL(T.NUMRG, 0) = DECODE(?, '', 0, null, 0, ?) ";
								//если ID не пустая строка - это значит запись изменяется, если он равен null (а не ""), то проверяем по всем записям таблицы на предмет дублей
								if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null) sSQL = sSQL + "and T.ID <> ? ";
								PreparedStatement pSQLtmp = DBConn.prepareStatement(sSQL);
								pSQLtmp.setString(1, sIdUnion);
								pSQLtmp.setString(2, sMasFields[nTempField]);
								pSQLtmp.setString(3, sMasFields[nTempField-1]);
								pSQLtmp.setString(4, sMasFields[nTempField-1]);
								if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null) pSQLtmp.setString(5, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]);
								ResultSet rs = pSQLtmp.executeQuery();
								rs.next();
								nCntDubl = rs.getInt(1);
								rs.close(); pSQLtmp.close();
								// в пользовательском интерфейсе должно быть сообщение о том, что «Номер кандидата <номер кандидата> в пропорциональном списке политической партии уже существует в общей части списка»
								if(nCntDubl > 0 && !"".equals(sMasFields[nTempField-1]) && sMasFields[nTempField-1] != null)
								{
									String sTemp;
									if("0".equals(sMasFields[nTempField-1])) sTemp = "Номер " + sMasFields[nTempField] + " кандидата пропорционального списка уже существует в общей части списка";
									else sTemp = "Номер " + sMasFields[nTempField] + " кандидата пропорционального списка уже существует в данной региональной группе";
									if("".equals(sErrMessage)) sErrMessage = sTemp;
									else sErrMessage = sErrMessage + ";\n" + sTemp;	
								}
							}catch (SQLException e) {
								Service.WriteLog("KFL_KSF_017","ControlShifr_148",e.getMessage());
								e.printStackTrace();
							}
						}
					}
					else
					{
						String sTemp = "Номер кандидата в группе обязателен для заполнения";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;	
					}
				}
			}
		}
		//контроль данных из формы НОМИНАЦИЯ КАНДИДАТОВ
		if("316".equals(sShifr) && !"0".equalsIgnoreCase(sDistrMode))
		{
			// поле выдвигающий субъект – comboBox
			if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBox") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBox");
				//Если значение поля «Код орган.-прав. формы субъекта выдвижения» пустое, на экранную форму. Показываем сообщение: «Код орган.-
				//прав. формы субъекта выдвижения обязателен для заполнения»
				if("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					String sTemp = "Код орган.-прав. формы субъекта выдвижения обязателен для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
			// поле наименование избирательного объединения – textAreaIZO
			//Если код орган.-прав. формы субъекта выдвижения = «ПП» (политическая партия), контролировать обязательность заполнения поля
			//«Наименование избирательного объединения». 
			if("ПП".equalsIgnoreCase(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBox")]) && (nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaIZO") || nNumField == -1))
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaIZO");
				if("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					String sTemp = "Наименование избирательного объединения обязательно для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
		
		}
		//контроль данных из формы ВЫДВИЖЕНИЕ КАНДИДАТОВ (189) и НОМИНАЦИЯ (316)
		//контроль поля номера округа
		if("189".equals(sShifr) || "316".equals(sShifr))
		{
			if("0".equals(sDistrMode) && nNumField == -1)
			{
				UUID IdPersonaMJ = null;//ИД кандидата на мажоритарку (заполняется, если кандидат найден в мажоритарной кампании)
				String sNumOkrSynchr = "";//номер округа на мажоритарке
				String sShifrMJsynch;//шифр мажоритарной кампании
				if("189".equals(sShifr)) sShifrMJsynch = "316";//анализируемый шифр равен 189, тогда ищем на 316
				else sShifrMJsynch = "189";//или наоборот
				//ищем в T_189 или Т_316 кандидата с кем производится синхронизация
				try {
					PreparedStatement pSQLtmp = DBConn.prepareStatement("Select P.IDPERSONA, DECODE(NUMOKR, null, '', TO_CHAR(NUMOKR)) NUMOKR From T_" + sShifrMJsynch + " T, " +
																	   "Persona P " +
																   	   "Where T.IDUNION = ? " +
																   	   "and P.IDPERSONA = T.IDPERSONA "+ 
																   	   "and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?))");
					pSQLtmp.setString(1, sIdUnion);
					pSQLtmp.setString(2, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam")] + 
							  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia")] + 
							  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch")] +
							  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")]);
					ResultSet rs = pSQLtmp.executeQuery();
					if(rs.next())
					{
						IdPersonaMJ = (UUID) rs.getObject("IDPERSONA");
						sNumOkrSynchr = rs.getString("NUMOKR");
					}
					rs.close(); pSQLtmp.close();
					//контролируем только если кандидат был найден
					if(IdPersonaMJ != null)
					{
						String sNumOkr = sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ftfNumOkrug")];//номер округа кандитата на выборах 189 или 316
						if(sNumOkr == null) sNumOkr = "";
						//если значение округа у кандидата отличается от значения его округа на мажоритарке, то выводим сообщение
						if(!sNumOkrSynchr.equalsIgnoreCase(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ftfNumOkrug")]))
						{
							String sTemp;
							if("189".equals(sShifr)) sTemp = "Номер округа ('"+ sNumOkr + "'), по которому выдвигается кандидат, не соответствует номеру округа ('" + sNumOkrSynchr + "'), указанному в категории «Кандидаты мажоритарного округа»";
							else sTemp = "Номер округа ('"+ sNumOkr + "'), по которому выдвигается кандидат, не соответствует номеру округа ('" + sNumOkrSynchr + "'), указанному в категории «Кандидаты мажоритарного списка»";
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;	
						}
					}		
				}catch (SQLException e) {
					Service.WriteLog("KFL_KSF_013","ControlShifr_148",e.getMessage());
					e.printStackTrace();
				}
			}
			if(nNumField == 2 || nNumField == -1)
			{
				int nTempField = 2;
				//Если округ, в котором выдвигается кандидат, имеется в таблице Округи_Макет, контролировать количество кандидатов
				//с тем же номером округа, показывать сообщение о превышении количества кандидатов округа над количеством
				//мандатов в округе. 
				// 1.1. Если номер округа пустой, то выводим ошибку, что номер округа обязателен
				if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
				{ 
					//перевод номера округа в число
					int nNumOkr = Integer.parseInt(sMasFields[nTempField]);
					//если номер округа больше нуля, проверяем наличие округа и количество мандатов
					if(nNumOkr > 0)
					{
						// Если режим распределения не равен «2»
						if(!"2".equals(sDistrMode))
						{
							//проверяем наличие округа с таким номером в таблицах OKRUGS_MAKET и KOMISSOKRMAJ по ИД выборов
							try {
								PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From OKRUGS_MAKET R where R.IDVBR = ? and R.NUMOKR = TRIM(?) Union all Select count(1) From KOMISSOKRMAJ R where R.IDVBR = ? and R.NUMOKR = TRIM(?) ");
								pSQLtmp.setString(1, sIdVib);
								pSQLtmp.setString(2, sMasFields[nTempField]);
								pSQLtmp.setString(3, sIdVib);
								pSQLtmp.setString(4, sMasFields[nTempField]);
								ResultSet rs = pSQLtmp.executeQuery();
								rs.next();
								int nCntOkr = rs.getInt(1);
								rs.close(); pSQLtmp.close();
								//если округ найден, тогда делаем проверку на количество кандидатов на допустимость меньше количества мандатов
								if(nCntOkr > 0)
								{
									String sSQLokr = "Select count(T.ID) From T_" + sShifr + " T " +
											 		 "where T.IDUNION = ? " + 
											 		 "and T.NUMOKR = ? ";
									if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null && sMasFields[nTempField] != null) sSQLokr = sSQLokr + "and T.ID <> ?";
									pSQLtmp = DBConn.prepareStatement(sSQLokr);
									pSQLtmp.setString(1, sIdUnion);
									pSQLtmp.setInt(2, nNumOkr);
									if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null && sMasFields[nTempField] != null) pSQLtmp.setString(3, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]);
									rs = pSQLtmp.executeQuery();
									rs.next();
									int nCntTbl = rs.getInt(1);
									if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null) nCntTbl++;
									else nCntTbl++;
									rs.close(); pSQLtmp.close();
									//проверяем количество мандатов по округу:
									//выбираем количество мандатов по ИД выборов и номеру округа
									pSQLtmp = DBConn.prepareStatement("Select KOLMAN From KOMISSOKRMAJ where IDVBR = ? and NUMOKR = ?");
									pSQLtmp.setString(1, sIdVib);
									pSQLtmp.setInt(2, nNumOkr);
									rs = pSQLtmp.executeQuery();
									rs.next();
									if(!"".equals(rs.getString("KOLMAN")) && rs.getString("KOLMAN") != null)
									{
										int nKolMand = rs.getInt(1);//кол-во мандатов в округе
										//если количество кандидатов в выборке по номеру округа больше, чем кол-во мандатов в округе, то выводим ошибку
										if(nCntTbl > nKolMand)
										{
											String sTemp = "Число мандатов в округе №" + nNumOkr + " равно: " + nKolMand + ". В заполняемом списке количество кандидатов данного округа (" + nCntTbl + ") больше количества мандатов.";
											if("".equals(sErrMessage)) sErrMessage = sTemp;
											else sErrMessage = sErrMessage + ";\n" + sTemp;	
										}
									}
									rs.close(); pSQLtmp.close();
								}
								//если округ не найден, тогда выводим ошибку
								else
								{
									String sTemp = "Отсутствует округ с номером " + sMasFields[nTempField] + "";
									if("".equals(sErrMessage)) sErrMessage = sTemp;
									else sErrMessage = sErrMessage + ";\n" + sTemp;	
								}
						    }catch (SQLException e) {
								Service.WriteLog("KFL_KSF_014_189","ControlShifr_189",e.getMessage());
								e.printStackTrace();
							}
						}
					}
					//если номер ОКРУГА равен нулю и это не допускается схемой выборов, тогда выводим сообщение
					else if(nNumOkr == 0 && !"4".equals(sSchemaVib) && !"1".equals(sPrVizeZav))
					{
						String sTemp = "Номер округа в данных выборах не может быть равен 0";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;	
					}
					
				} 	
				else
				{
					String sTemp = "Номер округа обязателен для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
			// номер ОКРУГА или его наименования
			if(nNumField == 3 || nNumField == -1)
			{
				int nTempField = 3;
				try {
					// 1.1. Если наименование округа заполнено, тогда
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From OKRUGS_MAKET R where R.IDVBR = ? and R.NAMEOKR = ? Union All Select count(1) From KOMISSOKRMAJ where IDVBR = ? and NAMOKR = ? ");
						pSQLtmp.setString(1, sIdVib);
						pSQLtmp.setString(2, sMasFields[nTempField]);
						pSQLtmp.setString(3, sIdVib);
						pSQLtmp.setString(4, sMasFields[nTempField]);
						ResultSet rs = pSQLtmp.executeQuery();
						rs.next();
						int nCnt = rs.getInt(1);
						rs.close(); pSQLtmp.close();
						// Если округ найден, тогда значение Номера округа должно соответствовать номеру округа в таблице Округи_Макет
						// 		Если введенное значение НомерОкруга соответствует тому же округу, что и введенное значение НаимОкруга, то проверка прошла
						// 		нормально. Если не соответствует, тогда выводим ошибку: Наименование округа не соответствует номеру округа
						if(nCnt>0)
						{
							pSQLtmp = DBConn.prepareStatement("Select NUMOKR From OKRUGS_MAKET R where R.IDVBR = ? and R.NAMEOKR = ? and R.NUMOKR = ?");
							pSQLtmp.setString(1, sIdVib);
							pSQLtmp.setString(2, sMasFields[nTempField]);
							pSQLtmp.setString(3, sMasFields[nTempField-1]);
							rs = pSQLtmp.executeQuery();
							rs.next();
							//если значение поля Номер округа не соответствует наименованию округа, тогда выводим ошибку
							if(sMasFields[nTempField-1] == null) sMasFields[nTempField-1] = "";
							if(!sMasFields[nTempField-1].equals(rs.getString("NUMOKR")))
							{
								String sTemp = "Наименование округа не соответствует номеру округа";
								if("".equals(sErrMessage)) sErrMessage = sTemp;
								else sErrMessage = sErrMessage + ";\n" + sTemp;	
							}
							rs.close(); pSQLtmp.close();
						}
						//	Иначе (если не найдено ни одно значение), выводим сообщение «Наименование округа отсутствует в списке округов»
						else
						{
							String sTemp = "Наименование округа отсутствует в списке округов";
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;	
						}
					}
					// 1.2. Иначе (номер округа заполнен)
					else if(!"".equals(sMasFields[nTempField-1]) && sMasFields[nTempField-1] != null)
					{
						// - выбираем наименование округа из таблицы Округи_Макет по ИД выборов и номеру округа и верифицируем введенное наименование
						PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From OKRUGS_MAKET R where R.IDVBR = ? and R.NUMOKR = ?");
						pSQLtmp.setString(1, sIdVib);
						pSQLtmp.setString(2, sMasFields[nTempField-1]);
						ResultSet rs = pSQLtmp.executeQuery();
						rs.next();
						int nCnt = rs.getInt(1);
						rs.close(); pSQLtmp.close();
						if(nCnt > 0)
						{
							//получаем название округа
							pSQLtmp = DBConn.prepareStatement("Select NVL(NAMEOKR, '') NAMEOKR From OKRUGS_MAKET R where R.IDVBR = ? and R.NUMOKR = ?");
							pSQLtmp.setString(1, sIdVib);
							pSQLtmp.setString(2, sMasFields[nTempField-1]);
							rs = pSQLtmp.executeQuery();
							rs.next();
							String sNameOkr = rs.getString("NAMEOKR").trim();
							rs.close(); pSQLtmp.close();
							if(sMasFields[nTempField] == null) sMasFields[nTempField] = "";
							if(!sMasFields[nTempField].equalsIgnoreCase(sNameOkr))
							{
								String sTemp = "Номер округа не соответствует наименованию округа ('" + sNameOkr + "')";
								if("".equals(sErrMessage)) sErrMessage = sTemp;
								else sErrMessage = sErrMessage + ";\n" + sTemp;	
							}
						}
					}
				}catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		//контроль по полю фио
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam");
			if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{ 
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if(!"".equals(sTemp) && sTemp != null)
				{
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
			// Если поле «Фамилия» не заполнено, показать сообщение об обязательности заполнения поля.
			else
			{
				String sTemp = "Фамилия кандидата обязательна для заполнения";
				if("".equals(sErrMessage)) sErrMessage = sTemp;
				else sErrMessage = sErrMessage + ";\n" + sTemp;	
			}
		}
		//контроль по полю имя
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia");
			if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{ 
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if(!"".equals(sTemp) && sTemp != null)
				{
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
			// Если поле «Имя» не заполнено, показать сообщение об обязательности заполнения поля.
			else
			{
				String sTemp = "Имя кандидата обязательно для заполнения";
				if("".equals(sErrMessage)) sErrMessage = sTemp;
				else sErrMessage = sErrMessage + ";\n" + sTemp;	
			}
		}
		//контроль по полю отчество
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch");
			if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{ 
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if(!"".equals(sTemp) && sTemp != null)
				{
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
		}
		//контроль по полю Дата рождения
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR");
			if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{ 
				Date date = null;
				Date dateMaxAge = null;
				Date dateMinByAge = null;
				try {
					date = formatDate.parse(sMasFields[nTempField]);
				} catch (ParseException e1) {
					Service.WriteLog("KFL_KSF_018","ControlShifr_148",e1.getMessage());
					e1.printStackTrace();
				}
				//получаем минимальный возраст для участия в кампании
				int nMinAge = GetMinAge(DBConn, sIdVib);
				//получим дату, минимальную для назначения кандидатом с таким возростом
				//сначала получаем максимальную возможную дату для выборов с устанновленной датой голосования
				//затем вычитаем из нее минимальное количество лет
				dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
				if(date.before(dateMinByAge))
				{
					String sTemp = "Дата рождения кандидата не может быть меньше " + formatDate.format(dateMinByAge);
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;
				}
				else
				{
					//получим дату, максимальную для назначения кандидатом с таким возростом
					//сначала получаем максимальную возможную дату для выборов с устанновленной датой голосования
					//затем вычитаем из нее минимальное количество лет
					dateMaxAge = GetDateMaxByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
					if(date.after(dateMaxAge))
					{
						String sTemp = "Дата рождения кандидата не может быть больше " + formatDate.format(dateMaxAge) + "\n"
								 +"(минимальный возраст участия в избирательной кампании " + nMinAge + " " + GetTextGodaLet(nMinAge) + ", " + "\n" + "относительно даты голосования "
								 + formatDate.format(GetDateMaxByDateGol(DBConn, sIdVib)) + ") ";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
			else
			{
				String sTemp = "Дата рождения кандидата обязательна для заполнения";
				if("".equals(sErrMessage)) sErrMessage = sTemp;
				else sErrMessage = sErrMessage + ";\n" + sTemp;	
			}
		}
		//контроль по полю ИНН
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldINN") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldINN");
			if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{ 
				if(sMasFields[nTempField].length()<10 || sMasFields[nTempField].length() > 12)
				{
					String sTemp = "ИНН должен содержать последовательность от 10 до 12 цифр";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;	
				}
			}
		}
		//контроль по полю место работы
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRab") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRab");
			// если поле не запрещено, тогда контролируем обязательность заполнения поля «Место работы»
			if(!"1".equals(sPrDisableMestoRab))
			{
				if(("1".equals(sPrNotNullMestoRab) || !"".equals(sMasFields[nTempField])) && (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)))
				{
					String sTemp = "Место работы обязательнo для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю должность
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj");
			// 2.1. Если поле «Занимаемая должность» не запрещено, тогда
			//		контролировать заполнение поля «Занимаемая должность» в карточке кандидата. Показать сообщение об обязательности заполнения поля, если оно не заполнено.
			if(!"1".equals(sPrDisableDolj1))
			{
				if(("1".equals(sPrNotNullDolj1) || !"".equals(sMasFields[nTempField])) && (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)))
				{
					String sTemp = "Занимаемая должность обязательна для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю должность по второму месту работы
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj2") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj2");
			// 2.1. Если поле «Занимаемая должность (по второму месту работы)» не запрещено, тогда
			//		контролировать заполнение поля «Занимаемая должность (по второму месту работы)» в карточке кандидата. Показать сообщение об обязательности заполнения поля, если оно не заполнено.
			if(!"1".equals(sPrDisableDolj2))
			{
				if(("1".equals(sPrNotNullDolj2) || !"".equals(sMasFields[nTempField])) && (("".equals(sMasFields[nTempField])) || sMasFields[nTempField] == null))
				{
					String sTemp = "Занимаемая должность (по второй работе) обязательна для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю "страна проживания"
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCountry") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCountry");
			// если адрес и страна проживания не запрещены, тогда
			if(!"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrState))
			{
				// если значение поля "проживание на территории РФ" не равно "1" и обязательность заполнения поля "страна проживания" равна 1 или в поле есть какие-то данные, тогда
				if(("1".equals(sPrNotNullAdrState) || !"".equals(sMasFields[nTempField])) && !"1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxRF")]))
				{
					//если поле заполнено, проверяем наличие страны в справочнике
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						String sIdState = DBFuncLbr.GetIdStateFromName(DBConn, sMasFields[nTempField]);
						if("".equals(sIdState) || sIdState == null)
						{
				    		String sTemp = "Указанная Страна, в которой проживает кандидат, отсутствует в справочнике";
				    		if("".equals(sErrMessage)) sErrMessage = sTemp;
				    		else sErrMessage = sErrMessage + ";\n" + sTemp;		
						}
					}
					else
					{
						String sTemp = "Страна, в которой проживает кандидат обязательна для заполнения";
			    		if("".equals(sErrMessage)) sErrMessage = sTemp;
			    		else sErrMessage = sErrMessage + ";\n" + sTemp;		
					}
				}
			}
		}
		//контроль по полю "Субъект РФ, в котором проживает"
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldSubjRF") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldSubjRF");
			// если адрес и субъект РФ не запрещены, тогда
			if(!"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrSubj))
			{
				// если значения поля "проживание на территории РФ" равно 1 и обязательность заполнения поля "субъект РФ" равна 1 или в поле есть какие-то данные, тогда
				if(("1".equals(sPrNotNullAdrSubj) || !"".equals(sMasFields[nTempField])) && "1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxRF")]))
				{
					//если поле заполнено, проверяем наличие субъекта РФ в справочнике
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						String sSubjName = DBFuncLbr.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
						if("".equals(sSubjName) || sSubjName == null)
						{
				    		String sTemp = "Указанный Субъект РФ, в котором проживает кандидат, отсутствует в справочнике";
				    		if("".equals(sErrMessage)) sErrMessage = sTemp;
				    		else sErrMessage = sErrMessage + ";\n" + sTemp;		
						}
					}
					else
					{
						//если не отмечено отсутствие субъекта РФ, проверяем, указано ли оно в месте жительства
						if(!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxNoSubjRF")]))
						{
							String sCaptionNoSubjRF = frameFunctions.f_GetTextNoSubjRF();
				    		if(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"textAreaNekonfAdr")].toLowerCase().indexOf(sCaptionNoSubjRF.toLowerCase()) == -1 )
				    		{
				        		String sTemp = "Субъект РФ, в котором проживает кандидат обязателен для заполнения";
				        		if("".equals(sErrMessage)) sErrMessage = sTemp;
				        		else sErrMessage = sErrMessage + ";\n" + sTemp;		
				    		}
						}
					}
				}
			}
		}
		//контроль по полю Место жительства
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaNekonfAdr") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaNekonfAdr");
			// 6.2. Если поле «Информация о месте жительства кандидата» не запрещено, тогда контролировать значение поля в карточке кандидата. Показать сообщение об обязательности заполнения поля, если оно не заполнено.
			if(!"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrNekonf))
			{
				if(("1".equals(sPrNotNullAdrNekonf) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null))
				{
					String sTemp = "Место жительства обязательно для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю Улица, дом, корпус, квартира
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaKonfAdr") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaKonfAdr");
			// 6.3. Если поле «Улица, дом, корпус, квартира» не запрещено, тогда контролировать значение поля в карточке кандидата. Показать сообщение об обязательности заполнения поля, если оно не заполнено.
			if(!"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrKonf))
			{
				if(("1".equals(sPrNotNullAdrKonf) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null))
				{
					String sTemp = "Улица, дом, квартира обязательно для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю уровень образования
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBoxObr") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBoxObr");
			// если поле уровень образования не запрещено, тогда контролировать значение поля «Уровень образования». Показать сообщение об обязательности заполнения поля, если оно не заполнено.
			if(!"1".equals(sPrDisableObr))
			{
				if(("1".equals(sPrNotNullObr) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null))
				{
					String sTemp = "Уровень образования обязателен для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю профессиональное образование
		//контроль происходит по записи, потому nNumField передается как -1
		if(nNumField == -1)
		{
			//если поле профессиональное образование не запрещено, тогда
			if(!"1".equals(sPrDisableObrProf))
			{
				//контроль вносится ли профессиональное образование
				// выбираем ИД образования по ИД кандидата на выборах
				try {
					PreparedStatement pSQLtmp = DBConn.prepareStatement("Select T.IDOBR From PERSONA_OBR T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION=? and T.SHIFROBJ = ? Order By T.NUMPP");
					pSQLtmp.setString(1, sIdUnion);
					pSQLtmp.setString(2, sShifr);
					ResultSet rs = pSQLtmp.executeQuery();
					//флаг, который показывает, что запись с проф.образованием не соответствует
					boolean bObrExistWarn = false;
					String sTemp;
					// проверяем записи образования до первой записи без реквизитов документа
					while(rs.next() && !bObrExistWarn)
					{
						// запрашиваем данные из записи образования
						String[] sMasObr = new String[55];
						sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));
						// проверяем, есть ли в записи реквизиты документа о профессиональном образовании
						if(("".equals(sMasObr[9]) || sMasObr[9] == null) && ("".equals(sMasObr[10]) || sMasObr[10] == null) &&
						   ("".equals(sMasObr[11]) || sMasObr[11] == null) && ("".equals(sMasObr[12]) || sMasObr[12] == null))
						{
							sTemp = "В одной или нескольких записях о профессиональном образовании кандидата не заполнены сведения о реквизитах документа о профессиональном образовании";
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;	
							bObrExistWarn = true;
						}
					}
					rs.close(); pSQLtmp.close();
				}catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		//контроль по полю Сведения о принадлежности к общественному объединению
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaCheckIZO") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaCheckIZO");
			// 11. Если поле «Сведения о принадлежности к общественному объединению для проверки» не запрещено, тогда контролировать значение поля в карточке кандидата. Показать сообщение об обязательности заполнения поля, если оно не заполнено.
			if(!"1".equals(sPrDisableNamePP))
			{
				if(("1".equals(sPrNotNullNamePP) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null))
				{
					String sTemp = "Сведения о принадлежности к общественному объединению обязательны для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//контроль по полю Место рождения
		if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRoj") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRoj");
			// Если сведения о документе, удостоверяющем личность, не запрещены, тогда контролировать обязательность заполнения поля «Место рождения» в карточке кандидата.
			//		Показать сообщение об обязательности заполнения поля, если оно не заполнено и обязательность заполнения поля "Место рождения" указана.
			if(!"1".equals(sPrDisableDoc))
			{
				if("1".equals(sPrNotNullMestoRoj) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null))
				{
					String sTemp = "Место рождения обязательно для заполнения";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}
		//если пришли данные по PersonaDoc
		if(!"1".equals(sPrDisableDoc))
		{
			// контроль вида документа: поле textAreaVidDoc
			if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc");
				// 1. Если поле «Вид документа» не запрещено, тогда
				if(!"1".equals(sPrDisableDoc))
				{
					// 1.1. Если поле «Вид документа» обязательно к заполнению, контролировать обязательность заполнения поля в карточке кандидата
					//		Показать сообщение о невозможности сохранения данных кандидата в связи с нарушением обязательности заполнения поля, если поле «Вид документа» не заполнено,
					//		или какое-либо из редактируемых полей раздела «Сведения о документе, удостоверяющем личность» заполнено, а значение поля «Вид документа» пустое
					if("1".equals(sPrNotNullDoc) || !"".equals(sMasFields[nTempField]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc")]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc")])
					|| !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc")]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc")]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")])
					 )
					{
						// Если введенный вид документа отсутствует в справочнике видов документов,
						//		показать сообщение о неоднозначности интерпретации вида документа
						if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
						{
							//если код вида документа найден, значит он существует
							String sCodeDoc = DBFuncLbr.GetCodeDoc(DBConn, sMasFields[nTempField]);
							if("".equals(sCodeDoc) || sCodeDoc == null)
							{
								String sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
								if("".equals(sErrMessage)) sErrMessage = sTemp;
								else sErrMessage = sErrMessage + ";\n" + sTemp;		
							}
						}
						// если поле видов документа не заполнено, а обязательность заполнения поля "Вид документа" равна 1 или в полях документа есть какие-то данные, тогда
						else
						{
							// сообщение Поле «вид документа» обязательно для заполнения
							String sTemp = "Вид документа, удостоверяющего личность обязателен для заполнения";
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;	
						}
						
					}
				}
			}
			
			//контроль обязательности заполнения поля Серия документа
			if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc");
				//контроль обязательности заполнения поля:
				// если код вида документа равен 21, серия документа обязательна
				if("1".equals(sPrNotNullDoc) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]) || !"".equals(sMasFields[nTempField]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc")]))
				{
					if("21".equals(DBFuncLbr.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null))
					{
						String sTemp = "Серия документа, удостоверяющего личность обязательна для заполнения";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
				//2.2. Контроль на соответствие маске
				// 	2.2.1. Если значение поля «Серия документа» отличается от пустого, тогда 
				if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
				{
					//получаем из метаданных шаблон для серии документа
					String sMask = DBFuncLbr.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]);
					//если значения не удовлетворяет метаданным
					if(sMasFields[nTempField].length() < GetMinDigitMask(sMask) || sMasFields[nTempField].length() > GetMaxDigitMask(sMask))
					{
						String sTemp = "Серия документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" + ",\n" + GetMaskDetailMessage(sMask);
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
			//контроль поля Номер документа
			if(nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc");
				//	Контролировать обязательность заполнения поля «Номер документа» в карточке кандидата.
				//		Показать сообщение об обязательности заполнения поля «Номер документа», если оно не заполнено, а «Вид документа, удостоверяющего личность» обязателен для заполнения,
				//		или если заполнен один из остальных реквизитов документа
				if("1".equals(sPrNotNullDoc) ||!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc")]) || !"".equals(sMasFields[nTempField]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc")])
				|| !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc")]) || !"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")]))
				{
					//3.2.1. Если «Номер документа» не заполнен
					if("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
					{
						String sTemp = "Номер документа, удостоверяющего личность обязателен для заполнения";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
					//3.2.3. Если поле «Номер документа» отличается от пустого, тогда
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						//получаем из метаданных шаблон для номера документа
						String sMask = DBFuncLbr.GetMaskNumDoc(DBConn,sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]);
						//3.1. Проверяем на допустимое количество знаков по шаблону:
						if(sMasFields[nTempField].length() < GetMinDigitMask(sMask) || sMasFields[nTempField].length() > GetMaxDigitMask(sMask))
						{
							String sTemp = "Номер документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" + ",\n" + GetMaskDetailMessage(sMask);
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
						//3.2. Проверяем на допустимость значения номера документа:
						//Если значение недопустимо, то показываем сообщение: «Номер документа, удостоверяющего личность не может принимать значение '<Значение номера документа>'».
						else
						{
							if(!TestValueNumDoc(sMasFields[nTempField]))
							{
								String sTemp = "Номер документа, удостоверяющего личность не может принимать значение '" + sMasFields[nTempField] + "'";
								if("".equals(sErrMessage)) sErrMessage = sTemp;
								else sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
			}
			
			
			// 10. Если поле «Дата выдачи документа, удостоверяющего личность» не запрещено, тогда контролировать заполнение поля «Дата выдачи документа, удостоверяющего личность» в карточке кандидата.
			//	Показать сообщение об обязательности заполнения поля, если оно не заполнено, а дата выдачи обязательна для заполнения.
			if((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc") || nNumField == -1) && !"1".equals(sPrDisableDateDoc))
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc");
				String s = "";
				if(nTempField == 18)
				{
					s = sMasFields[18];
				}
				else
				{
					s = sMasFields[nTempField];
				}
				if("1".equals(sPrNotNullDateDoc) || !"".equals(s))
				{
					if(!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{ // 10.1. Если  поле «Дата выдачи документа» заполнено (не пустое)
						//		Если значение поля «Дата выдачи документа» не соответствует заданным критериям (см. функцию DocTestDate), показать ошибку
						String sErrDateDoc = DBFuncLbr.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")], sDateGol, "1").trim();
						if(!"".equals(sErrDateDoc) && sErrDateDoc != null)
						{
							if(!"".equals(sErrMessage) && sErrMessage != null) sErrMessage = sErrMessage + ";\n" + sErrDateDoc;
							else sErrMessage = sErrDateDoc;
						}
					}
					else
					{ // 10.2. Если  поле «Дата выдачи документа» пустое
						// Показать сообщение: «Дата выдачи документа, удостоверяющего личность обязательна для заполнения»
						String sTemp = "Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
						if("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
					
				
				}
			}
			// Если наименование органа, выдавшего документ, обязательно для заполнения, а поля «Кем выдан» и «Код_подр» оба пустые,
			//		показать сообщение о невозможности добавления записи в связи с отсутствием значений в обоих полях.
			if((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc") || nNumField == -1) && !"1".equals(sPrDisableOrgDoc))
			{
				int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc");
				if("1".equals(sPrNotNullOrgDoc) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) 
					&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")]) 
					|| sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")] == null))
				{
					String sTemp = "Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них";
					if("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;		
				}
			}
		}	
		
		//контроль по полю гражданство
		if((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldGrajd") || nNumField == -1) && !"1".equals(sPrDisableGrajd))
		{
			int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldGrajd");
			// если гражданство обязательно, не заполнено и не отмечено гражданство РФ, тогда выводим сообщение
			if("1".equals(sPrNotNullGrajd) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				&& !"1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxGrajdRF")]))
			{
				String sTemp = "Гражданство РФ, либо иное гражданство обязательно для заполнения";
				if("".equals(sErrMessage)) sErrMessage = sTemp;
				else sErrMessage = sErrMessage + ";\n" + sTemp;		
			}
		}
		
		return sErrMessage;	
	}
}

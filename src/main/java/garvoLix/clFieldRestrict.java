package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds required and read-only flags for the fields of the observer/candidate frame. It reads
 * them from INFOBJECT_TXT and INFOBJECT_RESTRICTIONS for one election (IDVBR) and one object code.
 * Flags are strings, with "1" meaning set.
 */
public class clFieldRestrict{
	
	/*
	 * Класс-структура для хранения признаков обязательности заполнения
	 * и доступности для редактирования для полей
	 */
	public static class FieldsRestrict{
		/**
		 * "1" when the field is required. Otherwise "", "0" or a database null, as delivered by
		 * the builder.
		 */
		public String sPrNotNull;
		/**
		 * "1" locks the field and "0" leaves it editable. "" is left when no restriction row sets
		 * it.
		 */
		public String sPrDisable;
		
		public FieldsRestrict(String sPrNotNull, String sPrDisable){
			this.sPrNotNull = sPrNotNull;
			this.sPrDisable = sPrDisable;
		}
	}

	/*
	 * Возвращает признаки обязательности заноса данных для полей,
	 * отображаемых на фрейме наблюдателей/кандидатов
	 */
	public FieldsRestrict[] f_InitFieldsRestrict(Connection DBconnection, String sIdVib, String sShifr){
		// Keeps the code as passed in. The 137 to 316 mapping below changes only sShifr, which
		// drives both queries and the 148/189 checks. The term-of-office rule and the 376 branch
		// test this original value instead.
		String sShifrStart = sShifr;
		
		String sVidVibRef 			= "";	// Вид выборов
		String sUrovProved 			= "";	// Уровень выборов
		
		String sPrNotNullDoc 		= "";	// Не нулевой признак обязательности поля "Вид документа"
		String sPrNotNullDateDoc 	= "";	// Не нулевой признак обязательности поля "Дата выдачи документа"
		String sPrNotNullOrgDoc 	= "";	// Не нулевой признак обязательности поля "Орган его выдавший"
		String sPrNotNullObr 		= "";	// Не нулевой признак обязательности поля "Образование"
		String sPrNotNullProfObr 	= "";	// Не нулевой признак обязательности поля "Профессиональное образование"
		String sPrNotNullSudim 		= "";	// Не нулевой признак обязательности поля "Судимость"
		String sPrNotNullDolj 		= "";	// Не нулевой признак обязательности поля "Должность"
		String sPrNotNullDolj1 		= "";	// Не нулевой признак обязательности поля "Место работы (для членов УИК, а так же не рабочих)"
		String sPrNotNullDolj2 		= "";	// Не нулевой признак обязательности поля "Номер УИК в которой занимает должность"
		String sPrNotNullMestoRab 	= "";	// Не нулевой признак обязательности поля "Рабочий телефон"
		String sPrNotNullAdrress 	= "";	// Не нулевой признак обязательности поля "Адрес для Сообщений"
		String sPrNotNullAdrState 	= "";	// Не нулевой признак обязательности поля "Адрес для Сообщений | Страна"
		String sPrNotNullAdrSubj 	= "";	// Не нулевой признак обязательности поля "Адрес для Сообщений | Субьект РФ"
		String sPrNotNullAdrNekonf 	= "";	// Не нулевой признак обязательности поля "Адрес для Сообщений | Адрес без номера конф."
		String sPrNotNullAdrKonf	= "";	// Не нулевой признак обязательности поля "Адрес для Сообщений | Номер конф."
		String sPrNotNullCheckPP 	= "";	// Не нулевой признак обязательности поля "Паспорт или заменяющий его док. / Проверить паспортные данные"
		String sPrNotNullNamePP 	= "";	// Не нулевой признак обязательности поля "ФИО (менялось там более 1 раза)"
		String sPrNotNullNameRegRG 	= "";	// Не нулевой признак обязательности поля "Выдвинут избирательным объединением"
		String sPrNotNullNumCandRG 	= "";	// Не нулевой признак обязательности поля "Выдвинут в порядке самовыдвижения"
		String sPrNotNullGrajd 		= "";	// Не нулевой признак обязательности поля "Является гражданином"
		String sPrNotNullMestoRoj 	= "";	// Не нулевой признак обязательности поля "Место рождения"
		String sPrNotNullNumOkr 	= "";	// Не нулевой признак обязательности поля "Номер округа"
		String sPrNotNullNameOkr 	= "";	// Не нулевой признак обязательности поля "Наименование округа"
		String sPrNotNullGosMun 	= "";	// Не нулевой признак обязательности поля "Орган осущ. гос. власть субьекта РФ"
		String sPrNotNullPhone 		= "";	// Не нулевой признак обязательности поля "Номер телефона для связи"
		String sPrNotNullPoln 		= "";	// Не нулевой признак обязательности поля "Занимает оплачиваемую должность или выполняет иную оплачиваемую работу"
		String sPrNotNullFinPoln 	= "";	// Не нулевой признак обязательности поля "Представлены сведения об имуществе и счетах в банках"
		String sPrNotNullSubjNoRF 	= "";	// Не нулевой признак обязательности поля "Не имеет иностранного гражданства/Имеет гражданство(подданство)иностранного государства"
		String sPrNotNullRegO 		= "";	// Не нулевой признак обязательности поля "Регистрационный орган"
		
		String sPrNotNullSrokCandYear = "";	// Не нулевой признак обязательности поля срок полномочий для кандидата
		String sPrNotNullSrokCandDate = "";	// Не нулевой признак обязательности поля срок полномочий для кандидата
		
		String sPrDisableDoc 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Вид документа"
		String sPrDisableDateDoc 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Дата выдачи документа"
		String sPrDisableOrgDoc 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Орган его выдавший"
		String sPrDisableObr 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Образование"
		String sPrDisableProfObr 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Профессиональное образование"
		String sPrDisableSudim 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Судимость"
		String sPrDisableDolj 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Должность"
		String sPrDisableDolj1 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Место работы (для членов УИК, а так же не рабочих)"
		String sPrDisableDolj2 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Номер УИК в которой занимает должность"
		String sPrDisableMestoRab 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Рабочий телефон"
		String sPrDisableAdrress 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Адрес для Сообщений"
		String sPrDisableAdrState 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Адрес для Сообщений | Страна"
		String sPrDisableAdrSubj 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Адрес для Сообщений | Субьект РФ"
		String sPrDisableAdrNekonf 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Адрес для Сообщений | Адрес без номера конф."
		String sPrDisableAdrKonf 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Адрес для Сообщений | Номер конф."
		String sPrDisableCheckPP 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Паспорт или заменяющий его док. / Проверить паспортные данные"
		String sPrDisableNamePP 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "ФИО (менялось там более 1 раза)"
		String sPrDisableNameRegRG 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Выдвинут избирательным объединением"
		String sPrDisableNumCandRG 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Выдвинут в порядке самовыдвижения"
		String sPrDisableGrajd		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Является гражданином"
		String sPrDisableMestoRoj 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Место рождения"
		String sPrDisableNumOkr 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Номер округа"
		String sPrDisableNameOkr	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Наименование округа"
		String sPrDisableGosMun 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Орган осущ. гос. власть субьекта РФ"
		String sPrDisablePhone 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Номер телефона для связи"
		String sPrDisablePoln 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Занимает оплачиваемую должность или выполняет иную оплачиваемую работу"
		String sPrDisableFinPoln 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Представлены сведения об имуществе и счетах в банках"
		String sPrDisableSubjNoRF 	= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Не имеет иностранного гражданства/Имеет гражданство(подданство)иностранного государства"
		String sPrDisableRegO 		= "";	// Признак доступности редактирования(0-доступно 1-не доступно) поля "Регистрационный орган"

		// The term-of-office year and date start locked. Only the rule in the second block can
		// unlock the year. The date keeps "" and "1" on every path.
		String sPrDisableSrokCandYear = "1";// Признак доступности редактирования поля срок полномочий для кандидата
		String sPrDisableSrokCandDate = "1";// Признак доступности редактирования поля срок полномочий для кандидата
		
		frameFunctions frameFunc = new frameFunctions();
		kdService Service = new kdService();
		FieldsRestrict[] arrFieldsRestrict;
		
		// Шифр 137 обрабатывается как 316
		if ("137".equals(sShifr))
		  sShifr = "316";
		
		try{
			
			// Получим признаки NOTNULL из INFOBJECT_TXT для данного шифра и данной выборки
			PreparedStatement SQLtmp = DBconnection.prepareStatement(
					"Select NUMFIL, PRNOTNULL, PREXTFIELD FROM INFOBJECT_TXT Where SHIFROBJ = ? and IDVBR = ? Order By NUMFIL");
			// sShifr is already mapped at this point, so code 137 reads the rows stored under 316.
			SQLtmp.setString(1, sShifr);
			SQLtmp.setString(2, sIdVib);
			ResultSet rs = SQLtmp.executeQuery();
			
			// NUMFIL is read as a float and is passed, together with the mapped code, to each
			// frameFunc field test.
			while (rs.next()){
				// The else-if chain below binds to the inner if, so only rows with PRNOTNULL "1"
				// are matched. Each row sets at most one flag, because the first field test that
				// matches wins. That is why the Dolj_1 and Dolj_2 tests run before the general
				// Dolj test: moving Dolj up would let it claim those rows. This pass only ever
				// raises a required flag to "1". The restrictions pass further down may overwrite
				// it with any value, including "0" or null.
				if ("1".equals(rs.getString("PRNOTNULL")))
					if (frameFunc.f_FieldIsVidDoc(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullDoc = "1";
					else if (frameFunc.f_FieldIsDataDoc(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullDateDoc = "1";
					else if (frameFunc.f_FieldIsOrgDoc(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullOrgDoc = "1";
					else if (frameFunc.f_FieldIsObr(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullObr = "1";
					else if (frameFunc.f_FieldIsMestoRoj(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullMestoRoj = "1";
					else if (frameFunc.f_FieldIsDolj_1(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullDolj1 = "1";
					else if (frameFunc.f_FieldIsDolj_2(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullDolj2 = "1";
					else if (frameFunc.f_FieldIsDolj(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullDolj = "1";
					else if (frameFunc.f_FieldIsMestoRab(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullMestoRab = "1";
					else if (frameFunc.f_FieldIsAdrState(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullAdrState = "1";
					else if (frameFunc.f_FieldIsAdrSubj(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullAdrSubj = "1";
					else if (frameFunc.f_FieldIsAdrNekonf(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullAdrNekonf = "1";
					else if (frameFunc.f_FieldIsAdrKonf(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullAdrKonf = "1";
					else if (frameFunc.f_FieldIsCheckPP(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullCheckPP = "1";
					else if (frameFunc.f_FieldIsNamePP(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullNamePP = "1";
					else if (frameFunc.f_FieldIsNameRG(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullNameRegRG = "1";
					else if (frameFunc.f_FieldIsNumCandRG(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullNumCandRG = "1";
					else if (frameFunc.f_FieldIsGrajd(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullGrajd = "1";
					else if (frameFunc.f_FieldIsNumOkr(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullNumOkr = "1";
					else if (frameFunc.f_FieldIsNameOkr(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullNameOkr = "1";
					else if (frameFunc.f_FieldIsGosMun(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullGosMun = "1";
					else if (frameFunc.f_FieldIsPhone(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullPhone = "1";
					else if (frameFunc.f_FieldIsPoln(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullPoln = "1";
					else if (frameFunc.f_FieldIsFinPoln(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullFinPoln = "1";
					else if (frameFunc.f_FieldIsFinPoln(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullFinPoln = "1";
					else if (frameFunc.f_FieldIsRegO(sShifr, rs.getFloat("NUMFIL")))
						sPrNotNullRegO = "1";
			}
			
			rs.close();
			SQLtmp.close();
			
			// Определим вид и уровень выборов
			SQLtmp = DBconnection.prepareStatement(
					"SELECT V.VIDVIBREF, V.UROVPROVED FROM VBRS V where V.IDVBR = ?");
			SQLtmp.setString(1, sIdVib);
			rs = SQLtmp.executeQuery();
			
			// Only the first row is used. If there is none, kind and level stay "", which affects
			// only the term-of-office rule.
			if (rs.next()){
				sVidVibRef = rs.getString("VIDVIBREF");
				sUrovProved = rs.getString("UROVPROVED");
			}
			
			rs.close();
			SQLtmp.close();
			
		} catch (SQLException e) {
			// On failure the error is logged and processing continues. Flags already set by the
			// INFOBJECT_TXT loop are kept, and the election kind and level stay "" for the rest of
			// the method.
			Service.WriteLog("KDL_KDfncL_001", "clFieldRestrict", e.getMessage());
			e.printStackTrace();
		}
		
		
		try {
			
			// Получим данные об запретах на поля сведений о кандидате
			PreparedStatement pSQLtmpRecstrict = DBconnection.prepareStatement( 
					"Select IDRESTRICT, " +
					"PRNOTNULL, " +
					"PRDISABLE " +
					"FROM INFOBJECT_RESTRICTIONS where SHIFROBJ =? and IDVBR = ? Order By IDRESTRICT");
			pSQLtmpRecstrict.setString(1, sShifr);
			pSQLtmpRecstrict.setString(2, sIdVib);
			ResultSet rsRestrict = pSQLtmpRecstrict.executeQuery();		
			
			// Set here, not at the declaration, so the year field's required flag stays "" rather
			// than "0" if preparing or running the restrictions query throws.
			sPrNotNullSrokCandYear = "0";
			
			// Kind and level come from the VBRS read above. If that read failed or found no row,
			// both are "", this branch is skipped, and the year field stays locked ("1"). The
			// branch also needs the original code 137, so a call made directly with 316 never
			// unlocks the year field, even though it reads the same rows.
			if ("1".equals(sVidVibRef) &&
				"1".equals(sUrovProved) &&
				"137".equals(sShifrStart)){
				sPrNotNullSrokCandYear = "1";
				sPrDisableSrokCandYear = "0";
			}
		    
			// Считаем признаки обязательности заполнения и доступности редактирования
			while (rsRestrict.next()){
				
				// These tests are separate ifs, not else-ifs, so one row can feed several fields
				// (see 7 and 14). A later row with the same target replaces an earlier one. Rows
				// read here also replace whatever the INFOBJECT_TXT pass set for the same field.
				if ("1".equals(rsRestrict.getString("IDRESTRICT"))){
					// getString returns null for a NULL column, so a restriction row can leave
					// either flag null rather than "0" or "1". That null is passed on as it
					// stands.
					sPrNotNullDoc = rsRestrict.getString("PRNOTNULL");
					sPrDisableDoc = rsRestrict.getString("PRDISABLE");
				}
				
				if ("2".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullDateDoc = rsRestrict.getString("PRNOTNULL");
					sPrDisableDateDoc = rsRestrict.getString("PRDISABLE");
				}
				
				if ("3".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullOrgDoc = rsRestrict.getString("PRNOTNULL");
					sPrDisableOrgDoc = rsRestrict.getString("PRDISABLE");
				}
				
				if ("4".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullObr = rsRestrict.getString("PRNOTNULL");
					sPrDisableObr = rsRestrict.getString("PRDISABLE");
				}
				
				if ("5".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullProfObr = rsRestrict.getString("PRNOTNULL");
					sPrDisableProfObr = rsRestrict.getString("PRDISABLE");
				}
				
				if ("6".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullSudim = rsRestrict.getString("PRNOTNULL");
					sPrDisableSudim = rsRestrict.getString("PRDISABLE");
				}
				
				if ("7".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullDolj = rsRestrict.getString("PRNOTNULL");
					sPrDisableDolj = rsRestrict.getString("PRDISABLE");
				}
				
				// && binds tighter than ||, so this reads as (IDRESTRICT 7 and code 148 or 189) or
				// IDRESTRICT 8. For codes 148 and 189, a row 7 fills both the Dolj and the Dolj1
				// flags. For any other code, only row 8 reaches Dolj1.
				if ("7".equals(rsRestrict.getString("IDRESTRICT")) && 
					("148".equals(sShifr) || "189".equals(sShifr)) 
				   || "8".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullDolj1 = rsRestrict.getString("PRNOTNULL");
					sPrDisableDolj1 = rsRestrict.getString("PRDISABLE");
				}
				
				if ("9".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullDolj2 = rsRestrict.getString("PRNOTNULL");
					sPrDisableDolj2 = rsRestrict.getString("PRDISABLE");
				}
				
				if ("10".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullMestoRab = rsRestrict.getString("PRNOTNULL");
					sPrDisableMestoRab = rsRestrict.getString("PRDISABLE");
				}
				
				if ("11".equals(rsRestrict.getString("IDRESTRICT"))){
				}
				
				// Rows 12, 13, 14 and 30 share targets. Row 14 alone writes the country, the
				// subject, the address without conf number and SubjNoRF at once. Every row simply
				// overwrites, so what survives comes from the last matching row in the ORDER BY
				// IDRESTRICT order. For example, with rows 12 and 14 both present, the country
				// flags come from whichever of the two sorts later.
				if ("12".equals(rsRestrict.getString("IDRESTRICT")) ||
					"14".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullAdrState = rsRestrict.getString("PRNOTNULL");
					sPrDisableAdrState = rsRestrict.getString("PRDISABLE");
				}
				
				if ("13".equals(rsRestrict.getString("IDRESTRICT")) ||
					"14".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullAdrSubj = rsRestrict.getString("PRNOTNULL");
					sPrDisableAdrSubj = rsRestrict.getString("PRDISABLE");
				}
				
				if ("14".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullAdrNekonf = rsRestrict.getString("PRNOTNULL");
					sPrDisableAdrNekonf = rsRestrict.getString("PRDISABLE");
				}
				
				if ("15".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullAdrKonf = rsRestrict.getString("PRNOTNULL");
					sPrDisableAdrKonf = rsRestrict.getString("PRDISABLE");
				}
				
				if ("16".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullCheckPP = rsRestrict.getString("PRNOTNULL");
					sPrDisableCheckPP = rsRestrict.getString("PRDISABLE");
					// For code 189 the passport-check field is always locked, whatever PRDISABLE
					// the row holds. The row still supplies the required flag.
					if ("189".equals(sShifr))
						sPrDisableCheckPP = "1";
				}
				
				if ("17".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullNamePP = rsRestrict.getString("PRNOTNULL");
					sPrDisableNamePP = rsRestrict.getString("PRDISABLE");
				}
				
				if ("18".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullNameRegRG = rsRestrict.getString("PRNOTNULL");
					sPrDisableNameRegRG = rsRestrict.getString("PRDISABLE");
				}
				
				if ("19".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullNumCandRG = rsRestrict.getString("PRNOTNULL");
					sPrDisableNumCandRG = rsRestrict.getString("PRDISABLE");
				}
				
				if ("20".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullGrajd = rsRestrict.getString("PRNOTNULL");
					sPrDisableGrajd = rsRestrict.getString("PRDISABLE");
				}
				
				if ("23".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullMestoRoj = rsRestrict.getString("PRNOTNULL");
					sPrDisableMestoRoj = rsRestrict.getString("PRDISABLE");
				}
				
				if ("24".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullNumOkr = rsRestrict.getString("PRNOTNULL");
					sPrDisableNumOkr = rsRestrict.getString("PRDISABLE");
				}
				
				if ("25".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullNameOkr = rsRestrict.getString("PRNOTNULL");
					sPrDisableNameOkr = rsRestrict.getString("PRDISABLE");
				}
				
				if ("26".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullGosMun = rsRestrict.getString("PRNOTNULL");
					sPrDisableGosMun = rsRestrict.getString("PRDISABLE");
				}
				
				if ("27".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullPhone = rsRestrict.getString("PRNOTNULL");
					sPrDisablePhone = rsRestrict.getString("PRDISABLE");
				}
				
				if ("28".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullPoln = rsRestrict.getString("PRNOTNULL");
					sPrDisablePoln = rsRestrict.getString("PRDISABLE");
				}
				
				if ("29".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullFinPoln = rsRestrict.getString("PRNOTNULL");
					sPrDisableFinPoln = rsRestrict.getString("PRDISABLE");
				}
				
				if ("30".equals(rsRestrict.getString("IDRESTRICT")) ||
					"14".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullSubjNoRF = rsRestrict.getString("PRNOTNULL");
					sPrDisableSubjNoRF = rsRestrict.getString("PRDISABLE");
				}
				
				if ("31".equals(rsRestrict.getString("IDRESTRICT"))){
					sPrNotNullRegO = rsRestrict.getString("PRNOTNULL");
					sPrDisableRegO = rsRestrict.getString("PRDISABLE");
				}
			}
			
			rsRestrict.close();
			pSQLtmpRecstrict.close();
		} catch (SQLException e1) {
			// Same policy as the first block: the array is still built and returned, holding any
			// flags read before the failure and the defaults for the rest. This method therefore
			// never returns null.
			Service.WriteLog("KDL_KDfncL_002", "clFieldRestrict", e1.getMessage());
			e1.printStackTrace();
		}
		
		
		// Для шифра 376 используется отдельный набор признаков
		if ("376".equals(sShifrStart)){		
			// Code 376 ignores everything read above. Both queries still run, but the result comes
			// only from the fixed values in f_InitFieldsRestrict376.
			arrFieldsRestrict = f_InitFieldsRestrict376();	
		}else{
			// Index n holds the flags for IDRESTRICT n. For example, row 23 lands at index 23
			// (Место рождения) and row 31 at index 31 (Регистрационный орган). Index 0 and indexes
			// 21 and 22 are fixed empty entries, 32 to 41 are always empty, and 42 and 43 hold the
			// term-of-office year and date: 44 entries in all. f_InitFieldsRestrict376 builds the
			// same 44 positions in the same order, so both must change together.
			arrFieldsRestrict = new FieldsRestrict[]{
					new FieldsRestrict("", ""),											// признак  
					new FieldsRestrict(sPrNotNullDoc, sPrDisableDoc),					// вид документа
					new FieldsRestrict(sPrNotNullDateDoc, sPrDisableDateDoc),			// Дата выдачи документа
					new FieldsRestrict(sPrNotNullOrgDoc, sPrDisableOrgDoc),				// Орган выдавший документ
					new FieldsRestrict(sPrNotNullObr, sPrDisableObr),					// Образование
					new FieldsRestrict(sPrNotNullProfObr, sPrDisableProfObr),			// Профессиональное образование
					new FieldsRestrict(sPrNotNullSudim, sPrDisableSudim),				// Судимость
					new FieldsRestrict(sPrNotNullDolj, sPrDisableDolj),					// Должность
					new FieldsRestrict(sPrNotNullDolj1, sPrDisableDolj1),				// Место работы(для работающих не по основному месту работы)
																						// или Наименование учебного заведения (для учащихся, не работающих по трудовому догов.),
																						// в котором оплачиваемую должность занимает член УИК
					new FieldsRestrict(sPrNotNullDolj2, sPrDisableDolj2),				// Номер УИК
					new FieldsRestrict(sPrNotNullMestoRab, sPrDisableMestoRab),			// Рабочий телефон
					new FieldsRestrict(sPrNotNullAdrress, sPrDisableAdrress),			// Адрес почтовый или фактический
					new FieldsRestrict(sPrNotNullAdrState, sPrDisableAdrState),			// Страна
					new FieldsRestrict(sPrNotNullAdrSubj, sPrDisableAdrSubj),			// Субъект РФ 
					new FieldsRestrict(sPrNotNullAdrNekonf, sPrDisableAdrNekonf),		// Адрес без номера конф.(для почтового или фактического адреса)
					new FieldsRestrict(sPrNotNullAdrKonf, sPrDisableAdrKonf),			// Номер конф.(для почтового или фактического адреса)
					new FieldsRestrict(sPrNotNullCheckPP, sPrDisableCheckPP),			// Вид документа | Вид(для Паспорта)/Тип(для паспорт. док.)
					new FieldsRestrict(sPrNotNullNamePP, sPrDisableNamePP),				// Ф.И.О.
					new FieldsRestrict(sPrNotNullNameRegRG, sPrDisableNameRegRG),		// Наименоваие регион. отд.
					new FieldsRestrict(sPrNotNullNumCandRG, sPrDisableNumCandRG),		// Номер кандидата
					new FieldsRestrict(sPrNotNullGrajd, sPrDisableGrajd),				// Гражданство(для гражданина РФ)
					new FieldsRestrict("", ""),											// Гражданство(для гражданина иностранного гос-ва)
					new FieldsRestrict("", ""),											// Гражданство(для лица без гражданства)
					new FieldsRestrict(sPrNotNullMestoRoj, sPrDisableMestoRoj),			// Место рожденя для кандидата
																						// или государство для представителя - члена УИК
					new FieldsRestrict(sPrNotNullNumOkr, sPrDisableNumOkr),				// Номер округа
					new FieldsRestrict(sPrNotNullNameOkr, sPrDisableNameOkr),			// Наименование округа
					new FieldsRestrict(sPrNotNullGosMun, sPrDisableGosMun),				// Наименование гос. или муници. орган
					new FieldsRestrict(sPrNotNullPhone, sPrDisablePhone),				// Номер телофона
					new FieldsRestrict(sPrNotNullPoln, sPrDisablePoln),					// Работает по основному месту или нет
					new FieldsRestrict(sPrNotNullFinPoln, sPrDisableFinPoln),			// Полнота сведений о кандидате (для ЗС)
					new FieldsRestrict(sPrNotNullSubjNoRF, sPrDisableSubjNoRF),			// Подданство/Гражданство иностранного государства
					new FieldsRestrict(sPrNotNullRegO, sPrDisableRegO),					// Регистрационный орган
					new FieldsRestrict("", ""),											// Место работы для кандидата
					new FieldsRestrict("", ""),											// Наименование гос. или муници. орган для кандидата
					new FieldsRestrict("", ""),											// Номер уровня (для обхода ошибки не нулевого поля)
					new FieldsRestrict("", ""),											// Подданство/Гражданство иностранного государства для кандидата
					new FieldsRestrict("", ""),											// Регистрационный орган для кандидата
					new FieldsRestrict("", ""),											// Полнота сведений о кандидате (для ОМСУ или должностное лицо)
					new FieldsRestrict("", ""),											// Наименование гос. или муници. орган для заместителя
					new FieldsRestrict("", ""),											// Подданство/Гражданство иностранного государства для заместителя
					new FieldsRestrict("", ""),											// Полнота сведений о заместителе (для ОМСУ)
					new FieldsRestrict("", ""),											// Уровень для испол. органа
					new FieldsRestrict(sPrNotNullSrokCandYear, sPrDisableSrokCandYear), // Поле "Срок полномочий в случае досрочного оставления должности" | Количество лет   
					new FieldsRestrict(sPrNotNullSrokCandDate, sPrDisableSrokCandDate), // Поле "Срок полномочий в случае досрочного оставления должности" | Дата полномочий
					};	
		}
			
		return arrFieldsRestrict;
				
	}
	
	/*
	 * Определение признаков обязательности заноса данных для полей фрейма кандидатов (отдельная ф-я для шифра 376)
	 */
	private FieldsRestrict[] f_InitFieldsRestrict376(){
		String sPrNotNullDoc 		= "";
		String sPrNotNullDateDoc 	= "";
		String sPrNotNullOrgDoc 	= "";
		String sPrNotNullObr 		= "";
		String sPrNotNullProfObr 	= "";
		String sPrNotNullSudim 		= "";
		String sPrNotNullDolj 		= "";
		String sPrNotNullDolj1 		= "";
		String sPrNotNullDolj2 		= "";
		String sPrNotNullMestoRab 	= "";
		String sPrNotNullAdrress 	= "";
		String sPrNotNullAdrState 	= "";
		String sPrNotNullAdrSubj 	= "";
		String sPrNotNullAdrNekonf 	= "";
		String sPrNotNullAdrKonf	= "";
		String sPrNotNullCheckPP 	= "";
		String sPrNotNullNamePP 	= "";
		String sPrNotNullNameRegRG 	= "";
		String sPrNotNullNumCandRG 	= "";
		String sPrNotNullGrajd 		= "";
		String sPrNotNullMestoRoj 	= "";
		String sPrNotNullNumOkr 	= "";
		String sPrNotNullNameOkr 	= "";
		String sPrNotNullGosMun 	= "";
		String sPrNotNullPhone 		= "";
		String sPrNotNullPoln 		= "";
		String sPrNotNullFinPoln 	= "";
		String sPrNotNullSubjNoRF 	= "";
		String sPrNotNullRegO 		= "";
		
		String sPrNotNullSrokCandYear = "";
		String sPrNotNullSrokCandDate = "";
		
		String sPrDisableDoc 		= "";
		String sPrDisableDateDoc 	= "";
		String sPrDisableOrgDoc 	= "";
		String sPrDisableObr 		= "1";
		String sPrDisableProfObr	= "1";
		String sPrDisableSudim	 	= "1";
		String sPrDisableDolj 		= "";
		String sPrDisableDolj1 		= "";
		String sPrDisableDolj2 		= "";
		String sPrDisableMestoRab 	= "";
		String sPrDisableAdrress	= "";
		String sPrDisableAdrState	= "";
		String sPrDisableAdrSubj 	= "";
		String sPrDisableAdrNekonf 	= "";
		String sPrDisableAdrKonf 	= "";
		String sPrDisableCheckPP 	= "1";
		String sPrDisableNamePP 	= "1";
		String sPrDisableNameRegRG 	= "1";
		String sPrDisableNumCandRG 	= "1";
		String sPrDisableGrajd 		= "";
		String sPrDisableMestoRoj	= "";
		String sPrDisableNumOkr 	= "1";
		String sPrDisableNameOkr 	= "1";
		String sPrDisableGosMun 	= "1";
		String sPrDisablePhone 		= "1";
		String sPrDisablePoln 		= "1";
		String sPrDisableFinPoln 	= "1";
		String sPrDisableSubjNoRF 	= "1";
		String sPrDisableRegO 		= "1";
		
		String sPrDisableSrokCandYear = "1";
		String sPrDisableSrokCandDate = "1";
		
		FieldsRestrict[] arrFieldsRestrict = new FieldsRestrict[]{
				new FieldsRestrict("", ""),											// признак  
				new FieldsRestrict(sPrNotNullDoc, sPrDisableDoc),					// вид документа
				new FieldsRestrict(sPrNotNullDateDoc, sPrDisableDateDoc),			// Дата выдачи документа
				new FieldsRestrict(sPrNotNullOrgDoc, sPrDisableOrgDoc),				// Орган выдавший документ
				new FieldsRestrict(sPrNotNullObr, sPrDisableObr),					// Образование
				new FieldsRestrict(sPrNotNullProfObr, sPrDisableProfObr),			// Профессиональное образование
				new FieldsRestrict(sPrNotNullSudim, sPrDisableSudim),				// Судимость
				new FieldsRestrict(sPrNotNullDolj, sPrDisableDolj),					// Должность
				new FieldsRestrict(sPrNotNullDolj1, sPrDisableDolj1),				// Место работы(для работающих не по основному месту работы)
																					// или Наименование учебного заведения (для учащихся, не работающих по трудовому догов.),
																					// в котором оплачиваемую должность занимает член УИК
				new FieldsRestrict(sPrNotNullDolj2, sPrDisableDolj2),				// Номер УИК
				new FieldsRestrict(sPrNotNullMestoRab, sPrDisableMestoRab),			// Рабочий телефон
				new FieldsRestrict(sPrNotNullAdrress, sPrDisableAdrress),			// Адрес почтовый или фактический
				new FieldsRestrict(sPrNotNullAdrState, sPrDisableAdrState),			// Страна
				new FieldsRestrict(sPrNotNullAdrSubj, sPrDisableAdrSubj),			// Субъект РФ 
				new FieldsRestrict(sPrNotNullAdrNekonf, sPrDisableAdrNekonf),		// Адрес без номера конф.(для почтового или фактического адреса)
				new FieldsRestrict(sPrNotNullAdrKonf, sPrDisableAdrKonf),			// Номер конф.(для почтового или фактического адреса)
				new FieldsRestrict(sPrNotNullCheckPP, sPrDisableCheckPP),			// Вид документа | Вид(для Паспорта)/Тип(для паспорт. док.)
				new FieldsRestrict(sPrNotNullNamePP, sPrDisableNamePP),				// Ф.И.О.
				new FieldsRestrict(sPrNotNullNameRegRG, sPrDisableNameRegRG),		// Наименоваие регион. отд.
				new FieldsRestrict(sPrNotNullNumCandRG, sPrDisableNumCandRG),		// Номер кандидата
				new FieldsRestrict(sPrNotNullGrajd, sPrDisableGrajd),				// Гражданство(для гражданина РФ)
				new FieldsRestrict("", ""),											// Гражданство(для гражданина иностранного гос-ва)
				new FieldsRestrict("", ""),											// Гражданство(для лица без гражданства)
				new FieldsRestrict(sPrNotNullMestoRoj, sPrDisableMestoRoj),			// Место рожденя для кандидата
																					// или государство для представителя - члена УИК
				new FieldsRestrict(sPrNotNullNumOkr, sPrDisableNumOkr),				// Номер округа
				new FieldsRestrict(sPrNotNullNameOkr, sPrDisableNameOkr),			// Наименование округа
				new FieldsRestrict(sPrNotNullGosMun, sPrDisableGosMun),				// Наименование гос. или муници. орган
				new FieldsRestrict(sPrNotNullPhone, sPrDisablePhone),				// Номер телофона
				new FieldsRestrict(sPrNotNullPoln, sPrDisablePoln),					// Работает по основному месту или нет
				new FieldsRestrict(sPrNotNullFinPoln, sPrDisableFinPoln),			// Полнота сведений о кандидате (для ЗС)
				new FieldsRestrict(sPrNotNullSubjNoRF, sPrDisableSubjNoRF),			// Подданство/Гражданство иностранного государства
				new FieldsRestrict(sPrNotNullRegO, sPrDisableRegO),					// Регистрационный орган
				new FieldsRestrict("", ""),											// Место работы для кандидата
				new FieldsRestrict("", ""),											// Наименование гос. или муници. орган для кандидата
				new FieldsRestrict("", ""),											// Номер уровня (для обхода ошибки не нулевого поля)
				new FieldsRestrict("", ""),											// Подданство/Гражданство иностранного государства для кандидата
				new FieldsRestrict("", ""),											// Регистрационный орган для кандидата
				new FieldsRestrict("", ""),											// Полнота сведений о кандидате (для ОМСУ или должностное лицо)
				new FieldsRestrict("", ""),											// Наименование гос. или муници. орган для заместителя
				new FieldsRestrict("", ""),											// Подданство/Гражданство иностранного государства для заместителя
				new FieldsRestrict("", ""),											// Полнота сведений о заместителе (для ОМСУ)
				new FieldsRestrict("", ""),											// Уровень для испол. органа
				new FieldsRestrict(sPrNotNullSrokCandYear, sPrDisableSrokCandYear), // Поле "Срок полномочий в случае досрочного оставления должности" | Количество лет   
				new FieldsRestrict(sPrNotNullSrokCandDate, sPrDisableSrokCandDate), // Поле "Срок полномочий в случае досрочного оставления должности" | Дата полномочий
				};	
		
		return arrFieldsRestrict;
	}	
}

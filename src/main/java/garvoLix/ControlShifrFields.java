package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import kdTools.fnc;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.UUID;

/*
 * Routes a control code to its matching check routine and builds the help text
 * shown for a field mask.
 */
public class ControlShifrFields 
{
    /**
     * Shared logger. The validators log SQL and parse failures here with a code and a method tag
     * and then carry on with default values. A database problem therefore shows up as missing or
     * extra messages rather than as an exception.
     */
    private kdService Service = new kdService();


    /**
     * Dispatches a record check to the validator for sShifr and returns its messages joined by
     * ";\n", or "" when there are none. The code sets of the blocks below do not overlap, so at
     * most one validator runs, and an unlisted code returns "". The last argument is used as an
     * election id (VBRS.IDVBR) by the 137 and 245 validators and as a union id by all the others.
     */
    public String ControlShifrFields(String[] sMasFields, String sShifr, int nNumField, 
            Connection DBConn, String sIdVib)
    {
        // Stays "" for any code not matched below, which callers read as "no errors".
        String sMessageReturn = "";
        
        if ("137".equals(sShifr))
        {
            sMessageReturn = ControlShifr_137(sMasFields, nNumField, DBConn, sIdVib);
        }

        if ("245".equals(sShifr))
        {
            sMessageReturn = ControlShifr_245(sMasFields, nNumField, DBConn, sIdVib);
        }
        
        // These four codes share one validator. The code is passed on because the validator picks
        // its field positions and blocks by it.
        if ("148".equals(sShifr) || "189".equals(sShifr) || "316".equals(sShifr) || "317".equals(sShifr))
        {
            sMessageReturn = ControlShifr_148_189(sShifr, sMasFields, nNumField, DBConn, sIdVib);
        }

        if ("331".equals(sShifr))
        {
            sMessageReturn = ControlShifr_331(sMasFields, nNumField, DBConn, sIdVib);
        }
        
        if ("332".equals(sShifr))
        {
            sMessageReturn = ControlShifr_332(sMasFields, nNumField, DBConn, sIdVib);
        }        
        
        if ("333".equals(sShifr))
        {
            sMessageReturn = ControlShifr_333(sMasFields, nNumField, DBConn, sIdVib);
        }
        
        if ("334".equals(sShifr))
        {
            sMessageReturn = ControlShifr_334(sMasFields, nNumField, DBConn, sIdVib);
        }        

        if ("335".equals(sShifr))
        {
            sMessageReturn = ControlShifr_335(sMasFields, nNumField, DBConn, sIdVib);
        }        

        if ("337".equals(sShifr))
        {
            sMessageReturn = ControlShifr_337(sMasFields, nNumField, DBConn, sIdVib);
        }             
        
        if ("339".equals(sShifr))
        {
            sMessageReturn = ControlShifr_339(sMasFields, nNumField, DBConn, sIdVib);
        }        
        
        if ("345".equals(sShifr))
        {
            sMessageReturn = ControlShifr_345(sMasFields, nNumField, DBConn, sIdVib);
        }
        
        if ("305".equals(sShifr))
        {
            sMessageReturn = ControlShifr_305(sMasFields, nNumField, DBConn, sIdVib);
        }   
        
        // The same seven codes that ControlPublicShifr treats as bDoverUpol. The shared validator
        // picks field positions and message wording from the code, so both lists must change
        // together.
        if ("203".equals(sShifr) || "17".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr) || "376".equals(sShifr)
                || "29".equals(sShifr) || "311".equals(sShifr))
        {
            sMessageReturn = ControlShifr_DoverUpol(sShifr, sMasFields, nNumField, DBConn, sIdVib);
        }        
        
        return sMessageReturn;
    }
    
    
    /**
     * Warning counterpart of the dispatcher. Only codes 332 and 339 have warnings; any other code
     * returns "". sTypeOfMsg is passed through: "FORMS" (case-insensitive) selects the wording for
     * the form editor, and any other value selects the report wording.
     */
    public String ControlShifrFields_Warnings(String[] sMasFields, String sShifr, int nNumField, 
            Connection DBConn, String sIdVib, String sTypeOfMsg)
    {
        String sMessageReturn = "";
        
        if ("332".equals(sShifr))
        {
            sMessageReturn = ControlShifr_332_Warnings(sMasFields, nNumField, DBConn, sIdVib, sTypeOfMsg);
        }        

        if ("339".equals(sShifr))
        {
            sMessageReturn = ControlShifr_339_Warnings(sMasFields, nNumField, DBConn, sIdVib, sTypeOfMsg);
        }    
        
        return sMessageReturn;
    }    
    
    
    /**
     * Chooses the Russian noun for "years" after an age, for the minimum-age messages. Only ages
     * 21–44 get special forms: 21, 31 and 41 take "год", while 22–24, 32–34 and 42–44 take "года".
     * Every other value, small or large, gets "лет". Example: 18 gives "лет", 23 gives "года", 41
     * gives "год".
     */
    public String GetTextGodaLet(int nAge)
    {
        String sReturn = "";
        
        if ((nAge == 21) || (nAge == 31) || (nAge == 41))
        {
            sReturn = "год";
        }
        else
        {
            if (((nAge >= 22) && (nAge <= 24)) || ((nAge >= 32) && (nAge <= 34)) || ((nAge >= 42) && (nAge <= 44)))
            {
                sReturn = "года";
            }
            else
            {
                sReturn = "лет";
            }
        }
        
        return sReturn;
    }   
    
    
    /**
     * Builds the legend printed under a mask-format error. It adds one line per mask character
     * that occurs, always in the order 9, 0, Б, S, joins them with ";\n" and prefixes the result
     * once with "где ". Other mask characters, such as spaces, get no line. sMask must not be
     * null.
     */
    public String GetMaskDetailMessage(String sMask)
    {
        String sReturn = "";
        
        if (sMask.indexOf("9") != -1)
        {
            sReturn = "9 - цифра, обязательная для заполнения";
        }
        
        // Each later entry checks whether a line already exists, so the ";\n" separator goes only
        // between entries and never in front of the first.
        if (sMask.indexOf("0") != -1)
        {
            if ("".equals(sReturn))
            {
                sReturn = "0 - цифра, либо пустое значение";
            }
            else
            {
                sReturn = sReturn + ";\n" + "0 - цифра, либо пустое значение";
            }             
        }
        
        if (sMask.indexOf("Б") != -1)
        {
            if ("".equals(sReturn))
            {
                sReturn = "Б - буква алфавита русского языка";
            }
            else
            {
                sReturn = sReturn + ";\n" + "Б - буква алфавита русского языка";
            }             
        }
        
        if (sMask.indexOf("S") != -1)
        {
            if ("".equals(sReturn))
            {
                sReturn = "S - любой символ";
            }
            else
            {
                sReturn = sReturn + ";\n" + "S - любой символ";
            }             
        }     
        
        // The prefix is added only when at least one line exists. A mask made only of other
        // characters therefore yields "" rather than a bare "где ". Example: "99 0S" yields "где 9
        // - …;\n0 - …;\nS - …".
        if (!("".equals(sReturn)))
        {
            sReturn = "где " + sReturn;
        }        
        
        return sReturn;
    }
    
    
	
	////////////////////////////////////////////////////////////////////////////////////
	/////////////////// Проверка сведений по шифру /////////////////////////////////////
	public String ControlPublicShifr(String sShifr, Connection DBConn, String sIdUnion){		
		// Checks that need a union's whole list rather than one record: counts against declared
		// totals and normative limits, numbering, territory coverage and presence across lists.
		// sShifr selects the block, and several blocks can add messages, joined by ";\n". A SQL
		// failure inside a block is logged and that block adds nothing.
		String sMessageReturn = "";
		String sTemp = "";
		fnc DBFunc = new fnc();
		frameFunctions frameFunctions = new frameFunctions();
		
		String sDistrMode = "";
		boolean bDoverUpol = false;
		// Codes whose records live in T_DOVERUPOL. They share the missing-number check near the
		// end. This is the same list that is routed to ControlShifr_DoverUpol.
		if("17".equals(sShifr) || "203".equals(sShifr) || "29".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr) || "311".equals(sShifr) || "376".equals(sShifr)) bDoverUpol=true;
		
		try {
			// Reads the single KD_CONFIG row. If this fails, sDistrMode stays "", which counts as
			// "not 2" and also as "not 0". The 245, 16 and 148 blocks still run, while the 189 and
			// 316 blocks are skipped.
			PreparedStatement statementTemp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");
			ResultSet rsTemp = statementTemp.executeQuery();
			rsTemp.next();
			sDistrMode = rsTemp.getString("DISTRMODE");
			rsTemp.close();
			statementTemp.close();
		} catch (SQLException se) {
			System.out.println("H2 SQL Exception: " + se);
			Service.WriteLog("KDL_KDList_014_kms", "ControlPublicShifr", se.getMessage());
		}		
	
		
		// Compares the rows actually entered in T_148 and T_189 for this union with the totals
		// declared on its T_UNION row. NVL turns an undeclared total into 0, so an empty list with
		// no declared total passes.
		if("245".equals(sShifr) && ("2".equals(sDistrMode)==false)){//Cведения об общем количестве кандидатов
			try {
				int nCntTbl = 0;
				PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) FROM T_148 where  IDUNION = ?");
				pSQLtmp.setString(1, sIdUnion);
				ResultSet rs = pSQLtmp.executeQuery();
				rs.next();
				nCntTbl = rs.getInt(1);
				rs.close();
				pSQLtmp.close();
				
				int nCntMJ = 0;
				PreparedStatement pSQLtmp3 = DBConn.prepareStatement("Select count(1) FROM T_189 where  IDUNION = ?");
				pSQLtmp3.setString(1, sIdUnion);
				ResultSet rs3 = pSQLtmp3.executeQuery();
				rs3.next();
				nCntMJ = rs3.getInt(1);
				rs3.close();
				pSQLtmp3.close();
				
				int nCntPRunion = 0;
				int nCntMJunion = 0;
				PreparedStatement pSQLtmp2 = DBConn.prepareStatement("Select NVL(COUNTCANDPR, 0) COUNTCANDPR, NVL(COUNTCANDMJ, 0) COUNTCANDMJ FROM T_UNION where  IDUNION = ?");
				pSQLtmp2.setString(1, sIdUnion);
				ResultSet rs2 = pSQLtmp2.executeQuery();
				rs2.next();
				nCntPRunion = rs2.getInt("COUNTCANDPR");
				nCntMJunion = rs2.getInt("COUNTCANDMJ");
				rs2.close();
				pSQLtmp2.close();

				// The two mismatches are tested independently, so one call can report both.
				if(nCntTbl!=nCntPRunion){
					sTemp = "Количество кандидатов пропорционального списка ("+nCntTbl+") не совпадает с количеством, заявленным в сведениях об избирательном объединении ("+nCntPRunion+")";
					if("".equals(sMessageReturn)) sMessageReturn = sTemp;
					else sMessageReturn=sMessageReturn +";\n"+sTemp;
				}
				if(nCntMJ!=nCntMJunion){
					sTemp = "Количество кандидатов мажоритарного списка ("+nCntMJ+") не совпадает с количеством, заявленным в сведениях об избирательном объединении ("+nCntMJunion+")";
					if("".equals(sMessageReturn)) sMessageReturn = sTemp;
					else sMessageReturn=sMessageReturn +";\n"+sTemp;
				}
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_002", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}			
		}
		
		// Region group checks for the union. The election settings and normative values are read
		// first because every later test in this block depends on them.
		if("16".equals(sShifr) && ("2".equals(sDistrMode)==false)){//Проверка региональных групп избирательного объединения
			try {			
				String sIdVbr = "", sVidVibRef = "", sUrProved="";
				PreparedStatement statement = DBConn.prepareStatement("Select V.IDVBR, V.VIDVIBREF, V.UROVPROVED FROM VBRS V, T_Union U where U.IDUNION =? and V.idVBR =U.idVBR");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				sIdVbr = rs.getString(1);
				sVidVibRef = rs.getString("VIDVIBREF");
				sUrProved = rs.getString("UROVPROVED");
				rs.close();
				statement.close();
				
				// Each normative value is fetched as text for the union's election. The limit
				// tests below run only when their value is non-empty, and the "да" tests compare
				// case-insensitively.
				String sFP1006="",sFP1030="", sFP80="", sFP69="", sFP53="";
				sFP1006 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1006");
				sFP1030 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1030");
				sFP80 =  DBFunc.GETNORMIZB(DBConn, sIdVbr, "80");
				sFP69 =  DBFunc.GETNORMIZB(DBConn, sIdVbr, "69");
				sFP53 =  DBFunc.GETNORMIZB(DBConn, sIdVbr, "53");
				
				// The group-count limits apply only when value 1006 is "да". Groups with NUMREGR
				// null or 0 are not counted.
				if("да".equalsIgnoreCase(sFP1006)){//с делением на региональной группы 
					int nCount = 0;
					statement = DBConn.prepareStatement("Select count(1) From REGGR where IDUNION = ? and NVL(NUMREGR, 0) != 0");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					// An empty group list gets its own message and the minimum and maximum tests
					// are skipped, so the same problem is not reported twice.
					if(nCount==0){
						sTemp = "Список региональных групп пуст, не выполнено требование деления списка кандидатов на региональные (территориальные) группы";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
					else{
						// Values 69 and 53 must be whole numbers when set. Otherwise
						// Integer.parseInt throws an unchecked exception, which this block's catch
						// does not handle.
						if(!"".equals(sFP69) && sFP69!=null) if(nCount<Integer.parseInt(sFP69)){
							sTemp = "Нарушено ограничение на минимальное количество региональных (территориальных) групп (введено: "+nCount+", при минимальном значении:"+sFP69+")";
							if("".equals(sMessageReturn)) sMessageReturn = sTemp;
							else sMessageReturn=sMessageReturn +";\n"+sTemp;
						}
						if(!"".equals(sFP53) && sFP53!=null) if(nCount>Integer.parseInt(sFP53)){
							sTemp = "Превышено максимальное количество региональных (территориальных) групп (введено: "+nCount+", при максимальном значении:"+sFP53+")";
							if("".equals(sMessageReturn)) sMessageReturn = sTemp;
							else sMessageReturn=sMessageReturn +";\n"+sTemp;
							}
					}
				}
				
				// Expects groups numbered 1, 2, 3, … in NUMREGR order. On a gap it reports the
				// first missing number once and resynchronises to the number actually found, so
				// one gap does not flag every later group. Example: 1, 2, 4, 5 reports only that 3
				// is missing.
				int nNumRGTmp = 1;  
				// The cnt column counts each group's REGGRTERR rows within the same query, so no
				// per-group query is needed. Groups with NUMREGR 0 are excluded here as well.
				statement = DBConn.prepareStatement("Select R.IDRG, R.NUMREGR, R.NAMEREGGR, (Select count(1) From REGGRTERR T Where T.IDRG = R.IDRG) cnt From REGGR R where R.IDUNION = ? and R.NUMREGR != 0 Order By R.NUMREGR");
				statement.setString(1, sIdUnion);
				rs = statement.executeQuery();
				while (rs.next()) {
					
					// When value 80 is "300", numbering and names are not checked. The
					// territory-list test below still runs for every group.
					if(!"300".equalsIgnoreCase(sFP80))
					if(nNumRGTmp!=rs.getInt("NUMREGR")){
						sTemp = "Нарушена сквозная нумерация региональных (территориальных) групп для номера "+rs.getInt("NUMREGR")+"(пропущен номер в списке:"+nNumRGTmp+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
						// Resynchronises to the number found. The increment at the end of the loop
						// then expects the next number after it.
						nNumRGTmp = rs.getInt("NUMREGR");
					}
					
					if(rs.getInt("NUMREGR")!=0)
					if(rs.getInt("cnt")==0){
						sTemp = "Не заполнен список территорий из состава региональной группы номер "+rs.getInt("NUMREGR");
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
					
					// A group name is required only when value 80 is not "300" and value 1030 is
					// "да". Both "" and null count as a missing name.
					if(!"300".equalsIgnoreCase(sFP80))
					if("да".equalsIgnoreCase(sFP1030))
					if("".equals(rs.getString("NAMEREGGR")) || rs.getString("NAMEREGGR")==null){
						sTemp = "Не заполнено наименование региональной группы номер "+rs.getInt("NUMREGR");
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
					nNumRGTmp++;
				}
				rs.close();
				statement.close();
				
				// Runs only for VIDVIBREF "2" with UROVPROVED "1". Lists the parts of the
				// election's territory that no region group of this union covers. The result is
				// one heading followed by one line per uncovered item.
				if("2".equals(sVidVibRef) && "1".equals(sUrProved)){ //территории и округа, не вошедшие ни в одну региональную группу
					// Set operators apply left to right, as ((A MINUS B) UNION C) MINUS D. A − B
					// gives subjects (VIDTVD 2) whose SUBJCODE is not a NUMTERR of any group. C −
					// D gives the okrugs of a subject where at least one okrug was picked by name,
					// minus the okrugs actually picked. The final MINUS only holds rows with
					// NUMOKR set, so it cannot remove subject rows coming from A − B.
					statement = DBConn.prepareStatement(
							"SELECT distinct T.SUBJCODE, null NUMOKR, null NAMOKR, NUM65 "+
							"FROM TVD T, T_UNION U "+
							"Where U.IDUNION =? and T.IDVBR = U.IDVBR and T.VIDTVD = 2 "+
							"MINUS "+
							"SELECT distinct T.SUBJCODE, null NUMOKR, null NAMOKR, NUM65 "+
							"FROM REGGR RG, REGGRTERR R, TVD T, T_UNION U "+
							"Where  U.IDUNION =? and RG.IDUNION = U.IDUNION and T.IDVBR = U.IDVBR and T.VIDTVD = 2 and R.IDRG=RG.IDRG and R.NUMTERR=T.SUBJCODE "+ 
							"UNION "+
							"select distinct T.SUBJCODE, T.NUMOKR, T.NAMOKR, T.NUM65 "+
							"from TVD T, T_UNION U, (SELECT T.SUBJCODE, T.NUMOKR, T.NAMOKR, T.NUM65 "+
													"FROM REGGR RG, REGGRTERR R, TVD T, T_UNION U "+
													"Where  U.IDUNION =? and RG.IDUNION = U.IDUNION and T.IDVBR = U.IDVBR and T.SUBJCODE = R.NUMTERR and T.NAMOKR  = R.NAMETERR and R.IDRG=RG.IDRG and T.NUMOKR is NOT NULL ) T1 "+
							"where T.SUBJCODE  = T1.SUBJCODE  and T.NUMOKR is NOT NULL and U.IDUNION =? and T.IDVBR = U.IDVBR "+ 
							"MINUS "+
							"SELECT T.SUBJCODE, T.NUMOKR, T.NAMOKR, T.NUM65 "+
							"FROM REGGR RG, REGGRTERR R, TVD T, T_UNION U "+
							"Where  U.IDUNION =? and RG.IDUNION = U.IDUNION and T.IDVBR = U.IDVBR and T.SUBJCODE = R.NUMTERR and T.NAMOKR  = R.NAMETERR and R.IDRG=RG.IDRG and T.NUMOKR is NOT NULL "+
							"order by 4, 3");
					
						// All five placeholders take the same union id. Keep the number of
						// bindings equal to the number of "?" if the query is edited.
						statement.setString(1, sIdUnion);
						statement.setString(2, sIdUnion);	
						statement.setString(3, sIdUnion);	
						statement.setString(4, sIdUnion);	
						statement.setString(5, sIdUnion);	
						rs = statement.executeQuery();
						String sMessageTemp = "";
						while (rs.next()) {
							// Rows with NUMOKR are okrugs and are shown by name and okrug number.
							// Subject rows carry a null NUMOKR and need a second query for the
							// subject's display name.
							if(!"".equals(rs.getString("NUMOKR")) && rs.getString("NUMOKR")!=null){
								// f_GetConstIzbirOkr(true) supplies the word printed before the
								// okrug number, in lower case here.
								if("".equals(sMessageTemp)) sMessageTemp = rs.getString("NAMOKR")+" ("+frameFunctions.f_GetConstIzbirOkr(true).toLowerCase()+rs.getString("NUMOKR")+")";
								else sMessageTemp = sMessageTemp+";\n"+rs.getString("NAMOKR")+" ("+frameFunctions.f_GetConstIzbirOkr(true).toLowerCase()+rs.getString("NUMOKR")+")";
							}
							else{
								// Runs one extra query per uncovered subject. If the subject has
								// no subject-level TVD row (NUMOKR null, VIDTVD 2), it is silently
								// left out of the list.
								PreparedStatement prstTemp = DBConn.prepareStatement("Select T.NAMTVD From TVD T, T_UNION U Where U.IDUNION =? and T.IDVBR = U.IDVBR and T.NUMOKR is NULL and T.VIDTVD = 2 and T.SUBJCODE = ?");
								prstTemp.setString(1, sIdUnion);
								prstTemp.setString(2, rs.getString("SUBJCODE"));
								ResultSet rsTemp = prstTemp.executeQuery();
								if(rsTemp.next()){
									if("".equals(sMessageTemp)) sMessageTemp = rsTemp.getString("NAMTVD");
									else sMessageTemp = sMessageTemp+";\n"+rsTemp.getString("NAMTVD");
								}
								rsTemp.close();
								prstTemp.close();
							}
						}
						rs.close();
						statement.close();
						
						// The heading and the list are joined with a plain newline rather than
						// ";\n". They therefore read as a single multi-line entry among the other
						// messages.
						if(!"".equals(sMessageTemp) && sMessageTemp!=null){
							sTemp = "В региональной части федерального списка не указаны:";
							if("".equals(sMessageReturn)) sMessageReturn = sTemp+"\n"+ sMessageTemp;
							else sMessageReturn = sMessageReturn+";\n"+ sTemp +"\n"+ sMessageTemp;
						}				
				}
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_003", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}			
		}
		
		// Size limits and numbering of the proportional list (T_148). Rows with NUMRG = 0 are what
		// the messages call the common part. Values 52 and 29 bound that part, and values 51 and
		// 30 bound the whole list. Each limit is tested only when its value is set.
		if("148".equals(sShifr) && ("2".equals(sDistrMode)==false)){//Сведения об общем количестве кандидатов и количестве кандидатов, включённых в федеральный список кандидатов
			try {
				String sIdVbr = "";
				PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				sIdVbr = rs.getString(1);
				rs.close();
				statement.close();
				
				String sFP52="", sFP29="", sFP51="", sFP30="", sFP82="";
				sFP52 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "52");
				sFP29 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "29");
				sFP51 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "51");
				sFP30 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "30");
				sFP82 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "82");
				
				if(!"".equalsIgnoreCase(sFP52) && sFP52!=null){//Минимальное число кандидатов в общей части списка для данных выборов
					int nCount = 0;
					// Rows whose NUMRG is null do not satisfy NUMRG = 0, so they are left out of
					// this count and the next one.
					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and NUMRG = 0");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					// Values 52, 29, 51, 30 and 82 must be whole numbers when set. Otherwise
					// parseInt throws, and the exception is not caught here.
					if(nCount<Integer.parseInt(sFP52)){
						sTemp = "Нарушено ограничение минимального числа кандидатов в общей части списка (введено: "+nCount+", при минимальном значении:"+sFP52+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
				}
				
				if(!"".equalsIgnoreCase(sFP29) && sFP29!=null){//Максимальное число кандидатов в общей части списка для данных выборов
					int nCount = 0;
					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and NUMRG = 0");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					if(nCount>Integer.parseInt(sFP29)){
						sTemp = "Превышено максимально допустимое число кандидатов в общей части списка (введено: "+nCount+", при максимальном значении:"+sFP29+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}	
				}
				
				if(!"".equals(sFP51) && sFP51!=null){//Минимально допустимое число кандидатов в списке политической партии для ВС ПР
					int nCntTbl = 0;
					// The inner try keeps a failed count from aborting the other 148 checks.
					// nCntTbl stays 0, and the minimum test then reports 0 entered.
					try {
						PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ?");
						pSQLtmp.setString(1, sIdUnion);
						rs = pSQLtmp.executeQuery();
						rs.next();
						nCntTbl = rs.getInt(1);
						rs.close();
						pSQLtmp.close();
					} catch (SQLException e) {
						Service.WriteLog("KFL_KSF_016_1", "ControlShifrFields", e.getMessage());
						e.printStackTrace();
					}
					if(nCntTbl<Integer.parseInt(sFP51)){
						sTemp = "Нарушено ограничение минимального числа кандидатов в списке по пропорциональной системе выборов (введено: "+nCntTbl+", при минимальном значении:"+sFP51+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
				}
				
				if(!"".equals(sFP30) && sFP30!=null){//Максимально допустимое число кандидатов в списке политической партии для ВС ПР
					int nCntTbl = 0;
					try {
						PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ?");
						pSQLtmp.setString(1, sIdUnion);
						rs = pSQLtmp.executeQuery();
						rs.next();
						nCntTbl = rs.getInt(1);
						rs.close();
						pSQLtmp.close();
					} catch (SQLException e) {
						Service.WriteLog("KFL_KSF_016", "ControlShifrFields", e.getMessage());
						e.printStackTrace();
					}
					if(nCntTbl>Integer.parseInt(sFP30)){
						sTemp = "Превышено максимально допустимое число кандидатов в списке по пропорциональной системе выборов (введено: "+nCntTbl+", при максимальном значении:"+sFP30+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
				}
				
				// Compares the share of candidates without PRPP = '1' (which the message calls
				// non-members) with the percentage in value 82.
				if(!"".equalsIgnoreCase(sFP82) && sFP82!=null){//Максимально допустимый процент кандидатов пропорционального списка, не являющихся членами выдвинувшей их партии
					int nCountPP = 0;
					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and PRPP = '1'");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCountPP = rs.getInt(1);
					rs.close();
					statement.close();
					int nCountAllPR = 0;
					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? ");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCountAllPR = rs.getInt(1);
					rs.close();
					statement.close();
					// The nCountAllPR > 0 guard prevents a division by zero for an empty list,
					// which therefore never gets this message.
					if(nCountAllPR>0){
						// Uses float arithmetic. With 40 rows, 30 of them with PRPP '1', the share
						// is (40 − 30) × 100 / 40 = 25.0, which exceeds a limit of 20. The limit
						// is an integer, so 20.5 already exceeds 20. The message prints the float
						// as computed, for example "25.0%".
						if(((float)(nCountAllPR-nCountPP)*100/nCountAllPR)>Integer.parseInt(sFP82)){
							sTemp = "Превышен допустимый процент кандидатов пропорционального списка ("+sFP82+"%), не являющихся членами выдвинувшей их партии (в списке "+((float)(nCountAllPR-nCountPP)*100/nCountAllPR)+"%)";
							if("".equals(sMessageReturn)) sMessageReturn = sTemp;
							else sMessageReturn=sMessageReturn +";\n"+sTemp;
						}
					}					
				}
				
				/** Проверка региональных группы */
				int nNumRGTmp = 0;  
				// Numbering inside each region group. Rows come ordered by group and then
				// NUMCANDRG, with a null NUMRG treated as group 0. The expected number restarts at
				// 1 whenever the group changes. nNumRG_old starts at −1 so that the first row
				// always triggers the restart.
				int nNumCandRGTmp = 1;  
				int nNumRG_old = -1;
				statement = DBConn.prepareStatement("Select NVL(NUMRG, 0) NUMRG, NUMCANDRG From T_148 where IDUNION = ? Order By NUMRG, NUMCANDRG");
				statement.setString(1, sIdUnion);
				rs = statement.executeQuery();
				while (rs.next()) {
					if(nNumRG_old!=rs.getInt("NUMRG")){
						nNumCandRGTmp = 1;
					}
					// Rows with an empty NUMCANDRG are not compared, but the expected number still
					// advances past them.
					if(!"".equals(rs.getString("NUMCANDRG")) && rs.getString("NUMCANDRG")!=null)
					if(nNumCandRGTmp!=rs.getInt("NUMCANDRG")){
						sTemp = "Нарушена сквозная нумерация кандидатов внутри региональной группы номер "+rs.getInt("NUMRG")+"(пропущен номер в списке:"+nNumCandRGTmp+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
						// On a gap the first missing number is reported once and counting resumes
						// from the value found. Example: group 0 with 1, 2, 4 reports 3, and a
						// group starting at 2 reports 1.
						nNumCandRGTmp = rs.getInt("NUMCANDRG");
					}
					nNumCandRGTmp++;
					nNumRG_old = rs.getInt("NUMRG");
				}
				rs.close();
				statement.close();
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}
		
		// Runs only when DISTRMODE is exactly "0" (an unreadable mode skips it) and the election's
		// PRVIZEZAV is "1". Every person in T_316 of the union must also be present in T_189,
		// matched by IDPERSONA.
		if("189".equals(sShifr) && "0".equals(sDistrMode)){//Сведения о кандидатах из федерального списка кандидатов, выдвинутых в мажоритарном округе
			try {
				PreparedStatement statement = DBConn.prepareStatement("Select V.PRVIZEZAV From VBRS V, T_UNION U where U.IDUNION = ? and V.IDVBR = U.IDVBR");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				String sPrViseZav = rs.getString(1);
				rs.close();
				statement.close();
				
				if("1".equals(sPrViseZav)){
					// FIO is built in SQL as "<fam> <imia> <otch>, dd.MM.yyyy г.р.".
					// NVL2(NULLIF(OTCH, ''), …) drops the patronymic together with its leading
					// space when it is null or empty. cnt189 counts the matching T_189 rows for
					// each person.
					statement = DBConn.prepareStatement("Select T.ID, T.NUMOKR, NVL(T.NAMEOKR, '') NAMEOKR, P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO, P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.IDPERSONA, (Select count(ID) From T_189 Where IDUNION = T.IDUNION and IDPERSONA = T.IDPERSONA) as cnt189 From T_316 T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION = ? Order By P.FAM, P.IMIA, P.OTCH, P.DATEROJ");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					while (rs.next()) {
						// The count is compared as text, so only a count of exactly zero is
						// reported; several matches are accepted.
						if("0".equals(rs.getString("cnt189"))){
							sTemp = rs.getString("FIO")+":\n"+"Сведения о кандидате, выдвинутом в мажоритарном округе, отсутствуют в категории «Кандидаты мажоритарного списка»";
							if(!"".equals(sMessageReturn) && sMessageReturn!=null) sMessageReturn = sMessageReturn +";\n"+sTemp;
							else sMessageReturn = sTemp;
						}
					}
					rs.close();
					statement.close();
				}
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_189_1", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}
		
		// Mirror of the 189 block, under the same conditions: every person in T_189 of the union
		// must also be present in T_316.
		if("316".equals(sShifr) && "0".equals(sDistrMode)){//Сведения о кандидатах из мажоритарного списка кандидатов, являющихся лицами, выдвинутыми в мажоритарных округах
			try {
				PreparedStatement statement = DBConn.prepareStatement("Select V.PRVIZEZAV From VBRS V, T_UNION U where U.IDUNION = ? and V.IDVBR = U.IDVBR");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				String sPrViseZav = rs.getString(1);
				rs.close();
				statement.close();
				
				if("1".equals(sPrViseZav)){
					statement = DBConn.prepareStatement("Select T.ID, T.NUMOKR, NVL(T.NAMEOKR, '') NAMEOKR, P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO, P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.IDPERSONA, (Select count(ID) From T_316 Where IDUNION = T.IDUNION and IDPERSONA = T.IDPERSONA) as cnt316 From T_189 T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION = ? Order By P.FAM, P.IMIA, P.OTCH, P.DATEROJ");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					while (rs.next()) {
						if("0".equals(rs.getString("cnt316"))){
							sTemp = rs.getString("FIO")+":\n"+"Сведения о кандидате из мажоритарного списка не введены в категории «Кандидаты мажоритарного округа»";
							if(!"".equals(sMessageReturn) && sMessageReturn!=null) sMessageReturn = sMessageReturn +";\n"+sTemp;
							else sMessageReturn = sTemp;
						}
					}
					rs.close();
					statement.close();
				}
				
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_316_1", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}
		
		// Upper limit on T_DOVERUPOL rows of code 144 for the union, taken from value 4. The 145
		// and 17 blocks below do the same with values 6 and 83.
		if("144".equals(sShifr)){//Сведения о доверенных лицах
			try {
				String sIdVbr = "";
				PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				sIdVbr = rs.getString(1);
				rs.close();
				statement.close();
				
				String sFP4="";
				sFP4 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "4");
				
				if(!"".equalsIgnoreCase(sFP4) && sFP4!=null){//Максимально допустимое число доверенных лиц
					int nCount = 0;
					statement = DBConn.prepareStatement("Select count(1) From T_DOVERUPOL where IDUNION = ? and SHIFR = ?");
					statement.setString(1, sIdUnion);
					statement.setString(2, sShifr);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					// The value must be a whole number when set; otherwise parseInt throws.
					if(nCount>Integer.parseInt(sFP4)){
						sTemp = "Превышено максимально допустимое число доверенных лиц (введено: "+nCount+", при максимальном значении:"+sFP4+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
				}
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_144", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}
		
		if("145".equals(sShifr)){//Сведения о доверенных лицах
			try {
				String sIdVbr = "";
				PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				sIdVbr = rs.getString(1);
				rs.close();
				statement.close();
				
				String sFP6="";
				sFP6 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "6");
				
				if(!"".equalsIgnoreCase(sFP6) && sFP6!=null){//Максимально допустимое число доверенных лиц
					int nCount = 0;
					statement = DBConn.prepareStatement("Select count(1) From T_DOVERUPOL where IDUNION = ? and SHIFR = ?");
					statement.setString(1, sIdUnion);
					statement.setString(2, sShifr);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					if(nCount>Integer.parseInt(sFP6)){
						sTemp = "Превышено максимально допустимое число доверенных лиц (введено: "+nCount+", при максимальном значении:"+sFP6+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
				}
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_145", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}
		
		if("17".equals(sShifr)){
			try {
				String sIdVbr = "";
				PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();
				rs.next();
				sIdVbr = rs.getString(1);
				rs.close();
				statement.close();
				
				String sFP83="";
				sFP83 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "83");
				
				if(!"".equalsIgnoreCase(sFP83) && sFP83!=null){//Максимально допустимое число уполномоченных представителей
					int nCount = 0;
					statement = DBConn.prepareStatement("Select count(1) From T_DOVERUPOL where IDUNION = ? and SHIFR = ?");
					statement.setString(1, sIdUnion);
					statement.setString(2, sShifr);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					if(nCount>Integer.parseInt(sFP83)){
						sTemp = "Превышено максимально допустимое число уполномоченных представителей (введено: "+nCount+", при максимальном значении:"+sFP83+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
				}
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_17", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}

		
		// Groups the code 376 rows by IDPERSONA and takes the largest group, so the fixed limit of
		// 3 applies to rows per person, not to the list as a whole. With no rows, max() is NULL,
		// which getInt reads as 0.
		if("376".equals(sShifr)){//представление кандидатуры для наделения полномочиями члена Совета Федерации
			try {
				PreparedStatement statement = DBConn.prepareStatement("select max(cnt) from (Select count(IDPERSONA) cnt From T_DOVERUPOL where IDUNION = ? and SHIFR = ? group by IDPERSONA)");
				statement.setString(1, sIdUnion);
				statement.setString(2, sShifr);
				ResultSet rs = statement.executeQuery();
				rs.next();
				int nCount = rs.getInt(1);
				rs.close();
				statement.close();
				if(nCount>3){
					sTemp = "Превышено максимально допустимое число кандидатур для наделения полномочиями члена Совета Федерации (введено: "+nCount+", при максимальном значении: 3)";
					if("".equals(sMessageReturn)) sMessageReturn = sTemp;
					else sMessageReturn=sMessageReturn +";\n"+sTemp;
				}
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_376", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
		}
		
		
		// Applies to every T_DOVERUPOL code except 376. Names everyone whose list number is empty,
		// one per line in surname and then first-name order, followed by a note that they will be
		// left out of the report.
		if(bDoverUpol && !"376".equals(sShifr)){//лица без номера в списке
			try {
				PreparedStatement statement = DBConn.prepareStatement("select numdoverupol, count(numdoverupol) from T_DOVERUPOL where IDUNION = ? and shifr=? and numdoverupol is not null group by numdoverupol having count(1) > 1 order by numdoverupol");
				statement.setString(1, sIdUnion);
				statement.setString(2, sShifr);
				ResultSet rs = statement.executeQuery();
				while (rs.next()) {
					
				}
				rs.close();
				statement.close();
				
				// FIO is built the same way as in the 189/316 checks, so the patronymic and its
				// space disappear when it is empty.
				statement = DBConn.prepareStatement("select FAM, IMIA, OTCH, FORMATDATETIME(DATEROJ, 'dd.MM.yyyy' ) DR, FAM ||' '|| IMIA || NVL2(NULLIF(OTCH, ''),  ' '||OTCH, '') ||', '|| FORMATDATETIME(DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO from T_DOVERUPOL where IDUNION = ? and shifr=? and numdoverupol is null order by FAM, IMIA");
				statement.setString(1, sIdUnion);
				statement.setString(2, sShifr);
				rs = statement.executeQuery();
				sTemp = "";
				while (rs.next()) {
					if("".equals(sTemp)) sTemp = rs.getString("FIO");
					else sTemp = sTemp+";\n"+rs.getString("FIO");
				}		
				
				if(!"".equals(sTemp)){
					if("".equals(sMessageReturn)) sMessageReturn = "Не заполнено поле \"Номер в списке\" у лица(лиц):\n"+sTemp;
					else sMessageReturn = sMessageReturn+";\n" +"Не заполнено поле \"Номер в списке\" у лица(лиц):\n"+sTemp;
					// The trailing note follows the names on a plain newline, so it stays part of
					// the same message entry.
					sMessageReturn = sMessageReturn+"\n" +"Сведения о данных лицах не будут включены в соответствующий отчет";
				}
				
				rs.close();
				statement.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			
		}
		
		if("331".equals(sShifr)){
		}
		
		
		return sMessageReturn;
	}




	
	/**
	 * Минимальное количество цифр в маске коммерческой тайны
	 * @param sMask маска
	 * @return минимальное количество цифр
	 */
	public int GetMinDigitMask(String sMask){
		// Shortest accepted length for a value under a document mask: every mask character except
		// "S" and "0" must be present, including spaces and "Б". Example: "9900S" gives 2. sMask
		// must not be null. replaceAll takes a regular expression, but "S" and "0" match
		// themselves literally.
		return (sMask.replaceAll("S", "").replaceAll("0", "").length()); 
	}
	
	/**
	 * Максимальное количество цифр в маске коммерческой тайны
	 * @param sMask маска
	 * @return максимальное количество цифр
	 */
	public int GetMaxDigitMask(String sMask){
		// The longest accepted length is the full mask length. Example: "9900S" accepts values of
		// 2 to 5 characters. Only the length is compared with the mask, not the kind of each
		// character.
		return (sMask.length()); 
	}
	
	
	/**
	 * Максимальная дата рождения положенная по возрасту
	 * @param dtDateMax - максимальная дата
	 * @param nAge возраст
	 * @return максимальная дата рождения
	 */
	public Date GetDateMaxByAge(Date dtDateMax, int  nAge){
		
		// Latest birth date for someone who must be nAge full years old on dtDateMax: the same day
		// and month, nAge years earlier, at midnight. Example: 15.03.2024 with 18 gives
		// 15.03.2006. A 29 February that falls into a non-leap year rolls over to 1 March, because
		// GregorianCalendar is lenient by default. dtDateMax must not be null.
		SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat("dd");
		int nYear = Integer.parseInt(formatDateYear.format(dtDateMax)); 
		// Calendar months are zero-based, hence the −1. Going through the formatted fields also
		// drops the time of day.
		int nMonth = Integer.parseInt(formatDateMonth.format(dtDateMax))-1; 
		int nDay = Integer.parseInt(formatDateDay.format(dtDateMax)); 
		
		GregorianCalendar calDateMax = new GregorianCalendar(nYear-nAge, nMonth, nDay);
		
		return calDateMax.getTime();
		
	}
	
	/**
	 * Минимальная дата рождения положена по возрасту
	 * @param dtDateMax - максимальная дата рождения
	 * @param nAge МАКСИМАЛЬНЫЙ возраст
	 * @return минимальая дата рождения
	 */
	public Date GetDateMinByAge(Date dtDateMax, int  nAge){
		
		// Earliest birth date the validators accept: the date 100 years before dtDateMax, with the
		// same day and month, at midnight. Example: 20.09.2026 gives 20.09.1926.
		SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat("dd");
		int nYear = Integer.parseInt(formatDateYear.format(dtDateMax)); 
		int nMonth = Integer.parseInt(formatDateMonth.format(dtDateMax))-1; 
		int nDay = Integer.parseInt(formatDateDay.format(dtDateMax)); 
		
		GregorianCalendar calDateMin = new GregorianCalendar(nYear-100, nMonth, nDay);
		
		return calDateMin.getTime();
		
	}

	/**
	 * Минимальная дата рождения по дате оневаления
	 * @param DBConn Сonnection
	 * @param sIdVib код выборок
	 * @return дата рождения
	 */
	public Date GetDateMinByDateObeav (Connection DBConn, String sIdVib){

		// Earliest allowed date for the election: VBRS.DATEOBEAV of sIdVib. The result is null
		// when the query fails or the column is empty. Callers pass the result straight to
		// Date.before, so the election row needs DATEOBEAV set.
		Date dtDateMin = null;
		
		try {
			
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select V.idVBR, V.dateOBEAV, V.dateGOL, CURRENT_DATE() FROM VBRS V "+
			"where V.idVBR =?");
		
			pSQLtmp.setString(1, sIdVib);
			ResultSet rs = (ResultSet)pSQLtmp.executeQuery();
		
			rs.next();
											
			dtDateMin = rs.getDate("dateOBEAV");
			
			rs.close();
			pSQLtmp.close();

		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_005","GetDateMinByDateObeav", e.getMessage());
			e.printStackTrace();	
		}

		return dtDateMin;
		
	}

	
	/**
	 * Максимальная дата рождения по дате окончания ОЕВ
	 * @param DBConn Сonnection
	 * @param sIdVib код выборок
	 * @return дата рождения
	 */
	public Date GetDateMaxByDateGol (Connection DBConn, String sIdVib){
		
		// Upper bound for dates in the election: DATEGOL, or the database's CURRENT_DATE() when
		// DATEGOL is null. An election without a voting date is therefore checked against today.
		// The result is null only if the query fails.
		Date dtDateMax = null;
		
		try {
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select V.idVBR, V.dateOBEAV, V.dateGOL, CURRENT_DATE() FROM VBRS V "+
			"where V.idVBR =?");
		
			pSQLtmp.setString(1, sIdVib);
			ResultSet rs = (ResultSet)pSQLtmp.executeQuery();
		
			rs.next();
											
			// Both values come from the same row, so falling back to the fourth column costs no
			// extra query.
			if(rs.getDate("dateGOL") == null)
				dtDateMax = rs.getDate(4);
			else
				dtDateMax = rs.getDate("dateGOL");
			
			rs.close();
			pSQLtmp.close();

		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_006","GetDateMaxByDateGol", e.getMessage());
			e.printStackTrace();	
		}

		return dtDateMax;
		
	}	

	/**
	 * Минимальный возраст
	 * @param DBConn Сonnection
	 * @param sIdVib код выборок
	 * @return минимальный возраст
	 */
	public int GetMinAge (Connection DBConn, String sIdVib){
		// Minimum age for candidates: value 2 when VIDVIBREF is "1", value 1 otherwise, and 18
		// when the value is unset. A SQL failure returns 0, which makes the age bound equal to the
		// voting date itself. A non-numeric value makes parseInt throw NumberFormatException.
		int nAge = 0;
		
		try {
			
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select VIDVIBREF FROM VBRS "+
			" where idVBR = ?");
			
			pSQLtmp.setString(1, sIdVib);
			ResultSet rs = (ResultSet)pSQLtmp.executeQuery();
			
			rs.next();
			
			fnc DBFunc = new fnc();
			String sFP_Age = "";
			
			if("1".equals(rs.getString("VIDVIBREF")))
				sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib, "2");
			else
				sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib, "1");
			
			if(("".equals(sFP_Age)) || (sFP_Age == null))
					sFP_Age="18";
			
			nAge = Integer.parseInt(sFP_Age);
				
			rs.close();
			pSQLtmp.close();

		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_007","GetMinAge", e.getMessage());
			e.printStackTrace();	
		}

		return nAge;
		
	}

	
	/**
	 * Минимальный возраст - 49 (18+) -50 (14+)
	 * @param DBConn Сonnection
	 * @param sIdVib код выборок
	 * @return минимальный возраст
	 */
	public int GetMinAgeDoverUpol (Connection DBConn, String sIdVib, String sShifr){
		// Minimum age for persons of the T_DOVERUPOL codes: value 50 for codes 17 and 203, value
		// 49 for every other code, and 18 when unset. Returns 0 if the VBRS lookup fails.
		int nAge = 0;
		
		try {
			
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select VIDVIBREF FROM VBRS "+
			" where idVBR = ?");
			
			pSQLtmp.setString(1, sIdVib);
			ResultSet rs = (ResultSet)pSQLtmp.executeQuery();
			
			rs.next();
			
			fnc DBFunc = new fnc();
			String sFP_Age = "";
			
			if(("17".equals(sShifr))||("203".equals(sShifr)))
				sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib, "50");
			else
				sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib, "49");
			
			if(("".equals(sFP_Age)) || (sFP_Age == null))
					sFP_Age="18";
			
			nAge = Integer.parseInt(sFP_Age);
				
			rs.close();
			pSQLtmp.close();

		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_020","GetMinAgeDoverUpol", e.getMessage());
			e.printStackTrace();	
		}

		return nAge;
		
	}	
	
	
	/**
	 * Проверка правил на ФИО: Наличие разделительных символов, первой буквой у слова являтся заглавной.
	 * @param sText Проверяемая строка
	 * @param sTextOut Правильная строка
	 * @return ошибка
	 */
	public String CONTROLRULEFIO(String sText, StringBuilder sTextOut) {
		// Checks a surname, first name or patronymic and writes a normalised spelling into
		// sTextOut. It returns "" when the text passes. Otherwise it returns one message per
		// offending character, joined by ";\n". Callers in this class act only on the returned
		// text.
		boolean bNewWord = false;/** флаг новое слово **/ 
		String sStr = "";
		char sChar = 0;
		String sCharASCII;
		int nASCII;
		int nASCIIprev;
		int nLength;
		String sCharASCIIprev;
		String sErrorMessage = "";
		boolean bReturn = true;
		
		/** получаем строку **/
		if (("".equals(sText)) || (sText == null)){
			// Null or empty input returns "" at once and leaves sTextOut exactly as the caller
			// passed it. The buffer is cleared only when there is text to process.
			nLength = 0;
		} else{
			// Leading and trailing blanks are removed first. Positions in messages are therefore
			// 1-based positions in the trimmed text, and position 0 can never be a space.
			sStr = sText.trim();
			nLength = sStr.length();
			sTextOut.delete(0, sTextOut.length());
		}   

		/** флаг для проверки на повторный пробел **/ 
		boolean bDubl32 = false;
		
		/** флаг для проверки на повторный дефис **/ 
		boolean bDubl45 = false;  
				        		
		// Works on one UTF-16 char at a time. A character outside the Basic Multilingual Plane
		// arrives as two surrogate halves, and each half is reported as a separate forbidden
		// character.
		for (int nPosition=0; nPosition<nLength; nPosition++){
			if (!(nLength>0)) break;
			sCharASCII = sStr.substring(nPosition, nPosition+1);
			nASCII = sCharASCII.codePointAt(0);
			
			// Allowed code points are 1040–1103 (А to я), 1025 (Ё), 1105 (ё), 32 (space) and 45
			// (hyphen-minus). Latin letters, digits, apostrophes, dots and other dash characters
			// all fall through to the error branch at the end of the loop.
			if((nASCII >= 1040 && nASCII<= 1103) || (nASCII == 1025) || (nASCII == 1105) || (nASCII == 32) || (nASCII == 45)) {

				if(nASCII != 32){
					if(nASCII != 45){
						// Any letter ends a run of spaces or hyphens, so the next space or hyphen
						// after it is written again.
						bDubl32 = false;	
						bDubl45 = false;
						// In this branch the character is always a letter, so position 0 always
						// starts a word.
						if (nPosition==0){ 
							if(nASCII != 45)
								bNewWord = true;
							else {
								sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
										sStr+"."+"\n"+ "Позиция ошибочного символа в строке: "+(nPosition+1)+
										". ФИО должно начинаться с буквы.";
								bReturn = false;
							}
						}else{
							sCharASCIIprev = sStr.substring(nPosition-1, nPosition);
							nASCIIprev = sCharASCIIprev.codePointAt(0);
							// A later letter starts a new word only when the character just before
							// it is a space or a hyphen. A letter after another letter continues
							// the current word.
							if(((nASCII >= 1040 && nASCII<= 1103) || (nASCII == 1025) || (nASCII == 1105)) && ((nASCIIprev == 32) || (nASCIIprev == 45))){
								bNewWord = true;
							} else{
								bNewWord = false;
							}
						}
						

						// Only the first letter of the whole string is raised to upper case. The
						// first letter of a later word is copied exactly as typed, and every other
						// letter is lowered. So "иВАНОВ" becomes "Иванов", but "анна мария"
						// becomes "Анна мария".
						if ((bNewWord)){
							if(!(((nASCII >= 1040 && nASCII<= 1103) || (nASCII == 1025) || (nASCII == 1105)))){
									if(("".equals(sErrorMessage)) || (sErrorMessage == null))
										sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "
												+sStr+"."+"\n"+ "Позиция ошибочного символа в строке: "+(nPosition+1);
								   else
									   sErrorMessage = sErrorMessage+";"+"\n"+"ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "
												+sStr+"."+"\n"+ "Позиция ошибочного символа в строке: "+(nPosition+1);	 
									   bReturn = false;
							} else if((nPosition==0)){
								/** первая буква строки становится заглавной **/
								if((nASCII == 1105))
									sChar = (char) 1025;
								else if((nASCII >= 1072 && nASCII <= 1103))
									sChar = (char) (nASCII - 32);
								else
									sChar = (char) (nASCII);
							}else
								sChar = (char) nASCII;
							
							bNewWord = false;
						} else{	
								// Lowering adds 32 to А–Я (1040–1071) to reach а–я. Ё and ё lie
								// outside that block, so they are mapped explicitly in both
								// directions: 1025 + 32 and 1105 − 32 would land on unrelated
								// letters.
								if ((nASCII >= 1040 && nASCII <= 1071) || (nASCII == 1025)){
									if((nASCII == 1025))
										nASCII = 1105;
									else
										nASCII = nASCII + 32;
								}
								sChar = (char) nASCII;
						}
						if (sChar != 0) {
							sTextOut.append(sChar);
						}
					} else{/*****                              DEFIS                        *****/
						// A run of hyphens is written only once, because bDubl45 stays true until
						// a letter resets it. A hyphen at position 0 is an error instead, since
						// the name must start with a letter.
						if(!bDubl45){
							if (nPosition==0){ 
								sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
										sStr+"."+"\n"+"ФИО должно начинаться с буквы.";
								bReturn = false;
							}else{
									/** дефис в конце строки не переносится **/
									if(!((nPosition==nLength-1)&&(nASCII ==45)))
										sTextOut.append('-');
									// A hyphen in the last position is not copied, so a trailing
									// hyphen disappears from the corrected text without any error.
									// Resetting bDubl32 lets a space after the hyphen be written,
									// so "А - Б" keeps both spaces.
									bDubl32 = false;// будет писать дубль 32, поэтому надо сбрасывать
							}
						}	
						bDubl45 = true; //поставить перед выходом   
					}
				}else{/*****                              PROBEL                        *****/
				  // Runs of spaces collapse to one. A space does not reset bDubl45, so in "а- -б"
				  // the second hyphen is dropped and the result is "А- б".
				  if(!bDubl32)
					sTextOut.append(' ');
				  bDubl32 = true;// будет писать дубль 32, поэтому надо ставить
				}
			} else{
				// Each forbidden character adds its own message with its 1-based position, and the
				// loop carries on. So "Ivan" yields four messages, one per Latin letter.
				if(("".equals(sErrorMessage)) || (sErrorMessage == null)){
					sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
									sStr+"."+"\n"+ "Позиция ошибочного символа в строке: "+(nPosition+1);
					bReturn = false;
				}else{
					sErrorMessage = sErrorMessage+";"+"\n"+"ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
									sStr+"."+"\n"+ "Позиция ошибочного символа в строке: "+(nPosition+1);	 
					bReturn = false;
				}
			} 
		}
		
		// After any error the corrected text is discarded and sTextOut holds the trimmed input
		// unchanged. A caller never receives a half-corrected name.
		if(!bReturn){    
			sTextOut.delete(0, sTextOut.length());
			sTextOut.append(sStr);
		}
		
		// Example: "  иВАНОВ--петров- " passes and returns "". sTextOut becomes "Иванов-петров":
		// trimmed, the doubled hyphen collapsed, the trailing hyphen dropped, and the "п" after
		// the hyphen left as typed.
		return sErrorMessage; 
		
	}
	
   
    
    //Контроль формы 245
    public String ControlShifr_245(String[] sMasFields, int nNumField, Connection DBConn, String sIdVib){
        // Validates form 245 of a union. Here sIdVib is an election id (VBRS.IDVBR), not a union
        // id. nNumField selects one field, and −1 checks every field plus the list-level checks.
        // Nothing at all is checked when DISTRMODE is "2".
        String sErrMessage="";
        SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
        String sVidVibRef="";
        String sUrovProved="";
        String sDistrMode="";
        // If these reads fail, the settings stay "". bPrezident then becomes false, and the form
        // is checked as if DISTRMODE were not "2".
        try {
            PreparedStatement pSQLtmp = DBConn.prepareStatement(
                "Select V.VIDVIBREF, V.UROVPROVED FROM VBRS V where V.idVBR =?");
            pSQLtmp.setString(1, sIdVib);
            ResultSet rs1 = pSQLtmp.executeQuery();
            rs1.next();
            sVidVibRef=rs1.getString("VIDVIBREF");
            sUrovProved=rs1.getString("UROVPROVED");
            rs1.close();
            pSQLtmp.close();
            
            pSQLtmp = DBConn.prepareStatement(
                    "SELECT DISTRMODE FROM KD_CONFIG");
            rs1 = pSQLtmp.executeQuery();
            rs1.next();
            sDistrMode = rs1.getString("DISTRMODE");
            rs1.close();
            pSQLtmp.close();
        } catch (SQLException e) {
            Service.WriteLog("KDL_KDList_014_kms", "pnl_Union", e.getMessage());
            e.printStackTrace();
        }
        
        frameFunctions frameFunctions=new frameFunctions();
        
        fnc DBFunc = new fnc();
        DBfunctions DBfunctions = new DBfunctions();
        
        // bPR and bMJ come from normative values PR and MJ being "да". They decide which of the
        // proportional and majoritarian field groups below are checked.
        boolean bPR = "да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBConn, sIdVib, "PR"));
        boolean bMJ = "да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBConn, sIdVib, "MJ"));
        // The genitive name fields at the end are checked only for VIDVIBREF "1" with UROVPROVED
        // "1".
        boolean bPrezident = "1".equals(sVidVibRef) && "1".equals(sUrovProved);
        
        int nCountPR=0;
        int nCountMJ=0;
        
        int nCountCandPR=0;
        int nCountCandMJ=0;
        
        // These counts cover every union of the election, joined through IDVBR, not just one
        // union. A failed count leaves 0.
        try {
            PreparedStatement pSQLtmpPR = DBConn.prepareStatement(
                    "Select count(1) FROM T_148 T, T_UNION U where U.IDUNION = T.IDUNION and U.IDVBR=?");
            pSQLtmpPR.setString(1, sIdVib);
            ResultSet rs = pSQLtmpPR.executeQuery();
            rs.next();
            nCountCandPR = rs.getInt(1);
            rs.close();
            pSQLtmpPR.close();
        } catch (SQLException e) {
            Service.WriteLog("KFL_KSF_011", "ControlShifr_245", e.getMessage());
            e.printStackTrace();
        }
        try {
            PreparedStatement pSQLtmpPR = DBConn.prepareStatement(
                    "Select count(1) FROM T_189 T, T_UNION U where U.IDUNION = T.IDUNION and U.IDVBR=?");
            pSQLtmpPR.setString(1, sIdVib);
            ResultSet rs = pSQLtmpPR.executeQuery();
            rs.next();
            nCountCandMJ = rs.getInt(1);
            rs.close();
            pSQLtmpPR.close();
        } catch (SQLException e) {
            Service.WriteLog("KFL_KSF_012", "ControlShifr_245", e.getMessage());
            e.printStackTrace();
        }
  
        if (!"2".equals(sDistrMode)){
            if (nNumField==2 || nNumField==-1){
                int nTempField=2;
                // Field 2, the union name, is required whatever the election settings are.
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
                    String sTemp="Наименование избирательного объединения обязательно для заполнения";
                    if ("".equals(sErrMessage))
                            sErrMessage=sTemp;
                        else sErrMessage=sErrMessage + ";\n" + sTemp;    
                }
            }
            
            if (nNumField==1 || nNumField==-1){
                int nTempField=1;
                // Field 1 is checked only when the election has a proportional or a majoritarian
                // part.
                if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null) && (bPR || bMJ)){
                    String sTemp="Наименование органа политической партии, принявшего решение (в родительном падеже)";
                    if ("".equals(sErrMessage))
                            sErrMessage=sTemp;
                        else sErrMessage=sErrMessage + ";\n" + sTemp;    
                }
            }

            // Проверка на табличную часть
            if (nNumField==-1){
                // List-level check, run only on a full check. When both lists are required and
                // empty, one combined message replaces the two separate ones.
                if (bPR && nCountCandPR==0){
                    if (bMJ && nCountCandMJ==0) {
                        String sTemp="Не сформированы сведения об избирательном объединении по пропорциональной (мажоритарной) системе";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;    
                    } else {
                        String sTemp="Не сформированы сведения об избирательном объединении по пропорциональной системе";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;    
                    }
                } else {
                    if (bMJ && nCountCandMJ==0){
                        String sTemp="Не сформированы сведения об избирательном объединении по мажоритарной системе";
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;  
                    }
                }
            }
 
            // Fields 4–7 describe the proportional list and are checked only when bPR is true.
            if (bPR){
                //проверка даты
                if (nNumField==4 || nNumField==-1){
                    int nTempField=4;
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        Date date = null;
                        try {
                            // SimpleDateFormat is lenient by default, so an impossible date such
                            // as "31.02.2024" is rolled forward instead of failing. Only text that
                            // does not fit dd.MM.yyyy leaves date null and gets the format
                            // message.
                            date = formatDate.parse(sMasFields[nTempField]);
                        } catch (ParseException e) {
                            Service.WriteLog("KFL_KSF_008", "ControlShifr_245", e.getMessage());
                            e.printStackTrace();
                        }
                        // Date window: not before DATEOBEAV and not after DATEGOL (or today when
                        // DATEGOL is unset). before and after are strict, so both boundary dates
                        // themselves pass. The upper bound is fetched only when the lower one
                        // passes, so this field yields at most one message.
                        Date dtMin=GetDateMinByDateObeav(DBConn, sIdVib);
                        if (date == null) {
                            String sTemp = "Дата принятия решения (проп. список) должна быть в формате дд.мм.гггг";
                            if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
                        } else if (date.before(dtMin)){
                            String sTemp="Дата принятия решения (проп. список) должна быть больше даты объявления выборов";
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;

                        } else {  //если прошла проверка на минимальную дату, то проверяем на максимальную
                            Date dtMax=GetDateMaxByDateGol(DBConn, sIdVib);
                            if (date.after(dtMax)){
                                String sTemp="Дата принятия решения (проп. список) должна быть меньше даты голосования";
                                if ("".equals(sErrMessage))
                                    sErrMessage=sTemp;
                                else sErrMessage=sErrMessage + ";\n" + sTemp;
                            }
                        }

                    } else {
                        String sTemp="Дата принятия решения (проп. список) обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;    
                    }
                }
                if (nNumField==5 || nNumField==-1){
                    int nTempField=5; //Количество кандидатов
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        int nCnt=0;
                        // Field 5 must hold digits only. Otherwise parseInt throws an unchecked
                        // exception, which nothing here catches.
                        nCnt=Integer.parseInt(sMasFields[nTempField]);
                        
                        // A positive declared count must stay within value 30 (maximum) and value
                        // 51 (minimum) when those are set and positive. It must also not be below
                        // the number of T_148 rows already entered for the election. Example: 40
                        // declared with 45 rows entered gives the last message.
                        if (nCnt>0){
                            //проверяем количество кандидатов на возможность размещения в таблице
                            int nCntTbl=0;
                            try {
                                PreparedStatement pSQLtmp = DBConn.prepareStatement(
                                        "Select count(1) FROM T_148 T, T_UNION U where U.IDUNION = T.IDUNION and U.IDVBR=?");
                                pSQLtmp.setString(1, sIdVib);
                                ResultSet rs = pSQLtmp.executeQuery();
                                rs.next();
                                nCntTbl = rs.getInt(1);
                                rs.close();
                                pSQLtmp.close();
                            } catch (SQLException e) {
                                Service.WriteLog("KFL_KSF_009", "ControlShifr_245", e.getMessage());
                                e.printStackTrace();
                            }
                             
                            String s=DBFunc.GETNORMIZB(DBConn, sIdVib, "30");
                            if (!"".equals(s) && s!=null){
                                // nCountPR is reused, first for the maximum and then for the
                                // minimum, each compared right after it is read. A zero or
                                // negative normative value switches its test off.
                                nCountPR=Integer.parseInt(s);
                               
                                if (nCountPR>0){ 
                                    if (nCnt>nCountPR){
                                        String sTemp="Число кандидатов в пропорциональном списке превышает максимально допустимое значение ("+nCountPR+")";
                                        if ("".equals(sErrMessage))
                                            sErrMessage=sTemp;
                                        else sErrMessage=sErrMessage + ";\n" + sTemp;    
                                    }
                                }
   
                            }
 
                            String sFP51=DBFunc.GETNORMIZB(DBConn, sIdVib, "51");
                            if (!"".equals(sFP51) && sFP51!=null){
                                nCountPR=Integer.parseInt(sFP51);
                               
                                if (nCountPR>0){ 
                                    if (nCnt<nCountPR){
                                        String sTemp="Число кандидатов в пропорциональном списке меньше минимально допустимого значения ("+nCountPR+")";
                                        if ("".equals(sErrMessage))
                                            sErrMessage=sTemp;
                                        else sErrMessage=sErrMessage + ";\n" + sTemp;    
                                    }
                                }
   
                            }
                            
                            if (nCnt<nCntTbl) {
                                String sTemp="Число кандидатов в пропорциональном списке не может быть меньше\n" +
                                                     "уже введенного количества кандидатов ("+nCntTbl+")";
                                if ("".equals(sErrMessage))
                                    sErrMessage=sTemp;
                                else sErrMessage=sErrMessage + ";\n" + sTemp;
                            }
                        
                        } else {
                            String sTemp="Число кандидатов в пропорциональном списке должно быть больше 0";
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                        }
                    } else {
                        String sTemp="Число кандидатов в пропорциональном списке обязательно для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                    }
                }
                if (nNumField==6 || nNumField==-1){
                    int nTempField=6;
                    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
                        String sTemp="Должность лица (лиц), подписавших пропорциональный список обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp; 
                    }
                }
                if (nNumField==7 || nNumField==-1){
                    int nTempField=7;
                    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
                        String sTemp="Инициалы и фамилия лица (лиц), подписавших пропорциональный список обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp; 
                    }
                }
            } // if (bPR)

            // The majoritarian group (fields 8–11) is checked only when the election has a
            // majoritarian part and either candidates already exist or field 9 is filled. An
            // untouched majoritarian section therefore raises nothing.
            if (bMJ && (nCountCandMJ>0 || (!"".equals(sMasFields[9]) && sMasFields[9]!=null))){
                //проверка даты
                if (nNumField==8 || nNumField==-1){
                    int nTempField=8;
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        Date date = null;
                        try {
                            date = formatDate.parse(sMasFields[nTempField]);
                        } catch (ParseException e) {
                            Service.WriteLog("KFL_KSF_010", "ControlShifr_245", e.getMessage());
                            e.printStackTrace();
                        }
                        Date dtMin=GetDateMinByDateObeav(DBConn, sIdVib);
                        if (date == null) {
                            String sTemp = "Дата принятия решения (мажоритарный список) должна быть в формате дд.мм.гггг";
                            if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
                        } else if (date.before(dtMin)){
                            String sTemp="Дата принятия решения (мажоритарный список) должна быть больше даты объявления выборов";
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;

                        } else {  //если прошла проверка на минимальную дату, то проверяем на максимальную
                            Date dtMax=GetDateMaxByDateGol(DBConn, sIdVib);
                            if (date.after(dtMax)){
                                String sTemp="Дата принятия решения (мажоритарный список) должна быть меньше даты голосования";
                                if ("".equals(sErrMessage))
                                    sErrMessage=sTemp;
                                else sErrMessage=sErrMessage + ";\n" + sTemp;
                            }
                        }

                    } else {
                        String sTemp="Дата принятия решения (мажоритарный список) обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;    
                    }
                }
                if (nNumField==9 || nNumField==-1){
                    int nTempField=9; //Количество кандидатов
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        int nCnt=0;
                        nCnt=Integer.parseInt(sMasFields[nTempField]);
                        if (nCnt>0){
                            //проверяем количество кандидатов на возможность размещения в таблице
                            int nCntTbl=nCountCandMJ;
                            if (nCountMJ>0){
                                if (nCnt>nCountMJ){
                                    String sTemp="Число кандидатов в мажоритарном списке не может быть больше свободного числа мандатов ("+nCountMJ+")";
                                    if ("".equals(sErrMessage))
                                            sErrMessage=sTemp;
                                        else sErrMessage=sErrMessage + ";\n" + sTemp;    
                                }
                            } 

                            if (nCnt<nCntTbl) {
                                String sTemp="Число кандидатов в мажоритарном списке не может быть меньше\n" +
                                                     "уже введенного количества кандидатов ("+nCntTbl+")";
                                if ("".equals(sErrMessage))
                                    sErrMessage=sTemp;
                                else sErrMessage=sErrMessage + ";\n" + sTemp;
                            }
                            
                            // A positive result from GetKolManOnlySingleOkrMJ caps the declared
                            // count. A result of zero or less skips the test.
                            int nCountSingleOkr = DBfunctions.GetKolManOnlySingleOkrMJ(DBConn, sIdVib);
                            if (nCountSingleOkr>0){
                                if (nCnt>nCountSingleOkr){
                                    String sTemp="Число кандидатов в мажоритарном списке ("+nCnt + ") не может быть больше максимального числа мандатов (" 
                                            + nCountSingleOkr + ") в единственном мажоритарном округе";
                                    if ("".equals(sErrMessage))
                                            sErrMessage=sTemp;
                                        else sErrMessage=sErrMessage + ";\n" + sTemp;                                      
                                }
                            }
                        
                        } else {
                            String sTemp="Число кандидатов в мажоритарном списке должно быть больше 0";
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                        }
                    } else {
                        String sTemp="Число кандидатов в мажоритарном списке обязательно для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                    }
                }
                if (nNumField==10 || nNumField==-1){
                    int nTempField=10;
                    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
                        String sTemp="Должность лица (лиц), подписавших мажоритарный список обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp; 
                    }
                }
                if (nNumField==11 || nNumField==-1){
                    int nTempField=11;
                    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
                        String sTemp="Инициалы и фамилия лица (лиц), подписавших мажоритарный список обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp; 
                    }
                }
            } // if (bMJ)

            // The genitive surname and first name are required and checked with CONTROLRULEFIO,
            // while the patronymic is checked only when filled. Their positions come from
            // GetNumFieldByName_245, not from fixed indexes.
            if (bPrezident){
                //ФАМИЛИЯ
                if (nNumField==frameFunctions.GetNumFieldByName_245("textFieldFamRP") || nNumField==-1){
                    int nTempField=frameFunctions.GetNumFieldByName_245("textFieldFamRP"); 
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        StringBuilder sTextOut = new StringBuilder();
                        // Only the messages are used. The corrected spelling written to sTextOut
                        // is not copied back into the form.
                        String sTemp=CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                        if (!"".equals(sTemp) && sTemp!=null){
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                        }
                        
                    } else {
                        String sTemp="Фамилия кандидата в родительном падеже обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp; 
                    }
                }
                //ИМЯ
                if (nNumField==frameFunctions.GetNumFieldByName_245("textFieldImiaRP") || nNumField==-1){
                    int nTempField=frameFunctions.GetNumFieldByName_245("textFieldImiaRP"); 
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        StringBuilder sTextOut = new StringBuilder();
                        String sTemp=CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                        if (!"".equals(sTemp) && sTemp!=null){
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                        }
                        
                    } else {
                        String sTemp="Имя кандидата в родительном падеже обязательна для заполнения";
                        if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp; 
                    }   
                }
                //ОТЧЕСТВО
                if (nNumField==frameFunctions.GetNumFieldByName_245("textFieldOtchRP") || nNumField==-1){
                    int nTempField=frameFunctions.GetNumFieldByName_245("textFieldOtchRP"); 
                    if (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField]!=null){
                        StringBuilder sTextOut = new StringBuilder();
                        String sTemp=CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                        if (!"".equals(sTemp) && sTemp!=null){
                            if ("".equals(sErrMessage))
                                sErrMessage=sTemp;
                            else sErrMessage=sErrMessage + ";\n" + sTemp;
                        }
                        
                    } 
                    
                }
            }
        } 
        return sErrMessage;
    }

	public boolean f_IsAnklavSubj(Connection DBConn,String sNameTerr){ // возвращает TRUE - если данный регион является анклавом
		// True when ATEBOUNDS records the territory as bordering itself, with names trimmed and
		// compared case-insensitively. ControlShifr_16 uses this to leave such territories out of
		// the connectivity test. A SQL failure gives false.
		boolean bReturn=false;
		
		try {
			PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from ATEBOUNDS where UPPER(TRIM(NAMEATE)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMATEBOUND)) = UPPER(TRIM(?)) ");
			SQLboundTemp.setString(1, sNameTerr);
			SQLboundTemp.setString(2, sNameTerr);
			ResultSet rsBoundTemp= SQLboundTemp.executeQuery();
			if (rsBoundTemp.next()){
				if (rsBoundTemp.getInt(1)>0){
					bReturn=true;
				}
			}
			rsBoundTemp.close();
			SQLboundTemp.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		return bReturn;
	}

	// возвращает TRUE - если два субъекта имеют общую границу
	private boolean f_IsPartSubj(Connection DBConn, String sNameTerr1,String sNameTerr2){
		// True when ATEBOUNDS lists sNameTerr2 as a neighbour of sNameTerr1, with names trimmed
		// and compared case-insensitively. Only that direction is queried. A SQL failure gives
		// false, which counts as "no border".
		boolean bReturn=false;
		
		try {
			PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from ATEBOUNDS where UPPER(TRIM(NAMEATE)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMATEBOUND)) = UPPER(TRIM(?)) ");
			SQLboundTemp.setString(1, sNameTerr1);
			SQLboundTemp.setString(2, sNameTerr2);
			ResultSet rsBoundTemp= SQLboundTemp.executeQuery();
			if (rsBoundTemp.next()){
				if (rsBoundTemp.getInt(1)>0){
					bReturn=true;
				}
			}
			rsBoundTemp.close();
			SQLboundTemp.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		return bReturn;		
	}

	// возвращает TRUE - если два округа имеют общую границу
	private boolean f_IsPartOkrugs(Connection DBConn, String sNameTerr1,String sNameTerr2){
		// The same one-directional test for okrugs, against OKRBOUNDS.
		boolean bReturn=false;
		
		try {
			PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from OKRBOUNDS where UPPER(TRIM(NAMEOKR)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMEOKRBOUND)) = UPPER(TRIM(?)) ");
			SQLboundTemp.setString(1, sNameTerr1);
			SQLboundTemp.setString(2, sNameTerr2);
			ResultSet rsBoundTemp= SQLboundTemp.executeQuery();
			if (rsBoundTemp.next()){
				if (rsBoundTemp.getInt(1)>0){
					bReturn=true;
				}
			}
			rsBoundTemp.close();
			SQLboundTemp.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		return bReturn;		
	}	

	// возвращает сообщение со списком объектов, не связанных границами с первым объектом и присоединёнными к нему
	public String TestPartAndSubject(Connection DBConn, ArrayList arSubjs,ArrayList arOkrugs){
		// Tests whether a set of territories is connected through shared borders, starting from
		// the first element. A list with fewer than two entries is not tested and gives "".
		// Anything that cannot be reached from the first element is named in the message.
		String sMessage="";
		
		// arPart collects the territories reachable from the first one. arRest holds those not
		// reached yet.
		ArrayList arPart=new ArrayList();
		ArrayList arRest=new ArrayList();
		int nIndex=0,nIndexA2=0;
		
		
		if(arSubjs!=null && arSubjs.size()>1){
			// The first subject seeds the connected set. Its direct neighbours are sorted into
			// arPart or arRest by the loop that follows.
			arPart.add(new String((String)arSubjs.get(nIndex)));
			for(nIndex=1;nIndex<arSubjs.size();nIndex++){
				// Adjacency is asked in one direction only, as (first, other). A border that
				// ATEBOUNDS stores only as (other, first) is not found.
				if(f_IsPartSubj(DBConn,(String)arSubjs.get(0), (String)arSubjs.get(nIndex))){
					arPart.add(new String((String)arSubjs.get(nIndex)));
				} else {
					arRest.add(new String((String)arSubjs.get(nIndex)));
				}
			}
			
			if(arRest!=null && arRest.size()>0){
				// Breadth-first growth: arPart grows while it is being walked, so a territory
				// added here is itself used later to pull in more. Index 0 is skipped because its
				// neighbours were taken above. Example: for A, B, C, D with borders A–B and B–C
				// only, B joins first, C joins through B, and D stays in arRest.
				for(nIndex=1;nIndex<arPart.size() && arRest!=null;nIndex++)
				{
					nIndexA2=0;
					while(nIndexA2<arRest.size()){
						if(f_IsPartSubj(DBConn,(String)arPart.get(nIndex), (String)arRest.get(nIndexA2))){
							arPart.add(new String((String)arRest.get(nIndexA2)));
							// remove() shifts the later entries down, so nIndexA2 is advanced only
							// when nothing was removed.
							arRest.remove(nIndexA2);
						}else{							
							nIndexA2++;
						}
					}
				}
			}
		}
		// Both branches share arPart and arRest. ControlShifr_16 always fills only one of the two
		// lists, so their contents never mix in its calls.
		if(arOkrugs!=null && arOkrugs.size()>1){
			nIndex=0;
			arPart.add(new String((String)arOkrugs.get(nIndex)));
			for(nIndex=1;nIndex<arOkrugs.size();nIndex++){
				if(f_IsPartOkrugs(DBConn,(String)arOkrugs.get(0), (String)arOkrugs.get(nIndex))){
					arPart.add(new String((String)arOkrugs.get(nIndex)));
				} else {
					arRest.add(new String((String)arOkrugs.get(nIndex)));
				}
			}
			
			if(arRest!=null && arRest.size()>0){
				for(nIndex=1;nIndex<arPart.size() && arRest!=null;nIndex++)
				{
					nIndexA2=0;
					while(nIndexA2<arRest.size()){
						if(f_IsPartOkrugs(DBConn,(String)arPart.get(nIndex), (String)arRest.get(nIndexA2))){
							arPart.add(new String((String)arRest.get(nIndexA2)));
							arRest.remove(nIndexA2);
						}else{							
							nIndexA2++;
						}
					}
				}
			}
		}
		// Everything left here has no chain of borders back to the first territory. With the
		// example above, the result is "Объекты: D не имеют границ с другими".
		if(arRest!=null)
		{
			for(nIndexA2=0;nIndexA2<arRest.size(); nIndexA2++)
			{
				if("".equals(sMessage)){
					sMessage=(String)arRest.get(nIndexA2);
				} else {
					sMessage+=", "+(String)arRest.get(nIndexA2);
				}
			}
		}
		if(!"".equals(sMessage)){
			sMessage="Объекты: "+sMessage+" не имеют границ с другими";
		}
		
		return sMessage;
	}

	// возвращает FALSE - если номер документа состоит только из нулей
	public boolean TestValueNumDoc(String sText){
		// False only for a non-empty value made of nothing but zeros and blanks; null and ""
		// return true. Examples: "000000" gives false, "000 000" gives false, "000100" gives true.
		boolean bReturn=true;
		if(sText!=null && sText.length()>0){
			if((sText.replaceAll("0", "").trim()).length()==0)
			{
				bReturn=false;
			}
		}
		return bReturn;
	}
	//**************** проверка действительности границ присутствия
	public String ControlShifr_16(Connection DBConn, String sIdRG) {
		// Checks that the territories of one region group (sIdRG) form one connected area. Only
		// elections whose value 80 is "2" or "230" are checked. For any other value, or for a
		// group with no named territories, "" is returned.
		String sErrMessage = "";
		String sIdVib = "";
		boolean bIsOkrugs = false;
		boolean bNext = true;
		fnc DBFunc = new fnc();
		try {
			// The election is reached from the group through its union. A group id without that
			// chain ends in the catch and returns "".
			PreparedStatement pSQLtmp = DBConn.prepareStatement(
					"Select V.IDVBR FROM VBRS V, T_UNION U, REGGR R where V.IDVBR =U.IDVBR and U.IDUNION = R.IDUNION and R.IDRG = ?");
			pSQLtmp.setString(1, sIdRG);
			ResultSet rs1 = pSQLtmp.executeQuery();
			rs1.next();
			sIdVib = rs1.getString("IDVBR");
			rs1.close();
			pSQLtmp.close();
			String sFP80 = DBFunc.GETNORMIZB(DBConn, sIdVib, "80");
			if ("2".equals(sFP80) || "230".equals(sFP80)) {
				pSQLtmp = DBConn.prepareStatement(
						"Select IDREGTERR,NUMTERR, NAMETERR From REGGRTERR Where IDRG = ? and NAMETERR is NOT NULL Order by numpp");
				pSQLtmp.setString(1, sIdRG);

				rs1 = pSQLtmp.executeQuery();
				// Only the first territory is looked up in TVD. If its name matches an okrug
				// (VIDTVD '3') of the election, every territory of the group is treated as an
				// okrug and tested against OKRBOUNDS. Otherwise all of them are treated as
				// subjects and tested against ATEBOUNDS.
				if (rs1.next()) {
					PreparedStatement pSQLbound = DBConn.prepareStatement(
							"Select count(*) FROM TVD where IDVBR = ? and VIDTVD = '3' and NAMOKR is NOT NULL and UPPER(TRIM(NAMOKR)) = UPPER(TRIM(?))");
					pSQLbound.setString(1, sIdVib);
					pSQLbound.setString(2, rs1.getString("NAMETERR"));
					ResultSet rsBound = pSQLbound.executeQuery();
					rsBound.next();
					if (rsBound.getInt(1) > 0) {
						bIsOkrugs = true;
					}
					rsBound.close();
					pSQLbound.close();

					ArrayList arSubjs = new ArrayList();
					ArrayList arOkrugs = new ArrayList();
					if (bIsOkrugs) {
						arOkrugs.add(new String(rs1.getString("NAMETERR")));
					} else {
						// Subjects that ATEBOUNDS records as bordering themselves are left out of
						// the test entirely, so they can never be reported as unconnected.
						if(!f_IsAnklavSubj(DBConn, rs1.getString("NAMETERR"))){
							arSubjs.add(new String(rs1.getString("NAMETERR")));							
						}
					}
					while (rs1.next()) {
						if (bIsOkrugs) {
							arOkrugs.add(new String(rs1.getString("NAMETERR")));
						} else {
							if(!f_IsAnklavSubj(DBConn, rs1.getString("NAMETERR"))){
								arSubjs.add(new String(rs1.getString("NAMETERR")));								
							}
						}
					}
					// Territories are passed in NUMPP order, so the one with the lowest NUMPP is
					// the starting point of the connectivity test.
					String sMess = TestPartAndSubject(DBConn, arSubjs, arOkrugs);
					if ("".equals(sErrMessage)) {
						sErrMessage = sMess;
					} else {
						sErrMessage += "\n" + sMess;
					}
				}
				rs1.close();
				pSQLtmp.close();
			}
		} catch (SQLException e) {
			Service.WriteLog("KDL_137_007", "ControlShifr_137", e.getMessage());
			e.printStackTrace();
		}
		return sErrMessage;
	}


	public String ControlShifr_137(String[] sMasFields, int nNumField, Connection DBConn, String sIdVib)
	{
		// Validates one candidate record of code 137. sIdVib is an election id, and the union id
		// is derived from it. Personal data is always checked. Document, work, address, education
		// and residence checks run only for VIDVIBREF "1", and nomination fields only when
		// DISTRMODE is not "2".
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
			// The voting date is kept as dd.MM.yyyy text because DocTestDate takes it as a string.
			// It stays "" when unset.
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
		// Per-field flags for this election and code. sPrNotNull "1" makes a field required, and
		// sPrDisable "1" switches its checks off. The array indexes are fixed slots (1 document, 2
		// issue date, 3 issuing body, 4 education level and so on) shared with the other person
		// validators.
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
		String sPrNotNullSrokCandYear = arrFieldsRestrict[42].sPrNotNull;
		String sPrNotNullSrokCandDate = arrFieldsRestrict[43].sPrNotNull;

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
		String sPrDisableSrokCandYear = arrFieldsRestrict[42].sPrDisable;
		String sPrDisableSrokCandDate = arrFieldsRestrict[43].sPrDisable;

		// Field 10 holds the nomination-subject code. It also selects the layout that
		// GetNumFieldByName_137 maps names to, so it is read before any field is looked up by
		// name.
		String sVidCombo = sMasFields[10];

		/////////////////////////////////////////////////////////////////////////////////////////////////
		// Проверка на дублирование
		/////////////////////////////////////////////////////////////////////////////////////////////////
		if (nNumField == -1) {
			// Runs on a full check only. The candidate must not already be a trusted person (code
			// 144 or 145) of the same union. The key is <fam><imia><otch><dd.MM.yyyy>,
			// concatenated with no separator, then trimmed and compared case-insensitively on both
			// sides.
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
		// The surname is required and must pass CONTROLRULEFIO.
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
			// The patronymic is optional and is rule-checked only when filled.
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
			// Birth date window: not earlier than 100 years before the voting date and not later
			// than nMinAge years before it, with both ends inclusive. Example: voting on
			// 20.09.2026 with minimum age 21 accepts 20.09.1926 to 20.09.2005.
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
				// The voting date is fetched again for each bound and for the message, and each
				// call is a separate query.
				dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
				if (date == null) {
					sTemp = "Дата рождения кандидата должна быть в формате дд.мм.гггг";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
				} else if (date.before(dateMinByAge))  {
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

		// This block runs for VIDVIBREF "1" only. Inside it, the genitive name fields are required
		// only in DISTRMODE "2" with UROVPROVED "1" and the cIniciativeGroup field holding "2".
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
					// When the document is optional and all of its fields are empty, the empty
					// branch accepts the record. Otherwise the type is required and must be found
					// in the document directory.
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
					// Series: skipped when the document is optional and type, series and number
					// are all empty. It is required only for a type whose code is "21". When
					// filled, its length must fit the mask of the chosen type.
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
							// Only the length is compared with the mask; for example, mask "9900S"
							// accepts any 2 to 5 characters.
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
					// The number is required as soon as the document is mandatory or any document
					// field is filled, and its length must fit the type's number mask.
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

						// The issue date is checked when it is required or entered. DocTestDate
						// receives the type text, issue date, birth date and voting date as
						// strings, with mode "1", and returns "" when they agree.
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
						// Either the issuing body's name or its code is enough. The message
						// appears only when the field is required and both are empty.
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
					// Pattern for optional text fields: an empty string is reported only when the
					// flag is "1". A null value is reported regardless, because !"".equals(null)
					// is true.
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
						// The country of residence is checked only when chckbxRF is not "1". A
						// filled value must be found by GetIdStateFromName.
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
						// The subject of residence is checked only when chckbxRF is "1". An empty
						// subject is still accepted when chckbxNoSubjRF is "1" or when the
						// free-text address contains the caption from f_GetTextNoSubjRF, compared
						// case-insensitively.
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
								// The address field must not be null here, since toLowerCase is
								// called on it directly.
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
					// Walks the education records of this union and code. The first record with
					// all four document fields empty (indexes 9–12 of GetMas_Obr) adds one message
					// and stops the loop, so the message appears at most once.
					PreparedStatement pSQLtmp = DBConn.prepareStatement("Select T.IDOBR From PERSONA_OBR T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION=? and T.SHIFROBJ = ? Order By T.NUMPP");
					pSQLtmp.setString(1, sIdUnion);
					pSQLtmp.setString(2, sShifr);
					ResultSet rs = pSQLtmp.executeQuery();
					boolean bObrExistWarn = false;  // True, если сведения об образовании не полные
					while ((rs.next()) && (! bObrExistWarn)) {
						String[] sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));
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
					// Residence years are parsed as a double, so fractions are allowed, and
					// non-numeric text throws out of the method. The value must be at least 10.
					// When a birth date is present, it must also not exceed the current year minus
					// the birth year. Example: born in 1990 with current year 2025 allows at most
					// 35.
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
				// DISTRMODE is never "2" inside this block, so the condition reduces to: DISTRMODE
				// "0", VIDVIBREF not "1", and field 10 empty.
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
				// The union name (field 1), signer position (6) and signers (7) are required only
				// for nomination code "ПП", matched case-sensitively, in elections with VIDVIBREF
				// "2".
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
				// For "СМ" or "самовыдвижение" (case-insensitive), fields 7–9 hold the meeting
				// chair, secretary and date. The same indexes carry other data for other
				// nomination codes.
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
							// The meeting date has only an upper bound, the voting date (or today
							// when unset). An unparsable date gets the format message.
							date = formatDate.parse(sMasFields[nTempField]);
						} catch (ParseException e1) {
							Service.WriteLog("KFL_KSF_012", "ControlShifr_137", e1.getMessage());
							e1.printStackTrace();
						}
						// Дата проведения собрания должна быть не позже даты голосования
						if (date == null) {
							sTemp = "Дата проведения собрания должна быть в формате дд.мм.гггг";
							if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
						} else if (date.after(GetDateMaxByDateGol(DBConn, sIdVib)))  {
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

//************************************************************************************************************************************
	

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
		// Validates one record of codes 148, 189, 316 or 317. Fixed indexes are used for the
		// region group, candidate number and okrug fields; everything else is located through
		// GetNumFieldByName_148_189. Code 317 gets only the shared personal, address and document
		// checks.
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
		// If this read fails, sDistrMode stays "". Blocks that need "0" are then skipped, and
		// blocks that exclude "2" run.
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
			// SCHEMAVIB and PRVIZEZAV decide further down whether okrug number 0 is allowed.
			// DATEGOL is kept as text for DocTestDate.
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
			// Without value 80, the region group number of code 148 is not checked at all.
			bCheckRG = false;
		}
		if(nNumField == -1)
		{
			//контроль на повторное добавление записи:
			// показать сообщение о невозможности добавления в список кандидата в связи с нарушением федерального 
			// законодательства, если кандидат с теми же ФИО и датой рождения является доверенным лицом.
			try {
				// The same trusted-person test as in ControlShifr_137, with the name and birth
				// date fields located by name.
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
						// Field 1 must hold digits only, otherwise parseInt throws. Negative
						// numbers pass silently; any number from 0 up must exist as the NUMREGR of
						// a REGGR row of this union.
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
							// Candidate number "0" is rejected before any duplicate lookup.
							if("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
						else
						{
							int nCntDubl = 0;
							try {
								// Looks for another T_148 row of the union with the same candidate
								// number in the same group. The group field is bound twice because
								// DECODE maps '' and null to 0 and passes any other value through.
								// IFNULL(NUMRG, 0) does the same for stored rows, so an empty
								// group and group 0 are treated as one group.
								String sSQL = "Select count(T.ID) From T_148 T where T.IDUNION = ? and T.NUMCANDRG = ? and IFNULL(T.NUMRG, 0) = DECODE(?, '', 0, null, 0, ?) ";
								//если ID не пустая строка - это значит запись изменяется, если он равен null (а не ""), то проверяем по всем записям таблицы на предмет дублей
								if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null) sSQL = sSQL + "and T.ID <> ? ";
								PreparedStatement pSQLtmp = DBConn.prepareStatement(sSQL);
								pSQLtmp.setString(1, sIdUnion);
								pSQLtmp.setString(2, sMasFields[nTempField]);
								pSQLtmp.setString(3, sMasFields[nTempField-1]);
								pSQLtmp.setString(4, sMasFields[nTempField-1]);
								// The fifth parameter is bound only when the ID clause was
								// appended, using the same test. The number of placeholders and
								// bindings therefore always agree; a new record with an empty ID
								// is compared against every row.
								if(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")] != null) pSQLtmp.setString(5, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr,"ID")]);
								ResultSet rs = pSQLtmp.executeQuery();
								rs.next();
								nCntDubl = rs.getInt(1);
								rs.close(); pSQLtmp.close();
								// в пользовательском интерфейсе должно быть сообщение о том, что «Номер кандидата <номер кандидата> в пропорциональном списке политической партии уже существует в общей части списка»
								if(nCntDubl > 0 && !"".equals(sMasFields[nTempField-1]) && sMasFields[nTempField-1] != null)
								{
									// A duplicate is reported only when the group field is filled.
									// Group "0" gets the common-part wording and any other group
									// gets the group wording.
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
				// For code 316 outside DISTRMODE "0", the nomination-subject code is required. The
				// union name is required only when that code is "ПП" (case-insensitive).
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
			// Runs only in DISTRMODE "0" on a full check. A person present in both T_189 and T_316
			// of the union must carry the same okrug number in both. The other table is chosen
			// from the code and spliced into the table name. The person is matched by name and
			// birth date, as in the trusted-person test.
			if("0".equals(sDistrMode) && nNumField == -1)
			{
				UUID IdPersonaMJ = null;//ИД кандидата на мажоритарку (заполняется, если кандидат найден в мажоритарной кампании)
				String sNumOkrSynchr = "";//номер округа на мажоритарке
				String sShifrMJsynch;//шифр мажоритарной кампании
				if("189".equals(sShifr)) sShifrMJsynch = "316";//анализируемый шифр равен 189, тогда ищем на 316
				else sShifrMJsynch = "189";//или наоборот
				//ищем в T_189 или Т_316 кандидата с кем производится синхронизация
				try {
					// DECODE turns a null NUMOKR into '' so that it compares equal to an empty
					// okrug field.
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
						// IDPERSONA is read as a UUID object; only whether a row was found
						// matters.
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
			// Field 2 is the okrug number and must hold digits. A positive number must exist in
			// OKRUGS_MAKET or KOMISSOKRMAJ for the election. The candidates already in that okrug
			// plus this one must not exceed its KOLMAN.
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
								// UNION ALL returns two one-row counts, one per table, and they
								// are summed. A match in either table is enough.
								PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) From OKRUGS_MAKET R where R.IDVBR = ? and R.NUMOKR = TRIM(?) Union all Select count(1) From KOMISSOKRMAJ R where R.IDVBR = ? and R.NUMOKR = TRIM(?) ");
								pSQLtmp.setString(1, sIdVib);
								pSQLtmp.setString(2, sMasFields[nTempField]);
								pSQLtmp.setString(3, sIdVib);
								pSQLtmp.setString(4, sMasFields[nTempField]);
								ResultSet rs = pSQLtmp.executeQuery();
								rs.next();
								int nCntOkr = rs.getInt(1);
								if (rs.next()) nCntOkr += rs.getInt(1);
								rs.close(); pSQLtmp.close();
								//если округ найден, тогда делаем проверку на количество кандидатов на допустимость меньше количества мандатов
								if(nCntOkr > 0)
								{
									String sSQLokr = "Select count(T.ID) From T_" + sShifr + " T " +
											 		 "where T.IDUNION = ? " + 
											 		 "and T.NUMOKR = ? ";
									// When editing (ID filled), the row itself is excluded from
									// the count. The +1 below then adds the record being checked
									// in both cases. Example: with two other rows in okrug 5 and
									// KOLMAN 2, the total is 3 > 2 and is reported.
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
									// An empty KOLMAN switches the mandate test off for that
									// okrug.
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
						// Okrug 0 is allowed only when SCHEMAVIB is "4" or PRVIZEZAV is "1".
						// Negative numbers get no message.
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
				// If the okrug name is filled, it must exist in one of the two okrug tables. The
				// number field must then equal the NUMOKR of the first match, taking OKRUGS_MAKET
				// rows first and then KOMISSOKRMAJ cast to text. If only the number is filled, the
				// stored name from OKRUGS_MAKET must match the field, compared case-insensitively
				// after trimming the stored name. An okrug absent from OKRUGS_MAKET is not checked
				// by name.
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
						if (rs.next()) nCnt += rs.getInt(1);
						rs.close(); pSQLtmp.close();
						// Если округ найден, тогда значение Номера округа должно соответствовать номеру округа в таблице Округи_Макет (или KOMISSOKRMAJ)
						// 		Если введенное значение НомерОкруга соответствует тому же округу, что и введенное значение НаимОкруга, то проверка прошла
						// 		нормально. Если не соответствует, тогда выводим ошибку: Наименование округа не соответствует номеру округа
						if(nCnt>0)
						{
							pSQLtmp = DBConn.prepareStatement("Select NUMOKR From OKRUGS_MAKET R where R.IDVBR = ? and R.NAMEOKR = ? Union All Select CAST(NUMOKR AS VARCHAR) From KOMISSOKRMAJ where IDVBR = ? and NAMOKR = ?");
							pSQLtmp.setString(1, sIdVib);
							pSQLtmp.setString(2, sMasFields[nTempField]);
							pSQLtmp.setString(3, sIdVib);
							pSQLtmp.setString(4, sMasFields[nTempField]);
							rs = pSQLtmp.executeQuery();
							rs.next();
							//если значение поля Номер округа не соответствует наименованию округа, тогда выводим ошибку
							if(sMasFields[nTempField-1] == null) sMasFields[nTempField-1] = "";
							// The line above writes "" into the caller's array when the number is
							// null. This comparison therefore cannot throw, and the caller sees
							// the normalised value.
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
							// The same in-place normalisation for the name field, so the caller's
							// array is changed here too.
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
			// The surname is required and must pass CONTROLRULEFIO. The corrected spelling is not
			// written back.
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
			// The same window as for code 137: from 100 years before the voting date to nMinAge
			// years before it, with both ends inclusive.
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
				if (date == null) {
					String sTemp = "Дата рождения кандидата должна быть в формате дд.мм.гггг";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
				} else if(date.before(dateMinByAge))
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
				// Only the length is tested: 10 to 12 characters inclusive.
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
				// An empty value is reported only when the field is required. A null value is
				// always reported.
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
						// Country and subject are mutually exclusive through chckbxRF. The country
						// is looked up only for residence outside Russia, and the subject only for
						// residence inside.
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
				    		// The address field must not be null, since toLowerCase is called on
				    		// it directly.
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
					// The same walk as for code 137: the first education record with all four
					// document fields empty adds one message and stops the loop.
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
						String[] sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));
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
				// Governed by the NamePP flags (slot 17), not the CheckPP flags (slot 16).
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
				// Place of birth belongs to the document section. It is skipped when the document
				// is disabled and required only by its own flag; an entered value is not
				// validated.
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
				// The type is required when the document is mandatory or any other document field
				// is filled. A filled type must exist in the directory.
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
					// GetCodeDoc runs even when the type field is empty. Only a result of "21"
					// makes the series required.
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
							// Zero-only numbers are tested only after the length fits the mask, so
							// a number gets at most one of these two messages.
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
	/**
	 * Этот класс содержит в себе методы контроля полей на форматно логический контроль полей
	 */

	/**
	 * 
	 * Методы контроля на форматно-логический контроль формы 331
	 *
	 */
	public String ControlShifr_331(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion){
		
		// Form 331 (income). Fixed indexes: 5 is the amount, 6 the source type, 7 its
		// clarification, 8 the organisation name, and 9–11 the paying person's name.
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFuncs = new frameFunctions();
		
		/** ***** Блок 2, раздел №6 ****** */
		if ((nNumField == 5) || (nNumField == -1)){
			int nTempField = 5;
		if ( (!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) ){
			// Сумма дохода не должна быть = 0 или < 0
			if (Double.parseDouble(sMasFields[nTempField]) <= 0) {
				sTemp = "Сумма дохода должна быть больше 0";
				if (sErrMessage.equals("")) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}
		else {
			sTemp = "Сумма дохода обязательна для заполнения";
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
					sTemp = "Уточнение вида источника выплаты дохода обязательно для заполнения";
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
				// rdbtnUr "1" means an organisation is the payer, and only its name is required.
				// Otherwise fields 9–11 hold a person's name: surname and first name are required,
				// and the patronymic is optional.
				int nTempField = 8;
				if ((("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null) )) {
					sTemp = "Наименование организации обязательно для заполнения";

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
					sTemp = "Фамилия лица - источника выплаты дохода обязательна для заполнения";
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
				sTemp = "Имя лица - источника выплаты дохода обязательно для заполнения";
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
		// Warning only. When value 1031 of the election is "да" and neither chckbxRF nor
		// chckbxNotRF is "1", one message is returned. If the union row is missing, sIdVbr stays
		// "" and the lookup runs with it.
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
		if ("да".equalsIgnoreCase(sFP1031)) {
			if ((!("1".equals(sMasFields[frameFuncs.GetNumFieldByName_332("chckbxRF")]))) &&
				(!("1".equals(sMasFields[frameFuncs.GetNumFieldByName_332("chckbxNotRF")])))) {
				// "FORMS" selects the wording for the form editor. Any other value, including
				// null, selects the report wording.
				if ("FORMS".equalsIgnoreCase(sTypeOfMsg)) {
					sTemp = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации должны быть включены в соответствующую справку путем \nустановки маркера в верхней части формы";
				}
				else{
					sTemp = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации не включены в соответствующую справку";					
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
	

	/*
	 * Library of controls selected fields record from window
	 * 
	 * Call:
	 * ControlShifrFields ctrlShFields = new ControlShifrFields(); sErrMessage =
	 * ctrlShFields.ControlShifr_332(sMasFields, nNumField, DBConn, sIdUnion);
	 */

	public String ControlShifr_332(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		// Form 332 (real estate). Field positions come from GetNumFieldByName_332. Text fields
		// read with length() must never be null in the array.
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
				// The ownership group runs when chckbxNotRF is "1" or an ownership type is chosen.
				// An empty type is therefore reported only when chckbxNotRF is set.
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

				// For ownership code "22" a share is expected: either the percentage, or both X
				// and Y. With neither, a message is produced only when chckbxNotRF is "1". A
				// percentage must lie in (0, 100], and X and Y must each be positive.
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
			// The country is required and looked up only when chckbxRF is not "1"; otherwise the
			// subject below is used instead.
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

			// Checked when chckbxFZ67 is "1" or a square is entered. A filled square must be
			// positive. An empty one is accepted only when the property type's code equals
			// GetVnKod("332", 5).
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
			// The trade group runs when chckbxNotRF or chckbxTrade is "1". The trade date is
			// compared with new Date(), which includes the time of day, so today's date always
			// passes and only later dates are rejected.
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

			// && binds tighter than ||, so the test reads as (sum filled and currency empty) or
			// (currency filled and sum empty).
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
  // Контроль заполнения полей формы 333
  public String ControlShifr_333(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion){
    // Form 333 (bank accounts). Fixed indexes: 7 is the bank name, 8 the country, 9 the subject,
    // 10 the location, 12 the account number and 15 the balance. Only presence and directory
    // lookups are checked.
    String sErrMessage="", sTemp="";
    int nTempField;
    DBfunctions DBFunc=new DBfunctions();
    frameFunctions frameFunc=new frameFunctions();    
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 7
    if (nNumField==7 || nNumField==-1){
      nTempField=7;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Наименование кредитной организации обязательно для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }
    }
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 8
    if (nNumField==8 || nNumField==-1){
      nTempField=8;
      // The country applies only when chckbxRF is not "1", and the subject only when it is, so
      // exactly one of the two is required.
      if (!"1".equals(sMasFields[frameFunc.GetNumFieldByName_333("chckbxRF")])){// если кредитная организация находится не в РФ - то проверяем по справочнику
        if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null){
          String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
          if ("".equals(sIdState) || sIdState==null){
            sTemp = "Указанная Страна места нахождения кредитной организации отсутствует в справочнике";
            if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
          }
        } else {
          sTemp = "Страна места нахождения кредитной организации обязательна для заполнения";
          if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
        }
      }
    } 
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 9
    if (nNumField==9 || nNumField==-1){ 
      nTempField=9;
      if ("1".equals(sMasFields[frameFunc.GetNumFieldByName_333("chckbxRF")])) { // если  кредитная организация находится в РФ - то проверяем по справочнику
        if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null){
          String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
          if ("".equals(sSubjName) || sSubjName==null){
            sTemp = "Указанный Субъект РФ места нахождения кредитной организации отсутствует в справочнике";
            if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
          }
        } else {
          sTemp = "Субъект РФ места нахождения кредитной организации обязателен для заполнения";
          if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
        }
      }
    }
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 10 (Место нахождения кредитной организации (регион, район, населенный пункт)) - обязательно для заполнения
    if (nNumField==10 || nNumField==-1){
      nTempField=10;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Место нахождения кредитной организации (регион, район, населенный пункт) обязательно для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }

    }     
    
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 12
    if (nNumField==12 || nNumField==-1){
      nTempField=12;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Номер счета обязателен для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }

    }        
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 15
    if (nNumField==15 || nNumField==-1){
      nTempField=15;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Остаток счёта обязателен для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }

    }                
    return sErrMessage;  
  }
  

  
  

  /**
   * @param sMasFields массив с заполненными полями
   * @param nNumField номер проверяемого поля или -1 для проверки всех полей
   * @param DBConn соединение с базой данных
   * @param sIdUnion идентификатор объединения
   * @return сообщение об ошибках или пустая строка
   */
  public String ControlShifr_334(String [] sMasFields,
                                 int nNumField,
                                 Connection DBConn,
                                 String sIdUnion)
  {
    /*
     Если nNumField == -1, то проверяются все поля.
     */
    String sErrMessage = "";
    // Form 334 (shares and holdings). Field positions come from GetNumFieldByName_334.
    String sTemp = "";
    DBfunctions    DBFunc = new DBfunctions();
    frameFunctions frameFunctions1 = new frameFunctions();

    //если проверяется поле 'Вид орг.-правовой формы организации'
    // или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("cmbVidOrg")) ||
         (nNumField == -1))
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("cmbVidOrg");
      //проверка "если Поле 'Видорг-правовойформыорганизации' не заполнено
      //то сообщение: 'Вид орг.-правовой формы организации обязательно для заполнения'"
      if ( "".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
      {
        sTemp = "Вид орг.-правовой формы организации " +
            "обязательно для заполнения";
        if ("".equals(sErrMessage)) {
          sErrMessage = sTemp;
        }
        else {
          sErrMessage += ";\n" + sTemp;
        }
      }
    }

    //если проверяется поле 'Уточнение вида оргформы'
    // или список полей нулевой (даются все поля)
    if ( ((nNumField == frameFunctions1.GetNumFieldByName_334("textAreaDefVidOrg")) ||
         (nNumField == -1) ) )
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaDefVidOrg");
      // The clarification is required only when the chosen form's directory code equals
      // GetVnKod("334", position of cmbVidOrg).
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, 
    		  sMasFields[frameFunctions1.GetNumFieldByName_334("cmbVidOrg")],
                                    DBFunc.ShifrNumDIC("334", 
                                                    frameFunctions1.GetNumFieldByName_334("cmbVidOrg"))
                                              );
      if ( !"".equals(sVnCode) && (sVnCode != null) ) {
      
        //если в значении поля 'Вид орг.-правовой формы организации' выбрано другое то
        if ( sVnCode.equals( DBFunc.GetVnKod("334",
            frameFunctions1.GetNumFieldByName_334("cmbVidOrg"))))
        {
          //проверка: "если Поле 'Уточнение видаорг.-правовойформыорганизации' не заполнено
          //то сообщение: 'Уточнение вида орг.-правовой формы организации обязательно для заполнения'"
          if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
          {
            sTemp = "Уточнение вида орг.-правовой формы организации " +
                "обязательно для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
        }
      }
    }

    //если проверяется поле 'Наименование коммерческой организации'
    // или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textAreaNameOrg")) ||
         (nNumField == -1) )
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaNameOrg");
      //проверка: "если Поле 'Наименование коммерческой организации' не заполнено
      //то сообщение: 'Наименование коммерческой организации обязательно для заполнения'"
      if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
      {
        sTemp = "Наименование коммерческой организации " +
            "обязательно для заполнения";
        if ("".equals(sErrMessage)) {
          sErrMessage = sTemp;
        }
        else {
          sErrMessage += ";\n" + sTemp;
        }
      }
    }


    //если поле TYPEOFEQUITYSHARE отмечено
    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("TYPEOFEQUITYSHARE")]))
    {
      //если проверяется поле 'Уточнение категории  ценной бумаги'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textAreaDefCategEquity")) ||
           (nNumField == -1) )
      {
        // The equity-category clarification and the INN are checked only when TYPEOFEQUITYSHARE is
        // "1".
        int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaDefCategEquity");
        
        String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions1.GetNumFieldByName_334("cmbCategEquity")],
            DBFunc.ShifrNumDIC("334",                 frameFunctions1.GetNumFieldByName_334("cmbCategEquity"))
                                              );
        
        if ( !"".equals(sVnCode) && 
        		(sVnCode != null) ) 
        {
          //если в значении поля 'Категория ценной бумаги' выбрано другое то
          if (sVnCode.equals(
              DBFunc.GetVnKod("334", frameFunctions1.GetNumFieldByName_334("cmbCategEquity"))))
          {
            //проверка: "если Поле 'Уточнение " +
            //"категории ценной бумаги' не заполнено
            //то сообщение: 'Уточнение категории ценной бумаги обязательно для заполнения'"
            if ("".equals(sMasFields[nTempField]) ||//Поле 'Уточнение категории ценной бумаги'
                (sMasFields[nTempField] == null) )
            {
              sTemp = "Уточнение категории ценной бумаги " +
                  "обязательно для заполнения";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }
      }

      //если проверяется поле 'ИНН коммерческой организации'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textFieldINNOPF")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textFieldINNOPF");
        //проверка: "если Поле 'ИНН коммерческой организации' не заполнено
        //то сообщение: 'ИНН коммерческой организации обязательно для заполнения'"
        if ("".equals(sMasFields[nTempField]) ||  (sMasFields[nTempField] == null) )
        {
          sTemp = "ИНН коммерческой организации " +
              "обязательно для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
    }

    //_________________________________
    //если отмечен флажок chckbxFZ67
    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxFZ67")]))
    {
      //если поле 'Страна места нахождения организации' или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textFieldCountry")) ||
           (nNumField == -1) )
      {
        // The organisation's country, subject and location are checked only when chckbxFZ67 is
        // "1".
        int nTempField = frameFunctions1.GetNumFieldByName_334("textFieldCountry");
        //если флажок chckbxRF не отмечен то
        if (! "1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxRF")]))
        {
          //проверка: "если Поле 'Страна места нахождения организации' не заполнено
          //то сообщение: 'Страна места нахождения организации обязательна для заполнения'"
          if ("".equals(sMasFields[nTempField])  || (sMasFields[nTempField] == null) )
          {
            sTemp = "Страна места нахождения организации " +
                "обязательна для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
          else {
            //страна должна быть в справочнике
            String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
            if ("".equals(sIdState) || (sIdState == null)) {
              sTemp = "Указанная Страна места нахождения организации " +
                      	"отсутствует в справочнике";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }
      }

      //если поле 'Субъект РФ места нахождения организации' или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textFieldSubjRF")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textFieldSubjRF");
        //если флажок chckbxRF отмечен то
        if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxRF")]))
        {
          //проверка: "если Поле 'Субъект РФ места нахождения организации' не заполнено
          //то сообщение: 'Субъект РФ места нахождения организации обязателен для заполнения'"
          if ("".equals(sMasFields[nTempField])  || (sMasFields[nTempField] == null) )
          {
            sTemp = "Субъект РФ места нахождения организации " +
                "обязателен для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
          else {
            //субъект РФ должен быть в справочнике
            String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
            if ("".equals(sSubjName) || (sSubjName == null)) {
              sTemp = "Указанный Субъект РФ места нахождения организации " +
                      	"отсутствует в справочнике";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }
      }
      
      //если поле 'Место нахождения организации (регион, район, населенный пункт)' или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textAreaNekonfAdr")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaNekonfAdr");
        //проверка: "если Поле 'Место нахождения организации (регион, район, населенный пункт)' не заполнено
        //то сообщение: 'Место нахождения организации (регион, район, населенный пункт) обязательно для заполнения'"
        if ("".equals(sMasFields[nTempField])  || (sMasFields[nTempField] == null) )
        {
          sTemp = "Место нахождения организации " +
              "(регион, район, населенный пункт) обязательно для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
    }

    //если Поле 'Доля участия' или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfDolya")) ||
         (nNumField == -1) ) 
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("ftfDolya");
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn,
                                         sMasFields[frameFunctions1.GetNumFieldByName_334("cmbVidOrg")],
                             			DBFunc.ShifrNumDIC("334", frameFunctions1.GetNumFieldByName_334("cmbVidOrg")));    
      // An organisation form with no directory code counts as type 2. Only the first character of
      // the code is tested, so "1", "10" and "15" all count as type 1.
      if ("".equals(sVnCode) || (sVnCode == null)) { sVnCode = "2";} //по умолчанию - 2-й тип
            
      // Type 1 is checked only with chckbxFZ67 set. When the nominal, the count or both parts of a
      // fractional count are given, the nominal and the count (whole or fractional) are each
      // required. When none of them is given, one combined message covers both.
      if ( "1".equals(sVnCode.substring(0, 1))) { //если это организация 1-го типа
        //если отмечен флажок chckbxFZ67 то
        if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxFZ67")])) {
          //если заполнено Поле 'Номинальная стоимость акции (руб.)'
          //или Поле 'Количество акций'
          //или оба поля Количество -> ЧИСЛИТЕЛЬ и Количество -> ЗНАМЕНАТЕЛЬ
          if ( (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")]) &&
                sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")] != null) ||
              (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")]) &&
               sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")] != null) ||
              (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) &&
               sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")] != null &&
               !"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) &&
               sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")] != null)
              )
          {
            // проверка: "если не заполнено Поле 'Номинальная стоимость акции (руб.)' то
            // сообщение: 'Номинальная стоимость акции (руб.) обязательно для заполнения'"
            if ( ("".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")]) ||
                  (sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")] == null)))
            {
              sTemp = "Номинальная стоимость акции (руб.) " +
                  "обязательно для заполнения";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }

            // проверка: "если не заполнено Поле  'Количество акций' И
            //не заполнено хотя бы одно из полей Количество -> ЧИСЛИТЕЛЬ,
            //Количество -> ЗНАМЕНАТЕЛЬ то
            // сообщение: 'Количество акций обязательно для заполнения'"
            if ( ("".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")]) ||
                  (sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")] == null)) &&
                ("".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) ||
                 (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")] == null) ||
                 "".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) ||
                 (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")] == null))
                )
            {
              sTemp = "Количество акций " +
                  "обязательно для заполнения";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
          else {
            //иначе сообщение: 'Номинальная стоимость акции (руб.), Количество акций обязательны для заполнения'
            sTemp = "Номинальная стоимость акции (руб.), " +
                "Количество акций обязательны для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
        }

      }
        else {//если это организация 2-го типа

      	   //Если поле 'Доля участия (%)' не пусто, то
      	   //проверка: значение 'Доля участия (%)' должно быть > 0 и < =100, Иначе сообщение:
      	   //'Долясобственности(%) должна быть больше 0/ не может быть больше 100'
      	   if (!"".equals(sMasFields[nTempField]) && (sMasFields[nTempField] != null))
      	   {
          	   // Type 2: a percentage must lie in (0, 100]. Without it, both PART1 and PART2 must
          	   // be positive. The ratio test runs only when the denominator is positive, so it
          	   // never divides by zero. With neither percentage nor parts, an error appears only
          	   // when chckbxFZ67 is "1".
          	   if (Double.parseDouble(sMasFields[nTempField]) <= 0) {
          	          sTemp = "Доля собственности(%) должна быть больше 0";
               if ("".equals(sErrMessage)) {
         	              sErrMessage = sTemp;
         	            }
         	            else {
         	              sErrMessage += ";\n" + sTemp;
           	       }         	            
      	   }    
          	   if (Double.parseDouble(sMasFields[nTempField]) > 100) {
       	              sTemp = "Доля собственности(%) не может быть больше 100";
       	            if ("".equals(sErrMessage)) {
       	              sErrMessage = sTemp;
       	            }
       	            else {
       	              sErrMessage += ";\n" + sTemp;
       	            }       	            
       	        }      	   	
          	   
      	   }
      	   
      	   else { 
               /*иначе если одновременно не пусты поля 
                   (фрэйм)Доля Собственности -> ЧИСЛИТЕЛЬ и 
                   (фрэйм)Доля Собственности -> ЗНАМЕНАТЕЛЬ
      	   *        проверка: значение 'Доля собственности(чис.)' должно быть > 0,
      	   *        Иначе сообщение: 'Долясобственности(чис.) должна быть больше 0'
      	   *        проверка: значение 'Доля собственности(знам.)' должно быть > 0,
      	   *        Иначе сообщение: 'Долясобственности(знам.) должна быть больше 0'
      	   *        проверка: значение 'Доля собственности(чис.)'/'Доля собственности(знам.)' 
                   не должно быть больше 100, 
      	   *        Иначе сообщение: 'Долясобственности не может быть больше 100'
      	    */    
           
                   if (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")]) && 
                   		(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")] != null) && 
                   		!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")]) &&
               (sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")] != null)) {
          	   //проверка: значение 'Доля собственности(чис.)' должно быть > 0,
           	        if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")]) <= 0) {
           	          sTemp = "Доля собственности(числитель) должна быть больше 0";
           	            if ("".equals(sErrMessage)) {
           	              sErrMessage = sTemp;
           	            }
           	            else {
           	              sErrMessage += ";\n" + sTemp;
           	            }
           	}    
          	   //проверка: значение 'Доля собственности(знам.)' должно быть > 0,
           	        if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")]) <= 0) {
           	          sTemp = "Доля собственности(знаменатель) должна быть больше 0";
           	            if ("".equals(sErrMessage)) {
           	              sErrMessage = sTemp;
           	            }
           	            else {
           	              sErrMessage += ";\n" + sTemp;
           	            }
           	} else {
          	   //проверка: значение 'Доля собственности(чис.)'/'Доля собственности(знам.)' 
               //не должно быть больше 100,
      	   //        Иначе сообщение: 'Долясобственности не может быть больше 100'

           	        if ((Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")])/
           	        		    Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")])) > 100) {
           	            sTemp = "Доля собственности не может быть больше 100";
           	            if ("".equals(sErrMessage)) {
           	              sErrMessage = sTemp;
           	            }
           	            else {
           	              sErrMessage += ";\n" + sTemp;
           	            }
           	        }       	            
           	  }
                } else { //иначе если отмечен флажок chckbxFZ67 то
                         //сообщение: 'Доля участия обязательно для заполнения и должно быть больше нуля'

                    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxFZ67")]))  
                   {
                      sTemp = "Доля участия обязательно для заполнения " +
                            	                "и должно быть больше нуля";
                      if ("".equals(sErrMessage)) {
     	                sErrMessage = sTemp;
     	              }
     	              else {
     	                sErrMessage += ";\n" + sTemp;   	              
     	              }        
      	   }
      	   }       
      	   }
      }
    }

    //если поле 'Количество акций' или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfKol")) ||
         (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("ftfKol");
        
            //если поле 'Количество' заполнено, то оно не может быть меньше 0
            if (!"".equals(sMasFields[nTempField]) &&
                (sMasFields[nTempField] != null)) 
          {

            // A whole count may be 0 but not negative. When it is empty, the fractional parts must
            // each be positive if both are given.
            if (Double.parseDouble(sMasFields[nTempField]) < 0) {
              sTemp = "Количество не может быть меньше 0";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }

          } else {
              if (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) && 
                      (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")] != null) && 
                      !"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) &&
                  (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")] != null)) {
             //проверка: значение 'Количество (фрейм)(числитель)' 
             //должно быть > 0,
              if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) <= 0) {
                sTemp = "Количество (числитель) должно быть больше 0";
                if ("".equals(sErrMessage)) {
                  sErrMessage = sTemp;
                }
                else {
                  sErrMessage += ";\n" + sTemp;
                }
        }    
             //проверка: значение 'Количество (фрейм)(знаменатель)' 
             //должно быть > 0,
              if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) <= 0) {
                               sTemp = "Количество (знаменатель) должно быть больше 0";
                if ("".equals(sErrMessage)) {
                  sErrMessage = sTemp;
                }
                else {
                  sErrMessage += ";\n" + sTemp;
                }
             }
        }                                 
      }
      }

    //если отмечен флажок chckbxNotRF или chckbxTrade
    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxNotRF")]) ||
        "1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxTrade")]))
    {
      //если проверяется поле 'Наименование имущества' или список полей нулевой
      //(даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("cmbVidBusin")) ||
           (nNumField == -1) )
      {
        // The property name, trade date, rouble sum and currency pair are checked only when
        // chckbxNotRF or chckbxTrade is "1".
        int nTempField = frameFunctions1.GetNumFieldByName_334("cmbVidBusin");
        //проверка: "если Поле 'Наименование имущества'
        //не заполнено
        //то сообщение: 'Наименование имущества обязательно для заполнения'"
        if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
        {
          sTemp = "Наименование имущества " +
              "обязательно для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }

      //если проверяется поле 'Дата совершения сделки'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("dateChooserTrade")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("dateChooserTrade");
        //проверка: "если Поле "Дата совершения сделки"
        //не заполнено
        //то сообщение: 'Дата совершения сделки обязательна для заполнения'"
        if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
        {
          sTemp = "Дата совершения сделки " +
              "обязательна для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        } else {
                 //дата сделки не может быть позже текущей
                 SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
                 // Compared with the current moment, so today's date always passes.
                 Date dateCurrent = new Date();
                 Date date = null;
                 try {
                     date = formatDate.parse(sMasFields[nTempField]);
                     } catch (ParseException e) {
                      (e).printStackTrace();
                      Service.WriteLog("KFL_KSF_019_334","ControlShifrFields shifr 334",(e).getMessage());
                      
                      }
                 if (date != null && date.after(dateCurrent)) {
                     sTemp = "Дата совершения сделки не может быть больше " + formatDate.format(dateCurrent);
                         if ("".equals(sErrMessage)) {
                             sErrMessage = sTemp;
                             } else {
                                 sErrMessage += ";\n" + sTemp;
                             }
                     }
             }
      }

      //если проверяется поле 'Сумма сделки (руб.)'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfSumTradeRub")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("ftfSumTradeRub");
        //проверка: "если Поле "Сумма сделки (руб.)"
        //не заполнено
        //то сообщение: 'Сумма сделки (руб.) обязательна для заполнения'"
        if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
        {
          sTemp = "Сумма сделки (руб.) " +
              "обязательна для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
      
      //если проверяется поле "Сумма сделки в валюте"
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfSumTrade")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("ftfSumTrade");
        //проверка: "если заполнено только одно из полей "Сумма сделки в валюте"
        //и "Валюта совершения сделки"
        //то сообщение: 'Сумма в валюте и валюта совершения сделки должны быть
        //либо заполнены оба, либо оба поля должны оставаться пустыми'"
        if ((!"".equals(sMasFields[nTempField]) && (sMasFields[nTempField] != null) &&
             ("".equals(
       sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")]) ||
             (sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")] == null)
             )) ||
            (!"".equals(
        sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")]) &&
             (sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")] != null)
           && ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))))
        {
          sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены оба, " +
              "либо оба поля должны оставаться пустыми";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
    }

	return sErrMessage;
  }
	
	
	/*
	 * Проверка полей формы шифра 335. Возвращает сообщения обо всех ошибках,
	 * разделённые ";\n", или пустую строку. nNumField == -1 проверяет все поля.
	 */
	public String ControlShifr_335 (String sMasFields[], int nNumField, Connection DBConn, String sIdUnion){
		
		// Form 335 (securities). Field positions come from GetNumFieldByName_335.
		String sErrMessage = "";
		
		String sTemp = ""; //временное значение сообщения
		
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		DBfunctions DBFuncLbr = new DBfunctions();
		
		
		//проверка заполненности поля вид ценной бумаги
					      if(nNumField==frameFunctions.GetNumFieldByName_335("cmbVid")||nNumField==-1){
								int nTempField=frameFunctions.GetNumFieldByName_335("cmbVid");
								if ("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null){
										//пояснение: если поле не заполнено
									sTemp="Вид ценной бумаги обязательно для заполнения";
									if ("".equals(sErrMessage)){
										sErrMessage=sTemp;
									}else{
										sErrMessage=sErrMessage+";\n"+sTemp;
									}
								}
							}
		
		//проверка заполненности поля уточнение вида ценной бумаги
		
						  if(nNumField==frameFunctions.GetNumFieldByName_335("textAreaDefVid")||nNumField==-1){
								//есть значение в поле вид ценной бумаги
							int nTempField=frameFunctions.GetNumFieldByName_335("textAreaDefVid");
							
							// The clarification is required only when the chosen type's directory
							// code equals GetVnKod("335", position of cmbVid).
							String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")], DBFunc.ShifrNumDIC("335",frameFunctions.GetNumFieldByName_335("cmbVid")) ) ;
								if (!"".equals(sVnCode)&&sVnCode!=null&&sVnCode.equals(DBFunc.GetVnKod("335", frameFunctions.GetNumFieldByName_335("cmbVid")) ) ){
									//если выбран вид, для которого требуется уточнение
									if ("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null){
										//пояснение: если поле не заполнено
										sTemp="Уточнение вида ценной бумаги обязательно для заполнения";
									    if ("".equals(sErrMessage)){
										  sErrMessage=sTemp;
										}else{
										  sErrMessage=sErrMessage+";\n"+sTemp;
										}
									}
								}
							  }
		
		//юридическое или физическое лицо
		
					//если заполнено поле выпуск ценных бумаг по 67 ФЗ
					
					if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxFZ67")])){//заполнено checkbox
						
						//проверка выбора: юридическое или физическое лицо
						if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("rdbtnUr")])){ //выбрано юридическое лицо
							
							// Runs on every call with chckbxFZ67 and rdbtnUr set, whatever
							// nNumField is. An empty document type is accepted, but a filled one
							// must be in the document directory.
							int nTempField=frameFunctions.GetNumFieldByName_335("textAreaVidDoc");
							
							//пояснение: если поле не заполнено, то проверка не выполняется
							if (!"".equals(sMasFields[nTempField])){
								//проверка типа документа по справочнику
								String sCodeDoc=DBFuncLbr.GetCodeDoc(DBConn, sMasFields[nTempField]);
								if ("".equals(sCodeDoc)||sCodeDoc==null){
									//документ не нашелся
									sTemp="Вид документа, удостоверяющего личность отсутствует в справочнике";
									if ("".equals(sErrMessage)){
										sErrMessage=sTemp;
									}else{
										sErrMessage=sErrMessage+";\n"+sTemp;
									}
								}
							}
							
						}else{//выбрано физическое лицо
							
							
							// With chckbxFZ67 set and rdbtnUr not "1", the issuer field is
							// required.
							if(nNumField==frameFunctions.GetNumFieldByName_335("textAreaCreatePaper")||nNumField==-1){
								
								//проверка заполненности поля
								int nTempField=frameFunctions.GetNumFieldByName_335("textAreaCreatePaper");
								
								
								if ("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null){
										//пояснение: если поле не заполнено
									sTemp="Лицо, выпустившее ценную бумагу обязательно для заполнения";
									if ("".equals(sErrMessage)){
										sErrMessage=sTemp;
									}else{
										sErrMessage=sErrMessage+";\n"+sTemp;
									}
								}
							}
							
						}
					}
					
		
					  
					  
		//проверка заполненности поля ИНН иностранной или международной организации
					 if(nNumField==frameFunctions.GetNumFieldByName_335("textFieldINNOPF")||nNumField==-1){
							//есть значение в поле вид ценной бумаги
						int nTempField=frameFunctions.GetNumFieldByName_335("textFieldINNOPF");
						
						String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")], DBFunc.ShifrNumDIC("335",frameFunctions.GetNumFieldByName_335("cmbVid")) ) ;
							// The INN is required when the security type's directory code is one
							// of 1, 10, 11, 12, 13, 14 or 16. The message quotes the chosen type.
							if (!"".equals(sVnCode)&&sVnCode!=null&&(
									"1".equals(sVnCode)||"10".equals(sVnCode)||"11".equals(sVnCode)||"12".equals(sVnCode)||"13".equals(sVnCode)||"14".equals(sVnCode)||"16".equals(sVnCode)) ){
								if ("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null){
									//пояснение: если поле не заполнено
									sTemp="Вида ценной бумаги указан "+sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")]+", поэтому поле ИНН обязательно для заполнения";
								    if ("".equals(sErrMessage)){
									  sErrMessage=sTemp;
									}else{
									  sErrMessage=sErrMessage+";\n"+sTemp;
									}
								}
							}
						  }		
		
			//проверка правильности заполнения цифровых полей и полей даты
			//проверка, что дата совершения сделки не больше текущей даты и правильность формата
			//поля сумма и количество
		
		
		int nTempField=0;
		
		//проверка поля сумма
					  if(nNumField==frameFunctions.GetNumFieldByName_335("ftfSumma")||nNumField==-1){
								//есть значение в поле
							nTempField=frameFunctions.GetNumFieldByName_335("ftfSumma");
							if (!"".equals(sMasFields[nTempField])&&sMasFields[nTempField]!=null){
									
									// The total is parsed as a double, and non-numeric text throws
									// out of the method. It must be positive.
									double dSum=Double.parseDouble(sMasFields[nTempField]);
									
									if (dSum<=0){
										
										//пояснение: если значение не больше 0
										sTemp="Общая стоимость (руб.) должна быть больше 0";
									    if ("".equals(sErrMessage)){
										  sErrMessage=sTemp;
										}else{
										  sErrMessage=sErrMessage+";\n"+sTemp;
										}
										
										
									}
							}else{
								
								//пояснение: если поле не заполнено
								sTemp="Общая стоимость (руб.) обязательна для заполнения";
							    if ("".equals(sErrMessage)){
								  sErrMessage=sTemp;
								}else{
								  sErrMessage=sErrMessage+";\n"+sTemp;
								}	
								
							}
						}
					  
			//проверка поля количество
					  if(nNumField==frameFunctions.GetNumFieldByName_335("ftfKol")||nNumField==-1){
								//есть значение в поле
							nTempField=frameFunctions.GetNumFieldByName_335("ftfKol");
							// Only presence is checked for the quantity.
							if ("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null){
										//пояснение: если поле не заполнено
								sTemp="Количество обязательно для заполнения";
							    if ("".equals(sErrMessage)){
								  sErrMessage=sTemp;
								}else{
								  sErrMessage=sErrMessage+";\n"+sTemp;
								}
							}
						}	
					  
					  
			//проверка полей обращения на торговой площадке
					  
				if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxNotRF")])
				||"1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxTrade")])){
					//отмечен checkbox в соответствии с которым заполнете следующие поля
					
					
					
					
					
				//поле дата совершения сделки
					  
					  if(nNumField==frameFunctions.GetNumFieldByName_335("dateChooserTrade")||nNumField==-1){
								//есть значение в поле
							nTempField=frameFunctions.GetNumFieldByName_335("dateChooserTrade");
							// The trade date, rouble sum and currency pair are checked only when
							// chckbxNotRF or chckbxTrade is "1". The date is compared with the
							// current moment, so today passes.
							if (!"".equals(sMasFields[nTempField])&&sMasFields[nTempField]!=null){
								
								SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
								
								Date dateCurrent = new Date();
								
								Date date = null;
									try {
										
										date = formatDate.parse(sMasFields[nTempField]);
										  
									} catch (ParseException e) {
										e.printStackTrace();
										 //запись в log
										  Service.WriteLog("KFL_KSF_019_335","ControlShifrFields shifr 335", e.getMessage());
									}
								  
								//в поле даты не может быть указана будущая дата
									if (date!=null&&date.after(dateCurrent)){
										
										
									    sTemp="Дата совершения сделки не может быть больше "+formatDate.format(dateCurrent);
									    if ("".equals(sErrMessage)){
										  sErrMessage=sTemp;
										}else{
										  sErrMessage=sErrMessage+";\n"+sTemp;
										}
										
									}
									
									
								
							}else{
								//пояснение: если поле не заполнено 
								sTemp="Дата совершения сделки обязательна для заполнения";
							    if ("".equals(sErrMessage)){
								  sErrMessage=sTemp;
								}else{
								  sErrMessage=sErrMessage+";\n"+sTemp;
								}
							}
						}
					  
					  
					  if(nNumField==frameFunctions.GetNumFieldByName_335("ftfSumTradeRub")||nNumField==-1){
								//есть значение в поле
							nTempField=frameFunctions.GetNumFieldByName_335("ftfSumTradeRub");
							if ("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null){
										//пояснение: если поле не заполнено
								sTemp="Сумма сделки (руб.) обязательна для заполнения";
							    if ("".equals(sErrMessage)){
								  sErrMessage=sTemp;
								}else{
								  sErrMessage=sErrMessage+";\n"+sTemp;
								}
							}
						}	
					  
		
					  
					  
					//пояснение: проверка корретности заполнения полей сумма в валюте и валюта: 
					//если заполнено одно из полей, то второе тоже должно быть заполнено, иначе оба пустые
					  
					  if(nNumField==frameFunctions.GetNumFieldByName_335("ftfSumTrade")||nNumField==-1){
							  
								//наличие значений в полях
							
							nTempField=frameFunctions.GetNumFieldByName_335("ftfSumTrade");
							//пояснение: если значение заполнено, а валюта не выбрана
							if ((!"".equals(sMasFields[nTempField])&&sMasFields[nTempField]!=null)&&(""
									.equals(sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")])
									||sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")]==null)
									
									||(!""
											.equals(sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")])&&
											sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")]!=null)&&
											("".equals(sMasFields[nTempField])||sMasFields[nTempField]==null)){
								
								    // The same pairing rule as in forms 332 and 334: the sum and
								    // the currency must be both filled or both empty.
								    sTemp="Сумма в валюте и валюта совершения сделки должны быть либо заполнены обе, либо оба поля должны оставаться пустыми";
								    if ("".equals(sErrMessage)){
									  sErrMessage=sTemp;
									}else{
									  sErrMessage=sErrMessage+";\n"+sTemp;
									}
								
								
							}
						}
					  	
					
					
				}
		
		
		return sErrMessage;
	}

	
	


	/**
	 * Контроль полей 337 шифра
	 * @param sMasFields - массив значений полей
	 * @param nNumField - код контролируемого поля (-1 - все поля)
	 * @param DBConn - коннект к БД
	 * @param sIdUnion - ID объединения
	 * @return - строка ошибки*/
	public String ControlShifr_337(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		// Form 337 (vehicles). Field positions come from GetNumFieldByName_337. textAreaNameTS,
		// ftfGodTS and cmbVidSobstv must not be null because length() is called on them.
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
				// The outer condition also lets a filled field through, and a filled field can
				// never be empty. In effect the brand is required only when chckbxFZ67 is "1".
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
				// The year must be an integer from 1000 up to the current year; in 2025 the range
				// is 1000–2025, so at most one of the two messages appears. Non-numeric text
				// throws from parseInt.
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

				// For ownership code "22", a percentage must lie in (0, 100]. Without it, X and Y
				// must each be positive if both are given. Giving neither raises nothing here.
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
			// The same trade group as in forms 332, 334 and 335: a required date no later than
			// now, a required rouble sum, and the currency pair.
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
/**Шаблоны основных методов для проверки полей протоколов на заполнение*/
		
	/** Проверка полей протоколов 339		*/ 
	public String ControlShifr_339_Warnings(String [] sMasFields, int nNumField, Connection DBConn, String sIdUnion, String sTypeOfMsg)
	{
		// Warning for form 339. When value 1031 of the election is "да", chckbxRF is not "1", a
		// country is filled and chckbxNotRF is not "1", one message is returned, worded by
		// sTypeOfMsg as in the 332 warning.
		String sErrMessage="";
		String sIdVbr="";
		String sTemp="";
		
		frameFunctions frameFunctions1 = new frameFunctions();
		fnc ToolsFunc= new fnc();
		
		try
		{
			PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
			statement.setString(1,sIdUnion);
			ResultSet rs = statement.executeQuery();
			if(rs.next()){sIdVbr = rs.getString("IDVBR");}
			rs.close();
			statement.close();
		}
		catch(SQLException e)
		{e.printStackTrace();}
		
		//если у предприятия 1031 = да, галка РФ не включена, СТРАНА НАХОЖДЕНИЯ НЕДВИЖИМОСТИ заполнена и галка "Не РФ" не включена, то показываем
				String sFP1031=ToolsFunc.GETNORMIZB(DBConn, sIdVbr,"1031");
				if ("да".equalsIgnoreCase(sFP1031))//если у юзверя 1031
				{
					if (!"1".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("chckbxRF")]))//если не вкл. галку РФ
					{
						if (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("textFieldCountry")]) && sMasFields[frameFunctions1.GetNumFieldByName_339("textFieldCountry")]!=null)//ТЕ. Есть Страна
						{
							if(!"1".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("chckbxNotRF")]))//если нет вкл не РФ
								
							{	
								if("FORMS".equalsIgnoreCase(sTypeOfMsg))
									sTemp="Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации должны быть включены в соответствующую справку путем \nустановки маркера в верхней части формы";//для редактора форм 
								else
									sTemp="Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации не включены в соответствующую справку";
								if("".equals(sErrMessage)) sErrMessage=sTemp;
								else sErrMessage=sErrMessage+";\n"+sTemp;	
							}
						}
					}
				}

		return sErrMessage;
	}

	
	/** Проверка полей протоколов 339		*/ 
	public String ControlShifr_339(String [] sMasFields, int nNumField, Connection DBConn, String sIdUnion)
	{
		// Form 339 (property in use). bExtTest enables extra checks when chckbxFZ67 is "1" and
		// rdbtnPrOb is not "1". Fields 8–11 and 13 are always checked; fields 5–7 and 15–19 only
		// with bExtTest.
		String sErrMessage="";
		boolean bExtTest=false;
		String sTemp="";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions1 = new frameFunctions();
		//(если включен маркер chckbxFZ67 и не выбран rdbtnPrOb - включаются доп. проверки)
			if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("chckbxFZ67")]) && !"1".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("rdbtnPrOb")])) bExtTest=true;
		
		//Проверки для всех полей НО ЕСЛИ флаг NumField=-1 (то есть не из таблицы, а из пробежки по всем полям)
			// 5) Вид недвижимости (гет)
			if (nNumField==5 || nNumField==-1)
			{	
				if (bExtTest)//если включены доп. проверки
				{int nTempField=5;if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Вид недвижимости обязателен для заполнения";
																								if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}	
			}
			// 6) Уточнение вида недвижимости (гет)
			if (nNumField==6 || nNumField==-1)
			{
				if (bExtTest)//если включены доп. проверки
				{ int nTempField=6;
					// The clarification in field N is required when the directory code of field
					// N−1 equals GetVnKod("339", N−1). The same rule serves fields 6, 9 and 11.
					String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn,sMasFields[nTempField-1], DBFunc.ShifrNumDIC("339",nTempField-1));
					if (!"".equals(sVnCode) && sVnCode!=null && sVnCode.equals(DBFunc.GetVnKod("339",nTempField-1)))//если выбранное значение справочника требует уточнения
						{
							if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Уточнение вида недвижимости обязательно для заполнения";
											if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}	
						}
				}		
			}	
			//7) Свед об СО недв (проверка Столбец Сведения о СО имущества)
			if (nNumField==7 || nNumField==-1)
			{
				if (bExtTest)//если включены доп. проверки
				{ int nTempField=7;if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Сведения о Собственнике имущества обязательны для заполнения";
																								if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}
			}
			//8) Вид пользования (не гет в столбце)
			if (nNumField==8 || nNumField==-1)
			{int nTempField=8;if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Вид пользования обязателен для заполнения";
																								if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
			}
			// 9) Уточнение вида пользования  (не гет в столбце)
			if (nNumField==9 || nNumField==-1)
			{
				int nTempField=9;
				String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn,sMasFields[nTempField-1], DBFunc.ShifrNumDIC("339",nTempField-1));
				if (!"".equals(sVnCode) && sVnCode!=null && sVnCode.equals(DBFunc.GetVnKod("339",nTempField-1)))//если выбранное значение справочника требует уточнения
					{
						if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Уточнение вида пользования обязательно для заполнения";
															if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}	
					}
			}
			// 10) основания для пользования (гет)
			if (nNumField==10 || nNumField==-1)
			{int nTempField=10;if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Основание пользования обязателен для заполнения";
																								if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
			}
			// 11) Уточнение основания пользования  (гет)
			if (nNumField==11 || nNumField==-1)
			{
				int nTempField=11;
				String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn,sMasFields[nTempField-1], DBFunc.ShifrNumDIC("339",nTempField-1));
				if (!"".equals(sVnCode) && sVnCode!=null && sVnCode.equals(DBFunc.GetVnKod("339",nTempField-1)))//если выбранное значение справочника требует уточнения
					{
						if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Уточнение основания пользования обязательно для заполнения";
														if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}	
					}
			}
			//13) Номер док основания пользования(гет)
			if (nNumField==13 || nNumField==-1)
			{int nTempField=13;if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Номер документа обязателен для заполнения";
																								if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
			}
			
			//15) Страна местонахождения имущества (Текстовое поле)  (не гет в столбце)
			if (bExtTest)//если включены доп. проверки
				{
					if (nNumField==15 || nNumField==-1)
					{
						// Country and subject follow chckbxRF: the country when it is not "1", the
						// subject when it is.
						int nTempField=15;if (!"1".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("chckbxRF")]))//если не вкл. галку РФ
				{
						if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null)//ТЕ. Есть Страна
						{
							String sIdState=DBFunc.GetIdStateFromName(DBConn,sMasFields[nTempField]);//проверка вбитого в с.и. на соотв по списку
							if ("".equals(sIdState) || sIdState==null){sTemp="Указанная Страна места нахождения недвижимости отсутствует в справочнике";
															if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
						}else{sTemp="Страна места нахождения недвижимости обязательна для заполнения";
														if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}
						}
				}	
			
			//16) Cубъект РФ местонахождения имущества (гет)  (не гет в столбце)
			if (bExtTest && (nNumField==16 || nNumField==-1))
			{
				int nTempField=16;if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_339("chckbxRF")]))//если вкл. галку РФ
				{
						if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null)//ТЕ. Есть Субъект РФ
						{
							String sSubjName=DBFunc.GetSubjNameFromCode(DBConn,sMasFields[nTempField]);//проверка вбитого импортером в с.и. на соотв по списку
							if ("".equals(sSubjName) || sSubjName==null){sTemp="Указанный Субъект РФ места нахождения недвижимости отсутствует в справочнике";
															if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
						}else{sTemp="Субъект РФ места нахождения недвижимости обязателен для заполнения";
														if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}
			}
			
			//17) Место нахождения недвижимого имущества (гет, регион-район)  (гет при пр ПФ)
			if (nNumField==17 || nNumField==-1)
			{
				if (bExtTest)//если включены доп. проверки
				{
					int nTempField=17;
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){sTemp="Место нахождения недвижимости (регион, район, населенный пункт) обязательно для заполнения";
													if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}	
				}
			}
			
		
					
			//19) площадь недвижимого имущества (гет)
			if (bExtTest)//если включены доп. проверки
			{
				if (nNumField==19 || nNumField==-1)
				{int nTempField=19;if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null)
				{
					// The square is parsed as a double and must be positive. Non-numeric text
					// throws out of the method.
					if (Double.parseDouble(sMasFields[nTempField])<=0.0) {sTemp="Площадь недвижимости должна быть больше 0";
																			if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}else{sTemp="Площадь недвижимости обязательна для заполнения";if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}
			}
			
				
	//////////////////END проверка полей протоколов 339////////////////					
		return sErrMessage;
	}
	
	
/**
 * Checks the required fields of a record and builds a combined error message.
 */

	public String ControlShifr_345(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		// Form 345 (obligations). Fixed indexes: 5 is the content, 6 its clarification, 7 the
		// other party, 8 the country, 9 the subject, 10 the address, 12 the role and 13 the
		// amount.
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
			// The other party's name (field 7) is required only when rdbtnUr is not "1".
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
				// The amount is parsed as a double, and non-numeric text throws out of the method.
				// Zero and negative amounts are rejected.
				if (Double.parseDouble(sMasFields[nTempField]) <= 0) {
					sTemp = "Сумма обязательства должна быть больше 0";
					if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage += ";\n" + sTemp;
				}
			}
		}
		
		return sErrMessage;
	}
//     Сервис

// =================================================================================================================
// ControlShifr_305. Проверка правильности заполнения полей в подписном листе объединения на уровне формы
// =================================================================================================================
    public String ControlShifr_305(
            String[] sMasFields,    // Массив значений полей
            int nNumField,          // Если -1, то делаем полную проверку, в противном случае проверяем конкретное поле
            Connection DBConn,      // Соединение с БД
            String sIdUnion         // Идентификатор объединения
    )
    {
        // Текст ошибки
        String sErrMessage="";
        // Form 305, one signature line of a union. Fixed indexes: 1–3 are the name, 4 the birth
        // date, 6 the district, 10 the post name (tested against field 9) and 11 the signature
        // date. The two other fields are located by name.
        SimpleDateFormat formatDate=new SimpleDateFormat("dd.MM.yyyy");
        // ИД выборов
        String sIdVib="";
        // Класс с функциями для формы
        frameFunctions frameFunctions1 = new frameFunctions();

        // Ищем ИД выборов
        try {
            // Подготавливаем запрос -----------------------------------------------------------
            PreparedStatement pSQLtmp = DBConn.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
            pSQLtmp.setString(1, sIdUnion);
            // Выполняем запрос ----------------------------------------------------------------
            ResultSet rs = pSQLtmp.executeQuery();
            // A failed union lookup leaves sIdVib empty for the date lookups below.
            rs.next();
            sIdVib = rs.getString("IDVBR");
            rs.close();
            pSQLtmp.close();
        } catch (SQLException e) {
            Service.WriteLog("KFL_KSF_013_305", "ControlShifr_305", e.getMessage());
            e.printStackTrace();
        }

//------------------------------------------------- 1-ое поле (фамилия) --------------------------------
            // Проверяем правильность заполнения поля
            if (nNumField == 1 || nNumField == -1) {
                int nTempField = 1;
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "Фамилия обязательна для заполнения";
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                }
                else {
                    // Текст, для вывода в сообщение об ошибке
                    StringBuilder sTextOut = new StringBuilder();
                    // Проверка правил написания фамилии
                    String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                    // Добавляем код ошибки
                    if (!"".equals(sTemp) && sTemp != null) {
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        }
                        else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }

//------------------------------------------------- 2-ое поле (имя) --------------------------------
            // Проверяем правильность заполнения поля
            if (nNumField == 2 || nNumField == -1) {
                int nTempField = 2;
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "Имя обязательно для заполнения";
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                }
                else {
                    // Текст, для вывода в сообщение об ошибке
                    StringBuilder sTextOut = new StringBuilder();
                    // Проверка правил написания имени
                    String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                    // Добавляем код ошибки
                    if (!"".equals(sTemp) && sTemp != null) {
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        }
                        else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }

//------------------------------------------------- 3-е поле (отчество) --------------------------------
            // Проверяем правильность заполнения поля
            if (nNumField == 3 || nNumField == -1) {
                int nTempField = 3;
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {}
                else {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "";
                    // Текст, для вывода в сообщение об ошибке
                    StringBuilder sTextOut = new StringBuilder();
                    // Проверка правил написания отчества
                    sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                    // Добавляем код ошибки
                    if (!"".equals(sTemp) && sTemp != null) {
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        }
                        else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }

//------------------------------------------------- 4-ое поле (дата рождения) --------------------------------
        if (nNumField == 4 || nNumField == -1)
        {
            int nTempField = 4;
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                // Временная переменная для хранения кода ошибки
                String sTemp = "Дата рождения обязательна для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            } else {
                Date date = null;                   // Дата рождения, введенная в поле на форме
                Date dateMaxAge = null;             // Граница "сверху" для даты рождения
                Date dateMinByAge = null;           // Граница "снизу" для даты рождения
                // Пытаемся преобразовать текст поля в дату рождения
                try {
                    date = formatDate.parse(sMasFields[nTempField]);
                } catch (ParseException e) {
                    Service.WriteLog("KFL_KSF_018_305", "ControlShifr_305", e.getMessage());
                    e.printStackTrace();
                }

                // Сравниваем с минимальной допустимой датой
                int nMinAge = 18;
                // Минимальная дата рождения
                dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
                // The age limit here is a fixed 18, not GetMinAge. With voting on 20.09.2026,
                // birth dates from 20.09.1926 to 20.09.2008 are accepted.
                if (date == null) {
                    String sTemp = "Дата рождения должна быть в формате дд.мм.гггг";
                    if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
                } else if (date.before(dateMinByAge)) {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "Дата рождения не может быть меньше " + formatDate.format(dateMinByAge);
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                } else {
                    // Максимальная дата рождения
                    dateMaxAge = GetDateMaxByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
                    if (date.after(dateMaxAge)) {
                        // Временная переменная для хранения кода ошибки
                        String sTemp =
                                "Дата рождения не может быть больше " + formatDate.format(dateMaxAge) + "\n" +
                                        "(минимальный возраст лица в листе поддержки кандидата " + nMinAge + " " + GetTextGodaLet(nMinAge) + ", " + "\n" +
                                        "относительно даты голосования " + formatDate.format(GetDateMaxByDateGol(DBConn, sIdVib)) + ") ";
                        // Добавляем код ошибки
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }

//------------------------------------------------- Поле textAreaOrgVl --------------------------------
        if (nNumField == frameFunctions1.GetNumFieldByName_305("textAreaOrgVl") || nNumField == -1) {
            // textAreaOrgVl is required only when cmbVidDolj is "депутат", compared
            // case-insensitively.
            int nTempField = frameFunctions1.GetNumFieldByName_305("textAreaOrgVl");
            // Для вида выборной должности 'Депутат' наименование органа власти обязательно
            if ("депутат".equalsIgnoreCase(sMasFields[frameFunctions1.GetNumFieldByName_305("cmbVidDolj")]) &&
                    ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
                String sTemp = "Наименование представительного органа власти для вида выборной должности: 'Депутат' обязательно для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            }
        }
//------------------------------------------------- 6-ое поле (район/округ) --------------------------------
        if (nNumField == 6 || nNumField == -1) {
            int nTempField = 6;
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                String sTemp = "Наименование района (округа) обязательно для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            }
        }

//------------------------------------------------- Поле cmbVidDolj --------------------------------
    if (nNumField == frameFunctions1.GetNumFieldByName_305("cmbVidDolj")|| nNumField == -1) {
        int nTempField = frameFunctions1.GetNumFieldByName_305("cmbVidDolj");
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
            String sTemp = "Вид выборной должности обязателен для заполнения";
            // Добавляем код ошибки
            if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
            } else sErrMessage = sErrMessage + ";\n" + sTemp;
        }
    }

//------------------------------------------------- 10-ое поле (наименование должности) --------------------------------
    if (nNumField == 10 || nNumField == -1) {
        // Field 10 is required when field 9 is "глава", compared case-insensitively.
        int nTempField = 10;
        // Если вид выборной должности 'Глава', обязательно заполнение наименования должности
        if ("глава".equalsIgnoreCase(sMasFields[nTempField - 1])
                && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
            String sTemp = "Для вида выборной должности \"Глава\" наименование должности обязательно для заполнения";
            if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
            } else sErrMessage = sErrMessage + ";\n" + sTemp;
        }
    }

//------------------------------------------------- 11-ое поле (дата подписи) --------------------------------
        if (nNumField == 11 || nNumField == -1) {
            int nTempField = 11;
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                String sTemp = "Дата подписи обязательна для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            } else {
                Date date = null;                   // Дата подписи, введенная в поле на форме
                Date dateCurrent = new Date();      // Текущая дата
                Date dtMin;                         // Минимальная дата
                Date dtMax;                         // Максимальная дата
                // Пытаемся преобразовать текст поля в дату подписи
                try {
                    date = formatDate.parse(sMasFields[nTempField]);
                } catch (ParseException e) {
                    Service.WriteLog("KFL_KSF_008_305", "ControlShifr_305", e.getMessage());
                    e.printStackTrace();
                }

                // Минимальная дата
                dtMin = GetDateMinByDateObeav(DBConn, sIdVib);
                // The signature date must be no earlier than DATEOBEAV, no later than the voting
                // date (or today when unset), and no later than the current moment. The tests stop
                // at the first failure, so this field yields at most one message.
                if (date == null) {
                    String sTemp = "Дата подписи должна быть в формате дд.мм.гггг";
                    if ("".equals(sErrMessage)) sErrMessage = sTemp; else sErrMessage = sErrMessage + ";\n" + sTemp;
                } else if (date.before(dtMin)) {
                    String sTemp = "Дата подписи должна быть больше даты объявления выборов";
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                } else {
                    // Максимальная дата
                    dtMax = GetDateMaxByDateGol(DBConn, sIdVib);
                    if (date.after(dtMax)) {
                        String sTemp = "Дата подписи должна быть меньше даты голосования";
                        // Добавляем код ошибки
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else sErrMessage = sErrMessage + ";\n" + sTemp;
                    } else {
                        // Проверяем не позже текущей даты
                        if (date.after(dateCurrent)) {
                            String sTemp = "Дата подписи должна быть меньше текущей даты (" + formatDate.format(dateCurrent) + ")";
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                }
            }
        }

        return sErrMessage;
    }// ******************************************** ControlShifr_305
    
    
    /**
     * Проверяет правильность введения значений во вводимые поля доверенного/уполномоченного лица.
     * @param sShifr - шифр услуги
     * @param sMasFields - массив значений, вводимый на форме
     * @param nNumField - номер поля, которое поменялось. Если равен -1 - значит все поля должны быть пересчитаны
     * @param DBConn - соединение к БД
     * @param sIdUnion - id союза
     * @return - строку с сообщением об ошибки, если таковые имеются
     */
    public String ControlShifr_DoverUpol(String sShifr, String []sMasFields, int nNumField, Connection DBConn, String sIdUnion){

        // Validates one record of the T_DOVERUPOL codes (17, 29, 144, 145, 203, 311, 376). sPerson
        // only changes the wording of the messages. Field positions come from
        // GetNumFieldDoverUpolByShifr.
        String sErrMessage = "";
        SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
        PreparedStatement pSQLtmp;
        String sIdVib = "";
        DBfunctions DBFunc = new DBfunctions();
        frameFunctions frameFunctions = new frameFunctions();
        
        //описание, для выбора наименования (для кого делается доверенность/удостоверение), для выбора в сообщения
        String sPerson = "доверенного лица";
        // Codes 17, 203 and 311 use the "уполномоченного лица" wording, 376 has its own, and all
        // other codes use "доверенного лица".
        if ("17".equals(sShifr) || "203".equals(sShifr) || "311".equals(sShifr)){
            sPerson = "уполномоченного лица";
        }
        if ("376".equals(sShifr)){
            sPerson = "кандидатуры в Совет Федерации";
        }
        
        String sDateGol = "";
        
        ResultSet rs;
        int nCntDubl;
        
        //находим идвыборов по идсоюза
        try {
            pSQLtmp = DBConn.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
            pSQLtmp.setString(1, sIdUnion);
            rs = pSQLtmp.executeQuery();
            rs.next();
            sIdVib = rs.getString("IDVBR");
            if (rs.getDate("DATEGOL") != null){
                sDateGol = formatDate.format(rs.getDate("DATEGOL"));
            }
            rs.close();
            pSQLtmp.close();
        } catch (SQLException e) {
            Service.WriteLog("KFL_KSF_013_17", "ControlShifr_17",e.getMessage());
            e.printStackTrace();
        }
        
        //находим для текущих выборов ограничения полей
        clFieldRestrict initFields = new clFieldRestrict();
        // This validator takes the position flags from slot 7, where the candidate validators use
        // slot 8. It also reads slots 26–31 (GosMun, Phone, Poln, FinPoln, SubjNoRF, RegO).
        clFieldRestrict.FieldsRestrict []arrFieldsRestrict = initFields.f_InitFieldsRestrict(DBConn, sIdVib, sShifr);
        
        //значения обязательности и недоступности полей
        String sPrNotNullDoc = arrFieldsRestrict[1].sPrNotNull;
        String sPrNotNullDateDoc = arrFieldsRestrict[2].sPrNotNull;
        String sPrNotNullOrgDoc = arrFieldsRestrict[3].sPrNotNull;
        String sPrNotNullDolj = arrFieldsRestrict[7].sPrNotNull;
        String sPrNotNullMestoRab = arrFieldsRestrict[10].sPrNotNull;
        String sPrNotNullAdrState = arrFieldsRestrict[12].sPrNotNull;
        String sPrNotNullAdrSubj = arrFieldsRestrict[13].sPrNotNull;
        String sPrNotNullAdrNekonf = arrFieldsRestrict[14].sPrNotNull;
        String sPrNotNullAdrKonf = arrFieldsRestrict[15].sPrNotNull;
        String sPrNotNullNumPP = arrFieldsRestrict[19].sPrNotNull;
        String sPrNotNullGrajd = arrFieldsRestrict[20].sPrNotNull;
        String sPrNotNullMestoRoj = arrFieldsRestrict[23].sPrNotNull;
        String sPrNotNullGosMun = arrFieldsRestrict[26].sPrNotNull;
        String sPrNotNullPhone = arrFieldsRestrict[27].sPrNotNull;
        String sPrNotNullPoln = arrFieldsRestrict[28].sPrNotNull;
        String sPrNotNullFinPoln = arrFieldsRestrict[29].sPrNotNull;
        String sPrNotNullSubjNoRF = arrFieldsRestrict[30].sPrNotNull;
        String sPrNotNullRegO = arrFieldsRestrict[31].sPrNotNull;
        String sPrDisableDoc = arrFieldsRestrict[1].sPrDisable;
        String sPrDisableDateDoc = arrFieldsRestrict[2].sPrDisable;
        String sPrDisableOrgDoc = arrFieldsRestrict[3].sPrDisable;
        String sPrDisableDolj = arrFieldsRestrict[7].sPrDisable;
        String sPrDisableMestoRab = arrFieldsRestrict[10].sPrDisable;
        String sPrDisableAdrress = arrFieldsRestrict[11].sPrDisable;
        String sPrDisableAdrState = arrFieldsRestrict[12].sPrDisable;
        String sPrDisableAdrSubj = arrFieldsRestrict[13].sPrDisable;
        String sPrDisableAdrNekonf = arrFieldsRestrict[14].sPrDisable;
        String sPrDisableAdrKonf = arrFieldsRestrict[15].sPrDisable;
        String sPrDisableNumPP = arrFieldsRestrict[19].sPrDisable;
        String sPrDisableGrajd = arrFieldsRestrict[20].sPrDisable;
        String sPrDisableMestoRoj = arrFieldsRestrict[23].sPrDisable;
        String sPrDisableGosMun = arrFieldsRestrict[26].sPrDisable;
        String sPrDisablePhone = arrFieldsRestrict[27].sPrDisable;
        String sPrDisablePoln = arrFieldsRestrict[28].sPrDisable;
        String sPrDisableFinPoln = arrFieldsRestrict[29].sPrDisable;
        String sPrDisableSubjNoRF = arrFieldsRestrict[30].sPrDisable;
        String sPrDisableRegO = arrFieldsRestrict[31].sPrDisable;
        
        
        //проверка на дубли
        if (("144".equals(sShifr) || "145".equals(sShifr) || "376".equals(sShifr)) && nNumField == -1){
            // For codes 144, 145 and 376 on a full check, the person must not appear as a
            // candidate in T_148, T_189 or T_316 of the union, nor as the union's own person in
            // T_UNION. Four single-row derived tables are added together, so one query returns the
            // total.
            String sSQL = "Select T1.cnt + T2.cnt + T3.cnt + T4.cnt From"
                    + " (Select count(T.ID) cnt From T_148 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T1,"
                    + " (Select count(T.ID) cnt From T_189 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T2,"
                    + " (Select count(T.ID) cnt From T_316 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T3,"
                    + " (Select count(T.IDUNION) cnt From T_UNION T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T4";
            try {
                pSQLtmp = DBConn.prepareStatement(sSQL);
                // Each derived table takes the union id and the same name key, so the parameters
                // alternate: odd positions get the union id and even positions the key.
                pSQLtmp.setString(1, sIdUnion);
                pSQLtmp.setString(2, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                pSQLtmp.setString(3, sIdUnion);
                pSQLtmp.setString(4, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                pSQLtmp.setString(5, sIdUnion);
                pSQLtmp.setString(6, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                pSQLtmp.setString(7, sIdUnion);
                pSQLtmp.setString(8, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                rs = pSQLtmp.executeQuery();
                rs.next();
                nCntDubl = rs.getInt(1);
                if (nCntDubl > 0){
                    String sTemp;
                    if ("376".equals(sShifr)){
                        sTemp = "Лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства";
                    } else {
                        sTemp = "Доверенное лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства";
                    }
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
                rs.close();
                pSQLtmp.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        //Начинаем проверку
        //Фамилия
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null){
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            } else {
                String sTemp = "Фамилия " + sPerson + " обязательна для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        //Имя
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null){
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            } else {
                String sTemp = "Имя " + sPerson + " обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        //Отчество
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null){
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        //Дата Рождения
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                Date date = null;
                Date dateMaxAge = null;
                Date dateMinByAge = null;
                try {
                    date = formatDate.parse(sMasFields[nTempField]);
                } catch (ParseException e) {
                    Service.WriteLog("KFL_KSF_018", "ControlShifr_DoverUpol", e.getMessage());
                    e.printStackTrace();
                }
                int nMinAge = GetMinAgeDoverUpol(DBConn, sIdVib, sShifr);
                dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
                
            } else {
                String sTemp = "Дата рождения " + sPerson + " обязательна для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        
        //Номер в списке
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumPP") || nNumField == -1) && !"1".equals(sPrDisableNumPP)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumPP");
            // An empty string is reported only when the field is required, while a null value is
            // always reported, as in the candidate validators.
            if (("1".equals(sPrNotNullNumPP) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                String sTemp = "Номер в списке обязателен для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Наименование регионального отделения
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNameRegOtd") || nNumField == -1) && !"1".equals(sPrDisableRegO)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNameRegOtd");
            // Here the second clause also requires a non-null value, so a null field is reported
            // only when the field is required. The country and address checks below use the
            // shorter form.
            if (("1".equals(sPrNotNullRegO) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Наименование регионального отделения обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Место работы
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRab") || nNumField == -1) && !"1".equals(sPrDisableMestoRab)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRab");
            if (("1".equals(sPrNotNullMestoRab) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Место работы обязательнo для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Государственный/муниципальный служащий
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxGosMun") || nNumField == -1) && !"1".equals(sPrDisableGosMun)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxGosMun");
            if (("1".equals(sPrNotNullGosMun) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && (!"1".equals(sMasFields[nTempField]))){
                String sTemp = "Государственный/муниципальный служащий обязательнo для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }    
        
        
        //Объем полномочий
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln") || nNumField == -1) && !"1".equals(sPrDisablePoln)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln");
            if (("1".equals(sPrNotNullPoln) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Объем полномочий обязателен для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Занимаемая должность
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaDolj") || nNumField == -1) && !"1".equals(sPrDisableDolj)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaDolj");
            if (("1".equals(sPrNotNullDolj) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Занимаемая должность обязательна для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //МестоРождения
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRoj") || nNumField == -1) && !"1".equals(sPrDisableMestoRoj)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRoj");
            if ("1".equals(sPrNotNullMestoRoj) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Место рождения обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        //Страна проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCountry") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrState)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCountry");
            // The country applies only when chckbxRF is not "1", and the subject below only when
            // it is.
            if (("1".equals(sPrNotNullAdrState) || (!"".equals(sMasFields[nTempField]))) && !"1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxRF")])){
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                    //проверяем на наличие в справочнике
                    String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
                    if ("".equals(sIdState) || sIdState == null){
                        String sTemp = "Указанная Страна проживания " + sPerson + ", отсутствует в справочнике";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                } else {
                    String sTemp = "Страна проживания " + sPerson + " обязательна для заполнения";
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        
        //Субъект РФ проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrSubj)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF");
            if (("1".equals(sPrNotNullAdrSubj) || (!"".equals(sMasFields[nTempField]))) && "1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxRF")])){
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                    //проверяем на наличие в справочнике
                    String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
                    if ("".equals(sSubjName) || sSubjName == null){
                        String sTemp = "Указанный Субъект РФ проживания " + sPerson + ", отсутствует в справочнике";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                } else {
                    String sTemp = "Субъект РФ проживания " + sPerson + " обязателен для заполнения";
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        
        //Неконфиденциальный адрес проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNekonfAdr") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrNekonf)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNekonfAdr");
            if (("1".equals(sPrNotNullAdrNekonf) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Место жительства обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Конфиденциальный адрес проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaKonfAdr") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrKonf)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaKonfAdr");
            if (("1".equals(sPrNotNullAdrKonf) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Улица, дом, квартира обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        
        
        //Документ удостоверяющий личность
        if (!"1".equals(sPrDisableDoc)){
            //Вид документа и весь блок не заполнен, или частично заполнен
            if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc") || nNumField == -1){
                int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc");
                // The type is required when the document is mandatory or any document field is
                // filled. A filled type must exist in the directory.
                if (("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[nTempField]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc")] ) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")]) )) ){
                    //Документ обязателен, или заполнено хотя бы одно поле документа
                    if (!("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                        //Введено значение
                        //проверка на наличие введенного значения в справочнике
                        String sCodeDoc = DBFunc.GetCodeDoc(DBConn, sMasFields[nTempField]);
                        if ("".equals(sCodeDoc) || sCodeDoc == null){
                            String sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else {
                                sErrMessage = sErrMessage + ";\n" + sTemp;
                            }
                        }
                    } else {
                        //Значение не введено
                        String sTemp = "Вид документа, удостоверяющего личность обязателен для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                }
            }
            
            //Серия документа
            if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc") || nNumField == -1){
                
               int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc");

                //работаем если:
                if ("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc") ]) || 
                        !"".equals(sMasFields[nTempField]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc")])) 
                        ){
                    //для вида документа с кодом 21 серия обязательна
                    if (("21".equals(DBFunc.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]))) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                        String sTemp = "Серия документа, удостоверяющего личность обязательна для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                    // Only the length is compared with the series mask of the chosen type.
                    if ((!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)){
                        String sMask = DBFunc.GetMaskSerDoc(DBConn,  sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]);
                        if (sMasFields[nTempField].length() < GetMinDigitMask(sMask) || sMasFields[nTempField].length() > GetMaxDigitMask(sMask)){
                            String sTemp = "Серия документа, удостоверяющего личность не соответствует требуемому формату '"+sMask+"'" + ",\n" + GetMaskDetailMessage(sMask);
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else {
                                sErrMessage = sErrMessage + ";\n" + sTemp;
                            }
                        }
                    }
                }
            }
            
            //Номер документа
            if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc") || nNumField == -1){
               int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc");

                //работаем если:
                if ("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc") ]) || 
                        !"".equals(sMasFields[nTempField]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc")])||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")]))
                        ){
                    //поле обязательно 
                    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null ){
                        String sTemp = "Номер документа, удостоверяющего личность обязателен для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                    if ((!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)){
                        String sMask = DBFunc.GetMaskNumDoc(DBConn,  sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]);
                        if (sMasFields[nTempField].length() < GetMinDigitMask(sMask) || sMasFields[nTempField].length() > GetMaxDigitMask(sMask)){
                            String sTemp = "Номер документа, удостоверяющего личность не соответствует требуемому формату '"+sMask+"'" + ",\n" + GetMaskDetailMessage(sMask);
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else {
                                sErrMessage = sErrMessage + ";\n" + sTemp;
                            }
                        } else {
                            // Zero-only numbers are tested only once the length fits the mask.
                            if (!TestValueNumDoc(sMasFields[nTempField])){
                                String sTemp = "Номер документа, удостоверяющего личность не может принимать значение '"+sMasFields[nTempField]+"'";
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
            
            //Дата выдачи документа
            if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc") || nNumField == -1) && !"1".equals(sPrDisableDateDoc)){
                int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc");
                //дата обязательна для заполнения, или уже заполнена
                if ("1".equals(sPrNotNullDateDoc) || !"".equals(sMasFields[nTempField]) ){
                    if (!("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                        String sErrDateDoc = null;
                        // DocTestDate receives mode "1" on a full check and "0" when a single
                        // field is checked. All its other arguments are the same in both calls.
                        if (nNumField == -1){
                            sErrDateDoc = DBFunc.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")], sDateGol, "1").trim();
                        } else {
                            sErrDateDoc = DBFunc.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")], sDateGol, "0").trim();
                        }
                        //проверка
                        if (!"".equals(sErrDateDoc) && sErrDateDoc != null){
                            if (!"".equals(sErrMessage) && sErrMessage != null) {
                                sErrMessage = sErrMessage + ";\n" + sErrDateDoc;
                            } else {
                                sErrMessage = sErrDateDoc;
                            }
                        }
                    } else {
                        //значение не введено, делаем сообщение
                        String sTemp = "Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                }
            }
            
            //Наименование Органа
            if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc") || nNumField == -1) && !"1".equals(sPrDisableOrgDoc)){
                int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc");
                // Either the issuing body's name or its code is enough. The message appears only
                // when the field is required and both are empty.
                if ((("1".equals(sPrNotNullOrgDoc)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) && ("".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")]) || sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")] == null)){
                    //выводим сообщение
                    String sTemp = "Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них";
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        
        //Гражданство
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldGrajd") || nNumField == -1) && !"1".equals(sPrDisableGrajd)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldGrajd");
            // Citizenship is required only when its flag is "1", the field is empty and
            // chckbxGrajdRF is not "1".
            if ("1".equals(sPrNotNullGrajd) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) && !"1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxGrajdRF")])){
                String sTemp = "Гражданство РФ, либо иное гражданство обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        return sErrMessage;
    }
    
}

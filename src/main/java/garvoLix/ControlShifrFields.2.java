package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kdTools.fnc;

public class ControlShifrFields {
	private kdService Service = new kdService();
	
	////////////////////////////////////////////////////////////////////////////////////
	/////////////////// Проверка сведений по шифру /////////////////////////////////////
	public String ControlPublicShifr(String sShifr, Connection DBConn, String sIdUnion){		
		String sMessageReturn = "";
		String sTemp = "";
		fnc DBFunc = new fnc();
		frameFunctions frameFunctions = new frameFunctions();
		
		String sDistrMode = "";
		boolean bDoverUpol = false;
		if("17".equals(sShifr) || "203".equals(sShifr) || "29".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr) || "311".equals(sShifr) || "376".equals(sShifr)) bDoverUpol=true;
		
		try {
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
				
				String sFP1006="",sFP1030="", sFP80="", sFP69="", sFP53="";
				sFP1006 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1006");
				sFP1030 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1030");
				sFP80 =  DBFunc.GETNORMIZB(DBConn, sIdVbr, "80");
				sFP69 =  DBFunc.GETNORMIZB(DBConn, sIdVbr, "69");
				sFP53 =  DBFunc.GETNORMIZB(DBConn, sIdVbr, "53");
				
				if("да".equalsIgnoreCase(sFP1006)){//с делением на региональной группы 
					int nCount = 0;
					statement = DBConn.prepareStatement("Select count(1) From REGGR where IDUNION = ? and NVL(NUMREGR, 0) != 0");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
					if(nCount==0){
						sTemp = "Список региональных групп пуст, не выполнено требование деления списка кандидатов на региональные (территориальные) группы";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
					else{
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
				
				int nNumRGTmp = 1;  
				statement = DBConn.prepareStatement("Select R.IDRG, R.NUMREGR, R.NAMEREGGR, (Select count(1) From REGGRTERR T Where T.IDRG = R.IDRG) cnt From REGGR R where R.IDUNION = ? and R.NUMREGR != 0 Order By R.NUMREGR");
				statement.setString(1, sIdUnion);
				rs = statement.executeQuery();
				while (rs.next()) {
					
					if(!"300".equalsIgnoreCase(sFP80))
					if(nNumRGTmp!=rs.getInt("NUMREGR")){
						sTemp = "Нарушена сквозная нумерация региональных (территориальных) групп для номера "+rs.getInt("NUMREGR")+"(пропущен номер в списке:"+nNumRGTmp+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
						nNumRGTmp++;
					}
					
					if(rs.getInt("NUMREGR")!=0)
					if(rs.getInt("cnt")==0){
						sTemp = "Не заполнен список территорий из состава региональной группы номер "+rs.getInt("NUMREGR");
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
					}
					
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
				
				if("2".equals(sVidVibRef) && "1".equals(sUrProved)){ //территории и округа, не вошедшие ни в одну региональную группу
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
					
						statement.setString(1, sIdUnion);
						statement.setString(2, sIdUnion);	
						statement.setString(3, sIdUnion);	
						statement.setString(4, sIdUnion);	
						statement.setString(5, sIdUnion);	
						rs = statement.executeQuery();
						String sMessageTemp = "";
						while (rs.next()) {
							if(!"".equals(rs.getString("NUMOKR")) && rs.getString("NUMOKR")!=null){
								if("".equals(sMessageTemp)) sMessageTemp = rs.getString("NAMOKR")+" ("+frameFunctions.f_GetConstIzbirOkr(true).toLowerCase()+rs.getString("NUMOKR")+")";
								else sMessageTemp = sMessageTemp+";\n"+rs.getString("NAMOKR")+" ("+frameFunctions.f_GetConstIzbirOkr(true).toLowerCase()+rs.getString("NUMOKR")+")";
							}
							else{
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
					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and NUMRG = 0");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					rs.next();
					nCount = rs.getInt(1);
					rs.close();
					statement.close();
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
					if(nCountAllPR>0){
						if((float)((nCountAllPR-nCountPP)*100/nCountAllPR)>Integer.parseInt(sFP82)){
							sTemp = "Превышен допустимый процент кандидатов пропорционального списка ("+sFP82+"%), не являющихся членами выдвинувшей их партии (в списке "+((float)((nCountAllPR-nCountPP)*100/nCountAllPR))+"%)";
							if("".equals(sMessageReturn)) sMessageReturn = sTemp;
							else sMessageReturn=sMessageReturn +";\n"+sTemp;
						}
					}					
				}
				
				/** Проверка региональных группы */
				int nNumRGTmp = 0;  
				int nNumCandRGTmp = 1;  
				int nNumRG_old = -1;
				statement = DBConn.prepareStatement("Select NVL(NUMRG, 0) NUMRG, NUMCANDRG From T_148 where IDUNION = ? Order By NUMRG, NUMCANDRG");
				statement.setString(1, sIdUnion);
				rs = statement.executeQuery();
				while (rs.next()) {
					if(nNumRG_old!=rs.getInt("NUMRG")){
						nNumCandRGTmp = 1;
					}
					if(!"".equals(rs.getString("NUMCANDRG")) && rs.getString("NUMCANDRG")!=null)
					if(nNumCandRGTmp!=rs.getInt("NUMCANDRG")){
						sTemp = "Нарушена сквозная нумерация кандидатов внутри региональной группы номер "+rs.getInt("NUMRG")+"(пропущен номер в списке:"+nNumCandRGTmp+")";
						if("".equals(sMessageReturn)) sMessageReturn = sTemp;
						else sMessageReturn=sMessageReturn +";\n"+sTemp;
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
					statement = DBConn.prepareStatement("Select T.ID, T.NUMOKR, NVL(T.NAMEOKR, '') NAMEOKR, P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO, P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.IDPERSONA, (Select count(ID) From T_189 Where IDUNION = T.IDUNION and IDPERSONA = T.IDPERSONA) as cnt189 From T_316 T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION = ? Order By P.FAM, P.IMIA, P.OTCH, P.DATEROJ");
					statement.setString(1, sIdUnion);
					rs = statement.executeQuery();
					while (rs.next()) {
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



}

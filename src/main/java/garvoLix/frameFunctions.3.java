package garvoLix;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

public class frameFunctions {

	private SimpleDateFormat formatDate = new SimpleDateFormat ("dd.MM.yyyy");
	private	kdService 	Service = new kdService();
	
	int	nMaxIndex = 55;

	public String[] GetMas_137(Connection DBconn, String sIdUnion) {
	
		String[] 	sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions = new DBfunctions();
	
		try
		{
		    PreparedStatement pSQL = DBconn.prepareStatement("Select " +
		    		"P.FAM,P.IMIA,P.OTCH,P.DATEROJ, P.INN," +
		    		"U.FAMILROD,U.IMIAROD,U.OTCHROD, " +
		    		"U.CODESUBJVIDV, U.NAMEIZBIROBJ, U.DOLJDL,U.FIODL,U.FIOSEKRDL,U.FIOPREDSDL,U.DATESOBRDL, " +
		    		"U.DOLJCAND,U.MESTORABCAND,U.NATIONALITY, " +
		    		"U.MESTOROJDL,U.VIDDOC,U.SERDOC,U.NUMDOC,U.DATEDOC,U.ORGDOC,U.CODEORGDOC, " +
		    		"U.IDSTATE, U.SUBJCODE, U.NEKONFADR,U.KONFADR, U.PRNATIONRF,U.VIDOBR, U.NAMEORG, NVL(U.PRPP, '0') PRPP, U.PARTY,U.DOLRAB2, " +
		    		"(Select VERPO From ABOUT_PO) VERPO, U.SROKCANDYEAR, U.CODEINICIATIVEGROUP " +
		    		"FROM T_UNION U LEFT JOIN PERSONA P ON U.IDPERSONA =P.IDPERSONA " + 
		    		"Where U.IDUNION=?");
			pSQL.setString(1, sIdUnion);
		    ResultSet rs = pSQL.executeQuery();
		    rs.next();
		    String sCode = rs.getString("CODESUBJVIDV");
		    
		    
		    sMasFields[GetNumFieldByName_137("textFieldFam", sCode)] = rs.getString("FAM");
		    sMasFields[GetNumFieldByName_137("textFieldImia", sCode)] = rs.getString("IMIA");
		    sMasFields[GetNumFieldByName_137("textFieldOtch", sCode)] = rs.getString("OTCH");
		    if (rs.getDate("DATEROJ") != null ){
		    	sMasFields[GetNumFieldByName_137("dateChooserDR", sCode)] = formatDate.format(rs.getDate("DATEROJ"));
		    }else{
		    	sMasFields[GetNumFieldByName_137("dateChooserDR", sCode)] = "";
		    }
		    sMasFields[GetNumFieldByName_137("textFieldINN", sCode)] = rs.getString("INN");
		    
		    sMasFields[GetNumFieldByName_137("textFieldFamRP", sCode)] = rs.getString("FAMILROD");
		    sMasFields[GetNumFieldByName_137("textFieldImiaRP", sCode)] = rs.getString("IMIAROD");
		    sMasFields[GetNumFieldByName_137("textFieldOtchRP", sCode)] = rs.getString("OTCHROD");
		    sMasFields[GetNumFieldByName_137("comboBox", sCode)] = rs.getString("CODESUBJVIDV");
		    
			if ("ПП".equalsIgnoreCase(sCode) ){
			    sMasFields[GetNumFieldByName_137("textAreaIZO", sCode)] = rs.getString("NAMEIZBIROBJ");
			    
				sMasFields[GetNumFieldByName_137("textAreaDoljPP", sCode)] = rs.getString("DOLJDL");
				sMasFields[GetNumFieldByName_137("textAreaFIOPP", sCode)] = rs.getString("FIODL");    
			}
			
		    if ("СМ".equalsIgnoreCase(sCode) || "самовыдвижение".equalsIgnoreCase(sCode) ){
				sMasFields[GetNumFieldByName_137("textAreaFIOPredSM", sCode)] = rs.getString("FIOSEKRDL");    
				sMasFields[GetNumFieldByName_137("textAreaFIOSekrSM", sCode)] = rs.getString("FIOPREDSDL");
				if (rs.getDate("DATESOBRDL") != null ){
					sMasFields[GetNumFieldByName_137("dateChooserSobr", sCode)] = formatDate.format(rs.getDate("DATESOBRDL"));
				}else{
					sMasFields[GetNumFieldByName_137("dateChooserSobr", sCode)] = "";
				}
			}
		    
		    
		    sMasFields[GetNumFieldByName_137("textAreaDolj", sCode)] = rs.getString("DOLJCAND");
		    sMasFields[GetNumFieldByName_137("textAreaMestoRab", sCode)] = rs.getString("MESTORABCAND");
		    sMasFields[GetNumFieldByName_137("textFieldGrajd", sCode)] = rs.getString("NATIONALITY");
		    sMasFields[GetNumFieldByName_137("textAreaMestoRoj", sCode)] = rs.getString("MESTOROJDL");
		    if ("643".equals(rs.getString("IDSTATE"))){
		    	sMasFields[GetNumFieldByName_137("chckbxRF", sCode)] = "1";
		    }else{
		    	sMasFields[GetNumFieldByName_137("chckbxRF", sCode)] = "0";
		    }
		    if ("".equals(rs.getString("IDSTATE")) || rs.getString("IDSTATE") == null){
			    sMasFields[GetNumFieldByName_137("textFieldCountry", sCode)] = "";
		    }else{
			    sMasFields[GetNumFieldByName_137("textFieldCountry", sCode)] = DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
		    }
		    
		    sMasFields[GetNumFieldByName_137("textFieldSubjRF", sCode)] = rs.getString("SUBJCODE");
		    sMasFields[GetNumFieldByName_137("textAreaNekonfAdr", sCode)] = rs.getString("NEKONFADR");
		    sMasFields[GetNumFieldByName_137("textAreaKonfAdr", sCode)] = rs.getString("KONFADR");
		    sMasFields[GetNumFieldByName_137("textAreaVidDoc", sCode)] = rs.getString("VIDDOC");
		    sMasFields[GetNumFieldByName_137("ftfSerDoc", sCode)] = rs.getString("SERDOC");
		    sMasFields[GetNumFieldByName_137("ftfNumDoc", sCode)] = rs.getString("NUMDOC");
		    if (rs.getDate("DATEDOC") != null ){
		    	sMasFields[GetNumFieldByName_137("dateChooserDateDoc", sCode)] = formatDate.format(rs.getDate("DATEDOC"));
		    }else{
		    	sMasFields[GetNumFieldByName_137("dateChooserDateDoc", sCode)] = "";
		    }
		    sMasFields[GetNumFieldByName_137("textAreaOrgDoc", sCode)] = rs.getString("ORGDOC");
		    sMasFields[GetNumFieldByName_137("textFieldCodeOrg", sCode)] = rs.getString("CODEORGDOC");

		    sMasFields[GetNumFieldByName_137("chckbxGrajdRF", sCode)] = rs.getString("PRNATIONRF");
		    sMasFields[GetNumFieldByName_137("comboBoxObr", sCode)] = rs.getString("VIDOBR");
		    sMasFields[GetNumFieldByName_137("textAreaCheckIZO", sCode)] = rs.getString("PARTY");
		    sMasFields[GetNumFieldByName_137("chckbxIZO", sCode)] = rs.getString("PRPP");
		    sMasFields[GetNumFieldByName_137("textAreaDolj2", sCode)] = rs.getString("DOLRAB2");
		    sMasFields[GetNumFieldByName_137("textFieldVidOrg", sCode)] = rs.getString("NAMEORG");
		    sMasFields[GetNumFieldByName_137("version", sCode)] = rs.getString("VERPO");
		    
		    if ("".equals(rs.getString("SROKCANDYEAR")) || rs.getString("SROKCANDYEAR") == null){
			    sMasFields[GetNumFieldByName_137("ftfSrokYear", sCode)] = "";
		    }else{
			    sMasFields[GetNumFieldByName_137("ftfSrokYear", sCode)] = DBfunctions.DecimalToStr(rs.getDouble("SROKCANDYEAR"));
		    }

		    sMasFields[GetNumFieldByName_137("cIniciativeGroup", sCode)] = rs.getString("CODEINICIATIVEGROUP");

		    rs.close();
		    pSQL.close();

		    
		    for (int i = 0; i< nMaxIndex; i++){
		    	if (sMasFields[i] == null){
		    		sMasFields[i] = "";
		    	}
		    }
		    
			
		} 
		catch (SQLException e) {
			Service.WriteLog("KFL_fF_001", "GetMas_137", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	private String GetOutExportStr_137(Connection DBconn, String sIdUnion, String sIdCand) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		kdService kdService = new kdService();
		String sNameIzbirObj = "";
		int i = 1;
		int	nMax = 0;
		boolean bPersonaInTUnion = false;
		try
		{
			PreparedStatement SQLtmp = DBconn.prepareStatement("Select IDPERSONA, NAMEIZBIROBJ From T_UNION Where IDUNION = ?");
			SQLtmp.setString(1, sIdUnion);
			ResultSet rsTmp = SQLtmp.executeQuery();
			if (rsTmp.next()){
				if (!"".equals(rsTmp.getString("IDPERSONA")) && rsTmp.getString("IDPERSONA") != null){
					bPersonaInTUnion = true;
				}
				sNameIzbirObj = rsTmp.getString("NAMEIZBIROBJ");
			}
			rsTmp.close();
			SQLtmp.close();	
		} 
		catch (SQLException e1) {
			e1.printStackTrace();
		}
		
		nMax = GetMaxNumFieldByShifr ("137");
		if (bPersonaInTUnion){
			sMas = GetMas_137(DBconn, sIdUnion);
			if ("СМ".equalsIgnoreCase(sMas[10])){
				sMas[1] = "самовыдвижение";
			}
		}else{
			if (!"".equals(sIdCand) && sIdCand != null){
				try{
					PreparedStatement SQLtmp = DBconn.prepareStatement("Select P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || 'г.р.' as FIO, P.FAM, P.IMIA, P.OTCH," +
							" FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') as DR, T.CODESUBJVIDV From T_316 T, Persona P where T.IDUNION=? and T.ID = ? and T.IDPERSONA = P.IDPERSONA");
					SQLtmp.setString(1, sIdUnion);
					SQLtmp.setString(2, sIdCand);
					ResultSet rsTmp = SQLtmp.executeQuery();
					if (rsTmp.next()){
						if ("СМ".equalsIgnoreCase(rsTmp.getString("CODESUBJVIDV")) || "самовыдвижение".equalsIgnoreCase(rsTmp.getString("CODESUBJVIDV"))){
							sMas[1] = "самовыдвижение";
						}else{
							sMas[1] = sNameIzbirObj;
						}
						sMas[2] = rsTmp.getString("FAM");
						sMas[3] = rsTmp.getString("IMIA");
						sMas[4] = rsTmp.getString("OTCH");
						sMas[5] = rsTmp.getString("DR");
					}
					rsTmp.close();
					SQLtmp.close();	
				} 
				catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		}
		
		sMas[GetNumFieldByName_137("attach", sMas[10])] = kdService.GetCatalog1Attach(DBconn, sIdUnion);
	
		while (i<=nMax){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
			++i;
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_245(Connection DBconn, String sIdUnion) {
		String sOutToFile = "";
		kdService kdService = new kdService();
		String[] 	sMas = new String[nMaxIndex];
		sMas = GetMas_245(DBconn, sIdUnion);
		sMas[GetNumFieldByName_245("attach")] = kdService.GetCatalog1Attach(DBconn, sIdUnion);
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("245"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_16(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		sMas = GetMas_16(DBconn, sId);
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("16") + 1; ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_148(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions = new DBfunctions();
		String[] 	sMas = new String[nMaxIndex];

		sMas = GetMas_148(DBconn, sId);
		if (!"".equals(sMas[GetNumFieldByName_148("textFieldSubjRF")]) && sMas[GetNumFieldByName_148("textFieldSubjRF")] != null){
			sMas[GetNumFieldByName_148("textFieldSubjRF")] = DBfunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_148("textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldByName_148("chckbxGrajdRF")])){
			if (!"".equals(sMas[GetNumFieldByName_148("textFieldGrajd")]) && sMas[GetNumFieldByName_148("textFieldGrajd")] != null){
				sMas[GetNumFieldByName_148("textFieldGrajd")] = "Российская Федерация, " + sMas[GetNumFieldByName_148("textFieldGrajd")]; 
			}else{
				sMas[GetNumFieldByName_148("textFieldGrajd")] = "Российская Федерация"; 
			}
		}
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("148"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}
	
	private String GetOutExportStr_376(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions = new DBfunctions();
		String[] 	sMas = new String[nMaxIndex];
		String sShifr = "376";
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
		
		if (!"".equals(sMas[GetNumFieldByName_376("textFieldSubjRF")]) && sMas[GetNumFieldByName_376("textFieldSubjRF")] != null){
			sMas[GetNumFieldByName_376("textFieldSubjRF")] = DBfunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_376("textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldByName_376("chckbxGrajdRF")])){
			if (!"".equals(sMas[GetNumFieldByName_376("textFieldGrajd")]) && sMas[GetNumFieldByName_376("textFieldGrajd")] != null){
				sMas[GetNumFieldByName_376("textFieldGrajd")] = "Российская Федерация, " + sMas[GetNumFieldByName_376("textFieldGrajd")]; 
			}else{
				sMas[GetNumFieldByName_376("textFieldGrajd")] = "Российская Федерация"; 
			}
		}
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("376"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_Obr(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		
		sMas = GetMas_Obr(DBconn, sId);
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("OBR"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

}

package garvoLix;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

public class frameFunctions {
	private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
	private kdService Service = new kdService();

	int nMaxIndex = 55;


	
	private String GetOutExportStr_316(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];
		
		sMas = GetMas_316(DBconn, sId);
		
		if( !"".equals(sMas[GetNumFieldByName_316("textFieldSubjRF")]) && sMas[GetNumFieldByName_316("textFieldSubjRF")] != null ) {	//обменять код региона на наименование		
			sMas[GetNumFieldByName_316("textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_316("textFieldSubjRF")]);		
		}

		if( "1".equals(sMas[GetNumFieldByName_316("chckbxGrajdRF")]) ) {	//если флаг подставим строку "Российская Федерация, "
			if (!"".equals(sMas[GetNumFieldByName_316("textFieldGrajd")]) && sMas[GetNumFieldByName_316("textFieldGrajd")] != null ) {
				sMas[GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация, "+ sMas[GetNumFieldByName_316("textFieldGrajd")];
			} else {
				sMas[GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация";	
			}
		}
		
		
		for (int i = 1; i <= GetMaxNumFieldByShifr("316"); i++) {
			if (sMas[i] == null) {				//если ячейка массива пустая
				sMas[i] = "";					//выставим пустую строку для вывода в строку
			}
			if (i == 1) {						//если первая строка
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile +"#"+sMas[i];
			}			
		}
		
		sOutToFile = sOutToFile.replaceAll("\n","");
		sOutToFile = sOutToFile.replaceAll("\t","");
		sOutToFile = sOutToFile.replaceAll("\\n","");
		sOutToFile = sOutToFile.replaceAll("\\t","");
		sOutToFile = sOutToFile.replaceAll("\r","");
		sOutToFile = sOutToFile.replaceAll("\\r","");
		sOutToFile = sOutToFile.replaceAll("\r\n","");
		sOutToFile = sOutToFile.replaceAll("\\r\\n","");
		
		return sOutToFile;
	}
	
	private String GetOutExportStr_317(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];
		
		sMas = GetMas_317(DBconn, sId);

		if( !"".equals(sMas[GetNumFieldByName_317("textFieldSubjRF")]) && sMas[GetNumFieldByName_317("textFieldSubjRF")] != null ) {	//обменять код региона на наименование		
			sMas[GetNumFieldByName_317("textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_317("textFieldSubjRF")]);		
		}

		if( "1".equals(sMas[GetNumFieldByName_317("chckbxGrajdRF")]) ) {	//если флаг подставим строку "Российская Федерация, "
			if (!"".equals(sMas[GetNumFieldByName_317("textFieldGrajd")]) && sMas[GetNumFieldByName_317("textFieldGrajd")] != null ) {
				sMas[GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация, "+ sMas[GetNumFieldByName_317("textFieldGrajd")];
			} else {
				sMas[GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация";	
			}
		}

		for (int i = 1; i <= GetMaxNumFieldByShifr("317"); i++) {
			if (sMas[i] == null) {				//если ячейка массива пустая
				sMas[i] = "";					//выставим пустую строку для вывода в строку
			}
			if (i == 1) {						//если первая строка
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile +"#"+sMas[i];
			}			
		}
		
		sOutToFile = sOutToFile.replaceAll("\n","");
		sOutToFile = sOutToFile.replaceAll("\t","");
		sOutToFile = sOutToFile.replaceAll("\\n","");
		sOutToFile = sOutToFile.replaceAll("\\t","");
		sOutToFile = sOutToFile.replaceAll("\r","");
		sOutToFile = sOutToFile.replaceAll("\\r","");
		sOutToFile = sOutToFile.replaceAll("\r\n","");
		sOutToFile = sOutToFile.replaceAll("\\r\\n","");
		
		return sOutToFile;
	}
	
	public String [] GetMas_189(Connection DBconn, String sId) {
		String [] sMasFields = new String [nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY From T_189 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();				//выполним запрос и получим набор строк данных
			rs.next();										//переходим на первую строку набора

			sMasFields[GetNumFieldByName_189("textFieldFam")] = rs.getString("FAM"); //внесем значение - текущей строки набора - поля Фам и т.д.
			sMasFields[GetNumFieldByName_189("textFieldImia")] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_189("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_189("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); //если дата не пустая - то выводим через формат (из даты в строку вида дд.мм.гггг
			}else {
				sMasFields[GetNumFieldByName_189("dateChooserDR")] = "";	//если пустая выводим пустую строку
			}

			sMasFields[GetNumFieldByName_189("textFieldINN")] = rs.getString("INN");
			sMasFields[GetNumFieldByName_189("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[GetNumFieldByName_189("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[GetNumFieldByName_189("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_189("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_189("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_189("textAreaMestoRoj")] = rs.getString("MESTOROJ");
			
			if("643".equals(rs.getString("IDSTATE"))) {		//если IDSTATE=643 то выставим флажок в РФ.
				sMasFields[GetNumFieldByName_189("chckbxRF")] = "1";//уст флажок
			}else{
				sMasFields[GetNumFieldByName_189("chckbxRF")] = "0";//сброс флажка				
			}
			
			sMasFields[GetNumFieldByName_189("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,rs.getString("IDSTATE")); //получим наименование страны по коду.
			
			sMasFields[GetNumFieldByName_189("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_189("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_189("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_189("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_189("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_189("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_189("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_189("ftfNumDoc")] = rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_189("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[GetNumFieldByName_189("dateChooserDateDoc")] = "";				
			}
			sMasFields[GetNumFieldByName_189("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_189("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_189("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_189("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_189("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_189("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			
			sMasFields[GetNumFieldByName_189("ID")] = sId;
			
			rs.close();				//закроем результат (в джава - все что открываем - закрыть надо
			pSQL.close();			//и это тоже закроем			
		} catch (SQLException e) {
           	Service.WriteLog("KFL_fF_004", "GetMas_189", e.getMessage());
			e.printStackTrace();
		}	
		
		return sMasFields;
	}	
	
	public String [] GetMas_316(Connection DBconn, String sId) {
		String [] sMasFields = new String [nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP From T_316 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();				//выполним запрос и получим набор строк данных
			rs.next();										//переходим на первую строку набора

			sMasFields[GetNumFieldByName_316("textFieldFam")] = rs.getString("FAM"); //внесем значение - текущей строки набора - поля Фам и т.д.
			sMasFields[GetNumFieldByName_316("textFieldImia")] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_316("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_316("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); //если дата не пустая - то выводим через формат (из даты в строку вида дд.мм.гггг
			}else {
				sMasFields[GetNumFieldByName_316("dateChooserDR")] = "";	//если пустая выводим пустую строку
			}

			sMasFields[GetNumFieldByName_316("textFieldINN")] = rs.getString("INN");
			sMasFields[GetNumFieldByName_316("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[GetNumFieldByName_316("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[GetNumFieldByName_316("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_316("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_316("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_316("textAreaMestoRoj")] = rs.getString("MESTOROJ");
			
			if("643".equals(rs.getString("IDSTATE"))) {		//если IDSTATE=643 то выставим флажок в РФ.
				sMasFields[GetNumFieldByName_316("chckbxRF")] = "1";//уст флажок
			}else{
				sMasFields[GetNumFieldByName_316("chckbxRF")] = "0";//сброс флажка				
			}
			
			sMasFields[GetNumFieldByName_316("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,rs.getString("IDSTATE")); //получим наименование страны по коду.
			
			sMasFields[GetNumFieldByName_316("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_316("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_316("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_316("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_316("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_316("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_316("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_316("ftfNumDoc")] = rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_316("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[GetNumFieldByName_316("dateChooserDateDoc")] = "";				
			}
			sMasFields[GetNumFieldByName_316("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_316("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_316("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_316("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_316("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_316("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			sMasFields[GetNumFieldByName_316("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[GetNumFieldByName_316("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[GetNumFieldByName_316("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			
			sMasFields[GetNumFieldByName_316("ID")] = sId;
			
			rs.close();				//закроем результат (в джава - все что открываем - закрыть надо
			pSQL.close();			//и это тоже закроем			
		} catch (SQLException e) {
        	Service.WriteLog("KFL_fF_004", "GetMas_316", e.getMessage());
			e.printStackTrace();
		}	
		
		return sMasFields;
	}

	public String [] GetMas_317(Connection DBconn, String sId) {
		String [] sMasFields = new String [nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP From T_317 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();				//выполним запрос и получим набор строк данных
			rs.next();										//переходим на первую строку набора

			sMasFields[GetNumFieldByName_317("textFieldFam")] = rs.getString("FAM"); //внесем значение - текущей строки набора - поля Фам и т.д.
			sMasFields[GetNumFieldByName_317("textFieldImia")] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_317("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_317("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); //если дата не пустая - то выводим через формат (из даты в строку вида дд.мм.гггг
			}else {
				sMasFields[GetNumFieldByName_317("dateChooserDR")] = "";	//если пустая выводим пустую строку
			}

			sMasFields[GetNumFieldByName_317("textFieldINN")] = rs.getString("INN");
			sMasFields[GetNumFieldByName_317("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[GetNumFieldByName_317("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[GetNumFieldByName_317("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_317("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_317("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_317("textAreaMestoRoj")] = rs.getString("MESTOROJ");
			
			if("643".equals(rs.getString("IDSTATE"))) {		//если IDSTATE=643 то выставим флажок в РФ.
				sMasFields[GetNumFieldByName_317("chckbxRF")] = "1";//уст флажок
			}else{
				sMasFields[GetNumFieldByName_317("chckbxRF")] = "0";//сброс флажка				
			}
			
			sMasFields[GetNumFieldByName_317("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,rs.getString("IDSTATE")); //получим наименование страны по коду.
			
			sMasFields[GetNumFieldByName_317("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_317("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_317("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_317("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_317("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_317("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_317("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_317("ftfNumDoc")] = rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_317("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[GetNumFieldByName_317("dateChooserDateDoc")] = "";				
			}
			sMasFields[GetNumFieldByName_317("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_317("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_317("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_317("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_317("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_317("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			sMasFields[GetNumFieldByName_317("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[GetNumFieldByName_317("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[GetNumFieldByName_317("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			
			sMasFields[GetNumFieldByName_317("ID")] = sId;
			
			rs.close();				//закроем результат (в джава - все что открываем - закрыть надо
			pSQL.close();			//и это тоже закроем			
		} catch (SQLException e) {
        	Service.WriteLog("KFL_fF_004", "GetMas_317", e.getMessage());
			e.printStackTrace();
		}	
		
		return sMasFields;
	}

}

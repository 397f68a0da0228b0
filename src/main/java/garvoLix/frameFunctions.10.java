package garvoLix;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

public class frameFunctions {
private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
private kdService Service = new kdService();
int nMaxIndex=55;

public int GetNumFieldByName_337(String sNameField){
	int nNumField=0;

	if(sNameField.equalsIgnoreCase("cmbVidTS"))nNumField = 5;
	if(sNameField.equalsIgnoreCase("textAreaNameTS"))nNumField = 6;
	if(sNameField.equalsIgnoreCase("ftfGodTS"))nNumField = 7;
	if(sNameField.equalsIgnoreCase("cmbVidSobstv"))nNumField = 8;
	if(sNameField.equalsIgnoreCase("ftfDolya"))nNumField = 9;
	if(sNameField.equalsIgnoreCase("textFieldCountry"))nNumField = 10;
	if(sNameField.equalsIgnoreCase("textFieldSubjRF"))nNumField = 11;
	if(sNameField.equalsIgnoreCase("textAreaNekonfAdr"))nNumField = 12;
	if(sNameField.equalsIgnoreCase("textAreaKonfAdr"))nNumField = 13;
	if(sNameField.equalsIgnoreCase("dateChooserTrade"))nNumField = 14;
	if(sNameField.equalsIgnoreCase("ftfSumTrade"))nNumField = 15;
	if(sNameField.equalsIgnoreCase("cmbValutaTrade"))nNumField = 16;
	if(sNameField.equalsIgnoreCase("textAreaIncTrade"))nNumField = 17;
	if(sNameField.equalsIgnoreCase("textAreaDefIncTrade"))nNumField = 18;
	if(sNameField.equalsIgnoreCase("textAreaPrim"))nNumField = 19;
	if(sNameField.equalsIgnoreCase("xxx"))nNumField = 20;
	if(sNameField.equalsIgnoreCase("ftfX"))nNumField = 21;
	if(sNameField.equalsIgnoreCase("ftfY"))nNumField = 22;
	if(sNameField.equalsIgnoreCase("chckbxFZ67"))nNumField = 23;
	if(sNameField.equalsIgnoreCase("chckbxNotRF"))nNumField = 24;
	if(sNameField.equalsIgnoreCase("chckbxTrade"))nNumField = 25;
	if(sNameField.equalsIgnoreCase("ftfSumTradeRub"))nNumField = 26;
	if(sNameField.equalsIgnoreCase("ftfSummYears"))nNumField = 27;
	if(sNameField.equalsIgnoreCase("cmbDefVidTS"))nNumField = 28;
	if(sNameField.equalsIgnoreCase("textAreaDefVidTS"))nNumField = 29;
	if(sNameField.equalsIgnoreCase("textFieldDefNameTS"))nNumField = 30;
	if(sNameField.equalsIgnoreCase("chckbxRF"))nNumField = 28;

	return nNumField;
}

private String GetOutExportStr_339(Connection DBconn, String sId){
	String sOutToFile="";
	String[] sMas = new String[nMaxIndex];;

	sMas=GetMas_339(DBconn, sId);

	// fields are joined with '#'
	for (int i = 1; i <= GetMaxNumFieldByShifr("339"); i++) {
		if(sMas[i] == null) sMas[i] = "";
		if(i==1) sOutToFile = sMas[i];
		else sOutToFile = sOutToFile +"#"+ sMas[i];
	}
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

public String[] GetMas_339(Connection DBconn, String sId){
	String[] sMasFields = new String[nMaxIndex];
	DBfunctions DBfunctions1 = new DBfunctions();
	ResultSet rs;
	try {
		PreparedStatement pSQL = DBconn.prepareStatement("Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM," +
		" NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH," +
		" NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ," +
		" T.VIDNEDV, T.DEFVIDNEDV, T.NAMEOWN, T.VIDUSE, T.DEFVIDUSE, T.VIDOSNUSE, T.DEFOSNUSE," +
		" T.NAMEDOC, T.NUMDOC, T.DATEDOC,T.SQUARENEDV,T.USLOB, T.SUMMAOB,T.SODOB," +
		" T.DEFSODOB, T.ROLEFIO2, T.NAMEFIO2, NVL(T.PROBPR, '0') PROBPR, NVL(T.PRPHIZ, '0') PRPHIZ," +
		" T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ, NVL2(T.IDSTATEFIO2, TO_CHAR(T.IDSTATEFIO2), '') IDSTATEFIO2," +
		" T.SUBJCODEFIO2, T.NEKONFADRFIO2,T.KONFADRFIO2,NVL2(T.IDSTATE, TO_CHAR(T.IDSTATE), '') IDSTATE," +
		" T.SUBJCODE, T.NEKONFADR,T.KONFADR," +
		"T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE," +
		" T.SUMMATRADERUB, T.SUMMAYEARS, NVL(T.PRFZ67, '0') PRFZ67, " +
		"NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.PRIM " +
		"From T_DI_339 T, T_DI TT, Persona P, PERSONA_RO RO " +
		"Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI");
		
		pSQL.setString(1, sId);
		rs = pSQL.executeQuery();
		rs.next();
		sMasFields[1] = rs.getString("FAM");
		sMasFields[2] = rs.getString("IMIA");
		sMasFields[3] = rs.getString("OTCH");
		if(rs.getDate("DATEROJ")!=null) sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
		else sMasFields[4] = "";
		
		sMasFields[GetNumFieldByName_339("cmbVidNedv")] = rs.getString("VIDNEDV");
		sMasFields[GetNumFieldByName_339("textAreaDefVidNedv")] = rs.getString("DEFVIDNEDV");
		sMasFields[GetNumFieldByName_339("textAreaSobstv")] = rs.getString("NAMEOWN");
		
		sMasFields[GetNumFieldByName_339("cmbVidPolz")] = rs.getString("VIDUSE");
		sMasFields[GetNumFieldByName_339("textAreaDefVidPolz")] = rs.getString("DEFVIDUSE");
		sMasFields[GetNumFieldByName_339("cmbOsnPolz")] = rs.getString("VIDOSNUSE");
		sMasFields[GetNumFieldByName_339("textAreaDefOsnPolz")] = rs.getString("DEFOSNUSE");
		
		sMasFields[GetNumFieldByName_339("textAreaDocName")] = rs.getString("NAMEDOC");
		sMasFields[GetNumFieldByName_339("textFieldDocNum")] = rs.getString("NUMDOC");
		if(rs.getDate("DATEDOC")!=null) sMasFields[GetNumFieldByName_339("dateChooserDoc")] = formatDate.format(rs.getDate("DATEDOC"));
		else sMasFields[GetNumFieldByName_339("dateChooserDoc")] = "";
		
		if("643".equals(rs.getString("IDSTATE"))) sMasFields[GetNumFieldByName_339("chckbxRF")] = "1";
		else sMasFields[GetNumFieldByName_339("chckbxRF")] = "0";
		sMasFields[GetNumFieldByName_339("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
		sMasFields[GetNumFieldByName_339("textFieldSubjRF")] = rs.getString("SUBJCODE");
		sMasFields[GetNumFieldByName_339("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		sMasFields[GetNumFieldByName_339("textAreaKonfAdr")] = rs.getString("KONFADR");
		
		if((!"".equals(rs.getString("SQUARENEDV")))&&(rs.getString("SQUARENEDV")!=null)) sMasFields[GetNumFieldByName_339("ftfSquare")] = DBfunctions1.DecimalToStr(rs.getDouble("SQUARENEDV"));
		else sMasFields[GetNumFieldByName_339("ftfSquare")] = "";
		
		sMasFields[GetNumFieldByName_339("textAreaUslOb")] = rs.getString("USLOB");
	
		if((!"".equals(rs.getString("SUMMAOB")))&&(rs.getString("SUMMAOB")!=null)) sMasFields[GetNumFieldByName_339("ftfSumOb")] = DBfunctions1.DecimalToStr(rs.getDouble("SUMMAOB"));
		else sMasFields[GetNumFieldByName_339("ftfSumOb")] = "";
		
		sMasFields[GetNumFieldByName_339("cmbSodOb")] = rs.getString("SODOB");
		sMasFields[GetNumFieldByName_339("textAreaDefSodOb")] = rs.getString("DEFSODOB");
		sMasFields[GetNumFieldByName_339("cmbRoleFIO2")] = rs.getString("ROLEFIO2");
		sMasFields[GetNumFieldByName_339("textAreaRoleFIO2")] = rs.getString("NAMEFIO2");
	
		
		sMasFields[GetNumFieldByName_339("rdbtnPrOb")] = rs.getString("PROBPR");
		
		sMasFields[GetNumFieldByName_339("rdbtnUr")] = rs.getString("PRPHIZ");
		sMasFields[GetNumFieldByName_339("textFieldFam")] = rs.getString("FAMPHIZ");
		sMasFields[GetNumFieldByName_339("textFieldImia")] = rs.getString("IMIAPHIZ");
		sMasFields[GetNumFieldByName_339("textFieldOtch")] = rs.getString("OTCHPHIZ");
		
		if("643".equals(rs.getString("IDSTATEFIO2"))) sMasFields[GetNumFieldByName_339("chckbxRFRole2")] = "1";
		else sMasFields[GetNumFieldByName_339("chckbxRFRole2")] = "0";
		sMasFields[GetNumFieldByName_339("textFieldCountryRole2")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATEFIO2"));
		sMasFields[GetNumFieldByName_339("textFieldSubjRFRole2")] = rs.getString("SUBJCODEFIO2");
		sMasFields[GetNumFieldByName_339("textAreaNekonfAdrRole2")] = rs.getString("NEKONFADRFIO2");
		sMasFields[GetNumFieldByName_339("textAreaKonfAdrRole2")] = rs.getString("KONFADRFIO2");
		
		if((!"".equals(rs.getString("SUMMATRADE")))&&(rs.getString("SUMMATRADE")!=null)) sMasFields[GetNumFieldByName_339("ftfSumTrade")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));
		else sMasFields[GetNumFieldByName_339("ftfSumTrade")] = "";
		
		sMasFields[GetNumFieldByName_339("cmbValutaTrade")] = rs.getString("VALUTATRADE");
		
		if(rs.getDate("DATETRADE")!=null) sMasFields[GetNumFieldByName_339("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
		else sMasFields[GetNumFieldByName_339("dateChooserTrade")] = "";
		
		sMasFields[GetNumFieldByName_339("textAreaIncTrade")] = rs.getString("INCTRADE");
		sMasFields[GetNumFieldByName_339("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
		
		if((!"".equals(rs.getString("SUMMATRADERUB")))&&(rs.getString("SUMMATRADERUB")!=null)) sMasFields[GetNumFieldByName_339("ftfSumTradeRub")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));
		else sMasFields[GetNumFieldByName_339("ftfSumTradeRub")] = "";
		
		
		if((!"".equals(rs.getString("SUMMAYEARS")))&&(rs.getString("SUMMAYEARS")!=null)) sMasFields[GetNumFieldByName_339("ftfSummYears")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));
		else sMasFields[GetNumFieldByName_339("ftfSummYears")] = "";
		
		sMasFields[GetNumFieldByName_339("chckbxFZ67")] = rs.getString("PRFZ67");
		sMasFields[GetNumFieldByName_339("chckbxNotRF")] = rs.getString("PRNOTRF");
		sMasFields[GetNumFieldByName_339("chckbxTrade")] = rs.getString("PRTRADE");
		
		sMasFields[GetNumFieldByName_339("textAreaPrim")] = rs.getString("PRIM");
		
		rs.close();
		pSQL.close();
	} catch (SQLException e) {
		Service.WriteLog("KFL_fF_006_339", "GetMas_339", e.getMessage());
		e.printStackTrace();
	}
	return sMasFields;
}

public int GetNumFieldByName_339(String sNameField){
	int nNumField=0;

	if(sNameField.equalsIgnoreCase("cmbVidNedv"))nNumField = 5;
	if(sNameField.equalsIgnoreCase("textAreaDefVidNedv"))nNumField = 6;
	if(sNameField.equalsIgnoreCase("textAreaSobstv"))nNumField = 7;
	if(sNameField.equalsIgnoreCase("cmbVidPolz"))nNumField = 8;
	if(sNameField.equalsIgnoreCase("textAreaDefVidPolz"))nNumField = 9;
	if(sNameField.equalsIgnoreCase("cmbOsnPolz"))nNumField = 10;
	if(sNameField.equalsIgnoreCase("textAreaDefOsnPolz"))nNumField = 11;
	if(sNameField.equalsIgnoreCase("textAreaDocName"))nNumField = 12;
	if(sNameField.equalsIgnoreCase("textFieldDocNum"))nNumField = 13;
	if(sNameField.equalsIgnoreCase("dateChooserDoc"))nNumField = 14;
	if(sNameField.equalsIgnoreCase("textFieldCountry"))nNumField = 15;
	if(sNameField.equalsIgnoreCase("textFieldSubjRF"))nNumField = 16;
	if(sNameField.equalsIgnoreCase("textAreaNekonfAdr"))nNumField = 17;
	if(sNameField.equalsIgnoreCase("textAreaKonfAdr"))nNumField = 18;
	if(sNameField.equalsIgnoreCase("ftfSquare"))nNumField = 19;
	if(sNameField.equalsIgnoreCase("textAreaUslOb"))nNumField = 20;
	if(sNameField.equalsIgnoreCase("ftfSumOb"))nNumField = 21;
	if(sNameField.equalsIgnoreCase("dateChooserTrade"))nNumField = 22;
	if(sNameField.equalsIgnoreCase("ftfSumTrade"))nNumField = 23;
	if(sNameField.equalsIgnoreCase("cmbValutaTrade"))nNumField = 24;
	if(sNameField.equalsIgnoreCase("textAreaIncTrade"))nNumField = 25;
	if(sNameField.equalsIgnoreCase("textAreaDefIncTrade"))nNumField = 26;
	if(sNameField.equalsIgnoreCase("cmbSodOb"))nNumField = 27;
	if(sNameField.equalsIgnoreCase("textAreaDefSodOb"))nNumField = 28;
	if(sNameField.equalsIgnoreCase("cmbRoleFIO2"))nNumField = 29;
	if(sNameField.equalsIgnoreCase("textAreaRoleFIO2"))nNumField = 30;

	if(sNameField.equalsIgnoreCase("textFieldCountryRole2"))nNumField = 31;
	if(sNameField.equalsIgnoreCase("textFieldSubjRFRole2"))nNumField = 32;
	if(sNameField.equalsIgnoreCase("textAreaNekonfAdrRole2"))nNumField = 33;
	if(sNameField.equalsIgnoreCase("textAreaKonfAdrRole2"))nNumField = 34;
	
	if(sNameField.equalsIgnoreCase("textAreaPrim"))nNumField = 35;
	if(sNameField.equalsIgnoreCase("chckbxFZ67"))nNumField = 36;
	if(sNameField.equalsIgnoreCase("chckbxNotRF"))nNumField = 37;
	if(sNameField.equalsIgnoreCase("chckbxTrade"))nNumField = 38;
	if(sNameField.equalsIgnoreCase("ftfSumTradeRub"))nNumField = 39;
	if(sNameField.equalsIgnoreCase("ftfSummYears"))nNumField = 40;
	
	if(sNameField.equalsIgnoreCase("rdbtnPrOb"))nNumField = 41;
	if(sNameField.equalsIgnoreCase("rdbtnUr"))nNumField = 42;
	if(sNameField.equalsIgnoreCase("textFieldFam"))nNumField = 43;
	if(sNameField.equalsIgnoreCase("textFieldImia"))nNumField = 44;
	if(sNameField.equalsIgnoreCase("textFieldOtch"))nNumField = 45;
	
	if(sNameField.equalsIgnoreCase("chckbxRF"))nNumField = 46;
	if(sNameField.equalsIgnoreCase("chckbxRFRole2"))nNumField = 47;
		
	return nNumField;
}


private String GetOutExportStr_345(Connection DBconn, String sId){
	String sOutToFile="";
	String[] sMas = new String[nMaxIndex];;

	sMas=GetMas_345(DBconn, sId);

	// fields are joined with '#'
	for (int i = 1; i <= GetMaxNumFieldByShifr("345"); i++) {
		if(sMas[i] == null) sMas[i] = "";
		if(i==1) sOutToFile = sMas[i];
		else sOutToFile = sOutToFile +"#"+ sMas[i];
	}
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

package garvoLix;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import kdTools.fnc;

public class frameFunctions {

	private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");

	private kdService Service=new kdService();
	
	int nMaxIndex=55;
	
	//Формирует строку из полей странички
	private String GetOutExportStr_Sudim(Connection DBconn, String sId) {
		String sOutToFile="";
		int i;
		String[] sMas=new String[nMaxIndex];
		sMas=GetMas_Sudim(DBconn, sId);
		
		//Формируем строку значений для файла
		for (i = 1; i <= GetMaxNumFieldByShifr("SDM"); i++) {
			if (sMas[i]==null) sMas[i]="";
			if (i==1) sOutToFile=sMas[i];
			else sOutToFile=sOutToFile + "#" + sMas[i];
		}
		
		sOutToFile=sOutToFile.replaceAll("\n", "");
		sOutToFile=sOutToFile.replaceAll("\t", "");
		sOutToFile=sOutToFile.replaceAll("\\n", "");
		sOutToFile=sOutToFile.replaceAll("\\t", "");
		sOutToFile=sOutToFile.replaceAll("\r", "");
		sOutToFile=sOutToFile.replaceAll("\\r", "");
		sOutToFile=sOutToFile.replaceAll("\r\n", "");
		sOutToFile=sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	}
	
	//Отдает номер поля страницы по имени поля
	public int GetNumFieldByName_245(String sNameField) {
		int nNumField=0;
		
		if (sNameField.equalsIgnoreCase("textFieldVidOrg")) nNumField=1;
		if (sNameField.equalsIgnoreCase("textArea")) nNumField=2;

		//3 - ПП
		if (sNameField.equalsIgnoreCase("dtPR")) nNumField=4;
		if (sNameField.equalsIgnoreCase("ftfCountPR")) nNumField=5;
		if (sNameField.equalsIgnoreCase("textAreaDoljPR")) nNumField=6;
		if (sNameField.equalsIgnoreCase("textAreaFIOPR")) nNumField=7;

		if (sNameField.equalsIgnoreCase("dtMJ")) nNumField=8;
		if (sNameField.equalsIgnoreCase("ftfCountMJ")) nNumField=9;
		if (sNameField.equalsIgnoreCase("textAreaDoljMJ")) nNumField=10;
		if (sNameField.equalsIgnoreCase("textAreaFIOMJ")) nNumField=11;
		
		if (sNameField.equalsIgnoreCase("attach")) nNumField=12;
		if (sNameField.equalsIgnoreCase("version")) nNumField=13;
		
		if (sNameField.equalsIgnoreCase("textFieldFamRP")) nNumField=14;
		if (sNameField.equalsIgnoreCase("textFieldImiaRP")) nNumField=15;
		if (sNameField.equalsIgnoreCase("textFieldOtchRP")) nNumField=16;		
		if (sNameField.equalsIgnoreCase("cIniciativeGroup")) nNumField=17;

		return nNumField;
	}

	//Берет из базы информацию по документу и заносит в массив строк для формы 245
	public String[] GetMas_245(Connection DBconn, String sIdUnion) {
		String[] sMasFields=new String[nMaxIndex];
		PreparedStatement pSQL;
		ResultSet rs;
		
		try {
			pSQL=DBconn.prepareStatement("Select NAMEIZBIROBJ, NAMEORG, CODESUBJVIDV, DATERESHPR, COUNTCANDPR,DOLJPR,FIOPR,DATERESHMJ,COUNTCANDMJ,DOLJMJ,FIOMJ,PRIM, IDVBR, (Select VERPO From ABOUT_PO) VERPO, CODEINICIATIVEGROUP, FAMILROD,IMIAROD,OTCHROD From T_UNION Where IDUNION=?");
			pSQL.setString(1, sIdUnion);
			rs=pSQL.executeQuery();
			rs.next();
			fnc DBFunc=new fnc();
			
			sMasFields[GetNumFieldByName_245("textFieldVidOrg")]=rs.getString("NAMEORG");
			sMasFields[GetNumFieldByName_245("textArea")]=rs.getString("NAMEIZBIROBJ");
			sMasFields[3]="ПП";
			//проверяем, участвовали ли Партии
			if ("да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBconn, rs.getString("IDVBR"), "PR"))) {
				if (rs.getDate("DATERESHPR")!=null) sMasFields[GetNumFieldByName_245("dtPR")]=formatDate.format(rs.getDate("DATERESHPR"));
				else sMasFields[GetNumFieldByName_245("dtPR")]="";
				sMasFields[GetNumFieldByName_245("ftfCountPR")]=rs.getString("COUNTCANDPR");
				sMasFields[GetNumFieldByName_245("textAreaDoljPR")]=rs.getString("DOLJPR");
				sMasFields[GetNumFieldByName_245("textAreaFIOPR")]=rs.getString("FIOPR");
			}
			//проверяем, участвовали Одномандатники
			if ("да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBconn, rs.getString("IDVBR"), "MJ"))) {
				if (rs.getDate("DATERESHMJ")!=null) sMasFields[GetNumFieldByName_245("dtMJ")]=formatDate.format(rs.getDate("DATERESHMJ"));
				else sMasFields[GetNumFieldByName_245("dtMJ")]="";
				sMasFields[GetNumFieldByName_245("ftfCountMJ")]=rs.getString("COUNTCANDMJ");
				sMasFields[GetNumFieldByName_245("textAreaDoljMJ")]=rs.getString("DOLJMJ");
				sMasFields[GetNumFieldByName_245("textAreaFIOMJ")]=rs.getString("FIOMJ");				
			}
			
			sMasFields[GetNumFieldByName_245("version")]=rs.getString("VERPO");
			sMasFields[GetNumFieldByName_245("cIniciativeGroup")]=rs.getString("CODEINICIATIVEGROUP");
			
			sMasFields[GetNumFieldByName_245("textFieldFamRP")]=rs.getString("FAMILROD");
			sMasFields[GetNumFieldByName_245("textFieldImiaRP")]=rs.getString("IMIAROD");
			sMasFields[GetNumFieldByName_245("textFieldOtchRP")]=rs.getString("OTCHROD");
		
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_002", "GetMas_245", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}

	//Берет из базы информацию по документу и заносит в массив строк для формы 16
	public String[] GetMas_16(Connection DBconn, String sId) {
		String[] sMasFields=new String[nMaxIndex];
		PreparedStatement pSQL;
		ResultSet rs;
		PreparedStatement pSQLTerr;
		ResultSet rsTerr;
		
		try {
			
			pSQL=DBconn.prepareStatement("Select R.NUMREGR, R.NAMEREGGR From REGGR R where R.IDRG = ?");
			pSQL.setString(1, sId);
			rs=pSQL.executeQuery();
			rs.next();
			
			sMasFields[1]=rs.getString("NUMREGR");
			sMasFields[2]=rs.getString("NAMEREGGR");
			
			rs.close();
			pSQL.close();
			
			pSQLTerr=DBconn.prepareStatement("Select NAMETERR, NVL(NUMTERR, '') NUMTERR From REGGRTERR Where IDRG = ?");
			pSQLTerr.setString(1, sId);
			rsTerr=pSQLTerr.executeQuery();
			
			String sListTerr="";
			String sListNumTerr="";
			
			while (rsTerr.next()) {
				if ("".equals(sListTerr)) sListTerr=rsTerr.getString("NAMETERR");
				else sListTerr=sListTerr + "," + rsTerr.getString("NAMETERR");
				
				if ("".equals(sListNumTerr)) sListNumTerr=rsTerr.getString("NUMTERR");
				else sListNumTerr=sListNumTerr + "," + rsTerr.getString("NUMTERR");				
			}
			
			sMasFields[3]=sListTerr;
			sMasFields[4]=sListNumTerr;
			
			rsTerr.close();
			pSQLTerr.close();
			
		}
		catch (SQLException e) {
			Service.WriteLog("KFL_fF_003", "GetMas_16", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	//Берет из базы информацию по документу и заносит в массив строк для формы 148ЦИК
	public String[] GetMas_148(Connection DBconn, String sId) {
		String[] sMasFields=new String[nMaxIndex];
		PreparedStatement pSQL;
		ResultSet rs;
		DBfunctions DBfunctions=new DBfunctions();
		
		try {
			
			pSQL=DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMRG,T.NUMCANDRG,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY From T_148 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");		
			pSQL.setString(1, sId);
			rs=pSQL.executeQuery();
			rs.next();

			sMasFields[ GetNumFieldByName_148("textFieldFam") ]= rs.getString("FAM");
			sMasFields[ GetNumFieldByName_148("textFieldImia") ]=rs.getString("IMIA");
			sMasFields[ GetNumFieldByName_148("textFieldOtch") ]=rs.getString("OTCH");
			if (rs.getDate("DATEROJ")!=null) sMasFields[GetNumFieldByName_148("dateChooserDR")]=formatDate.format(rs.getDate("DATEROJ"));
			else sMasFields[GetNumFieldByName_148("dateChooserDR")]="";
			sMasFields[GetNumFieldByName_148("textFieldINN")]=rs.getString("INN");
			sMasFields[GetNumFieldByName_148("ftfRegGR")]=rs.getString("NUMRG");
			sMasFields[GetNumFieldByName_148("ftfNumCandRG")]=rs.getString("NUMCANDRG");
			sMasFields[GetNumFieldByName_148("textAreaMestoRab")]=rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_148("textAreaDolj")]=rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_148("textAreaDolj2")]=rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_148("textAreaMestoRoj")]=rs.getString("MESTOROJ");
			
			if ("643".equals(rs.getString("IDSTATE"))) {
				sMasFields[GetNumFieldByName_148("chckbxRF")]="1";
			}
			else {
				sMasFields[GetNumFieldByName_148("chckbxRF")]="0";
			}
			sMasFields[GetNumFieldByName_148("textFieldCountry")]= DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			
			sMasFields[GetNumFieldByName_148("textFieldSubjRF")]=rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_148("chckbxNoSubjRF")]=rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_148("textAreaNekonfAdr")]=rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_148("textAreaKonfAdr")]=rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_148("comboBoxObr")]=rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_148("textAreaVidDoc")]=rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_148("ftfSerDoc")]=rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_148("ftfNumDoc")]=rs.getString("NUMDOC");
			if (rs.getDate("DATEDOC")!=null) sMasFields[GetNumFieldByName_148("dateChooserDateDoc")]=formatDate.format(rs.getDate("DATEDOC"));
			else sMasFields[GetNumFieldByName_148("dateChooserDateDoc")]="";
			sMasFields[GetNumFieldByName_148("textAreaOrgDoc")]=rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_148("textFieldCodeOrg")]=rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_148("chckbxIZO")]=rs.getString("PRPP");
			sMasFields[GetNumFieldByName_148("textAreaCheckIZO")]=rs.getString("PARTY");
			sMasFields[GetNumFieldByName_148("textFieldGrajd")]=rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_148("chckbxGrajdRF")]=rs.getString("PRNATIONRF");
			sMasFields[GetNumFieldByName_148("ID")]=sId;
		
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_004", "GetMas_148", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}
		
	//Определяет код нужного поля в зависимости от шифра документа и имени поля
	public int GetNumFieldByName_148_189(String sShifr, String sNameField) {
		int nNumField=0;
		
		//148ЦИК
		if ("148".equals(sShifr)) nNumField=GetNumFieldByName_148(sNameField);
		//189ЦИК
		if ("189".equals(sShifr)) nNumField=GetNumFieldByName_189(sNameField);
		//316ЦИК
		if ("316".equals(sShifr)) nNumField=GetNumFieldByName_316(sNameField);
		//317ЦИК
		if ("317".equals(sShifr)) nNumField=GetNumFieldByName_317(sNameField);
		return nNumField;
	}
		
	//Отдает номер поля странички по его имени
	public int GetNumFieldByName_148(String sNameField) {
		int nNumField=0;
		
		if (sNameField.equalsIgnoreCase("ftfRegGR")) nNumField=1;
		if (sNameField.equalsIgnoreCase("ftfNumCandRG")) nNumField=2;
		if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=3;
		if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=4;
		if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=5;
		if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=6;
		if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=7;
		if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=8;
		if (sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField=9;
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=10;
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=11;
		if (sNameField.equalsIgnoreCase("comboBoxObr")) nNumField=12;
		if (sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField=13;
		if (sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField=14;
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=15;
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=16;
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=17;
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=18;
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=19;
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=20;
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=21;
		
		if (sNameField.equalsIgnoreCase("chckbxIZO")) nNumField=22;
		if (sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField=23;
		if (sNameField.equalsIgnoreCase("textFieldINN")) nNumField=24;
		if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=25;
		if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=26;
		if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=27;
		if (sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField=28;
		
		if (sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField=44;
		if (sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField=45;
		
		if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		
		return nNumField;
	}
	
	//Формирует строку из полей странички
	private String GetOutExportStr_189(Connection DBconn, String sId) {
		String sOutToFile="";
		int i;
		DBfunctions DBfunctions=new DBfunctions();
		
		String[] sMas=new String[nMaxIndex];
		sMas=GetMas_189(DBconn, sId);
		
		if (!"".equals(sMas[GetNumFieldByName_189("textFieldSubjRF")]) && sMas[GetNumFieldByName_189("textFieldSubjRF")]!=null ) sMas[GetNumFieldByName_189("textFieldSubjRF")]=DBfunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_189("textFieldSubjRF")]);
		
		if ("1".equals( sMas[GetNumFieldByName_189("chckbxGrajdRF")]) ) {
			if (!"".equals(sMas[GetNumFieldByName_189("textFieldGrajd")]) && sMas[GetNumFieldByName_189("textFieldGrajd")]!=null) sMas[GetNumFieldByName_189("textFieldGrajd")]="Российская Федерация, " + sMas[GetNumFieldByName_189("textFieldGrajd")];
			else sMas[GetNumFieldByName_189("textFieldGrajd")]="Российская Федерация";
		}
		
		//Формируем строку значений для файла
		for (i = 1; i <= GetMaxNumFieldByShifr("189"); i++) {
			if (sMas[i]==null) sMas[i]="";
			if (i==1) sOutToFile=sMas[i];
			else sOutToFile=sOutToFile + "#" + sMas[i];
		}
		sOutToFile=sOutToFile.replaceAll("\n", "");
		sOutToFile=sOutToFile.replaceAll("\t", "");
		sOutToFile=sOutToFile.replaceAll("\\n", "");
		sOutToFile=sOutToFile.replaceAll("\\t", "");
		sOutToFile=sOutToFile.replaceAll("\r", "");
		sOutToFile=sOutToFile.replaceAll("\\r", "");
		sOutToFile=sOutToFile.replaceAll("\r\n", "");
		sOutToFile=sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	}
}

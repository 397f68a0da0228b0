package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import kdTools.fnc;

public class ControlShifrFields {
	private kdService Service = new kdService();

	public boolean f_IsAnklavSubj(Connection DBConn,String sNameTerr){ // возвращает TRUE - если данный регион является анклавом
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
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		return bReturn;
	}

	// возвращает TRUE - если два субъекта имеют общую границу
	private boolean f_IsPartSubj(Connection DBConn, String sNameTerr1,String sNameTerr2){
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
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		return bReturn;		
	}

	// возвращает TRUE - если два округа имеют общую границу
	private boolean f_IsPartOkrugs(Connection DBConn, String sNameTerr1,String sNameTerr2){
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
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		return bReturn;		
	}	

	// возвращает сообщение со списком объектов, не связанных границами с первым объектом и присоединёнными к нему
	public String TestPartAndSubject(Connection DBConn, ArrayList arSubjs,ArrayList arOkrugs){
		String sMessage="";
		
		ArrayList arPart=new ArrayList();
		ArrayList arRest=new ArrayList();
		int nIndex=0,nIndexA2=0;
		
		
		if(arSubjs!=null && arSubjs.size()>1){
			arPart.add(new String((String)arSubjs.get(nIndex)));
			for(nIndex=1;nIndex<arSubjs.size();nIndex++){
				if(f_IsPartSubj(DBConn,(String)arSubjs.get(0), (String)arSubjs.get(nIndex))){
					arPart.add(new String((String)arSubjs.get(nIndex)));
				} else {
					arRest.add(new String((String)arSubjs.get(nIndex)));
				}
			}
			
			if(arRest!=null && arRest.size()>0){
				for(nIndex=1;nIndex<arPart.size() && arRest!=null;nIndex++)
				{
					nIndexA2=0;
					while(nIndexA2<arRest.size()){
						if(f_IsPartSubj(DBConn,(String)arPart.get(nIndex), (String)arRest.get(nIndexA2))){
							arPart.add(new String((String)arRest.get(nIndexA2)));
							arRest.remove(nIndexA2);
						}else{							
							nIndexA2++;
						}
					}
				}
			}
		}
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
		String sErrMessage = "";
		String sIdVib = "";
		boolean bIsOkrugs = false;
		boolean bNext = true;
		fnc DBFunc = new fnc();
		try {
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
}

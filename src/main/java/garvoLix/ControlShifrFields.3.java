package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import kdTools.fnc;

public class ControlShifrFields {

	private kdService Service = new kdService();
	
	/**
	 * Минимальное количество цифр в маске коммерческой тайны
	 * @param sMask маска
	 * @return минимальное количество цифр
	 */
	public int GetMinDigitMask(String sMask){
		return (sMask.replaceAll("S", "").replaceAll("0", "").length()); 
	}
	
	/**
	 * Максимальное количество цифр в маске коммерческой тайны
	 * @param sMask маска
	 * @return максимальное количество цифр
	 */
	public int GetMaxDigitMask(String sMask){
		return (sMask.length()); 
	}
	
	
	/**
	 * Максимальная дата рождения положенная по возрасту
	 * @param dtDateMax - максимальная дата
	 * @param nAge возраст
	 * @return максимальная дата рождения
	 */
	public Date GetDateMaxByAge(Date dtDateMax, int  nAge){
		
		SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat("dd");
		int nYear = Integer.parseInt(formatDateYear.format(dtDateMax)); 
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
		
		GetDateMaxByAge (dtDateMax,nAge);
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
		
		Date dtDateMax = null;
		
		try {
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select V.idVBR, V.dateOBEAV, V.dateGOL, CURRENT_DATE() FROM VBRS V "+
			"where V.idVBR =?");
		
			pSQLtmp.setString(1, sIdVib);
			ResultSet rs = (ResultSet)pSQLtmp.executeQuery();
		
			rs.next();
											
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
			nLength = 0;
		} else{
			sStr = sText.trim();
			nLength = sStr.length();
			sTextOut.delete(0, sTextOut.length());
		}   

		/** флаг для проверки на повторный пробел **/ 
		boolean bDubl32 = false;
		
		/** флаг для проверки на повторный дефис **/ 
		boolean bDubl45 = false;  
				        		
		for (int nPosition=0; nPosition<nLength; nPosition++){
			if (!(nLength>0)) break;
			sCharASCII = sStr.substring(nPosition, nPosition+1);
			nASCII = String.valueOf(sCharASCII).codePointAt(0);
			
			if((nASCII >= 1040 && nASCII<= 1103) || (nASCII == 1025) || (nASCII == 1105) || (nASCII == 32) || (nASCII == 45)) {

				if(nASCII != 32){
					if(nASCII != 45){
						bDubl32 = false;	
						bDubl45 = false;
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
							nASCIIprev = String.valueOf(sCharASCIIprev).codePointAt(0);
							if(((nASCII >= 1040 && nASCII<= 1103) || (nASCII == 1025) || (nASCII == 1105)) && ((nASCIIprev == 32) || (nASCIIprev == 45))){
								bNewWord = true;
							} else{
								bNewWord = false;
							}
						}
						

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
								if((nASCII >= 1072 && nASCII <= 1103))
									sChar = (char) (nASCII - 32);
								else
									sChar = (char) (nASCII);
							}else
								sChar = (char) nASCII;
							
							bNewWord = false;
						} else{	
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
						if(!bDubl45){
							if (nPosition==0){ 
								sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
										sStr+"."+"\n"+"ФИО должно начинаться с буквы.";
								bReturn = false;
							}else{
									/** дефис в конце строки не переносится **/
									if(!((nPosition==nLength-1)&&(nASCII ==45)))
										sTextOut.append('-');
									bDubl32 = false;// будет писать дубль 32, поэтому надо сбрасывать
							}
						}	
						bDubl45 = true; //поставить перед выходом   
					}
				}else{/*****                              PROBEL                        *****/
				  if(!bDubl32)
					sTextOut.append(' ');
				  bDubl32 = true;// будет писать дубль 32, поэтому надо ставить
				}
			} else{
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
		
		if(!bReturn){    
			sTextOut.delete(0, sTextOut.length());
			sTextOut.append(sStr);
		}
		
		return sErrorMessage; 
		
	}
	
}

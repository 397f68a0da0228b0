package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kdTools.fnc;

/**Шаблоны основных методов для проверки полей протоколов на заполнение*/
public class ControlShifrFields {
		
	/** Проверка полей протоколов 339		*/ 
	public String ControlShifr_339_Warnings(String [] sMasFields, int nNumField, Connection DBConn, String sIdUnion, String sTypeOfMsg)
	{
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
					if (Double.parseDouble(sMasFields[nTempField])<=0.0) {sTemp="Площадь недвижимости должна быть больше 0";
																			if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}else{sTemp="Площадь недвижимости обязательна для заполнения";if("".equals(sErrMessage)) sErrMessage=sTemp; else sErrMessage=sErrMessage+";\n"+sTemp;}
				}
			}
			
				
	//////////////////END проверка полей протоколов 339////////////////					
		return sErrMessage;
	}
	
	
}

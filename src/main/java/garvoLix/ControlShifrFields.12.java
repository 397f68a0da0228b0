package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {
	
	private kdService Service = new kdService();
	
	/*
	 * Проверка полей формы шифра 335. Возвращает сообщения обо всех ошибках,
	 * разделённые ";\n", или пустую строку. nNumField == -1 проверяет все поля.
	 */
	public String ControlShifr_335 (String sMasFields[], int nNumField, Connection DBConn, String sIdUnion){
		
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

	
	
}

package garvoLix;

public class frameFunctions {
	//**********************************************************************************
	/*** Функция GetNumFieldByName_203
	 * Преобразование имени контрола на форме в его числовой эквивалент
	 * 
	 */	
	public int GetNumFieldByName_203(String sNameField)
	{
	// Бланк 5
		// Сведения о кандидате	
			int nNumField=0; 
			if (sNameField.equalsIgnoreCase("ftfNumPP")) nNumField=1;
			if (sNameField.equalsIgnoreCase("cmbSubjRF")) nNumField=2;
			
			if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=3;
			if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=4;
			if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=5;
			if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=6;
			
		// Документ удостоверяющий	
			if (sNameField.equalsIgnoreCase("textAreaNameRegOtd")) nNumField=7;
			if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=8;
			if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=9;
			if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=10;
			if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=11;
			
		// Сведения о работе/службе	
			if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=12;
			if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=13;
			if (sNameField.equalsIgnoreCase("chckbxGosMun")) nNumField=14;
			
		// Место жительства	(Адрес)
			if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=15;
			if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=16;
			if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=17;
			if (sNameField.equalsIgnoreCase("textFieldTlf")) nNumField=18;
			if (sNameField.equalsIgnoreCase("textAreaPoln")) nNumField=19;
			
		// Гражданство	
		// Гражданство РФ			
			if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=20;
			if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=21;
			if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=22;
			if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=23;
			
		// Гражданство иностранного государства - участника международного договора РФ, в отношении
			if (sNameField.equalsIgnoreCase("textAreaDefPoln")) nNumField=24; //Наименование/Полное наименование органа
	
		// Представитель гражданского населения,
			if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=25;
			
		// ID позиции в списке
			if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		return nNumField;
	} //***********************GetNumFieldByName_203	

	
	
	//**********************************************************************************
	/*** Функция GetNumFieldByName_29
	 * Преобразование имени контрола на форме в его числовой эквивалент
	 * 
	 */	
	public int GetNumFieldByName_29(String sNameField)
	{
	// Бланк 29
		// Сведения о кандидате	
			int nNumField=0; 
			if (sNameField.equalsIgnoreCase("ftfNumPP")) nNumField=1;
			if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=2;
			if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=3;
			if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=4;
			if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=5;
			
		// Документ удостоверяющий	
			if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=6;
			if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=7;
			if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=8;
			if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=9;
			
		// Сведения о работе/службе	
			if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=10;
			if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=11;
			
		// Место жительства	(адрес)		
			if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=12;
			if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=13;
			if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=14;
			if (sNameField.equalsIgnoreCase("textFieldTlf")) nNumField=15;
			
		// Гражданство Гражданство РФ
			if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=16;
			if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=21;
		
		// Гражданство иностранного государства - полное Наименование/Наименование органа, выдавшего документ
			if (sNameField.equalsIgnoreCase("textAreaDefPoln")) nNumField=22;
			if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=23;
			if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=24;
			
		// Представитель гражданского населения,
			if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=25;
		
		// ID позиции в списке
			if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		return nNumField;
	} //***********************GetNumFieldByName_29	

	
	
	
	//**********************************************************************************
	/*** Функция GetNumFieldByName_144
	 * Преобразование имени контрола на форме в его числовой эквивалент
	 * 
	 */	
	public int GetNumFieldByName_144(String sNameField)
	{
	// Бланк 1-4
		// Сведения о кандидате	
			int nNumField=0; 
			if (sNameField.equalsIgnoreCase("ftfNumPP")) nNumField=1;
			if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=2;
			if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=3;
			if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=4;
			if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=5;
			
		// Документ удостоверяющий	
			if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=6;
			if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=7;
			if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=8;
			if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=9;
			
		// Сведения о работе/службе	
			if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=10;
			if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=11;
			if (sNameField.equalsIgnoreCase("chckbxGosMun")) nNumField=12;
			
		// Место жительства	(адрес)		
			if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=13;
			if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=14;
			if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=15;
		
		// Гражданство Гражданство РФ
			if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=16;
			if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=17;
			if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=18;
			if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=20;
		
		// Гражданство иностранного государства - полное Наименование/Наименование органа, выдавшего документ
			if (sNameField.equalsIgnoreCase("textAreaDefPoln")) nNumField=21;
			
		// Представитель гражданского населения,
			if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=22;
		
			if (sNameField.equalsIgnoreCase("textFieldTlf")) nNumField=19;
			
		// ID позиции в списке
			if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		return nNumField;
	} //***********************GetNumFieldByName_144	

	
	
	//**********************************************************************************
	/*** Функция GetNumFieldByName_145
	 * Преобразование имени контрола на форме в его числовой эквивалент
	 * 
	 */	
	public int GetNumFieldByName_145(String sNameField)
	{
	// Бланк 3
		// Сведения о кандидате	
			int nNumField=0; 
			if (sNameField.equalsIgnoreCase("ftfNumPP")) nNumField=1;
			if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=2;
			if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=3;
			if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=4;
			if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=5;
		// Документ удостоверяющий	
			if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=6;
			if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=7;
			if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=8;
			if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=9;
		// Сведения о работе/службе	
			if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=10;
			if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=11;
		// Место жительства	(адрес)		
			if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=12;
			if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=13;
			if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=14;
			if (sNameField.equalsIgnoreCase("textFieldTlf")) nNumField=15;
		// Гражданство Гражданство РФ
			if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=16;
		// Сведения о кандидате
			if (sNameField.equalsIgnoreCase("FamCand")) nNumField=17;
			if (sNameField.equalsIgnoreCase("ImiaCand")) nNumField=18;
			if (sNameField.equalsIgnoreCase("OtchCand")) nNumField=19;
			if (sNameField.equalsIgnoreCase("DRCand")) nNumField=20;	
			
		// Гражданство иностранного государства - полное Наименование/Наименование органа, выдавшего документ
			if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=21; 
			if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=22;
			
			if (sNameField.equalsIgnoreCase("chckbxGosMun")) nNumField=23;
		
			if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=24;
			if (sNameField.equalsIgnoreCase("textAreaDefPoln")) nNumField=25;
				
			if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=26;
		
			
		// ID позиции в списке
			if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		return nNumField;
	} //***********************GetNumFieldByName_145	



	//**********************************************************************************
	/*** Функция GetNumFieldByName_376
	 * Преобразование имени контрола на форме в его числовой эквивалент
	 * 
	 */	
	public int GetNumFieldByName_376(String sNameField)
	{
	// Форма 376
		// Персональные данные кандидата	
			int nNumField=0; 
			if (sNameField.equalsIgnoreCase("ftfNumPP")) nNumField=1;
			if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=2;
			if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=3;
			if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=4;
			if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=5;
			
		// Латинскими буквами кандидат	
			if (sNameField.equalsIgnoreCase("FamCand")) nNumField=6;
			if (sNameField.equalsIgnoreCase("ImiaCand")) nNumField=7;
			if (sNameField.equalsIgnoreCase("OtchCand")) nNumField=8;
			if (sNameField.equalsIgnoreCase("DRCand")) nNumField=9;
			
		// сведения о гражданстве кандидат
			if (sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField=10;
		// следующая строка
			if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=11;
			if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=12;
			
		// адрес места жительства
			if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=13;
			if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=14;
			
		// данные документа, удостоверяющего личность
			if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=15;
			if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=16;
			if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=17;
			if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=18;
			if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=19;
			if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=20;
			
		// сведения об основном месте работы
			if (sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField=21;
			if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=22;
			if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=23;
			if (sNameField.equalsIgnoreCase("textFieldTlf")) nNumField=24;
			
		// гражданство
			if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=25;
			if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=26;
			if (sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField=27;
		
			
		// ID позиции в списке
			if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		return nNumField;
	} //***********************GetNumFieldByName_376	


	
	//**********************************************************************************
	/*** Функция f_GetConstIzbirOkr
	 * Возвращает подпись избирательного округа
	 * 
	 */	
	public String f_GetConstIzbirOkr(boolean bGD)
	{
		if (bGD) return "Одномандатный избирательный округ № ";
		else
			return "Избирательный округ №";		
	} //***********************f_GetConstIzbirOkr	
}

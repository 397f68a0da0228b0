package garvoLix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

public class frameFunctions {
	
	//============================================================================
	// СОЗДАНИЕ ЭКЗЕМПЛЯРОВ КЛАССОВ ДОСТУПА К ДАННЫМ БЛСС
	//============================================================================
	private kdService Service = new kdService(); 	// Сервисные ф-и
	//============================================================================
	
	//============================================================================
	// ПРОВЕРКА ПОЛЕЙ НА ПАСПОРТНЫЕ ДАННЫЕ
	//============================================================================
	
	public boolean f_FieldIsAdrKonf (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 21)) b = true; // График подчисей «Сведения о соответствии гражданина РФ сведениям о нем, 
																// содержащимся в документе, удостоверяющем его личность на территории РФ» формы Р-01"
		if ("189".equals(sShifr) && (nNumField == 19)) b = true; // Поле "Почтовый адрес" формы Е-01
		
		if ("17".equals(sShifr) && (nNumField == 16)) b = true; 		// Поле "Почтовый адрес" формы В-01
		if ("203".equals(sShifr) && (nNumField == 17)) b = true; 		// Поле "Почтовый адрес" формы К-01
		if ("29".equals(sShifr) && (nNumField == 14)) b = true; 		// Поле "Почтовый адрес" формы Д-01
		if ("144".equals(sShifr) && (nNumField == 15)) b = true; 	// Поле "Почтовый адрес" формы О-01
		if ("145".equals(sShifr) && (nNumField == 14)) b = true; 	// Поле "Почтовый адрес" формы П-01
		return b;
	}
	
	public boolean f_FieldIsCheckPP (String sShifr, float nNumField) {
		boolean b = false;
		if ("137".equals(sShifr) && (nNumField == 37)) b = true; 	// Чек-бокс "ПП"
		if ("148".equals(sShifr) && (nNumField == 22)) b = true; 	// График ширры "ПП"
		if ("189".equals(sShifr) && (nNumField == 11)) b = true; 	// Чек-бокс "ПП"
		return b;
	}
	
	public boolean f_FieldIsNamePP (String sShifr, float nNumField) {
		boolean b = false;
		if ("137".equals(sShifr) && (nNumField == 36)) b = true; 	// Наименование ПП
		if ("148".equals(sShifr) && (nNumField == 13)) b = true; 	// Наименование ПП
		if ("189".equals(sShifr) && (nNumField == 10)) b = true; 	// Наименование ПП
		return b;
	}
	
	public boolean f_FieldIsNameRG (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 1)) 
			b = true;	// Нименование РГ
		return b;
	}
	
	public boolean f_FieldIsNumCandRG (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 2)) 
			b = true;	// Номер кандидата в РГ
		return b;
	}
	
	public boolean f_FieldIsGrajd (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 23)) b = true; 	// Поле "Гражданство" формы Р-01
		if ("189".equals(sShifr) && (nNumField == 20)) b = true; 	// Поле "Гражданство" формы Е-01
		return b;
	}
	
	public boolean f_FieldIsMestoRoj (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 14)) b = true; 	// Поле "Место рождения" формы Р-01
		if ("189".equals(sShifr) && (nNumField == 12)) b = true; 	// Поле "Место рождения" формы Е-01
		return b;
	}
	
	public boolean f_FieldIsNumOkr (String sShifr, float nNumField) {
		boolean b = false;
		if ("189".equals(sShifr) && (nNumField == 2)) b = true;		//  Номер одномандатного округа
		return b;
	}
	
	public boolean f_FieldIsNameOkr (String sShifr, float nNumField) {
		boolean b = false;
		if ("189".equals(sShifr) && (nNumField == 3)) b = true;		//  Наименование одномандатного округа
		return b;
	}
	
	public boolean f_FieldIsSrokCandYear (String sShifr, float nNumField) {
		boolean b = false;
		if ("137".equals(sShifr) && (nNumField == 39)) b = true; 	// Поле "Срок полномочий (лет)" формы С-01
		return b;
	}
	
	
	//============================================================================
	// РАБОТА С ФОРМОЙ ОПРОСА
	//============================================================================
	public int GetMaxNumFieldByShifr (String sShifr) {
		int nNumField = 0;
		if ("137".equals(sShifr)) nNumField = 46;
		if ("245".equals(sShifr)) nNumField = 17;
		if ("16".equals(sShifr)) nNumField = 3;
		if ("148".equals(sShifr)) nNumField = 30;
		if ("189".equals(sShifr)) nNumField = 30;
		if ("316".equals(sShifr)) nNumField = 32;
		if ("317".equals(sShifr)) nNumField = 30;
		if ("321".equals(sShifr)) nNumField = 30;
		if ("RO".equalsIgnoreCase(sShifr)) nNumField = 22;
		if ("OBR".equalsIgnoreCase(sShifr)) nNumField = 16;
		if ("SDM".equalsIgnoreCase(sShifr)) nNumField = 8;
		if ("331".equals(sShifr)) nNumField = 17;
		if ("332".equals(sShifr)) nNumField = 34;
		if ("333".equals(sShifr)) nNumField = 16;
		if ("334".equals(sShifr)) nNumField = 39;
		if ("335".equals(sShifr)) nNumField = 41;
		if ("336".equals(sShifr)) nNumField = 5;
		if ("337".equals(sShifr)) nNumField = 30;
		if ("338".equals(sShifr)) nNumField = 14;
		if ("339".equals(sShifr)) nNumField = 45;
		if ("345".equals(sShifr)) nNumField = 21;
		if ("346".equals(sShifr)) nNumField = 14;
		if ("305".equals(sShifr)) nNumField = 11;
		if ("17".equals(sShifr)) nNumField = 21;
		if ("311".equals(sShifr)) nNumField = 25;
		if ("203".equals(sShifr)) nNumField = 22;
		if ("144".equals(sShifr)) nNumField = 19;
		if ("145".equals(sShifr)) nNumField = 23;
		if ("29".equals(sShifr)) nNumField = 16;
		if ("376".equals(sShifr)) nNumField = 24;
		return nNumField;
	}
	
	//============================================================================
	// РАБОТА С КОМБО КЛАССИФИКТОРОМ
	//============================================================================
	
	// ЗАПОЛНЕНИЕ КОМБО-БОКСА КЛАССИФИКТОРОМ
	public void FillComboBox (Connection DBconn, JComboBox cb, String sNumDIC) {
		
		String sNumDIC_prm = sNumDIC;
		if ("-30".equals(sNumDIC) || "+30".equals(sNumDIC)) 	sNumDIC = "30";
		if ("-345".equals(sNumDIC) || "+345".equals(sNumDIC)) 	sNumDIC = "345";
		
		try {
			
			if ("0".equals(sNumDIC)) {
				PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD = 643");
				ptmp.setString(1, sNumDIC);
				ResultSet rTmp = ptmp.executeQuery();
				rTmp.next(); cb.addItem(rTmp.getString("VALUE"));
				rTmp.close();
			}
			
			if ("47".equals(sNumDIC)) { // особая сортировка в списке валют
				PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD in (840, 978) Order By VNKOD");
				ptmp.setString(1, sNumDIC);
				ResultSet rTmp = ptmp.executeQuery();
				while (rTmp.next()) { cb.addItem(rTmp.getString("VALUE")); }
				rTmp.close();
			}
			
			String sSQL = "Select TRIM(VALUE) VALUE From DIC Where IDCLS = ?";
			if ("0".equals(sNumDIC)) sSQL = sSQL + " and VNKOD != 643 ";
			if ("1".equals(sNumDIC)) sSQL = sSQL + " and VNKOD != '00' ";
			if ("47".equals(sNumDIC)) sSQL = sSQL + " and VNKOD not in (810, 840, 978) ";
			
			if ("-345".equals(sNumDIC_prm)) sSQL = sSQL + " and SUBSTR(VNKOD, 0, 1)!='1' ";
			if ("-30".equals(sNumDIC_prm)) sSQL = sSQL + " and SUBSTR(VNKOD, 0, 1)!='1' and SUBSTR(VNKOD, 0, 1)!='8' and VNKOD !='701' ";
			
			if ("+30".equals(sNumDIC_prm)  || "+345".equals(sNumDIC_prm))
				sSQL = sSQL + " and SUBSTR(VNKOD, 0, 1)='1' ";
			
			if ("1".equals(sNumDIC)) sSQL = sSQL + "Order By NUMPP";
			else sSQL = sSQL + "Order By VALUE";
			
			PreparedStatement ptmp = DBconn.prepareStatement(sSQL);
			ptmp.setString(1, sNumDIC);
			ResultSet rTmp = ptmp.executeQuery();
			while (rTmp.next()) { cb.addItem(rTmp.getString("VALUE")); }
			rTmp.close();
			ptmp.close();
		}
		catch (SQLException e) 
		{
			Service.WriteLog("KDL_fF_005", "FillComboBox DIC="+sNumDIC, e.getMessage());
			e.printStackTrace();
		}
	}
	
	//============================================================================
	// РАБОТА С ЭЛЕМЕНТАМИ ФОРМ ОПРОСА
	//============================================================================
	
	// УСТАНОВКА ЦВЕТОВ ДЛЯ ПОДСВЕТКИ КОНТРОЛЬНЫХ ЭЛЕМЕНТОВ
	public void SetCheckControl (Component comp) {
		if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName())) {
			
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			
			// получаем аттрибуты исходного дефолтного шрифта
			Map attrReturn = new HashMap();
			attrReturn = comp.getFont().getAttributes();
			
			attrReturn.entrySet().remove(TextAttribute.WEIGHT_BOLD); // удаляем признак BOLD
			attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR); // добавляем REGULAR
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			
			tb.setTitleColor(Color.RED);
			comp.repaint();
		} else
			comp.setForeground(Color.RED);
	}
	
	public void SetUnCheckControl (Component comp) {
		Map attrReturn = new HashMap();
		attrReturn = comp.getFont().getAttributes();
		
		if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName())) {
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD); // добавляем BOLD
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			
			tb.setTitleColor(SystemColor.textHighlight);
			comp.repaint();
		} 
		else {
			if (attrReturn.containsValue(TextAttribute.UNDERLINE)) 		// признак кнопки "Все"
				comp.setForeground(SystemColor.textHighlight); 			// цвет значения по умолчанию
			else comp.setForeground(Color.BLACK);
		}
	}
	
	public void SetCheckInitRequared (Component comp) { // подсвечиваем обязательные для заполнения поля формы
		if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
			SetUnCheckControl(comp);
		else comp.setForeground(new Color (49, 106, 197));
	}
	
	public Color GetDisableColorDef () {
		return new Color (211,211,211);
	}
	
	// ПОДЧЕРКИВАНИЕ ТЕКСТА В ПРЕДЕЛАХ BoundingRect КОМПОНЕНТА
	public void SetFontUnderline (Component comp) {
		Map attrReturn = new HashMap();
		attrReturn = comp.getFont().getAttributes();
		attrReturn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON); // добавляем подчеркивание
		
		if (((JComponent) comp).getBorder() instanceof TitledBorder) { // панель
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			comp.validate(); //комп. не обновляется без этого, если он невидим 
			comp.repaint();
		}
		else if ((JComponent) comp instanceof JLabel) {
			String sText = ((JLabel) comp).getText();
			if (sText.indexOf("<html>") != -1) {
				sText = sText.replace("<html>", "");
				sText = sText.replace("</html>", "");
				sText = sText.replace("<U>", "");
				sText = sText.replace("</U>", "");
				((JLabel) comp).setText("<html><U>" + sText + "</U></html>");
			} else
				comp.setFont(new Font(attrReturn));
		} 
		else
			comp.setFont(new Font(attrReturn)); // устанавливаем изменения
	}
	
	// СНЯТИЕ ПОДЧЕРКИВАНИЯ С ТЕКСТА В ПРЕДЕЛАХ BoundingRect КОМПОНЕНТА
	public void SetFontCleanUnderline (Component comp) {
		Map attrReturn = new HashMap();
		attrReturn = comp.getFont().getAttributes();
		
		attrReturn.entrySet().remove(TextAttribute.UNDERLINE_ON); // удаляем признак UNDERLINE_ON
		attrReturn.entrySet().remove(TextAttribute.UNDERLINE); // удаляем признак UNDERLINE
		attrReturn.put(TextAttribute.UNDERLINE, null); // добавляем признак UNDERLINE с null
		
		if (((JComponent) comp).getBorder() instanceof TitledBorder) {
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			comp.validate();
			comp.repaint();
		} 
		else if ((JComponent) comp instanceof JLabel) {
			String sText = ((JLabel) comp).getText();
			if (sText.indexOf("<html>") != -1) {
				sText = sText.replace("<html>", "");
				sText = sText.replace("</html>", "");
				sText = sText.replace("<U>", "");
				sText = sText.replace("</U>", "");
				((JLabel) comp).setText("<html>" + sText + "</html>");
			} else
				comp.setFont(new Font(attrReturn));
		} 
		else
			comp.setFont(new Font(attrReturn)); // устанавливаем изменения
	}
	
	//============================================================================
	// ЗАПОЛНЕНИЕ СТРОКИ С ВИДОМ: 01;Фамилия;текст<06>02;Имя;текст<06>...
	//============================================================================
	
	public String GetOutExportStrByShift (Connection DBconn, String sID, String sIDUnion, String sShifr) {
		String sOutToFile = "";
		
		if ("137".equals(sShifr)) sOutToFile = GetOutExportStr_137 (DBconn, sIDUnion, sID);
		if ("245".equals(sShifr)) sOutToFile = GetOutExportStr_245 (DBconn, sIDUnion);
		if ("16".equals(sShifr)) sOutToFile = 	GetOutExportStr_16 (DBconn, sID);
		if ("189".equals(sShifr)) sOutToFile = GetOutExportStr_189 (DBconn, sID);
		if ("316".equals(sShifr)) sOutToFile = GetOutExportStr_316 (DBconn, sID);
		if ("317".equals(sShifr)) sOutToFile = GetOutExportStr_317 (DBconn, sID);
		
		if ("148".equals(sShifr)) sOutToFile = GetOutExportStr_148 (DBconn, sID);
		
		if ("331".equals(sShifr)) sOutToFile = GetOutExportStr_331 (DBconn, sID);
		if ("332".equals(sShifr)) sOutToFile = GetOutExportStr_332 (DBconn, sID);
		if ("338".equals(sShifr) ||
			"346".equals(sShifr))  sOutToFile = GetOutExportStr_Svl (DBconn, sID);
		if ("333".equals(sShifr)) sOutToFile = GetOutExportStr_333 (DBconn, sID);
		if ("334".equals(sShifr)) sOutToFile = GetOutExportStr_334 (DBconn, sID);
		if ("335".equals(sShifr)) sOutToFile = GetOutExportStr_335 (DBconn, sID);
		if ("337".equals(sShifr)) sOutToFile = GetOutExportStr_337 (DBconn, sID);
		if ("339".equals(sShifr)) sOutToFile = GetOutExportStr_339 (DBconn, sID);
		if ("345".equals(sShifr)) sOutToFile = GetOutExportStr_345 (DBconn, sID);
		if ("305".equals(sShifr)) sOutToFile = GetOutExportStr_305 (DBconn, sID);
		
		if ("17".equals(sShifr)) sOutToFile = GetOutExportStr_17 (DBconn, sID);
		if ("203".equals(sShifr)) sOutToFile = GetOutExportStr_203 (DBconn, sID);
		if ("311".equals(sShifr)) sOutToFile = GetOutExportStr_311 (DBconn, sID);
		if ("29".equals(sShifr)) sOutToFile = GetOutExportStr_29 (DBconn, sID);
		if ("144".equals(sShifr)) sOutToFile = GetOutExportStr_144 (DBconn, sID);
		if ("145".equals(sShifr)) sOutToFile = GetOutExportStr_145 (DBconn, sID);
		if ("376".equals(sShifr)) sOutToFile = GetOutExportStr_376 (DBconn, sID);
		
		if ("OBR".equals(sShifr)) sOutToFile = GetOutExportStr_Obr (DBconn, sID);
		if ("SDM".equals(sShifr)) sOutToFile = GetOutExportStr_Sudim (DBconn, sID);
		return sOutToFile;
	}
	
	public int GetNumFieldByName_137 (String sNameField, String sComboCode) {
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("textFieldFam")) 					nNumField = 2;	// Фамилия
		if (sNameField.equalsIgnoreCase("textFieldImia")) 					nNumField = 3;	// Имя
		if (sNameField.equalsIgnoreCase("textFieldOtch")) 					nNumField = 4;	// Отчетство
		if (sNameField.equalsIgnoreCase("dateChooserDR")) 					nNumField = 5;	// Дата рождения
		if ("ПП".equalsIgnoreCase(sComboCode) ||
				"политическая партия".equalsIgnoreCase(sComboCode)) {
			if (sNameField.equalsIgnoreCase("textAreaIZO")) 				nNumField = 1;	// Выдвинут региональным отделением ПП
			if (sNameField.equalsIgnoreCase("textAreaDoljPP")) 				nNumField = 6;	// Иная должность кандидата от ПП
			if (sNameField.equalsIgnoreCase("textAreaFIOPP")) 				nNumField = 7;	// Фамилия, имя, отчество (ПП)
		}
		if ("СМ".equalsIgnoreCase(sComboCode) ||
				"самовыдвижение".equalsIgnoreCase(sComboCode)) {
			if (sNameField.equalsIgnoreCase("textAreaFIOPredSM")) 			nNumField = 7;	// Фамилия, имя, отчество председаетля собрания иници.
			if (sNameField.equalsIgnoreCase("textAreaFIOSekrSM")) 			nNumField = 8;	// Фамилия, имя, отчество секретаря собрания иници.
			if (sNameField.equalsIgnoreCase("dateChooserSobr"))				nNumField = 9;  // Дата проведения собрания инициативной группы   
		}
		if (sNameField.equalsIgnoreCase("comboBox")) 							nNumField = 10; // Пол
		
		if (sNameField.equalsIgnoreCase("textFieldFamRP")) 					nNumField = 16;	// Фамилия
		if (sNameField.equalsIgnoreCase("textFieldImiaRP")) 					nNumField = 17;	// Имя
		if (sNameField.equalsIgnoreCase("textFieldOtchRP")) 					nNumField = 18;	// Отчество
		if (sNameField.equalsIgnoreCase("textFieldINN")) 						nNumField = 19;	// ИНН
		if (sNameField.equalsIgnoreCase("textFieldGrajd")) 					nNumField = 20;	// Гражданство
		if (sNameField.equalsIgnoreCase("textAreaMestoRoj")) 					nNumField = 21; // Место рождения
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) 					nNumField = 22; // Вид документа, удостоверяющего личность
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) 						nNumField = 23; // Серия документа, удостоверяющего личность
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) 						nNumField = 24; // Номер документа, удостоверяющего личность
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) 				nNumField = 25; // Дата выдачи документа, удостоверяющего личность
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) 					nNumField = 26; // Организация, выдавшая документ, удостоверяющий личность 
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) 					nNumField = 27; // Код организации, выдавшей документ, удостоверяющий личность
		if (sNameField.equalsIgnoreCase("textFieldCountry")) 					nNumField = 28; // Страна 
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) 					nNumField = 29; // Субъект Российской Федерации 
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) 				nNumField = 30; // Некофиденциальный адрес места жительства
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) 					nNumField = 31; // Почтовый адрес
		if (sNameField.equalsIgnoreCase("textAreaDolj")) 						nNumField = 32; // Кем выдвинут
		if (sNameField.equalsIgnoreCase("textAreaMestoRab")) 					nNumField = 33; // Место работы
		if (sNameField.equalsIgnoreCase("chckbxGrajdRF")) 					nNumField = 34; // Гражданин РФ
		if (sNameField.equalsIgnoreCase("comboBoxObr")) 						nNumField = 35; // Самовыдвиж. Образование
		
		if (sNameField.equalsIgnoreCase("textAreaCheckIZO"))  				nNumField = 36; // Выдвинут от ппполитической партии
		if (sNameField.equalsIgnoreCase("chckbxIZO"))  						nNumField = 37; // Выдвинут региональным отделением ПП

		if (sNameField.equalsIgnoreCase("textAreaDolj2"))						nNumField = 38; // График Р-01 ПП ячейка "Иная должность кандидата от ПП"
		if (sNameField.equalsIgnoreCase("ftfSrokYear"))						nNumField = 39; // Срок полномочий
		if (sNameField.equalsIgnoreCase("attach"))  							nNumField = 40; // Прилож. + Справка о регистрации ЦБ РФ
		
		if (sNameField.equalsIgnoreCase("chckbxNoSubjRF"))					nNumField = 41; // Нет субъекта РФ по адресу места жительства
		if (sNameField.equalsIgnoreCase("chckbxRF")) 							nNumField = 42; // Признак региональное/федеральное отделение политической партии
		if (sNameField.equalsIgnoreCase("textFieldVidOrg")) 					nNumField = 43; // Вид выборного органа
		if (sNameField.equalsIgnoreCase("version"))							nNumField = 44; // Версия формы
		
		if (sNameField.equalsIgnoreCase("dateChooserSrokCand"))				nNumField = 45; // Срок полномочий (дата)
		if (sNameField.equalsIgnoreCase("cIniciativeGroup"))				nNumField = 46; // Признак кандидата из инициативной группы
		
		return nNumField; 
	}
}

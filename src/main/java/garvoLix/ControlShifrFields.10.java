package garvoLix;

import java.sql.Connection;

public class ControlShifrFields {
  // Контроль заполнения полей формы 333
  public String ControlShifr_333(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion){
    String sErrMessage="", sTemp="";
    int nTempField;
    DBfunctions DBFunc=new DBfunctions();
    frameFunctions frameFunc=new frameFunctions();    
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 7
    if (nNumField==7 || nNumField==-1){
      nTempField=7;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Наименование кредитной организации обязательно для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }
    }
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 8
    if (nNumField==8 || nNumField==-1){
      nTempField=8;
      if (!"1".equals(sMasFields[frameFunc.GetNumFieldByName_333("chckbxRF")])){// если кредитная организация находится не в РФ - то проверяем по справочнику
        if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null){
          String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
          if ("".equals(sIdState) || sIdState==null){
            sTemp = "Указанная Страна места нахождения кредитной организации отсутствует в справочнике";
            if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
          }
        } else {
          sTemp = "Страна места нахождения кредитной организации обязательна для заполнения";
          if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
        }
      }
    } 
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 9
    if (nNumField==9 || nNumField==-1){ 
      nTempField=9;
      if ("1".equals(sMasFields[frameFunc.GetNumFieldByName_333("chckbxRF")])) { // если  кредитная организация находится в РФ - то проверяем по справочнику
        if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField]!=null){
          String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
          if ("".equals(sSubjName) || sSubjName==null){
            sTemp = "Указанный Субъект РФ места нахождения кредитной организации отсутствует в справочнике";
            if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
          }
        } else {
          sTemp = "Субъект РФ места нахождения кредитной организации обязателен для заполнения";
          if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }      
        }
      }
    }
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 10 (Место нахождения кредитной организации (регион, район, населенный пункт)) - обязательно для заполнения
    if (nNumField==10 || nNumField==-1){
      nTempField=10;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Место нахождения кредитной организации (регион, район, населенный пункт) обязательно для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }

    }     
    
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 12
    if (nNumField==12 || nNumField==-1){
      nTempField=12;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Номер счета обязателен для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }

    }        
    // если контроль необходимо проверить по всем полям(nNumField=-1) или его поле хранится в nNumField == 15
    if (nNumField==15 || nNumField==-1){
      nTempField=15;
      if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null){
        sTemp = "Остаток счёта обязателен для заполнения";
        if ("".equals(sErrMessage)){ sErrMessage = sTemp; } else { sErrMessage = sErrMessage+";\n"+sTemp; }   
      }

    }                
    return sErrMessage;  
  }
  

  
  
}

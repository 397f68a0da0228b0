package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {
	private kdService Service = new kdService();

  /**
   * @param sMasFields массив с заполненными полями
   * @param nNumField номер проверяемого поля или -1 для проверки всех полей
   * @param DBConn соединение с базой данных
   * @param sIdUnion идентификатор объединения
   * @return сообщение об ошибках или пустая строка
   */
  public String ControlShifr_334(String [] sMasFields,
                                 int nNumField,
                                 Connection DBConn,
                                 String sIdUnion)
  {
    /*
     Если nNumField == -1, то проверяются все поля.
     */
    String sErrMessage = "";
    String sTemp = "";
    DBfunctions    DBFunc = new DBfunctions();
    frameFunctions frameFunctions1 = new frameFunctions();

    //если проверяется поле 'Вид орг.-правовой формы организации'
    // или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("cmbVidOrg")) ||
         (nNumField == -1))
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("cmbVidOrg");
      //проверка "если Поле 'Видорг-правовойформыорганизации' не заполнено
      //то сообщение: 'Вид орг.-правовой формы организации обязательно для заполнения'"
      if ( "".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
      {
        sTemp = "Вид орг.-правовой формы организации " +
            "обязательно для заполнения";
        if ("".equals(sErrMessage)) {
          sErrMessage = sTemp;
        }
        else {
          sErrMessage += ";\n" + sTemp;
        }
      }
    }

    //если проверяется поле 'Уточнение вида оргформы'
    // или список полей нулевой (даются все поля)
    if ( ((nNumField == frameFunctions1.GetNumFieldByName_334("textAreaDefVidOrg")) ||
         (nNumField == -1) ) )
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaDefVidOrg");
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, 
    		  sMasFields[frameFunctions1.GetNumFieldByName_334("cmbVidOrg")],
                                    DBFunc.ShifrNumDIC("334", 
                                                    frameFunctions1.GetNumFieldByName_334("cmbVidOrg"))
                                              );
      if ( !"".equals(sVnCode) && (sVnCode != null) ) {
      
        //если в значении поля 'Вид орг.-правовой формы организации' выбрано другое то
        if ( sVnCode.equals( DBFunc.GetVnKod("334",
            frameFunctions1.GetNumFieldByName_334("cmbVidOrg"))))
        {
          //проверка: "если Поле 'Уточнение видаорг.-правовойформыорганизации' не заполнено
          //то сообщение: 'Уточнение вида орг.-правовой формы организации обязательно для заполнения'"
          if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
          {
            sTemp = "Уточнение вида орг.-правовой формы организации " +
                "обязательно для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
        }
      }
    }

    //если проверяется поле 'Наименование коммерческой организации'
    // или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textAreaNameOrg")) ||
         (nNumField == -1) )
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaNameOrg");
      //проверка: "если Поле 'Наименование коммерческой организации' не заполнено
      //то сообщение: 'Наименование коммерческой организации обязательно для заполнения'"
      if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
      {
        sTemp = "Наименование коммерческой организации " +
            "обязательно для заполнения";
        if ("".equals(sErrMessage)) {
          sErrMessage = sTemp;
        }
        else {
          sErrMessage += ";\n" + sTemp;
        }
      }
    }


    //если поле TYPEOFEQUITYSHARE отмечено
    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("TYPEOFEQUITYSHARE")]))
    {
      //если проверяется поле 'Уточнение категории  ценной бумаги'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textAreaDefCategEquity")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaDefCategEquity");
        
        String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions1.GetNumFieldByName_334("cmbCategEquity")],
            DBFunc.ShifrNumDIC("334",                 frameFunctions1.GetNumFieldByName_334("cmbCategEquity"))
                                              );
        
        if ( !"".equals(sVnCode) && 
        		(sVnCode != null) ) 
        {
          //если в значении поля 'Категория ценной бумаги' выбрано другое то
          if (sVnCode.equals(
              DBFunc.GetVnKod("334", frameFunctions1.GetNumFieldByName_334("cmbCategEquity"))))
          {
            //проверка: "если Поле 'Уточнение " +
            //"категории ценной бумаги' не заполнено
            //то сообщение: 'Уточнение категории ценной бумаги обязательно для заполнения'"
            if ("".equals(sMasFields[nTempField]) ||//Поле 'Уточнение категории ценной бумаги'
                (sMasFields[nTempField] == null) )
            {
              sTemp = "Уточнение категории ценной бумаги " +
                  "обязательно для заполнения";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }
      }

      //если проверяется поле 'ИНН коммерческой организации'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textFieldINNOPF")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textFieldINNOPF");
        //проверка: "если Поле 'ИНН коммерческой организации' не заполнено
        //то сообщение: 'ИНН коммерческой организации обязательно для заполнения'"
        if ("".equals(sMasFields[nTempField]) ||  (sMasFields[nTempField] == null) )
        {
          sTemp = "ИНН коммерческой организации " +
              "обязательно для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
    }

    //_________________________________
    //если отмечен флажок chckbxFZ67
    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxFZ67")]))
    {
      //если поле 'Страна места нахождения организации' или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textFieldCountry")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textFieldCountry");
        //если флажок chckbxRF не отмечен то
        if (! "1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxRF")]))
        {
          //проверка: "если Поле 'Страна места нахождения организации' не заполнено
          //то сообщение: 'Страна места нахождения организации обязательна для заполнения'"
          if ("".equals(sMasFields[nTempField])  || (sMasFields[nTempField] == null) )
          {
            sTemp = "Страна места нахождения организации " +
                "обязательна для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
          else {
            //страна должна быть в справочнике
            String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
            if ("".equals(sIdState) || (sIdState == null)) {
              sTemp = "Указанная Страна места нахождения организации " +
                      	"отсутствует в справочнике";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }
      }

      //если поле 'Субъект РФ места нахождения организации' или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textFieldSubjRF")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textFieldSubjRF");
        //если флажок chckbxRF отмечен то
        if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxRF")]))
        {
          //проверка: "если Поле 'Субъект РФ места нахождения организации' не заполнено
          //то сообщение: 'Субъект РФ места нахождения организации обязателен для заполнения'"
          if ("".equals(sMasFields[nTempField])  || (sMasFields[nTempField] == null) )
          {
            sTemp = "Субъект РФ места нахождения организации " +
                "обязателен для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
          else {
            //субъект РФ должен быть в справочнике
            String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
            if ("".equals(sSubjName) || (sSubjName == null)) {
              sTemp = "Указанный Субъект РФ места нахождения организации " +
                      	"отсутствует в справочнике";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }
      }
      
      //если поле 'Место нахождения организации (регион, район, населенный пункт)' или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("textAreaNekonfAdr")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("textAreaNekonfAdr");
        //проверка: "если Поле 'Место нахождения организации (регион, район, населенный пункт)' не заполнено
        //то сообщение: 'Место нахождения организации (регион, район, населенный пункт) обязательно для заполнения'"
        if ("".equals(sMasFields[nTempField])  || (sMasFields[nTempField] == null) )
        {
          sTemp = "Место нахождения организации " +
              "(регион, район, населенный пункт) обязательно для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
    }

    //если Поле 'Доля участия' или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfDolya")) ||
         (nNumField == -1) ) 
    {
      int nTempField = frameFunctions1.GetNumFieldByName_334("ftfDolya");
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn,
                                         sMasFields[frameFunctions1.GetNumFieldByName_334("cmbVidOrg")],
                             			DBFunc.ShifrNumDIC("334", frameFunctions1.GetNumFieldByName_334("cmbVidOrg")));    
      if ("".equals(sVnCode) || (sVnCode == null)) { sVnCode = "2";} //по умолчанию - 2-й тип
            
      if ( "1".equals(sVnCode.substring(0, 1))) { //если это организация 1-го типа
        //если отмечен флажок chckbxFZ67 то
        if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxFZ67")])) {
          //если заполнено Поле 'Номинальная стоимость акции (руб.)'
          //или Поле 'Количество акций'
          //или оба поля Количество -> ЧИСЛИТЕЛЬ и Количество -> ЗНАМЕНАТЕЛЬ
          if ( (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")]) &&
                sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")] != null) ||
              (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")]) &&
               sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")] != null) ||
              (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) &&
               sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")] != null &&
               !"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) &&
               sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")] != null)
              )
          {
            // проверка: "если не заполнено Поле 'Номинальная стоимость акции (руб.)' то
            // сообщение: 'Номинальная стоимость акции (руб.) обязательно для заполнения'"
            if ( ("".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")]) ||
                  (sMasFields[frameFunctions1.GetNumFieldByName_334("ftfNominal")] == null)))
            {
              sTemp = "Номинальная стоимость акции (руб.) " +
                  "обязательно для заполнения";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }

            // проверка: "если не заполнено Поле  'Количество акций' И
            //не заполнено хотя бы одно из полей Количество -> ЧИСЛИТЕЛЬ,
            //Количество -> ЗНАМЕНАТЕЛЬ то
            // сообщение: 'Количество акций обязательно для заполнения'"
            if ( ("".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")]) ||
                  (sMasFields[frameFunctions1.GetNumFieldByName_334("ftfKol")] == null)) &&
                ("".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) ||
                 (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")] == null) ||
                 "".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) ||
                 (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")] == null))
                )
            {
              sTemp = "Количество акций " +
                  "обязательно для заполнения";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }
          }
          else {
            //иначе сообщение: 'Номинальная стоимость акции (руб.), Количество акций обязательны для заполнения'
            sTemp = "Номинальная стоимость акции (руб.), " +
                "Количество акций обязательны для заполнения";
            if ("".equals(sErrMessage)) {
              sErrMessage = sTemp;
            }
            else {
              sErrMessage += ";\n" + sTemp;
            }
          }
        }

      }
        else {//если это организация 2-го типа

      	   //Если поле 'Доля участия (%)' не пусто, то
      	   //проверка: значение 'Доля участия (%)' должно быть > 0 и < =100, Иначе сообщение:
      	   //'Долясобственности(%) должна быть больше 0/ не может быть больше 100'
      	   if (!"".equals(sMasFields[nTempField]) && (sMasFields[nTempField] != null))
      	   {
          	   if (Double.parseDouble(sMasFields[nTempField]) <= 0) {
          	          sTemp = "Доля собственности(%) должна быть больше 0";
               if ("".equals(sErrMessage)) {
         	              sErrMessage = sTemp;
         	            }
         	            else {
         	              sErrMessage += ";\n" + sTemp;
           	       }         	            
      	   }    
          	   if (Double.parseDouble(sMasFields[nTempField]) > 100) {
       	              sTemp = "Доля собственности(%) не может быть больше 100";
       	            if ("".equals(sErrMessage)) {
       	              sErrMessage = sTemp;
       	            }
       	            else {
       	              sErrMessage += ";\n" + sTemp;
       	            }       	            
       	        }      	   	
          	   
      	   }
      	   
      	   else { 
               /*иначе если одновременно не пусты поля 
                   (фрэйм)Доля Собственности -> ЧИСЛИТЕЛЬ и 
                   (фрэйм)Доля Собственности -> ЗНАМЕНАТЕЛЬ
      	   *        проверка: значение 'Доля собственности(чис.)' должно быть > 0,
      	   *        Иначе сообщение: 'Долясобственности(чис.) должна быть больше 0'
      	   *        проверка: значение 'Доля собственности(знам.)' должно быть > 0,
      	   *        Иначе сообщение: 'Долясобственности(знам.) должна быть больше 0'
      	   *        проверка: значение 'Доля собственности(чис.)'/'Доля собственности(знам.)' 
                   не должно быть больше 100, 
      	   *        Иначе сообщение: 'Долясобственности не может быть больше 100'
      	    */    
           
                   if (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")]) && 
                   		(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")] != null) && 
                   		!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")]) &&
               (sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")] != null)) {
          	   //проверка: значение 'Доля собственности(чис.)' должно быть > 0,
           	        if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")]) <= 0) {
           	          sTemp = "Доля собственности(числитель) должна быть больше 0";
           	            if ("".equals(sErrMessage)) {
           	              sErrMessage = sTemp;
           	            }
           	            else {
           	              sErrMessage += ";\n" + sTemp;
           	            }
           	}    
          	   //проверка: значение 'Доля собственности(знам.)' должно быть > 0,
           	        if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")]) <= 0) {
           	          sTemp = "Доля собственности(знаменатель) должна быть больше 0";
           	            if ("".equals(sErrMessage)) {
           	              sErrMessage = sTemp;
           	            }
           	            else {
           	              sErrMessage += ";\n" + sTemp;
           	            }
           	} else {
          	   //проверка: значение 'Доля собственности(чис.)'/'Доля собственности(знам.)' 
               //не должно быть больше 100,
      	   //        Иначе сообщение: 'Долясобственности не может быть больше 100'

           	        if ((Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART1")])/
           	        		    Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("PART2")])) > 100) {
           	            sTemp = "Доля собственности не может быть больше 100";
           	            if ("".equals(sErrMessage)) {
           	              sErrMessage = sTemp;
           	            }
           	            else {
           	              sErrMessage += ";\n" + sTemp;
           	            }
           	        }       	            
           	  }
                } else { //иначе если отмечен флажок chckbxFZ67 то
                         //сообщение: 'Доля участия обязательно для заполнения и должно быть больше нуля'

                    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxFZ67")]))  
                   {
                      sTemp = "Доля участия обязательно для заполнения " +
                            	                "и должно быть больше нуля";
                      if ("".equals(sErrMessage)) {
     	                sErrMessage = sTemp;
     	              }
     	              else {
     	                sErrMessage += ";\n" + sTemp;   	              
     	              }        
      	   }
      	   }       
      	   }
      }
    }

    //если поле 'Количество акций' или список полей нулевой (даются все поля)
    if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfKol")) ||
         (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("ftfKol");
        
            //если поле 'Количество' заполнено, то оно не может быть меньше 0
            if (!"".equals(sMasFields[nTempField]) &&
                (sMasFields[nTempField] != null)) 
          {

            if (Double.parseDouble(sMasFields[nTempField]) < 0) {
              sTemp = "Количество не может быть меньше 0";
              if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
              }
              else {
                sErrMessage += ";\n" + sTemp;
              }
            }

          } else {
              if (!"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) && 
                      (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")] != null) && 
                      !"".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) &&
                  (sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")] != null)) {
             //проверка: значение 'Количество (фрейм)(числитель)' 
             //должно быть > 0,
              if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART1")]) <= 0) {
                sTemp = "Количество (числитель) должно быть больше 0";
                if ("".equals(sErrMessage)) {
                  sErrMessage = sTemp;
                }
                else {
                  sErrMessage += ";\n" + sTemp;
                }
        }    
             //проверка: значение 'Количество (фрейм)(знаменатель)' 
             //должно быть > 0,
              if (Double.parseDouble(sMasFields[frameFunctions1.GetNumFieldByName_334("KOLPART2")]) <= 0) {
                               sTemp = "Количество (знаменатель) должно быть больше 0";
                if ("".equals(sErrMessage)) {
                  sErrMessage = sTemp;
                }
                else {
                  sErrMessage += ";\n" + sTemp;
                }
             }
        }                                 
      }
      }

    //если отмечен флажок chckbxNotRF или chckbxTrade
    if ("1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxNotRF")]) ||
        "1".equals(sMasFields[frameFunctions1.GetNumFieldByName_334("chckbxTrade")]))
    {
      //если проверяется поле 'Наименование имущества' или список полей нулевой
      //(даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("cmbVidBusin")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("cmbVidBusin");
        //проверка: "если Поле 'Наименование имущества'
        //не заполнено
        //то сообщение: 'Наименование имущества обязательно для заполнения'"
        if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
        {
          sTemp = "Наименование имущества " +
              "обязательно для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }

      //если проверяется поле 'Дата совершения сделки'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("dateChooserTrade")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("dateChooserTrade");
        //проверка: "если Поле "Дата совершения сделки"
        //не заполнено
        //то сообщение: 'Дата совершения сделки обязательна для заполнения'"
        if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
        {
          sTemp = "Дата совершения сделки " +
              "обязательна для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        } else {
                 //дата сделки не может быть позже текущей
                 SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
                 Date dateCurrent = new Date();
                 Date date = null;
                 try {
                     date = formatDate.parse(sMasFields[nTempField]);
                     } catch (ParseException e) {
                      (e).printStackTrace();
                      Service.WriteLog("KFL_KSF_019_334","ControlShifrFields shifr 334",(e).getMessage());
                      
                      }
                 if (date != null && date.after(dateCurrent)) {
                     sTemp = "Дата совершения сделки не может быть больше " + formatDate.format(dateCurrent);
                         if ("".equals(sErrMessage)) {
                             sErrMessage = sTemp;
                             } else {
                                 sErrMessage += ";\n" + sTemp;
                             }
                     }
             }
      }

      //если проверяется поле 'Сумма сделки (руб.)'
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfSumTradeRub")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("ftfSumTradeRub");
        //проверка: "если Поле "Сумма сделки (руб.)"
        //не заполнено
        //то сообщение: 'Сумма сделки (руб.) обязательна для заполнения'"
        if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null) )
        {
          sTemp = "Сумма сделки (руб.) " +
              "обязательна для заполнения";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
      
      //если проверяется поле "Сумма сделки в валюте"
      // или список полей нулевой (даются все поля)
      if ( (nNumField == frameFunctions1.GetNumFieldByName_334("ftfSumTrade")) ||
           (nNumField == -1) )
      {
        int nTempField = frameFunctions1.GetNumFieldByName_334("ftfSumTrade");
        //проверка: "если заполнено только одно из полей "Сумма сделки в валюте"
        //и "Валюта совершения сделки"
        //то сообщение: 'Сумма в валюте и валюта совершения сделки должны быть
        //либо заполнены оба, либо оба поля должны оставаться пустыми'"
        if ((!"".equals(sMasFields[nTempField]) && (sMasFields[nTempField] != null) &&
             ("".equals(
       sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")]) ||
             (sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")] == null)
             )) ||
            (!"".equals(
        sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")]) &&
             (sMasFields[frameFunctions1.GetNumFieldByName_334("cmbValutaTrade")] != null)
           && ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))))
        {
          sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены оба, " +
              "либо оба поля должны оставаться пустыми";
          if ("".equals(sErrMessage)) {
            sErrMessage = sTemp;
          }
          else {
            sErrMessage += ";\n" + sTemp;
          }
        }
      }
    }

	return sErrMessage;
  }
}

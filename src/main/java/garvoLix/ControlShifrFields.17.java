package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {
    
    private kdService Service = new kdService();
    
    /**
     * Проверяет правильность введения значений во вводимые поля доверенного/уполномоченного лица.
     * @param sShifr - шифр услуги
     * @param sMasFields - массив значений, вводимый на форме
     * @param nNumField - номер поля, которое поменялось. Если равен -1 - значит все поля должны быть пересчитаны
     * @param DBConn - соединение к БД
     * @param sIdUnion - id союза
     * @return - строку с сообщением об ошибки, если таковые имеются
     */
    public String ControlShifr_DoverUpol(String sShifr, String []sMasFields, int nNumField, Connection DBConn, String sIdUnion){

        String sErrMessage = "";
        SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
        PreparedStatement pSQLtmp;
        String sIdVib = "";
        DBfunctions DBFunc = new DBfunctions();
        frameFunctions frameFunctions = new frameFunctions();
        
        //описание, для выбора наименования (для кого делается доверенность/удостоверение), для выбора в сообщения
        String sPerson = "доверенного лица";
        if ("17".equals(sShifr) || "203".equals(sShifr) || "311".equals(sShifr)){
            sPerson = "уполномоченного лица";
        }
        if ("376".equals(sShifr)){
            sPerson = "кандидатуры в Совет Федерации";
        }
        
        String sDateGol = "";
        
        ResultSet rs;
        int nCntDubl;
        
        //находим идвыборов по идсоюза
        try {
            pSQLtmp = DBConn.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
            pSQLtmp.setString(1, sIdUnion);
            rs = pSQLtmp.executeQuery();
            rs.next();
            sIdVib = rs.getString("IDVBR");
            if (rs.getDate("DATEGOL") != null){
                sDateGol = formatDate.format(rs.getDate("DATEGOL"));
            }
            rs.close();
            pSQLtmp.close();
        } catch (SQLException e) {
            Service.WriteLog("KFL_KSF_013_17", "ControlShifr_17",e.getMessage());
            e.printStackTrace();
        }
        
        //находим для текущих выборов ограничения полей
        clFieldRestrict initFields = new clFieldRestrict();
        clFieldRestrict.FieldsRestrict []arrFieldsRestrict = initFields.f_InitFieldsRestrict(DBConn, sIdVib, sShifr);
        
        //значения обязательности и недоступности полей
        String sPrNotNullDoc = arrFieldsRestrict[1].sPrNotNull;
        String sPrNotNullDateDoc = arrFieldsRestrict[2].sPrNotNull;
        String sPrNotNullOrgDoc = arrFieldsRestrict[3].sPrNotNull;
        String sPrNotNullDolj = arrFieldsRestrict[7].sPrNotNull;
        String sPrNotNullMestoRab = arrFieldsRestrict[10].sPrNotNull;
        String sPrNotNullAdrState = arrFieldsRestrict[12].sPrNotNull;
        String sPrNotNullAdrSubj = arrFieldsRestrict[13].sPrNotNull;
        String sPrNotNullAdrNekonf = arrFieldsRestrict[14].sPrNotNull;
        String sPrNotNullAdrKonf = arrFieldsRestrict[15].sPrNotNull;
        String sPrNotNullNumPP = arrFieldsRestrict[19].sPrNotNull;
        String sPrNotNullGrajd = arrFieldsRestrict[20].sPrNotNull;
        String sPrNotNullMestoRoj = arrFieldsRestrict[23].sPrNotNull;
        String sPrNotNullGosMun = arrFieldsRestrict[26].sPrNotNull;
        String sPrNotNullPhone = arrFieldsRestrict[27].sPrNotNull;
        String sPrNotNullPoln = arrFieldsRestrict[28].sPrNotNull;
        String sPrNotNullFinPoln = arrFieldsRestrict[29].sPrNotNull;
        String sPrNotNullSubjNoRF = arrFieldsRestrict[30].sPrNotNull;
        String sPrNotNullRegO = arrFieldsRestrict[31].sPrNotNull;
        String sPrDisableDoc = arrFieldsRestrict[1].sPrDisable;
        String sPrDisableDateDoc = arrFieldsRestrict[2].sPrDisable;
        String sPrDisableOrgDoc = arrFieldsRestrict[3].sPrDisable;
        String sPrDisableDolj = arrFieldsRestrict[7].sPrDisable;
        String sPrDisableMestoRab = arrFieldsRestrict[10].sPrDisable;
        String sPrDisableAdrress = arrFieldsRestrict[11].sPrDisable;
        String sPrDisableAdrState = arrFieldsRestrict[12].sPrDisable;
        String sPrDisableAdrSubj = arrFieldsRestrict[13].sPrDisable;
        String sPrDisableAdrNekonf = arrFieldsRestrict[14].sPrDisable;
        String sPrDisableAdrKonf = arrFieldsRestrict[15].sPrDisable;
        String sPrDisableNumPP = arrFieldsRestrict[19].sPrDisable;
        String sPrDisableGrajd = arrFieldsRestrict[20].sPrDisable;
        String sPrDisableMestoRoj = arrFieldsRestrict[23].sPrDisable;
        String sPrDisableGosMun = arrFieldsRestrict[26].sPrDisable;
        String sPrDisablePhone = arrFieldsRestrict[27].sPrDisable;
        String sPrDisablePoln = arrFieldsRestrict[28].sPrDisable;
        String sPrDisableFinPoln = arrFieldsRestrict[29].sPrDisable;
        String sPrDisableSubjNoRF = arrFieldsRestrict[30].sPrDisable;
        String sPrDisableRegO = arrFieldsRestrict[31].sPrDisable;
        
        
        //проверка на дубли
        if (("144".equals(sShifr) || "145".equals(sShifr) || "376".equals(sShifr)) && nNumField == -1){
            String sSQL = "Select T1.cnt + T2.cnt + T3.cnt + T4.cnt From"
                    + " (Select count(T.ID) cnt From T_148 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T1,"
                    + " (Select count(T.ID) cnt From T_189 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T2,"
                    + " (Select count(T.ID) cnt From T_316 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T3,"
                    + " (Select count(T.IDUNION) cnt From T_UNION T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T4";
            try {
                pSQLtmp = DBConn.prepareStatement(sSQL);
                pSQLtmp.setString(1, sIdUnion);
                pSQLtmp.setString(2, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                pSQLtmp.setString(3, sIdUnion);
                pSQLtmp.setString(4, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                pSQLtmp.setString(5, sIdUnion);
                pSQLtmp.setString(6, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                pSQLtmp.setString(7, sIdUnion);
                pSQLtmp.setString(8, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] + sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")]);
                rs = pSQLtmp.executeQuery();
                rs.next();
                nCntDubl = rs.getInt(1);
                if (nCntDubl > 0){
                    String sTemp;
                    if ("376".equals(sShifr)){
                        sTemp = "Лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства";
                    } else {
                        sTemp = "Доверенное лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства";
                    }
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
                rs.close();
                pSQLtmp.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        //Начинаем проверку
        //Фамилия
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null){
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            } else {
                String sTemp = "Фамилия " + sPerson + " обязательна для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        //Имя
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null){
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            } else {
                String sTemp = "Имя " + sPerson + " обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        //Отчество
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null){
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        //Дата Рождения
        if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR") || nNumField == -1){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                Date date = null;
                Date dateMaxAge = null;
                Date dateMinByAge = null;
                try {
                    date = formatDate.parse(sMasFields[nTempField]);
                } catch (ParseException e) {
                    Service.WriteLog("KFL_KSF_018", "ControlShifr_DoverUpol", e.getMessage());
                    e.printStackTrace();
                }
                int nMinAge = GetMinAgeDoverUpol(DBConn, sIdVib, sShifr);
                dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
                
            } else {
                String sTemp = "Дата рождения " + sPerson + " обязательна для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        
        //Номер в списке
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumPP") || nNumField == -1) && !"1".equals(sPrDisableNumPP)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumPP");
            if (("1".equals(sPrNotNullNumPP) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                String sTemp = "Номер в списке обязателен для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Наименование регионального отделения
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNameRegOtd") || nNumField == -1) && !"1".equals(sPrDisableRegO)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNameRegOtd");
            if (("1".equals(sPrNotNullRegO) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Наименование регионального отделения обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Место работы
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRab") || nNumField == -1) && !"1".equals(sPrDisableMestoRab)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRab");
            if (("1".equals(sPrNotNullMestoRab) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Место работы обязательнo для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Государственный/муниципальный служащий
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxGosMun") || nNumField == -1) && !"1".equals(sPrDisableGosMun)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxGosMun");
            if (("1".equals(sPrNotNullGosMun) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && (!"1".equals(sMasFields[nTempField]))){
                String sTemp = "Государственный/муниципальный служащий обязательнo для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }    
        
        
        //Объем полномочий
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln") || nNumField == -1) && !"1".equals(sPrDisablePoln)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln");
            if (("1".equals(sPrNotNullPoln) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Объем полномочий обязателен для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Занимаемая должность
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaDolj") || nNumField == -1) && !"1".equals(sPrDisableDolj)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaDolj");
            if (("1".equals(sPrNotNullDolj) || (!"".equals(sMasFields[nTempField]) &&  sMasFields[nTempField] != null)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Занимаемая должность обязательна для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //МестоРождения
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRoj") || nNumField == -1) && !"1".equals(sPrDisableMestoRoj)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaMestoRoj");
            if ("1".equals(sPrNotNullMestoRoj) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Место рождения обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        //Страна проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCountry") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrState)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCountry");
            if (("1".equals(sPrNotNullAdrState) || (!"".equals(sMasFields[nTempField]))) && !"1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxRF")])){
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                    //проверяем на наличие в справочнике
                    String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
                    if ("".equals(sIdState) || sIdState == null){
                        String sTemp = "Указанная Страна проживания " + sPerson + ", отсутствует в справочнике";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                } else {
                    String sTemp = "Страна проживания " + sPerson + " обязательна для заполнения";
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        
        //Субъект РФ проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrSubj)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF");
            if (("1".equals(sPrNotNullAdrSubj) || (!"".equals(sMasFields[nTempField]))) && "1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxRF")])){
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null){
                    //проверяем на наличие в справочнике
                    String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
                    if ("".equals(sSubjName) || sSubjName == null){
                        String sTemp = "Указанный Субъект РФ проживания " + sPerson + ", отсутствует в справочнике";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                } else {
                    String sTemp = "Субъект РФ проживания " + sPerson + " обязателен для заполнения";
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        
        //Неконфиденциальный адрес проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNekonfAdr") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrNekonf)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaNekonfAdr");
            if (("1".equals(sPrNotNullAdrNekonf) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Место жительства обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        //Конфиденциальный адрес проживания
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaKonfAdr") || nNumField == -1) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrKonf)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaKonfAdr");
            if (("1".equals(sPrNotNullAdrKonf) || !"".equals(sMasFields[nTempField])) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) ){
                String sTemp = "Улица, дом, квартира обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        
        
        //Документ удостоверяющий личность
        if (!"1".equals(sPrDisableDoc)){
            //Вид документа и весь блок не заполнен, или частично заполнен
            if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc") || nNumField == -1){
                int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc");
                if (("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[nTempField]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc")] ) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")]) )) ){
                    //Документ обязателен, или заполнено хотя бы одно поле документа
                    if (!("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                        //Введено значение
                        //проверка на наличие введенного значения в справочнике
                        String sCodeDoc = DBFunc.GetCodeDoc(DBConn, sMasFields[nTempField]);
                        if ("".equals(sCodeDoc) || sCodeDoc == null){
                            String sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else {
                                sErrMessage = sErrMessage + ";\n" + sTemp;
                            }
                        }
                    } else {
                        //Значение не введено
                        String sTemp = "Вид документа, удостоверяющего личность обязателен для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                }
            }
            
            //Серия документа
            if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc") || nNumField == -1){
                
               int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc");

                //работаем если:
                if ("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc") ]) || 
                        !"".equals(sMasFields[nTempField]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc")])) 
                        ){
                    //для вида документа с кодом 21 серия обязательна
                    if (("21".equals(DBFunc.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]))) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                        String sTemp = "Серия документа, удостоверяющего личность обязательна для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                    if ((!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)){
                        String sMask = DBFunc.GetMaskSerDoc(DBConn,  sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]);
                        if (sMasFields[nTempField].length() < GetMinDigitMask(sMask) || sMasFields[nTempField].length() > GetMaxDigitMask(sMask)){
                            String sTemp = "Серия документа, удостоверяющего личность не соответствует требуемому формату '"+sMask+"'" + ",\n" + GetMaskDetailMessage(sMask);
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else {
                                sErrMessage = sErrMessage + ";\n" + sTemp;
                            }
                        }
                    }
                }
            }
            
            //Номер документа
            if (nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc") || nNumField == -1){
               int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfNumDoc");

                //работаем если:
                if ("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "ftfSerDoc") ]) || 
                        !"".equals(sMasFields[nTempField]) || 
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc")])||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc")]) ||
                        !"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")]))
                        ){
                    //поле обязательно 
                    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null ){
                        String sTemp = "Номер документа, удостоверяющего личность обязателен для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                    if ((!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)){
                        String sMask = DBFunc.GetMaskNumDoc(DBConn,  sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")]);
                        if (sMasFields[nTempField].length() < GetMinDigitMask(sMask) || sMasFields[nTempField].length() > GetMaxDigitMask(sMask)){
                            String sTemp = "Номер документа, удостоверяющего личность не соответствует требуемому формату '"+sMask+"'" + ",\n" + GetMaskDetailMessage(sMask);
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else {
                                sErrMessage = sErrMessage + ";\n" + sTemp;
                            }
                        } else {
                            if (!TestValueNumDoc(sMasFields[nTempField])){
                                String sTemp = "Номер документа, удостоверяющего личность не может принимать значение '"+sMasFields[nTempField]+"'";
                                if ("".equals(sErrMessage)) {
                                    sErrMessage = sTemp;
                                } else {
                                    sErrMessage = sErrMessage + ";\n" + sTemp;
                                }
                            }
                        }
                    }
                }
            }
            
            //Дата выдачи документа
            if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc") || nNumField == -1) && !"1".equals(sPrDisableDateDoc)){
                int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDateDoc");
                //дата обязательна для заполнения, или уже заполнена
                if ("1".equals(sPrNotNullDateDoc) || !"".equals(sMasFields[nTempField]) ){
                    if (!("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)){
                        String sErrDateDoc = null;
                        if (nNumField == -1){
                            sErrDateDoc = DBFunc.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")], sDateGol, "1").trim();
                        } else {
                            sErrDateDoc = DBFunc.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaVidDoc")], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")], sDateGol, "0").trim();
                        }
                        //проверка
                        if (!"".equals(sErrDateDoc) && sErrDateDoc != null){
                            if (!"".equals(sErrMessage) && sErrMessage != null) {
                                sErrMessage = sErrMessage + ";\n" + sErrDateDoc;
                            } else {
                                sErrMessage = sErrDateDoc;
                            }
                        }
                    } else {
                        //значение не введено, делаем сообщение
                        String sTemp = "Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else {
                            sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                }
            }
            
            //Наименование Органа
            if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc") || nNumField == -1) && !"1".equals(sPrDisableOrgDoc)){
                int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textAreaOrgDoc");
                if ((("1".equals(sPrNotNullOrgDoc)) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) && ("".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")]) || sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldCodeOrg")] == null)){
                    //выводим сообщение
                    String sTemp = "Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них";
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else {
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }
        
        //Гражданство
        if ((nNumField == frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldGrajd") || nNumField == -1) && !"1".equals(sPrDisableGrajd)){
            int nTempField = frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "textFieldGrajd");
            if ("1".equals(sPrNotNullGrajd) && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) && !"1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr, "chckbxGrajdRF")])){
                String sTemp = "Гражданство РФ, либо иное гражданство обязательно для заполнения";
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else {
                    sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
        
        return sErrMessage;
    }
    
}

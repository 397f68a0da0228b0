package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields
{
//     Сервис
    private kdService Service=new kdService();

// =================================================================================================================
// ControlShifr_305. Проверка правильности заполнения полей в подписном листе объединения на уровне формы
// =================================================================================================================
    public String ControlShifr_305(
            String[] sMasFields,    // Массив значений полей
            int nNumField,          // Если -1, то делаем полную проверку, в противном случае проверяем конкретное поле
            Connection DBConn,      // Соединение с БД
            String sIdUnion         // Идентификатор объединения
    )
    {
        // Текст ошибки
        String sErrMessage="";
        SimpleDateFormat formatDate=new SimpleDateFormat("dd.MM.yyyy");
        // ИД выборов
        String sIdVib="";
        // Класс с функциями для формы
        frameFunctions frameFunctions1 = new frameFunctions();

        // Ищем ИД выборов
        try {
            // Подготавливаем запрос -----------------------------------------------------------
            PreparedStatement pSQLtmp = DBConn.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
            pSQLtmp.setString(1, sIdUnion);
            // Выполняем запрос ----------------------------------------------------------------
            ResultSet rs = pSQLtmp.executeQuery();
            rs.next();
            sIdVib = rs.getString("IDVBR");
            rs.close();
            pSQLtmp.close();
        } catch (SQLException e) {
            Service.WriteLog("KFL_KSF_013_305", "ControlShifr_305", e.getMessage());
            e.printStackTrace();
        }

//------------------------------------------------- 1-ое поле (фамилия) --------------------------------
            // Проверяем правильность заполнения поля
            if (nNumField == 1 || nNumField == -1) {
                int nTempField = 1;
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "Фамилия обязательна для заполнения";
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                }
                else {
                    // Текст, для вывода в сообщение об ошибке
                    StringBuilder sTextOut = new StringBuilder();
                    // Проверка правил написания фамилии
                    String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                    // Добавляем код ошибки
                    if (!"".equals(sTemp) && sTemp != null) {
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        }
                        else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }

//------------------------------------------------- 2-ое поле (имя) --------------------------------
            // Проверяем правильность заполнения поля
            if (nNumField == 2 || nNumField == -1) {
                int nTempField = 2;
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "Имя обязательно для заполнения";
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                }
                else {
                    // Текст, для вывода в сообщение об ошибке
                    StringBuilder sTextOut = new StringBuilder();
                    // Проверка правил написания имени
                    String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                    // Добавляем код ошибки
                    if (!"".equals(sTemp) && sTemp != null) {
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        }
                        else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }

//------------------------------------------------- 3-е поле (отчество) --------------------------------
            // Проверяем правильность заполнения поля
            if (nNumField == 3 || nNumField == -1) {
                int nTempField = 3;
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {}
                else {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "";
                    // Текст, для вывода в сообщение об ошибке
                    StringBuilder sTextOut = new StringBuilder();
                    // Проверка правил написания отчества
                    sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
                    // Добавляем код ошибки
                    if (!"".equals(sTemp) && sTemp != null) {
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        }
                        else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }

//------------------------------------------------- 4-ое поле (дата рождения) --------------------------------
        if (nNumField == 4 || nNumField == -1)
        {
            int nTempField = 4;
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                // Временная переменная для хранения кода ошибки
                String sTemp = "Дата рождения обязательна для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            } else {
                Date date = null;                   // Дата рождения, введенная в поле на форме
                Date dateMaxAge = null;             // Граница "сверху" для даты рождения
                Date dateMinByAge = null;           // Граница "снизу" для даты рождения
                // Пытаемся преобразовать текст поля в дату рождения
                try {
                    date = formatDate.parse(sMasFields[nTempField]);
                } catch (ParseException e) {
                    Service.WriteLog("KFL_KSF_018_305", "ControlShifr_305", e.getMessage());
                    e.printStackTrace();
                }

                // Сравниваем с минимальной допустимой датой
                int nMinAge = 18;
                // Минимальная дата рождения
                dateMinByAge = GetDateMinByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
                if (date.before(dateMinByAge)) {
                    // Временная переменная для хранения кода ошибки
                    String sTemp = "Дата рождения не может быть меньше " + formatDate.format(dateMinByAge);
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                } else {
                    // Максимальная дата рождения
                    dateMaxAge = GetDateMaxByAge(GetDateMaxByDateGol(DBConn, sIdVib), nMinAge);
                    if (date.after(dateMaxAge)) {
                        // Временная переменная для хранения кода ошибки
                        String sTemp =
                                "Дата рождения не может быть больше " + formatDate.format(dateMaxAge) + "\n" +
                                        "(минимальный возраст лица в листе поддержки кандидата " + nMinAge + " " + GetTextGodaLet(nMinAge) + ", " + "\n" +
                                        "относительно даты голосования " + formatDate.format(GetDateMaxByDateGol(DBConn, sIdVib)) + ") ";
                        // Добавляем код ошибки
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else sErrMessage = sErrMessage + ";\n" + sTemp;
                    }
                }
            }
        }

//------------------------------------------------- Поле textAreaOrgVl --------------------------------
        if (nNumField == frameFunctions1.GetNumFieldByName_305("textAreaOrgVl") || nNumField == -1) {
            int nTempField = frameFunctions1.GetNumFieldByName_305("textAreaOrgVl");
            // Для вида выборной должности 'Депутат' наименование органа власти обязательно
            if ("депутат".equalsIgnoreCase(sMasFields[frameFunctions1.GetNumFieldByName_305("cmbVidDolj")]) &&
                    ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
                String sTemp = "Наименование представительного органа власти для вида выборной должности: 'Депутат' обязательно для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            }
        }
//------------------------------------------------- 6-ое поле (район/округ) --------------------------------
        if (nNumField == 6 || nNumField == -1) {
            int nTempField = 6;
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                String sTemp = "Наименование района (округа) обязательно для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            }
        }

//------------------------------------------------- Поле cmbVidDolj --------------------------------
    if (nNumField == frameFunctions1.GetNumFieldByName_305("cmbVidDolj")|| nNumField == -1) {
        int nTempField = frameFunctions1.GetNumFieldByName_305("cmbVidDolj");
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
            String sTemp = "Вид выборной должности обязателен для заполнения";
            // Добавляем код ошибки
            if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
            } else sErrMessage = sErrMessage + ";\n" + sTemp;
        }
    }

//------------------------------------------------- 10-ое поле (наименование должности) --------------------------------
    if (nNumField == 10 || nNumField == -1) {
        int nTempField = 10;
        // Если вид выборной должности 'Глава', обязательно заполнение наименования должности
        if ("глава".equalsIgnoreCase(sMasFields[nTempField - 1])
                && ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
            String sTemp = "Для вида выборной должности \"Глава\" наименование должности обязательно для заполнения";
            if ("".equals(sErrMessage)) {
                sErrMessage = sTemp;
            } else sErrMessage = sErrMessage + ";\n" + sTemp;
        }
    }

//------------------------------------------------- 11-ое поле (дата подписи) --------------------------------
        if (nNumField == 11 || nNumField == -1) {
            int nTempField = 11;
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
                String sTemp = "Дата подписи обязательна для заполнения";
                // Добавляем код ошибки
                if ("".equals(sErrMessage)) {
                    sErrMessage = sTemp;
                } else sErrMessage = sErrMessage + ";\n" + sTemp;
            } else {
                Date date = null;                   // Дата подписи, введенная в поле на форме
                Date dateCurrent = new Date();      // Текущая дата
                Date dtMin;                         // Минимальная дата
                Date dtMax;                         // Максимальная дата
                // Пытаемся преобразовать текст поля в дату подписи
                try {
                    date = formatDate.parse(sMasFields[nTempField]);
                } catch (ParseException e) {
                    Service.WriteLog("KFL_KSF_008_305", "ControlShifr_305", e.getMessage());
                    e.printStackTrace();
                }

                // Минимальная дата
                dtMin = GetDateMinByDateObeav(DBConn, sIdVib);
                if (date.before(dtMin)) {
                    String sTemp = "Дата подписи должна быть больше даты объявления выборов";
                    // Добавляем код ошибки
                    if ("".equals(sErrMessage)) {
                        sErrMessage = sTemp;
                    } else sErrMessage = sErrMessage + ";\n" + sTemp;
                } else {
                    // Максимальная дата
                    dtMax = GetDateMaxByDateGol(DBConn, sIdVib);
                    if (date.after(dtMax)) {
                        String sTemp = "Дата подписи должна быть меньше даты голосования";
                        // Добавляем код ошибки
                        if ("".equals(sErrMessage)) {
                            sErrMessage = sTemp;
                        } else sErrMessage = sErrMessage + ";\n" + sTemp;
                    } else {
                        // Проверяем не позже текущей даты
                        if (date.after(dateCurrent)) {
                            String sTemp = "Дата подписи должна быть меньше текущей даты (" + formatDate.format(dateCurrent) + ")";
                            if ("".equals(sErrMessage)) {
                                sErrMessage = sTemp;
                            } else sErrMessage = sErrMessage + ";\n" + sTemp;
                        }
                    }
                }
            }
        }

        return sErrMessage;
    }// ******************************************** ControlShifr_305
}

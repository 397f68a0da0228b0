package garvoLix;
import java.text.SimpleDateFormat;

public class frameFunctions {
    private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
    private kdService Service = new kdService();
    int nMaxIndex = 55;

    public String f_GetTextNoSubjRF() {
        return "места жительства в пределах Российской Федерации не имеет";

    }

    /**
     * Определение - обязательно ли должно быть заполнено поле.....
     * @param sShifr - шифр формы
     * @param nNumField - номер поля
     */
    public boolean f_FieldIsNotNull(String sShifr, float nNumField,
                                    clFieldRestrict.FieldsRestrict[] arrRestrict){
        boolean bFielsIsNotNull = false;
        String sPrNotNullDoc = arrRestrict[1].sPrNotNull;
        String sPrNotNullDateDoc = arrRestrict[2].sPrNotNull;
        String sPrNotNullOrgDoc = arrRestrict[3].sPrNotNull;
        String sPrNotNullObr = arrRestrict[4].sPrNotNull;
        String sPrNotNullDolj = arrRestrict[7].sPrNotNull;
        String sPrNotNullDolj1 = arrRestrict[8].sPrNotNull;
        String sPrNotNullDolj2 = arrRestrict[9].sPrNotNull;
        String sPrNotNullMestoRab = arrRestrict[10].sPrNotNull;
        String sPrNotNullAdrState = arrRestrict[12].sPrNotNull;
        String sPrNotNullAdrSubj = arrRestrict[13].sPrNotNull;
        String sPrNotNullAdrNekonf = arrRestrict[14].sPrNotNull;
        String sPrNotNullAdrKonf = arrRestrict[15].sPrNotNull;
        String sPrNotNullCheckPP = arrRestrict[16].sPrNotNull;
        String sPrNotNullNamePP = arrRestrict[17].sPrNotNull;
        String sPrNotNullNameRG = arrRestrict[18].sPrNotNull;
        String sPrNotNullNumCandRG = arrRestrict[19].sPrNotNull;
        String sPrNotNullGrajd = arrRestrict[20].sPrNotNull;
        String sPrNotNullMestoRoj = arrRestrict[23].sPrNotNull;
        if (f_FieldIsAlwaysNotNull(sShifr, nNumField)){
            bFielsIsNotNull = true;
        } else
        if (f_FieldIsVidDoc(sShifr, nNumField)){
            if ("1".equals(sPrNotNullDoc)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsDataDoc(sShifr, nNumField)){
            if ("1".equals(sPrNotNullDateDoc)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsOrgDoc(sShifr, nNumField)){
            if ("1".equals(sPrNotNullOrgDoc)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsObr(sShifr, nNumField)){
            if ("1".equals(sPrNotNullObr)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsMestoRoj(sShifr, nNumField)){
            if ("1".equals(sPrNotNullMestoRoj)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsDolj_1(sShifr, nNumField)){
            if ("1".equals(sPrNotNullDolj1)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsDolj_2(sShifr, nNumField)){
            if ("1".equals(sPrNotNullDolj2)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsDolj(sShifr, nNumField)){
            if ("1".equals(sPrNotNullDolj)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsMestoRab(sShifr, nNumField)){
            if ("1".equals(sPrNotNullMestoRab)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsAdrState(sShifr, nNumField)){
            if ("1".equals(sPrNotNullAdrState)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsAdrSubj(sShifr, nNumField)){
            if ("1".equals(sPrNotNullAdrSubj)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsAdrNekonf(sShifr, nNumField)){
            if ("1".equals(sPrNotNullAdrNekonf)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsAdrKonf(sShifr, nNumField)){
            if ("1".equals(sPrNotNullAdrKonf)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsCheckPP(sShifr, nNumField)){
            if ("1".equals(sPrNotNullCheckPP)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsNamePP(sShifr, nNumField)){
            if ("1".equals(sPrNotNullNamePP)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsNameRG(sShifr, nNumField)){
            if ("1".equals(sPrNotNullNameRG)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsNumCandRG(sShifr, nNumField)){
            if ("1".equals(sPrNotNullNumCandRG)){
                bFielsIsNotNull = true;
            }
        } else
        if (f_FieldIsGrajd(sShifr, nNumField)){
            if ("1".equals(sPrNotNullGrajd)){
                bFielsIsNotNull = true;
            }
        }
        return bFielsIsNotNull;
    }

    public boolean f_FieldIsDisable(String sShifr, float nNumField,
                                    clFieldRestrict.FieldsRestrict[] arrRestrict){
        boolean bSetDisable = false;
        String sPrDisableDoc = arrRestrict[1].sPrDisable;
        String sPrDisableDateDoc = arrRestrict[2].sPrDisable;
        String sPrDisableOrgDoc = arrRestrict[3].sPrDisable;
        String sPrDisableObr = arrRestrict[4].sPrDisable;
        String sPrDisableDolj = arrRestrict[7].sPrDisable;
        String sPrDisableDolj1 = arrRestrict[8].sPrDisable;
        String sPrDisableDolj2 = arrRestrict[9].sPrDisable;
        String sPrDisableMestoRab = arrRestrict[10].sPrDisable;
        String sPrDisableAdrState = arrRestrict[12].sPrDisable;
        String sPrDisableAdrSubj = arrRestrict[13].sPrDisable;
        String sPrDisableAdrNekonf = arrRestrict[14].sPrDisable;
        String sPrDisableAdrKonf = arrRestrict[15].sPrDisable;
        String sPrDisableCheckPP = arrRestrict[16].sPrDisable;
        String sPrDisableNamePP = arrRestrict[17].sPrDisable;
        String sPrDisableNameRG = arrRestrict[18].sPrDisable;
        String sPrDisableNumCandRG = arrRestrict[19].sPrDisable;
        String sPrDisableGrajd = arrRestrict[20].sPrDisable;
        String sPrDisableMestoRoj = arrRestrict[23].sPrDisable;
        if (f_FieldIsVidDoc(sShifr, nNumField)){
            if ("1".equals(sPrDisableDoc)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsDataDoc(sShifr, nNumField)){
            if ("1".equals(sPrDisableDateDoc) || "1".equals(sPrDisableDoc)){
                bSetDisable = true;
            }
        } else

        if (f_FieldIsOrgDoc(sShifr, nNumField)){
            if ("1".equals(sPrDisableOrgDoc)|| "1".equals(sPrDisableDoc)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsObr(sShifr, nNumField)){
            if ("1".equals(sPrDisableObr)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsMestoRoj(sShifr, nNumField)){
            if ("1".equals(sPrDisableMestoRoj)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsDolj_1(sShifr, nNumField)){
            if ("1".equals(sPrDisableDolj1)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsDolj_2(sShifr, nNumField)){
            if ("1".equals(sPrDisableDolj2)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsDolj(sShifr, nNumField)){
            if ("1".equals(sPrDisableDolj)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsMestoRab(sShifr, nNumField)){
            if ("1".equals(sPrDisableMestoRab)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsAdrState(sShifr, nNumField)){
            if ("1".equals(sPrDisableAdrState)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsAdrSubj(sShifr, nNumField)){
            if ("1".equals(sPrDisableAdrSubj)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsAdrNekonf(sShifr, nNumField)){
            if ("1".equals(sPrDisableAdrNekonf)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsAdrKonf(sShifr, nNumField)){
            if ("1".equals(sPrDisableAdrKonf)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsCheckPP(sShifr, nNumField)){
            if ("1".equals(sPrDisableCheckPP)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsNamePP(sShifr, nNumField)){
            if ("1".equals(sPrDisableNamePP)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsNameRG(sShifr, nNumField)){
            if ("1".equals(sPrDisableNameRG)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsNumCandRG(sShifr, nNumField)){
            if ("1".equals(sPrDisableNumCandRG)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsGrajd(sShifr, nNumField)){
            if ("1".equals(sPrDisableGrajd)){
                bSetDisable = true;
            }
        }
        return bSetDisable;
    }

    public boolean f_FieldIsAlwaysNotNull(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 3.0F || nNumField == 4.0F || nNumField == 6.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 4.0F || nNumField == 5.0F || nNumField == 7.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 2.0F || nNumField == 3.0F || nNumField == 5.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 3.0F || nNumField == 4.0F || nNumField == 6.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 2.0F || nNumField == 3.0F || nNumField == 5.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 2.0F || nNumField == 3.0F || nNumField == 5.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 2.0F || nNumField == 3.0F || nNumField == 5.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsVidDoc(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 15.0F || nNumField == 16.0F || nNumField == 17.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 13.0F || nNumField == 14.0F || nNumField == 15.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 7.0F || nNumField == 8.0F || nNumField == 9.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 8.0F || nNumField == 9.0F || nNumField == 10.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 6.0F || nNumField == 7.0F || nNumField == 8.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 6.0F || nNumField == 7.0F || nNumField == 8.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 6.0F || nNumField == 7.0F || nNumField == 8.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsDataDoc(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 18.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 16.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 10.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 11.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 9.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 9.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 9.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsOrgDoc(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 19.0F || nNumField == 20.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 17.0F || nNumField == 18.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsObr(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 12.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 25.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsDolj(String sShifr, float nNumField){
        boolean bResult = false;
        if ("137".equals(sShifr)){
            if (nNumField == 32.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 12.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 13.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 11.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 11.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 11.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsDolj_1(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 8.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 23.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsDolj_2(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 9.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 24.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsGosMun(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 13.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 14.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 12.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsPhone(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 17.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 18.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 15.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 15.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsPoln(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 18.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 19.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsRegO(String sShifr, float nNumField){
        boolean bResult = false;
        if ("203".equals(sShifr)){
            if (nNumField == 7.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsNumPP(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 1.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 1.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 1.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 1.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 1.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsFinPoln(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 6.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsMestoRab(String sShifr, float nNumField){
        boolean bResult = false;
        if ("137".equals(sShifr)){
            if (nNumField == 33.0F)
                bResult = true;
        }
        if ("148".equals(sShifr)){
            if (nNumField == 7.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 26.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 11.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 12.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 10.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 10.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 10.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsAdrState(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 25.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 22.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 19.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 20.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 16.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 16.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 16.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsAdrSubj(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 10.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 8.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 14.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 15.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 12.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 13.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 12.0F)
                bResult = true;
        }
        return bResult;
    }

    public boolean f_FieldIsAdrNekonf(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 11.0F)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 9.0F)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 15.0F)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 16.0F)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 13.0F)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 14.0F)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 13.0F)
                bResult = true;
        }
        return bResult;
    }

}

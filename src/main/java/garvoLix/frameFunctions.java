/*
 * Holds per-form field rules, combo and label styling, and the export of stored records as one
 * '#'-separated line each. A form code (sShifr) and a field number drive the f_FieldIs*
 * predicates, which f_FieldIsNotNull and f_FieldIsDisable chain to pick one flag from a
 * restriction array. Export goes GetOutExportStrByShift → a GetOutExportStr_* builder → a GetMas_*
 * loader that runs one query and places columns into a 55-slot array via a GetNumFieldByName_*
 * name-to-slot map. The builder adjusts some slots, joins slots 1..GetMaxNumFieldByShifr with '#'
 * and strips line breaks; slot 0 is never exported.
 */
package garvoLix;
import java.text.SimpleDateFormat;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;
import kdTools.fnc;

/**
 * Has no constructor of its own; all state lives in the three fields below, which every method may
 * read but none reassigns, so the public methods can be called in any order on one instance.
 */
public class frameFunctions {
    /**
     * Formats every date slot as day.month.year, for example 5 March 2001 becomes 05.03.2001.
     * SimpleDateFormat keeps internal state while formatting, so one instance of this class should
     * not run exports from several threads at once.
     */
    private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Shared by all loaders: each catch block passes WriteLog an error code, the method name and
     * the SQL message, and the builders for forms 137 and 245 take their attachment slot from
     * GetCatalog1Attach.
     */
    private kdService Service = new kdService();
    /**
     * Length of every field array built in this class. Valid slots are 0..54; the highest slot any
     * map returns is 50, the "ID" slot, and the longest export, form 137, reads slots 1..46, so
     * all writes fit.
     */
    int nMaxIndex = 55;

    /**
     * Returns the same constant Russian sentence on every call; it takes no input and reads no
     * state.
     */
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
        // All flags are read before any test, so arrRestrict must have at least 24 entries and
        // non-null elements at indexes 1–4, 7–10, 12–20 and 23 even when the field matches no
        // role; a shorter array throws ArrayIndexOutOfBoundsException and a null element throws
        // NullPointerException before anything is decided. Indexes 0, 5, 6, 11, 21 and 22 are
        // never read here.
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
        // The role tests form one else-if chain: the first predicate that matches decides and only
        // that role's flag is consulted. Always-required fields win before any flag is looked at.
        // Example: f_FieldIsNotNull("17", 7, arr) fails the always-required test (form 17 lists 2,
        // 3 and 5), matches f_FieldIsVidDoc (7, 8, 9) and returns true only if arr[1].sPrNotNull
        // is "1".
        if (f_FieldIsAlwaysNotNull(sShifr, nNumField)){
            bFielsIsNotNull = true;
        } else
        if (f_FieldIsVidDoc(sShifr, nNumField)){
            // Only the exact string "1" marks a field as required; null, "0", "" or " 1" all leave
            // the result false, because the literal is the receiver of equals.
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
        // A field that matches no role, or a form code that none of the predicates know, falls
        // through every branch and is reported as not required.
        return bFielsIsNotNull;
    }

    /**
     * Same chain as f_FieldIsNotNull but over the sPrDisable flags, with two differences: there is
     * no always-required shortcut, so those fields can still be disabled if they match a role, and
     * the issue date and issuing organisation of the identity document also follow the
     * document-type flag arr[1].
     */
    public boolean f_FieldIsDisable(String sShifr, float nNumField,
                                    clFieldRestrict.FieldsRestrict[] arrRestrict){
        boolean bSetDisable = false;
        // Same read-ahead precondition as in f_FieldIsNotNull: indexes 1–4, 7–10, 12–20 and 23
        // must exist and hold non-null elements before any branch runs.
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
        // Fields that match no branch, and unknown form codes, stay enabled because bSetDisable
        // starts false and is only ever set to true.
        if (f_FieldIsVidDoc(sShifr, nNumField)){
            if ("1".equals(sPrDisableDoc)){
                bSetDisable = true;
            }
        } else
        if (f_FieldIsDataDoc(sShifr, nNumField)){
            // Example: f_FieldIsDisable("148", 18, arr) matches f_FieldIsDataDoc and returns true
            // when arr[2].sPrDisable or arr[1].sPrDisable is "1", so turning off the document type
            // also turns off its issue date.
            if ("1".equals(sPrDisableDateDoc) || "1".equals(sPrDisableDoc)){
                bSetDisable = true;
            }
        } else

        if (f_FieldIsOrgDoc(sShifr, nNumField)){
            // Form 148 fields 19–20 and form 189 fields 17–18 follow the document-type flag in the
            // same way; f_FieldIsOrgDoc knows no other forms, so organisation fields elsewhere are
            // never disabled through this branch.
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

    /**
     * Lists, per form, the fields that are required regardless of arrRestrict. Each form block
     * runs, but a code equals at most one literal, so at most one block can set the result.
     * nNumField is a float compared exactly against int literals: 3.0f matches 3 and 3.5f matches
     * nothing. A null sShifr matches no form and yields false.
     */
    public boolean f_FieldIsAlwaysNotNull(String sShifr, float nNumField){
        boolean bResult = false;
        // For form 148 fields 3, 4 and 6 are, in GetNumFieldByName_148, the surname, first name
        // and birth date; every block here marks that same trio in its own form's numbering.
        if ("148".equals(sShifr)){
            if (nNumField == 3 || nNumField == 4 || nNumField == 6)
                bResult = true;
        }
        // Form 189 has the trio at 4, 5 and 7 because GetNumFieldByName_189 keeps slots 1–3 for
        // the "***" slot and the district number and name.
        if ("189".equals(sShifr)){
            if (nNumField == 4 || nNumField == 5 || nNumField == 7)
                bResult = true;
        }
        // Forms 17, 29, 144 and 145 put the trio at 2, 3 and 5, right after ftfNumPP in slot 1;
        // form 203 shifts it to 3, 4 and 6 because cmbSubjRF takes slot 2 there.
        if ("17".equals(sShifr)){
            if (nNumField == 2 || nNumField == 3 || nNumField == 5)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 3 || nNumField == 4 || nNumField == 6)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 2 || nNumField == 3 || nNumField == 5)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 2 || nNumField == 3 || nNumField == 5)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 2 || nNumField == 3 || nNumField == 5)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Identity-document fields: type, series and number. The numbers match each form's map, for
     * example 15, 16 and 17 are textAreaVidDoc, ftfSerDoc and ftfNumDoc in GetNumFieldByName_148,
     * and 8, 9 and 10 are the same names in GetNumFieldByName_203. Checked against arr[1] in both
     * flag methods.
     */
    public boolean f_FieldIsVidDoc(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 15 || nNumField == 16 || nNumField == 17)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 13 || nNumField == 14 || nNumField == 15)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 7 || nNumField == 8 || nNumField == 9)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 8 || nNumField == 9 || nNumField == 10)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 6 || nNumField == 7 || nNumField == 8)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 6 || nNumField == 7 || nNumField == 8)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 6 || nNumField == 7 || nNumField == 8)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Issue-date slot of the identity document, always the slot right after the document number in
     * each map: 148 → 18, 189 → 16, 17 → 10, 203 → 11, and 9 for forms 29, 144 and 145. Checked
     * against arr[2].
     */
    public boolean f_FieldIsDataDoc(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 18)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 16)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 10)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 11)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 9)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 9)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 9)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Issuing organisation name and code: 148 → 19 and 20, 189 → 17 and 18. Other forms also carry
     * textAreaOrgDoc and textFieldCodeOrg in their maps but have no entry here, so the flag
     * methods never match those fields as organisation fields.
     */
    public boolean f_FieldIsOrgDoc(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 19 || nNumField == 20)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 17 || nNumField == 18)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Education combo comboBoxObr: slot 12 in the 148 map and 25 in the 189 map; both flag methods
     * read arr[4] for it.
     */
    public boolean f_FieldIsObr(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 12)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 25)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Position field textAreaDolj for form 137 (slot 32) and for the forms loaded through
     * GetMas_DoverUpol: 17 → 12, 203 → 13, and 11 for 29, 144 and 145. Flag index 7.
     */
    public boolean f_FieldIsDolj(String sShifr, float nNumField){
        boolean bResult = false;
        if ("137".equals(sShifr)){
            if (nNumField == 32)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 12)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 13)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 11)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 11)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 11)
                bResult = true;
        }
        return bResult;
    }

    /**
     * textAreaDolj on forms 148 (slot 8) and 189 (slot 23); the flag methods read arr[8] for these
     * instead of the arr[7] used by f_FieldIsDolj.
     */
    public boolean f_FieldIsDolj_1(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 8)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 23)
                bResult = true;
        }
        return bResult;
    }

    /**
     * textAreaDolj2 positions: 148 → 9 and 189 → 24, checked against arr[9].
     */
    public boolean f_FieldIsDolj_2(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 9)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 24)
                bResult = true;
        }
        return bResult;
    }

    /**
     * chckbxGosMun positions for forms 17, 203 and 144. Neither f_FieldIsNotNull nor
     * f_FieldIsDisable calls this predicate, so these fields carry no flag from arrRestrict.
     */
    public boolean f_FieldIsGosMun(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 13)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 14)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 12)
                bResult = true;
        }
        return bResult;
    }

    /**
     * textFieldTlf positions: 17 → 17, 203 → 18, 29 → 15 and 145 → 15. Not part of either flag
     * chain.
     */
    public boolean f_FieldIsPhone(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 17)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 18)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 15)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 15)
                bResult = true;
        }
        return bResult;
    }

    /**
     * textAreaPoln positions for forms 17 (slot 18) and 203 (slot 19), the slot that
     * GetOutExportStr_17 and GetOutExportStr_203 extend with the free-text description.
     */
    public boolean f_FieldIsPoln(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 18)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 19)
                bResult = true;
        }
        return bResult;
    }

    /**
     * textAreaNameRegOtd, slot 7, exists only in the 203 map.
     */
    public boolean f_FieldIsRegO(String sShifr, float nNumField){
        boolean bResult = false;
        if ("203".equals(sShifr)){
            if (nNumField == 7)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Slot 1 holds ftfNumPP on forms 17, 203, 29, 144 and 145; GetMas_DoverUpol fills it from
     * NVL(NUMDOVERUPOL, NUMPP).
     */
    public boolean f_FieldIsNumPP(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 1)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 1)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 1)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 1)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 1)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Slot 6 of form 17 is chckbxFin, which GetOutExportStr_17 writes out as "ф" or an empty
     * value.
     */
    public boolean f_FieldIsFinPoln(String sShifr, float nNumField){
        boolean bResult = false;
        if ("17".equals(sShifr)){
            if (nNumField == 6)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Workplace field textAreaMestoRab: 137 → 33, 148 → 7, 189 → 26, 17 → 11, 203 → 12, and 10 for
     * 29, 144 and 145. The flag methods read arr[10] for it.
     */
    public boolean f_FieldIsMestoRab(String sShifr, float nNumField){
        boolean bResult = false;
        if ("137".equals(sShifr)){
            if (nNumField == 33)
                bResult = true;
        }
        if ("148".equals(sShifr)){
            if (nNumField == 7)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 26)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 11)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 12)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 10)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 10)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 10)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Country field textFieldCountry: 148 → 25, 189 → 22, 17 → 19, 203 → 20, and 16 for forms 29,
     * 144 and 145. Flag index 12.
     */
    public boolean f_FieldIsAdrState(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 25)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 22)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 19)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 20)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 16)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 16)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 16)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Region-of-residence field textFieldSubjRF. Form 144 uses 13 while 29 and 145 use 12, because
     * the 144 map places chckbxGosMun at 12 and shifts the address block by one. Flag index 13.
     */
    public boolean f_FieldIsAdrSubj(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 10)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 8)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 14)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 15)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 12)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 13)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 12)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Non-confidential address, always the slot directly after textFieldSubjRF in each map: 148 →
     * 11, 189 → 9, 17 → 15, 203 → 16, 29 → 13, 144 → 14, 145 → 13. Flag index 14.
     */
    public boolean f_FieldIsAdrNekonf(String sShifr, float nNumField){
        boolean bResult = false;
        if ("148".equals(sShifr)){
            if (nNumField == 11)
                bResult = true;
        }
        if ("189".equals(sShifr)){
            if (nNumField == 9)
                bResult = true;
        }
        if ("17".equals(sShifr)){
            if (nNumField == 15)
                bResult = true;
        }
        if ("203".equals(sShifr)){
            if (nNumField == 16)
                bResult = true;
        }
        if ("29".equals(sShifr)){
            if (nNumField == 13)
                bResult = true;
        }
        if ("144".equals(sShifr)){
            if (nNumField == 14)
                bResult = true;
        }
        if ("145".equals(sShifr)){
            if (nNumField == 13)
                bResult = true;
        }
        return bResult;
    }

	
	//============================================================================
	// СОЗДАНИЕ ЭКЗЕМПЛЯРОВ КЛАССОВ ДОСТУПА К ДАННЫМ БЛСС
	//============================================================================
	//============================================================================
	
	//============================================================================
	// ПРОВЕРКА ПОЛЕЙ НА ПАСПОРТНЫЕ ДАННЫЕ
	//============================================================================
	
	public boolean f_FieldIsAdrKonf (String sShifr, float nNumField) {
		// Postal address textAreaKonfAdr per form; flag index 15. This and the predicates below
		// fold the form and field tests into one && per line, which gives the same true-or-false
		// result as the nested form used above.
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
	
	/**
	 * Party check box chckbxIZO: slot 37 on form 137, 22 on 148 and 11 on 189; both flag methods
	 * read arr[16] for it.
	 */
	public boolean f_FieldIsCheckPP (String sShifr, float nNumField) {
		boolean b = false;
		if ("137".equals(sShifr) && (nNumField == 37)) b = true; 	// Чек-бокс "ПП"
		if ("148".equals(sShifr) && (nNumField == 22)) b = true; 	// График ширры "ПП"
		if ("189".equals(sShifr) && (nNumField == 11)) b = true; 	// Чек-бокс "ПП"
		return b;
	}
	
	/**
	 * Party name textAreaCheckIZO: slot 36 on 137, 13 on 148 and 10 on 189; the flag methods read
	 * arr[17].
	 */
	public boolean f_FieldIsNamePP (String sShifr, float nNumField) {
		boolean b = false;
		if ("137".equals(sShifr) && (nNumField == 36)) b = true; 	// Наименование ПП
		if ("148".equals(sShifr) && (nNumField == 13)) b = true; 	// Наименование ПП
		if ("189".equals(sShifr) && (nNumField == 10)) b = true; 	// Наименование ПП
		return b;
	}
	
	/**
	 * Only form 148 slot 1 (ftfRegGR in its map) matches; both flag methods read arr[18] for it.
	 */
	public boolean f_FieldIsNameRG (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 1)) 
			b = true;	// Нименование РГ
		return b;
	}
	
	/**
	 * Only form 148 slot 2 (ftfNumCandRG) matches; flag index 19.
	 */
	public boolean f_FieldIsNumCandRG (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 2)) 
			b = true;	// Номер кандидата в РГ
		return b;
	}
	
	/**
	 * textFieldGrajd on forms 148 (23) and 189 (20); flag index 20. The export builders prefix
	 * this slot with the country phrase when the citizenship flag is "1".
	 */
	public boolean f_FieldIsGrajd (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 23)) b = true; 	// Поле "Гражданство" формы Р-01
		if ("189".equals(sShifr) && (nNumField == 20)) b = true; 	// Поле "Гражданство" формы Е-01
		return b;
	}
	
	/**
	 * Birth place textAreaMestoRoj on 148 (14) and 189 (12). Flag index 23, the highest index
	 * either flag method reads, which sets the minimum array length of 24.
	 */
	public boolean f_FieldIsMestoRoj (String sShifr, float nNumField) {
		boolean b = false;
		if ("148".equals(sShifr) && (nNumField == 14)) b = true; 	// Поле "Место рождения" формы Р-01
		if ("189".equals(sShifr) && (nNumField == 12)) b = true; 	// Поле "Место рождения" формы Е-01
		return b;
	}
	
	/**
	 * Form 189 slot 2, ftfNumOkrug in its map. No flag method tests this predicate.
	 */
	public boolean f_FieldIsNumOkr (String sShifr, float nNumField) {
		boolean b = false;
		if ("189".equals(sShifr) && (nNumField == 2)) b = true;		//  Номер одномандатного округа
		return b;
	}
	
	/**
	 * Form 189 slot 3, textFieldNameOkr in its map. No flag method tests it.
	 */
	public boolean f_FieldIsNameOkr (String sShifr, float nNumField) {
		boolean b = false;
		if ("189".equals(sShifr) && (nNumField == 3)) b = true;		//  Наименование одномандатного округа
		return b;
	}
	
	/**
	 * Form 137 slot 39, ftfSrokYear in its map. No flag method tests it.
	 */
	public boolean f_FieldIsSrokCandYear (String sShifr, float nNumField) {
		boolean b = false;
		if ("137".equals(sShifr) && (nNumField == 39)) b = true; 	// Поле "Срок полномочий (лет)" формы С-01
		return b;
	}
	
	
	//============================================================================
	// РАБОТА С ФОРМОЙ ОПРОСА
	//============================================================================
	public int GetMaxNumFieldByShifr (String sShifr) {
		// Number of slots each export joins: the builders emit slots 1..N. Unknown codes keep 0,
		// so the join loop does not run and the export line is "". "RO", "OBR" and "SDM" match in
		// any letter case, numeric codes only exactly. Form 16 is exported with N + 1 slots by its
		// builder, and 338 and 346 both give 14, the count the shared Svl builder uses.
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
		
		// Appends the entries of dictionary sNumDIC to cb without clearing it, so calling twice
		// lists every entry twice. The '-' and '+' variants of 30 and 345 query the base
		// dictionary but filter on the first character of VNKOD; the caller's original value is
		// kept here because sNumDIC is rewritten on the next lines.
		String sNumDIC_prm = sNumDIC;
		// After these two lines sNumDIC is always a bare dictionary number; for example "+345"
		// binds "345" to every IDCLS parameter below.
		if ("-30".equals(sNumDIC) || "+30".equals(sNumDIC)) 	sNumDIC = "30";
		if ("-345".equals(sNumDIC) || "+345".equals(sNumDIC)) 	sNumDIC = "345";
		
		try {
			
			// Dictionary 0 first adds its VNKOD 643 entry on its own so that it heads the list;
			// the main query below then excludes 643 and sorts the remaining entries by name.
			if ("0".equals(sNumDIC)) {
				PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD = 643");
				ptmp.setString(1, sNumDIC);
				ResultSet rTmp = ptmp.executeQuery();
				rTmp.next(); cb.addItem(rTmp.getString("VALUE"));
				rTmp.close();
				ptmp.close();
			}
			
			// For dictionary 47 the entries with VNKOD 840 and 978 are added first, in VNKOD
			// order; the main query then leaves out 810, 840 and 978, so 840 and 978 are not
			// listed twice and 810 is not listed at all.
			if ("47".equals(sNumDIC)) { // особая сортировка в списке валют
				PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD in (840, 978) Order By VNKOD");
				ptmp.setString(1, sNumDIC);
				ResultSet rTmp = ptmp.executeQuery();
				while (rTmp.next()) { cb.addItem(rTmp.getString("VALUE")); }
				rTmp.close();
				ptmp.close();
			}
			
			// Main query: trimmed VALUE for the dictionary, with per-dictionary filters appended
			// below. Example: "-30" yields "... Where IDCLS = ? and SUBSTR(VNKOD, 0, 1)!='1' and
			// SUBSTR(VNKOD, 0, 1)!='8' and VNKOD !='701' Order By VALUE", bound to "30".
			String sSQL = "Select TRIM(VALUE) VALUE From DIC Where IDCLS = ?";
			if ("0".equals(sNumDIC)) sSQL = sSQL + " and VNKOD != 643 ";
			if ("1".equals(sNumDIC)) sSQL = sSQL + " and VNKOD != '00' ";
			if ("47".equals(sNumDIC)) sSQL = sSQL + " and VNKOD not in (810, 840, 978) ";
			
			// These filters test sNumDIC_prm, not sNumDIC, because only the prefixed argument
			// tells the two views of dictionaries 30 and 345 apart: "-345" drops codes whose first
			// character is '1', "-30" also drops '8' and code 701.
			if ("-345".equals(sNumDIC_prm)) sSQL = sSQL + " and SUBSTR(VNKOD, 0, 1)!='1' ";
			if ("-30".equals(sNumDIC_prm)) sSQL = sSQL + " and SUBSTR(VNKOD, 0, 1)!='1' and SUBSTR(VNKOD, 0, 1)!='8' and VNKOD !='701' ";
			
			// The '+' views of both dictionaries keep only the codes whose first character is '1',
			// the complement of the '-' view for 345.
			if ("+30".equals(sNumDIC_prm)  || "+345".equals(sNumDIC_prm))
				sSQL = sSQL + " and SUBSTR(VNKOD, 0, 1)='1' ";
			
			// Dictionary 1 keeps its stored NUMPP order (and has lost its '00' entry above); every
			// other dictionary is sorted alphabetically by VALUE.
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
			// On any SQL error the combo keeps whatever entries were added before the failure; the
			// log entry records the dictionary number after normalisation, so "-30" is logged as
			// DIC=30.
			Service.WriteLog("KDL_fF_005", "FillComboBox DIC="+sNumDIC, e.getMessage());
			e.printStackTrace();
		}
	}
	
	//============================================================================
	// РАБОТА С ЭЛЕМЕНТАМИ ФОРМ ОПРОСА
	//============================================================================
	
	// УСТАНОВКА ЦВЕТОВ ДЛЯ ПОДСВЕТКИ КОНТРОЛЬНЫХ ЭЛЕМЕНТОВ
	public void SetCheckControl (Component comp) {
		// Marks a control red. Only a plain JPanel, matched by exact class name in any case, is
		// treated as a titled panel: its border must be a TitledBorder or the cast throws, and its
		// title gets red text in a regular-weight version of the panel's own font. Subclasses of
		// JPanel take the else branch and get a red foreground.
		if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName())) {
			
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			
			// получаем аттрибуты исходного дефолтного шрифта
			Map attrReturn = comp.getFont().getAttributes();
			
			attrReturn.entrySet().remove(TextAttribute.WEIGHT_BOLD); // удаляем признак BOLD
			attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR); // добавляем REGULAR
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			
			// The repaint is needed because the border is not a component of its own, so changing
			// its title font and colour does not redraw the panel.
			tb.setTitleColor(Color.RED);
			comp.repaint();
		} else
			comp.setForeground(Color.RED);
	}
	
	/**
	 * Reverses SetCheckControl: a plain JPanel gets a bold title in SystemColor.textHighlight, any
	 * other control loses the red. The font map is read before the branch because both branches
	 * use it.
	 */
	public void SetUnCheckControl (Component comp) {
		Map attrReturn = comp.getFont().getAttributes();
		
		if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName())) {
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD); // добавляем BOLD
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			
			tb.setTitleColor(SystemColor.textHighlight);
			comp.repaint();
		} 
		else {
			// An underlined font is the marker here, so a control underlined by SetFontUnderline
			// returns to the highlight colour and every other control to black; to bring an
			// underlined control back to black, SetFontCleanUnderline has to run before this
			// method.
			if (attrReturn.containsValue(TextAttribute.UNDERLINE_ON)) 		// признак кнопки "Все"
				comp.setForeground(SystemColor.textHighlight); 			// цвет значения по умолчанию
			else comp.setForeground(Color.BLACK);
		}
	}
	
	/**
	 * Initial look of a required field: a plain JPanel gets the same bold highlighted title as
	 * SetUnCheckControl, any other control a fixed blue foreground of RGB 49, 106, 197.
	 */
	public void SetCheckInitRequared (Component comp) { // подсвечиваем обязательные для заполнения поля формы
		if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
			SetUnCheckControl(comp);
		else comp.setForeground(new Color (49, 106, 197));
	}
	
	/**
	 * Builds a new Color(211, 211, 211) on every call, so two results are equal by equals but
	 * never the same object.
	 */
	public Color GetDisableColorDef () {
		return new Color (211,211,211);
	}
	
	// ПОДЧЕРКИВАНИЕ ТЕКСТА В ПРЕДЕЛАХ BoundingRect КОМПОНЕНТА
	public void SetFontUnderline (Component comp) {
		// comp must be a JComponent, since the border test casts it. The attribute map with
		// UNDERLINE_ON is built first and then applied in one of three ways: to a TitledBorder's
		// title font, to the markup of an HTML label, or to the component's own font.
		Map attrReturn = comp.getFont().getAttributes();
		attrReturn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON); // добавляем подчеркивание
		
		// Any component whose border is a TitledBorder counts as a panel here, not only plain
		// JPanels as in SetCheckControl.
		if (((JComponent) comp).getBorder() instanceof TitledBorder) { // панель
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			comp.validate(); //комп. не обновляется без этого, если он невидим 
			comp.repaint();
		}
		else if (comp instanceof JLabel) {
			String sText = ((JLabel) comp).getText();
			// HTML label text is underlined with tags rather than a font change. Repeated calls
			// give the same result: "<html><U>abc</U></html>" is stripped to "abc" and rewrapped
			// to the same string. Only lowercase "<html>" and uppercase "<U>" tags are recognised
			// by these replacements.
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
		// Reverse of SetFontUnderline with the same JComponent precondition: the attribute map
		// gets UNDERLINE set to null, and HTML labels are rewrapped without the underline tags, so
		// "<html><U>abc</U></html>" becomes "<html>abc</html>".
		Map attrReturn = comp.getFont().getAttributes();
		
		attrReturn.entrySet().remove(TextAttribute.UNDERLINE_ON); // удаляем признак UNDERLINE_ON
		attrReturn.entrySet().remove(TextAttribute.UNDERLINE); // удаляем признак UNDERLINE
		attrReturn.put(TextAttribute.UNDERLINE, null); // добавляем признак UNDERLINE с null
		
		// Same three-way split as SetFontUnderline, so a control underlined by that method is
		// cleared through the same path it was set.
		if (((JComponent) comp).getBorder() instanceof TitledBorder) {
			TitledBorder tb = (TitledBorder) ((JComponent) comp).getBorder();
			tb.setTitleFont(new Font(attrReturn)); // устанавливаем изменения
			comp.validate();
			comp.repaint();
		} 
		else if (comp instanceof JLabel) {
			// The same four replacements strip the markup; only the outer <html> wrapper is put
			// back, so a label without <U> keeps its text unchanged.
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
		// Entry point of the export: picks the builder for sShifr and returns its line, or "" for
		// a code with no builder, including "RO", which has a field count but no builder. Form 137
		// uses both ids, form 245 only sIDUnion, all others only sID. Matching is exact and
		// case-sensitive, unlike GetMaxNumFieldByShifr for "OBR" and "SDM".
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
		// Forms 338 and 346 share GetOutExportStr_Svl, which always joins 14 slots;
		// GetMaxNumFieldByShifr gives 14 for both codes.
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
		
		// "OBR" and "SDM" must arrive in upper case here; lower-case spellings get a field count
		// from GetMaxNumFieldByShifr but no builder, so the line is empty.
		if ("OBR".equals(sShifr)) sOutToFile = GetOutExportStr_Obr (DBconn, sID);
		if ("SDM".equals(sShifr)) sOutToFile = GetOutExportStr_Sudim (DBconn, sID);
		return sOutToFile;
	}
	
	/**
	 * Name-to-slot map for form 137. Every test runs and the last matching line wins; an unknown
	 * name returns 0, a slot no export reads. Some slots depend on sComboCode: textAreaIZO,
	 * textAreaDoljPP and textAreaFIOPP map to 1, 6 and 7 only for a party nomination, the meeting
	 * fields to 7, 8 and 9 only for self-nomination; otherwise they return 0. Slot 7 therefore
	 * holds a party person or a meeting chair depending on the code.
	 */
	public int GetNumFieldByName_137 (String sNameField, String sComboCode) {
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("textFieldFam")) 					nNumField = 2;	// Фамилия
		if (sNameField.equalsIgnoreCase("textFieldImia")) 					nNumField = 3;	// Имя
		if (sNameField.equalsIgnoreCase("textFieldOtch")) 					nNumField = 4;	// Отчетство
		if (sNameField.equalsIgnoreCase("dateChooserDR")) 					nNumField = 5;	// Дата рождения
		// Both nomination branches compare case-insensitively against an abbreviation and a full
		// word, so either stored form of the code selects the branch; a null sComboCode selects
		// neither.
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
		// comboBox, slot 10, holds the nomination code itself; GetOutExportStr_137 reads sMas[10]
		// to decide what slot 1 shows.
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
		// version, slot 44, is filled by GetMas_137 from ABOUT_PO.VERPO through a subquery, so
		// every exported 137 line carries the value stored in that table.
		if (sNameField.equalsIgnoreCase("version"))							nNumField = 44; // Версия формы
		
		if (sNameField.equalsIgnoreCase("dateChooserSrokCand"))				nNumField = 45; // Срок полномочий (дата)
		if (sNameField.equalsIgnoreCase("cIniciativeGroup"))				nNumField = 46; // Признак кандидата из инициативной группы
		
		return nNumField; 
	}

	

	/**
	 * Loads one T_UNION row with its PERSONA (left join, so a union without a person still returns
	 * the row, with null name columns) and places each column through GetNumFieldByName_137 using
	 * the row's own nomination code. Only the first row is read. Unlike most loaders it turns
	 * every null slot into "" at the end, but on an SQL error that step is skipped and the
	 * returned array may hold nulls.
	 */
	public String[] GetMas_137(Connection DBconn, String sIdUnion) {
	
		String[] 	sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions = new DBfunctions();
	
		try
		{
		    PreparedStatement pSQL = DBconn.prepareStatement("Select " +
		    		"P.FAM,P.IMIA,P.OTCH,P.DATEROJ, P.INN," +
		    		"U.FAMILROD,U.IMIAROD,U.OTCHROD, " +
		    		"U.CODESUBJVIDV, U.NAMEIZBIROBJ, U.DOLJDL,U.FIODL,U.FIOSEKRDL,U.FIOPREDSDL,U.DATESOBRDL, " +
		    		"U.DOLJCAND,U.MESTORABCAND,U.NATIONALITY, " +
		    		"U.MESTOROJDL,U.VIDDOC,U.SERDOC,U.NUMDOC,U.DATEDOC,U.ORGDOC,U.CODEORGDOC, " +
		    		"U.IDSTATE, U.SUBJCODE, U.NEKONFADR,U.KONFADR, U.PRNATIONRF,U.VIDOBR, U.NAMEORG, NVL(U.PRPP, '0') PRPP, U.PARTY,U.DOLRAB2, " +
		    		"(Select VERPO From ABOUT_PO) VERPO, U.SROKCANDYEAR, U.CODEINICIATIVEGROUP " +
		    		"FROM T_UNION U LEFT JOIN PERSONA P ON U.IDPERSONA =P.IDPERSONA " + 
		    		"Where U.IDUNION=?");
			pSQL.setString(1, sIdUnion);
		    ResultSet rs = pSQL.executeQuery();
		    rs.next();
		    // The code drives the slot map for the party and meeting fields, so it is read before
		    // any field is placed.
		    String sCode = rs.getString("CODESUBJVIDV");
		    
		    
		    sMasFields[GetNumFieldByName_137("textFieldFam", sCode)] = rs.getString("FAM");
		    sMasFields[GetNumFieldByName_137("textFieldImia", sCode)] = rs.getString("IMIA");
		    sMasFields[GetNumFieldByName_137("textFieldOtch", sCode)] = rs.getString("OTCH");
		    // Dates become dd.MM.yyyy strings; a null date becomes "" rather than null, so the
		    // export shows an empty field instead of the text "null".
		    if (rs.getDate("DATEROJ") != null ){
		    	sMasFields[GetNumFieldByName_137("dateChooserDR", sCode)] = formatDate.format(rs.getDate("DATEROJ"));
		    }else{
		    	sMasFields[GetNumFieldByName_137("dateChooserDR", sCode)] = "";
		    }
		    sMasFields[GetNumFieldByName_137("textFieldINN", sCode)] = rs.getString("INN");
		    
		    sMasFields[GetNumFieldByName_137("textFieldFamRP", sCode)] = rs.getString("FAMILROD");
		    sMasFields[GetNumFieldByName_137("textFieldImiaRP", sCode)] = rs.getString("IMIAROD");
		    sMasFields[GetNumFieldByName_137("textFieldOtchRP", sCode)] = rs.getString("OTCHROD");
		    // Slot 10 gets the raw code, for example "СМ"; GetOutExportStr_137 later compares it
		    // to decide whether slot 1 becomes the self-nomination word.
		    sMasFields[GetNumFieldByName_137("comboBox", sCode)] = rs.getString("CODESUBJVIDV");
		    
			// The party slots are filled only when the code is "ПП" in any case; for any other
			// code those names would map to slot 0 anyway.
			if ("ПП".equalsIgnoreCase(sCode) ){
			    sMasFields[GetNumFieldByName_137("textAreaIZO", sCode)] = rs.getString("NAMEIZBIROBJ");
			    
				sMasFields[GetNumFieldByName_137("textAreaDoljPP", sCode)] = rs.getString("DOLJDL");
				sMasFields[GetNumFieldByName_137("textAreaFIOPP", sCode)] = rs.getString("FIODL");    
			}
			
		    // Meeting fields are filled for either spelling of self-nomination, matching the two
		    // spellings GetNumFieldByName_137 accepts for slots 7, 8 and 9.
		    if ("СМ".equalsIgnoreCase(sCode) || "самовыдвижение".equalsIgnoreCase(sCode) ){
				sMasFields[GetNumFieldByName_137("textAreaFIOPredSM", sCode)] = rs.getString("FIOPREDSDL");    
				sMasFields[GetNumFieldByName_137("textAreaFIOSekrSM", sCode)] = rs.getString("FIOSEKRDL");
				if (rs.getDate("DATESOBRDL") != null ){
					sMasFields[GetNumFieldByName_137("dateChooserSobr", sCode)] = formatDate.format(rs.getDate("DATESOBRDL"));
				}else{
					sMasFields[GetNumFieldByName_137("dateChooserSobr", sCode)] = "";
				}
			}
		    
		    
		    sMasFields[GetNumFieldByName_137("textAreaDolj", sCode)] = rs.getString("DOLJCAND");
		    sMasFields[GetNumFieldByName_137("textAreaMestoRab", sCode)] = rs.getString("MESTORABCAND");
		    sMasFields[GetNumFieldByName_137("textFieldGrajd", sCode)] = rs.getString("NATIONALITY");
		    sMasFields[GetNumFieldByName_137("textAreaMestoRoj", sCode)] = rs.getString("MESTOROJDL");
		    // chckbxRF, slot 42, is "1" only when IDSTATE is exactly "643"; any other value, null
		    // included, gives "0".
		    if ("643".equals(rs.getString("IDSTATE"))){
		    	sMasFields[GetNumFieldByName_137("chckbxRF", sCode)] = "1";
		    }else{
		    	sMasFields[GetNumFieldByName_137("chckbxRF", sCode)] = "0";
		    }
		    // A null or empty IDSTATE leaves the country blank without a lookup; otherwise
		    // DBfunctions.GetNameStateFromId turns the id into a name. The equals test comes
		    // first, so a null value does not throw.
		    if ("".equals(rs.getString("IDSTATE")) || rs.getString("IDSTATE") == null){
			    sMasFields[GetNumFieldByName_137("textFieldCountry", sCode)] = "";
		    }else{
			    sMasFields[GetNumFieldByName_137("textFieldCountry", sCode)] = DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
		    }
		    
		    sMasFields[GetNumFieldByName_137("textFieldSubjRF", sCode)] = rs.getString("SUBJCODE");
		    sMasFields[GetNumFieldByName_137("textAreaNekonfAdr", sCode)] = rs.getString("NEKONFADR");
		    sMasFields[GetNumFieldByName_137("textAreaKonfAdr", sCode)] = rs.getString("KONFADR");
		    sMasFields[GetNumFieldByName_137("textAreaVidDoc", sCode)] = rs.getString("VIDDOC");
		    sMasFields[GetNumFieldByName_137("ftfSerDoc", sCode)] = rs.getString("SERDOC");
		    sMasFields[GetNumFieldByName_137("ftfNumDoc", sCode)] = rs.getString("NUMDOC");
		    if (rs.getDate("DATEDOC") != null ){
		    	sMasFields[GetNumFieldByName_137("dateChooserDateDoc", sCode)] = formatDate.format(rs.getDate("DATEDOC"));
		    }else{
		    	sMasFields[GetNumFieldByName_137("dateChooserDateDoc", sCode)] = "";
		    }
		    sMasFields[GetNumFieldByName_137("textAreaOrgDoc", sCode)] = rs.getString("ORGDOC");
		    sMasFields[GetNumFieldByName_137("textFieldCodeOrg", sCode)] = rs.getString("CODEORGDOC");

		    sMasFields[GetNumFieldByName_137("chckbxGrajdRF", sCode)] = rs.getString("PRNATIONRF");
		    sMasFields[GetNumFieldByName_137("comboBoxObr", sCode)] = rs.getString("VIDOBR");
		    sMasFields[GetNumFieldByName_137("textAreaCheckIZO", sCode)] = rs.getString("PARTY");
		    sMasFields[GetNumFieldByName_137("chckbxIZO", sCode)] = rs.getString("PRPP");
		    sMasFields[GetNumFieldByName_137("textAreaDolj2", sCode)] = rs.getString("DOLRAB2");
		    sMasFields[GetNumFieldByName_137("textFieldVidOrg", sCode)] = rs.getString("NAMEORG");
		    sMasFields[GetNumFieldByName_137("version", sCode)] = rs.getString("VERPO");
		    
		    // The term is read as a string to test for null or empty, then read again as a double
		    // for DecimalToStr; testing the double alone would not work because getDouble returns
		    // 0 for SQL NULL.
		    if ("".equals(rs.getString("SROKCANDYEAR")) || rs.getString("SROKCANDYEAR") == null){
			    sMasFields[GetNumFieldByName_137("ftfSrokYear", sCode)] = "";
		    }else{
			    sMasFields[GetNumFieldByName_137("ftfSrokYear", sCode)] = DBfunctions.DecimalToStr(rs.getDouble("SROKCANDYEAR"));
		    }

		    sMasFields[GetNumFieldByName_137("cIniciativeGroup", sCode)] = rs.getString("CODEINICIATIVEGROUP");

		    rs.close();
		    pSQL.close();

		    
		    // Blanks every slot 0..54 so that users of the array never meet null; this runs only
		    // when the query and all lookups above succeeded.
		    for (int i = 0; i< nMaxIndex; i++){
		    	if (sMasFields[i] == null){
		    		sMasFields[i] = "";
		    	}
		    }
		    
			
		} 
		catch (SQLException e) {
			Service.WriteLog("KFL_fF_001", "GetMas_137", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	/**
	 * Builds the form 137 line. If the T_UNION row has a person, the full GetMas_137 array is
	 * used; otherwise, when sIdCand is given, only slots 1–5 come from a T_316 candidate row. Slot
	 * 40 then gets the attachment text and slots 1..46 are joined with '#'. Example: a linked
	 * person with code "СМ" gives slot 1 "самовыдвижение".
	 */
	private String GetOutExportStr_137(Connection DBconn, String sIdUnion, String sIdCand) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		String sNameIzbirObj = "";
		int i = 1;
		int	nMax = 0;
		// Becomes true only when IDPERSONA is present and non-empty; a missing union row leaves it
		// false and sNameIzbirObj as "".
		boolean bPersonaInTUnion = false;
		try
		{
			PreparedStatement SQLtmp = DBconn.prepareStatement("Select IDPERSONA, NAMEIZBIROBJ From T_UNION Where IDUNION = ?");
			SQLtmp.setString(1, sIdUnion);
			ResultSet rsTmp = SQLtmp.executeQuery();
			if (rsTmp.next()){
				if (!"".equals(rsTmp.getString("IDPERSONA")) && rsTmp.getString("IDPERSONA") != null){
					bPersonaInTUnion = true;
				}
				sNameIzbirObj = rsTmp.getString("NAMEIZBIROBJ");
			}
			rsTmp.close();
			SQLtmp.close();	
		} 
		catch (SQLException e1) {
			// A failure of this first lookup is printed but not logged, and the method goes on as
			// if no person were linked.
			e1.printStackTrace();
		}
		
		nMax = GetMaxNumFieldByShifr ("137");
		if (bPersonaInTUnion){
			sMas = GetMas_137(DBconn, sIdUnion);
			// GetMas_137 stores the nomination code in slot 10; for the abbreviation "СМ" the full
			// word replaces slot 1. For a party code slot 1 keeps the NAMEIZBIROBJ that GetMas_137
			// placed there.
			if ("СМ".equalsIgnoreCase(sMas[10])){
				sMas[1] = "самовыдвижение";
			}
		}else{
			// Without a linked person, a blank or null sIdCand leaves slots 1–5 empty, and the
			// line carries only the attachment in slot 40 among otherwise empty fields.
			if (!"".equals(sIdCand) && sIdCand != null){
				try{
					// Names and a dd.MM.yyyy birth date come formatted from the query itself; the
					// composed FIO column is selected but only FAM, IMIA, OTCH and DR are placed,
					// into slots 2–5.
					PreparedStatement SQLtmp = DBconn.prepareStatement("Select P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || 'г.р.' as FIO, P.FAM, P.IMIA, P.OTCH," +
							" FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') as DR, T.CODESUBJVIDV From T_316 T, Persona P where T.IDUNION=? and T.ID = ? and T.IDPERSONA = P.IDPERSONA");
					SQLtmp.setString(1, sIdUnion);
					SQLtmp.setString(2, sIdCand);
					ResultSet rsTmp = SQLtmp.executeQuery();
					if (rsTmp.next()){
						// Slot 1 is "самовыдвижение" for either spelling of self-nomination and
						// otherwise the union's NAMEIZBIROBJ read by the first query.
						if ("СМ".equalsIgnoreCase(rsTmp.getString("CODESUBJVIDV")) || "самовыдвижение".equalsIgnoreCase(rsTmp.getString("CODESUBJVIDV"))){
							sMas[1] = "самовыдвижение";
						}else{
							sMas[1] = sNameIzbirObj;
						}
						sMas[2] = rsTmp.getString("FAM");
						sMas[3] = rsTmp.getString("IMIA");
						sMas[4] = rsTmp.getString("OTCH");
						sMas[5] = rsTmp.getString("DR");
					}
					rsTmp.close();
					SQLtmp.close();	
				} 
				catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		}
		
		// Without a linked person sMas[10] is null; GetNumFieldByName_137 still maps "attach" to
		// 40 because the code only affects the nomination fields.
		sMas[GetNumFieldByName_137("attach", sMas[10])] = Service.GetCatalog1Attach(DBconn, sIdUnion);
	
		// Joins slots 1..nMax, turning nulls into "". Example: slots "a", null and "c" with nMax 3
		// give "a##c"; nMax 0 would leave the line "".
		while (i<=nMax){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
			++i;
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		// replaceAll takes a regular expression, and "\\n", "\\t" and "\\r" are the regex escapes
		// for the same newline, tab and carriage-return characters; together these calls remove
		// every CR, LF and tab, so each record stays on one physical line of the export file.
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	/**
	 * Form 245 line: GetMas_245 fills the union's slots, slot 12 gets the attachment for the union
	 * and slots 1..17 are joined with '#'.
	 */
	private String GetOutExportStr_245(Connection DBconn, String sIdUnion) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		// The array built on the line above is replaced by the loader's own array, so the
		// attachment has to be written after this call or it would be lost.
		sMas = GetMas_245(DBconn, sIdUnion);
		sMas[GetNumFieldByName_245("attach")] = Service.GetCatalog1Attach(DBconn, sIdUnion);
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("245"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	/**
	 * GetMaxNumFieldByShifr("16") is 3 but GetMas_16 fills four slots (two from REGGR, then the
	 * territory names and numbers), so the loop runs to 3 + 1 = 4, giving for instance
	 * "12#Group#A,B#1,2".
	 */
	private String GetOutExportStr_16(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		sMas = GetMas_16(DBconn, sId);
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("16") + 1; ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	/**
	 * Form 148 line: loads through GetMas_148, turns the region code in slot 10 into a name,
	 * prefixes citizenship when the flag in slot 28 is "1", then joins slots 1..30. Slots 44, 45
	 * and 50 lie outside that range and slots 29–30 have no name in the map, so they export empty.
	 */
	private String GetOutExportStr_148(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions = new DBfunctions();
		String[] 	sMas = new String[nMaxIndex];

		sMas = GetMas_148(DBconn, sId);
		// GetSubjNameFromCode runs only for a non-empty code, and the name replaces the code in
		// the same slot.
		if (!"".equals(sMas[GetNumFieldByName_148("textFieldSubjRF")]) && sMas[GetNumFieldByName_148("textFieldSubjRF")] != null){
			sMas[GetNumFieldByName_148("textFieldSubjRF")] = DBfunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_148("textFieldSubjRF")]);
		}
		// Example: flag "1" and NATIONALITY "X" give "Российская Федерация, X"; flag "1" with a
		// null or empty nationality gives just "Российская Федерация"; any other flag leaves slot
		// 23 as loaded.
		if ("1".equals(sMas[GetNumFieldByName_148("chckbxGrajdRF")])){
			if (!"".equals(sMas[GetNumFieldByName_148("textFieldGrajd")]) && sMas[GetNumFieldByName_148("textFieldGrajd")] != null){
				sMas[GetNumFieldByName_148("textFieldGrajd")] = "Российская Федерация, " + sMas[GetNumFieldByName_148("textFieldGrajd")]; 
			}else{
				sMas[GetNumFieldByName_148("textFieldGrajd")] = "Российская Федерация"; 
			}
		}
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("148"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}
	
	/**
	 * Form 376 reuses GetMas_DoverUpol with the 376 map and then applies the same region-name and
	 * citizenship steps as form 148 before joining slots 1..24. chckbxGrajdRF is slot 27, outside
	 * the joined range, but it is still read here to decide the prefix of slot 21.
	 */
	private String GetOutExportStr_376(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions = new DBfunctions();
		String[] 	sMas = new String[nMaxIndex];
		String sShifr = "376";
		// Columns whose names the 376 map lacks, such as cmbSubjRF or textAreaPoln, land in slot 0
		// and never reach this line.
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
		
		if (!"".equals(sMas[GetNumFieldByName_376("textFieldSubjRF")]) && sMas[GetNumFieldByName_376("textFieldSubjRF")] != null){
			sMas[GetNumFieldByName_376("textFieldSubjRF")] = DBfunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_376("textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldByName_376("chckbxGrajdRF")])){
			if (!"".equals(sMas[GetNumFieldByName_376("textFieldGrajd")]) && sMas[GetNumFieldByName_376("textFieldGrajd")] != null){
				sMas[GetNumFieldByName_376("textFieldGrajd")] = "Российская Федерация, " + sMas[GetNumFieldByName_376("textFieldGrajd")]; 
			}else{
				sMas[GetNumFieldByName_376("textFieldGrajd")] = "Российская Федерация"; 
			}
		}
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("376"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	/**
	 * Education record line: GetMas_Obr fills slots 1–16 and they are joined without any
	 * post-processing.
	 */
	private String GetOutExportStr_Obr(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] 	sMas = new String[nMaxIndex];
		
		sMas = GetMas_Obr(DBconn, sId);
		
		for ( int i = 1; i<=GetMaxNumFieldByShifr("OBR"); ++i){
			if (sMas[i] == null){
				sMas[i] = "";
			}
			if (i==1){
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		
		//убираем переносы строк
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}



	
	
	//Формирует строку из полей странички
	private String GetOutExportStr_Sudim(Connection DBconn, String sId) {
		// PERSONA_SUDIM line: GetMas_Sudim fills slots 1–8, which are joined with '#' and stripped
		// of line breaks like every other export.
		String sOutToFile="";
		int i;
		String[] sMas=new String[nMaxIndex];
		sMas=GetMas_Sudim(DBconn, sId);
		
		//Формируем строку значений для файла
		for (i = 1; i <= GetMaxNumFieldByShifr("SDM"); i++) {
			// A null slot becomes "" before the join so that the line never contains the text
			// "null".
			if (sMas[i]==null) sMas[i]="";
			if (i==1) sOutToFile=sMas[i];
			else sOutToFile=sOutToFile + "#" + sMas[i];
		}
		
		sOutToFile=sOutToFile.replaceAll("\n", "");
		sOutToFile=sOutToFile.replaceAll("\t", "");
		sOutToFile=sOutToFile.replaceAll("\\n", "");
		sOutToFile=sOutToFile.replaceAll("\\t", "");
		sOutToFile=sOutToFile.replaceAll("\r", "");
		sOutToFile=sOutToFile.replaceAll("\\r", "");
		sOutToFile=sOutToFile.replaceAll("\r\n", "");
		sOutToFile=sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	}
	
	//Отдает номер поля страницы по имени поля
	public int GetNumFieldByName_245(String sNameField) {
		// Slot map for form 245. Slot 3 has no name because GetMas_245 writes the constant "ПП"
		// there directly, and slot 12 ("attach") is filled by GetOutExportStr_245, not by the
		// loader. Unknown names return 0.
		int nNumField=0;
		
		if (sNameField.equalsIgnoreCase("textFieldVidOrg")) nNumField=1;
		if (sNameField.equalsIgnoreCase("textArea")) nNumField=2;

		//3 - ПП
		if (sNameField.equalsIgnoreCase("dtPR")) nNumField=4;
		if (sNameField.equalsIgnoreCase("ftfCountPR")) nNumField=5;
		if (sNameField.equalsIgnoreCase("textAreaDoljPR")) nNumField=6;
		if (sNameField.equalsIgnoreCase("textAreaFIOPR")) nNumField=7;

		if (sNameField.equalsIgnoreCase("dtMJ")) nNumField=8;
		if (sNameField.equalsIgnoreCase("ftfCountMJ")) nNumField=9;
		if (sNameField.equalsIgnoreCase("textAreaDoljMJ")) nNumField=10;
		if (sNameField.equalsIgnoreCase("textAreaFIOMJ")) nNumField=11;
		
		if (sNameField.equalsIgnoreCase("attach")) nNumField=12;
		if (sNameField.equalsIgnoreCase("version")) nNumField=13;
		
		if (sNameField.equalsIgnoreCase("textFieldFamRP")) nNumField=14;
		if (sNameField.equalsIgnoreCase("textFieldImiaRP")) nNumField=15;
		if (sNameField.equalsIgnoreCase("textFieldOtchRP")) nNumField=16;		
		if (sNameField.equalsIgnoreCase("cIniciativeGroup")) nNumField=17;

		return nNumField;
	}

	//Берет из базы информацию по документу и заносит в массив строк для формы 245
	public String[] GetMas_245(Connection DBconn, String sIdUnion) {
		// Loads the T_UNION row for sIdUnion. The PR block (slots 4–7) and the MJ block (slots
		// 8–11) are filled only when fnc.GETNORMIZB returns "да" for the row's IDVBR and that
		// block's code; otherwise those slots stay null and export empty. Only the first row is
		// read.
		String[] sMasFields=new String[nMaxIndex];
		PreparedStatement pSQL;
		ResultSet rs;
		
		try {
			pSQL=DBconn.prepareStatement("Select NAMEIZBIROBJ, NAMEORG, CODESUBJVIDV, DATERESHPR, COUNTCANDPR,DOLJPR,FIOPR,DATERESHMJ,COUNTCANDMJ,DOLJMJ,FIOMJ,PRIM, IDVBR, (Select VERPO From ABOUT_PO) VERPO, CODEINICIATIVEGROUP, FAMILROD,IMIAROD,OTCHROD From T_UNION Where IDUNION=?");
			pSQL.setString(1, sIdUnion);
			rs=pSQL.executeQuery();
			rs.next();
			fnc DBFunc=new fnc();
			
			sMasFields[GetNumFieldByName_245("textFieldVidOrg")]=rs.getString("NAMEORG");
			sMasFields[GetNumFieldByName_245("textArea")]=rs.getString("NAMEIZBIROBJ");
			// Written by position, since the map has no name for slot 3; every exported 245 line
			// therefore has "ПП" as its third field.
			sMasFields[3]="ПП";
			//проверяем, участвовали ли Партии
			if ("да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBconn, rs.getString("IDVBR"), "PR"))) {
				if (rs.getDate("DATERESHPR")!=null) sMasFields[GetNumFieldByName_245("dtPR")]=formatDate.format(rs.getDate("DATERESHPR"));
				else sMasFields[GetNumFieldByName_245("dtPR")]="";
				sMasFields[GetNumFieldByName_245("ftfCountPR")]=rs.getString("COUNTCANDPR");
				sMasFields[GetNumFieldByName_245("textAreaDoljPR")]=rs.getString("DOLJPR");
				sMasFields[GetNumFieldByName_245("textAreaFIOPR")]=rs.getString("FIOPR");
			}
			//проверяем, участвовали Одномандатники
			if ("да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBconn, rs.getString("IDVBR"), "MJ"))) {
				if (rs.getDate("DATERESHMJ")!=null) sMasFields[GetNumFieldByName_245("dtMJ")]=formatDate.format(rs.getDate("DATERESHMJ"));
				else sMasFields[GetNumFieldByName_245("dtMJ")]="";
				sMasFields[GetNumFieldByName_245("ftfCountMJ")]=rs.getString("COUNTCANDMJ");
				sMasFields[GetNumFieldByName_245("textAreaDoljMJ")]=rs.getString("DOLJMJ");
				sMasFields[GetNumFieldByName_245("textAreaFIOMJ")]=rs.getString("FIOMJ");				
			}
			
			sMasFields[GetNumFieldByName_245("version")]=rs.getString("VERPO");
			sMasFields[GetNumFieldByName_245("cIniciativeGroup")]=rs.getString("CODEINICIATIVEGROUP");
			
			sMasFields[GetNumFieldByName_245("textFieldFamRP")]=rs.getString("FAMILROD");
			sMasFields[GetNumFieldByName_245("textFieldImiaRP")]=rs.getString("IMIAROD");
			sMasFields[GetNumFieldByName_245("textFieldOtchRP")]=rs.getString("OTCHROD");
		
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_002", "GetMas_245", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}

	//Берет из базы информацию по документу и заносит в массив строк для формы 16
	public String[] GetMas_16(Connection DBconn, String sId) {
		// Reads the REGGR row for sId into slots 1 and 2, then every REGGRTERR row of that group
		// into two comma-joined lists in slots 3 and 4.
		String[] sMasFields=new String[nMaxIndex];
		PreparedStatement pSQL;
		ResultSet rs;
		PreparedStatement pSQLTerr;
		ResultSet rsTerr;
		
		try {
			
			pSQL=DBconn.prepareStatement("Select R.NUMREGR, R.NAMEREGGR From REGGR R where R.IDRG = ?");
			pSQL.setString(1, sId);
			rs=pSQL.executeQuery();
			rs.next();
			
			sMasFields[1]=rs.getString("NUMREGR");
			sMasFields[2]=rs.getString("NAMEREGGR");
			
			rs.close();
			pSQL.close();
			
			// NVL turns a missing territory number into '' so that the number list keeps one entry
			// per row.
			pSQLTerr=DBconn.prepareStatement("Select NAMETERR, NVL(NUMTERR, '') NUMTERR From REGGRTERR Where IDRG = ?");
			pSQLTerr.setString(1, sId);
			rsTerr=pSQLTerr.executeQuery();
			
			String sListTerr="";
			String sListNumTerr="";
			
			// Names and numbers are appended in step, so the n-th entries of both lists come from
			// the same row: rows (A, 1) and (B, 2) give "A,B" and "1,2". With no rows both slots
			// stay "".
			while (rsTerr.next()) {
				if ("".equals(sListTerr)) sListTerr=rsTerr.getString("NAMETERR");
				else sListTerr=sListTerr + "," + rsTerr.getString("NAMETERR");
				
				if ("".equals(sListNumTerr)) sListNumTerr=rsTerr.getString("NUMTERR");
				else sListNumTerr=sListNumTerr + "," + rsTerr.getString("NUMTERR");				
			}
			
			sMasFields[3]=sListTerr;
			sMasFields[4]=sListNumTerr;
			
			rsTerr.close();
			pSQLTerr.close();
			
		}
		catch (SQLException e) {
			Service.WriteLog("KFL_fF_003", "GetMas_16", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	//Берет из базы информацию по документу и заносит в массив строк для формы 148ЦИК
	public String[] GetMas_148(Connection DBconn, String sId) {
		// Loads the T_148 row joined to its Persona (an inner join, so a row without a person
		// returns nothing) and places columns through GetNumFieldByName_148. The three flag
		// columns default to '0' in SQL, and slot 50 gets sId itself.
		String[] sMasFields=new String[nMaxIndex];
		PreparedStatement pSQL;
		ResultSet rs;
		DBfunctions DBfunctions=new DBfunctions();
		
		try {
			
			pSQL=DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMRG,T.NUMCANDRG,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY From T_148 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");		
			pSQL.setString(1, sId);
			rs=pSQL.executeQuery();
			rs.next();

			sMasFields[ GetNumFieldByName_148("textFieldFam") ]= rs.getString("FAM");
			sMasFields[ GetNumFieldByName_148("textFieldImia") ]=rs.getString("IMIA");
			sMasFields[ GetNumFieldByName_148("textFieldOtch") ]=rs.getString("OTCH");
			if (rs.getDate("DATEROJ")!=null) sMasFields[GetNumFieldByName_148("dateChooserDR")]=formatDate.format(rs.getDate("DATEROJ"));
			else sMasFields[GetNumFieldByName_148("dateChooserDR")]="";
			sMasFields[GetNumFieldByName_148("textFieldINN")]=rs.getString("INN");
			sMasFields[GetNumFieldByName_148("ftfRegGR")]=rs.getString("NUMRG");
			sMasFields[GetNumFieldByName_148("ftfNumCandRG")]=rs.getString("NUMCANDRG");
			sMasFields[GetNumFieldByName_148("textAreaMestoRab")]=rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_148("textAreaDolj")]=rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_148("textAreaDolj2")]=rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_148("textAreaMestoRoj")]=rs.getString("MESTOROJ");
			
			// Slot 26 (chckbxRF) is "1" only for IDSTATE exactly "643" and "0" otherwise, null
			// included.
			if ("643".equals(rs.getString("IDSTATE"))) {
				sMasFields[GetNumFieldByName_148("chckbxRF")]="1";
			}
			else {
				sMasFields[GetNumFieldByName_148("chckbxRF")]="0";
			}
			// Unlike GetMas_137, the country lookup runs for every IDSTATE, null included, so its
			// result for a missing id depends on DBfunctions.GetNameStateFromId.
			sMasFields[GetNumFieldByName_148("textFieldCountry")]= DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			
			sMasFields[GetNumFieldByName_148("textFieldSubjRF")]=rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_148("chckbxNoSubjRF")]=rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_148("textAreaNekonfAdr")]=rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_148("textAreaKonfAdr")]=rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_148("comboBoxObr")]=rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_148("textAreaVidDoc")]=rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_148("ftfSerDoc")]=rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_148("ftfNumDoc")]=rs.getString("NUMDOC");
			if (rs.getDate("DATEDOC")!=null) sMasFields[GetNumFieldByName_148("dateChooserDateDoc")]=formatDate.format(rs.getDate("DATEDOC"));
			else sMasFields[GetNumFieldByName_148("dateChooserDateDoc")]="";
			sMasFields[GetNumFieldByName_148("textAreaOrgDoc")]=rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_148("textFieldCodeOrg")]=rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_148("chckbxIZO")]=rs.getString("PRPP");
			sMasFields[GetNumFieldByName_148("textAreaCheckIZO")]=rs.getString("PARTY");
			sMasFields[GetNumFieldByName_148("textFieldGrajd")]=rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_148("chckbxGrajdRF")]=rs.getString("PRNATIONRF");
			// Slot 50 lies beyond the 30 slots exported for form 148, so the id stays in the array
			// but never appears in the export line.
			sMasFields[GetNumFieldByName_148("ID")]=sId;
		
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_004", "GetMas_148", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}
		
	//Определяет код нужного поля в зависимости от шифра документа и имени поля
	public int GetNumFieldByName_148_189(String sShifr, String sNameField) {
		// Dispatches a field name to the map of form 148, 189, 316 or 317 despite the method name;
		// any other code returns 0.
		int nNumField=0;
		
		//148ЦИК
		if ("148".equals(sShifr)) nNumField=GetNumFieldByName_148(sNameField);
		//189ЦИК
		if ("189".equals(sShifr)) nNumField=GetNumFieldByName_189(sNameField);
		//316ЦИК
		if ("316".equals(sShifr)) nNumField=GetNumFieldByName_316(sNameField);
		//317ЦИК
		if ("317".equals(sShifr)) nNumField=GetNumFieldByName_317(sNameField);
		return nNumField;
	}
		
	//Отдает номер поля странички по его имени
	public int GetNumFieldByName_148(String sNameField) {
		// Slot map for form 148: 1–28 in export order, 44 and 45 for the term fields, 50 for the
		// record id. Unknown names return 0, and slots 44, 45 and 50 lie outside the 30 exported
		// slots.
		int nNumField=0;
		
		if (sNameField.equalsIgnoreCase("ftfRegGR")) nNumField=1;
		if (sNameField.equalsIgnoreCase("ftfNumCandRG")) nNumField=2;
		if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField=3;
		if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField=4;
		if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField=5;
		if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField=6;
		if (sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField=7;
		if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField=8;
		if (sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField=9;
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField=10;
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField=11;
		if (sNameField.equalsIgnoreCase("comboBoxObr")) nNumField=12;
		if (sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField=13;
		if (sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField=14;
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField=15;
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField=16;
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField=17;
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField=18;
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField=19;
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField=20;
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField=21;
		
		if (sNameField.equalsIgnoreCase("chckbxIZO")) nNumField=22;
		if (sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField=23;
		if (sNameField.equalsIgnoreCase("textFieldINN")) nNumField=24;
		if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField=25;
		if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField=26;
		if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField=27;
		if (sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField=28;
		
		if (sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField=44;
		if (sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField=45;
		
		if (sNameField.equalsIgnoreCase("ID")) nNumField=50;
		
		return nNumField;
	}
	
	//Формирует строку из полей странички
	private String GetOutExportStr_189(Connection DBconn, String sId) {
		// Same three steps as GetOutExportStr_148 on the 189 map: region name in slot 8,
		// citizenship prefix in slot 20 when slot 27 is "1", then slots 1..30 joined with '#'.
		String sOutToFile="";
		int i;
		DBfunctions DBfunctions=new DBfunctions();
		
		String[] sMas=new String[nMaxIndex];
		sMas=GetMas_189(DBconn, sId);
		
		if (!"".equals(sMas[GetNumFieldByName_189("textFieldSubjRF")]) && sMas[GetNumFieldByName_189("textFieldSubjRF")]!=null ) sMas[GetNumFieldByName_189("textFieldSubjRF")]=DBfunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_189("textFieldSubjRF")]);
		
		if ("1".equals( sMas[GetNumFieldByName_189("chckbxGrajdRF")]) ) {
			if (!"".equals(sMas[GetNumFieldByName_189("textFieldGrajd")]) && sMas[GetNumFieldByName_189("textFieldGrajd")]!=null) sMas[GetNumFieldByName_189("textFieldGrajd")]="Российская Федерация, " + sMas[GetNumFieldByName_189("textFieldGrajd")];
			else sMas[GetNumFieldByName_189("textFieldGrajd")]="Российская Федерация";
		}
		
		//Формируем строку значений для файла
		for (i = 1; i <= GetMaxNumFieldByShifr("189"); i++) {
			// Slot 1 answers only to the literal name "***", which GetMas_189 never writes, so the
			// first field of every 189 line is empty.
			if (sMas[i]==null) sMas[i]="";
			if (i==1) sOutToFile=sMas[i];
			else sOutToFile=sOutToFile + "#" + sMas[i];
		}
		sOutToFile=sOutToFile.replaceAll("\n", "");
		sOutToFile=sOutToFile.replaceAll("\t", "");
		sOutToFile=sOutToFile.replaceAll("\\n", "");
		sOutToFile=sOutToFile.replaceAll("\\t", "");
		sOutToFile=sOutToFile.replaceAll("\r", "");
		sOutToFile=sOutToFile.replaceAll("\\r", "");
		sOutToFile=sOutToFile.replaceAll("\r\n", "");
		sOutToFile=sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	}



	
	/**
	 * Form 316 uses the same steps with its own map: region code in slot 8, nationality in slot
	 * 20, citizenship flag in slot 30, and the 32 joined slots include the nomination code (27)
	 * and district region (28).
	 */
	private String GetOutExportStr_316(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];
		
		sMas = GetMas_316(DBconn, sId);
		
		// Only a non-empty code is replaced, so a region left blank stays blank instead of
		// reaching the lookup.
		if( !"".equals(sMas[GetNumFieldByName_316("textFieldSubjRF")]) && sMas[GetNumFieldByName_316("textFieldSubjRF")] != null ) {	//обменять код региона на наименование		
			sMas[GetNumFieldByName_316("textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_316("textFieldSubjRF")]);		
		}

		if( "1".equals(sMas[GetNumFieldByName_316("chckbxGrajdRF")]) ) {	//если флаг подставим строку "Российская Федерация, "
			if (!"".equals(sMas[GetNumFieldByName_316("textFieldGrajd")]) && sMas[GetNumFieldByName_316("textFieldGrajd")] != null ) {
				sMas[GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация, "+ sMas[GetNumFieldByName_316("textFieldGrajd")];
			} else {
				sMas[GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация";	
			}
		}
		
		
		for (int i = 1; i <= GetMaxNumFieldByShifr("316"); i++) {
			if (sMas[i] == null) {				//если ячейка массива пустая
				sMas[i] = "";					//выставим пустую строку для вывода в строку
			}
			if (i == 1) {						//если первая строка
				sOutToFile = sMas[i];
			}else{
				sOutToFile = sOutToFile +"#"+sMas[i];
			}			
		}
		
		sOutToFile = sOutToFile.replaceAll("\n","");
		sOutToFile = sOutToFile.replaceAll("\t","");
		sOutToFile = sOutToFile.replaceAll("\\n","");
		sOutToFile = sOutToFile.replaceAll("\\t","");
		sOutToFile = sOutToFile.replaceAll("\r","");
		sOutToFile = sOutToFile.replaceAll("\\r","");
		sOutToFile = sOutToFile.replaceAll("\r\n","");
		sOutToFile = sOutToFile.replaceAll("\\r\\n","");
		
		return sOutToFile;
	}
	
	/**
	 * Form 317 repeats the 316 steps with the 317 map: region in slot 8, nationality in 20,
	 * citizenship flag in 28, and 30 slots joined.
	 */
	private String GetOutExportStr_317(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];
		
		sMas = GetMas_317(DBconn, sId);

		if( !"".equals(sMas[GetNumFieldByName_317("textFieldSubjRF")]) && sMas[GetNumFieldByName_317("textFieldSubjRF")] != null ) {	//обменять код региона на наименование		
			sMas[GetNumFieldByName_317("textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_317("textFieldSubjRF")]);		
		}

		if( "1".equals(sMas[GetNumFieldByName_317("chckbxGrajdRF")]) ) {	//если флаг подставим строку "Российская Федерация, "
			if (!"".equals(sMas[GetNumFieldByName_317("textFieldGrajd")]) && sMas[GetNumFieldByName_317("textFieldGrajd")] != null ) {
				sMas[GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация, "+ sMas[GetNumFieldByName_317("textFieldGrajd")];
			} else {
				sMas[GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация";	
			}
		}

		for (int i = 1; i <= GetMaxNumFieldByShifr("317"); i++) {
			if (sMas[i] == null) {				//если ячейка массива пустая
				sMas[i] = "";					//выставим пустую строку для вывода в строку
			}
			if (i == 1) {						//если первая строка
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile +"#"+sMas[i];
			}			
		}
		
		sOutToFile = sOutToFile.replaceAll("\n","");
		sOutToFile = sOutToFile.replaceAll("\t","");
		sOutToFile = sOutToFile.replaceAll("\\n","");
		sOutToFile = sOutToFile.replaceAll("\\t","");
		sOutToFile = sOutToFile.replaceAll("\r","");
		sOutToFile = sOutToFile.replaceAll("\\r","");
		sOutToFile = sOutToFile.replaceAll("\r\n","");
		sOutToFile = sOutToFile.replaceAll("\\r\\n","");
		
		return sOutToFile;
	}
	
	/**
	 * Loads the T_189 row with its Persona (inner join). Same column set as GetMas_148 with the
	 * district number and name instead of the group fields; slot 1, named only "***", is never
	 * written.
	 */
	public String [] GetMas_189(Connection DBconn, String sId) {
		String [] sMasFields = new String [nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY From T_189 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();				//выполним запрос и получим набор строк данных
			rs.next();										//переходим на первую строку набора

			sMasFields[GetNumFieldByName_189("textFieldFam")] = rs.getString("FAM"); //внесем значение - текущей строки набора - поля Фам и т.д.
			sMasFields[GetNumFieldByName_189("textFieldImia")] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_189("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_189("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); //если дата не пустая - то выводим через формат (из даты в строку вида дд.мм.гггг
			}else {
				sMasFields[GetNumFieldByName_189("dateChooserDR")] = "";	//если пустая выводим пустую строку
			}

			sMasFields[GetNumFieldByName_189("textFieldINN")] = rs.getString("INN");
			sMasFields[GetNumFieldByName_189("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[GetNumFieldByName_189("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[GetNumFieldByName_189("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_189("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_189("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_189("textAreaMestoRoj")] = rs.getString("MESTOROJ");
			
			// chckbxRF, slot 28 in this map, follows the same "643" rule as in GetMas_148.
			if("643".equals(rs.getString("IDSTATE"))) {		//если IDSTATE=643 то выставим флажок в РФ.
				sMasFields[GetNumFieldByName_189("chckbxRF")] = "1";//уст флажок
			}else{
				sMasFields[GetNumFieldByName_189("chckbxRF")] = "0";//сброс флажка				
			}
			
			sMasFields[GetNumFieldByName_189("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,rs.getString("IDSTATE")); //получим наименование страны по коду.
			
			sMasFields[GetNumFieldByName_189("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_189("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_189("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_189("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_189("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_189("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_189("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_189("ftfNumDoc")] = rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_189("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[GetNumFieldByName_189("dateChooserDateDoc")] = "";				
			}
			sMasFields[GetNumFieldByName_189("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_189("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_189("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_189("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_189("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_189("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			
			// Slot 50 again sits outside the 30 exported slots, so only users of the array see the
			// id.
			sMasFields[GetNumFieldByName_189("ID")] = sId;
			
			rs.close();				//закроем результат (в джава - все что открываем - закрыть надо
			pSQL.close();			//и это тоже закроем			
		} catch (SQLException e) {
           	Service.WriteLog("KFL_fF_004", "GetMas_189", e.getMessage());
			e.printStackTrace();
		}	
		
		return sMasFields;
	}	
	
	/**
	 * Same as GetMas_189 on T_316, plus SUBJRFNAME, CODESUBJVIDV and NAMESUBJVIDV placed into
	 * slots 28, 27 and 10.
	 */
	public String [] GetMas_316(Connection DBconn, String sId) {
		String [] sMasFields = new String [nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP From T_316 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();				//выполним запрос и получим набор строк данных
			rs.next();										//переходим на первую строку набора

			sMasFields[GetNumFieldByName_316("textFieldFam")] = rs.getString("FAM"); //внесем значение - текущей строки набора - поля Фам и т.д.
			sMasFields[GetNumFieldByName_316("textFieldImia")] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_316("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_316("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); //если дата не пустая - то выводим через формат (из даты в строку вида дд.мм.гггг
			}else {
				sMasFields[GetNumFieldByName_316("dateChooserDR")] = "";	//если пустая выводим пустую строку
			}

			sMasFields[GetNumFieldByName_316("textFieldINN")] = rs.getString("INN");
			sMasFields[GetNumFieldByName_316("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[GetNumFieldByName_316("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[GetNumFieldByName_316("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_316("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_316("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_316("textAreaMestoRoj")] = rs.getString("MESTOROJ");
			
			if("643".equals(rs.getString("IDSTATE"))) {		//если IDSTATE=643 то выставим флажок в РФ.
				sMasFields[GetNumFieldByName_316("chckbxRF")] = "1";//уст флажок
			}else{
				sMasFields[GetNumFieldByName_316("chckbxRF")] = "0";//сброс флажка				
			}
			
			sMasFields[GetNumFieldByName_316("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,rs.getString("IDSTATE")); //получим наименование страны по коду.
			
			sMasFields[GetNumFieldByName_316("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_316("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_316("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_316("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_316("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_316("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_316("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_316("ftfNumDoc")] = rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_316("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[GetNumFieldByName_316("dateChooserDateDoc")] = "";				
			}
			sMasFields[GetNumFieldByName_316("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_316("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_316("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_316("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_316("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_316("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			sMasFields[GetNumFieldByName_316("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[GetNumFieldByName_316("comboBox")] = rs.getString("CODESUBJVIDV");
			// In the 316 map both textAreaIZO and textAreaObshOb name slot 10, so NAMESUBJVIDV
			// goes there while PARTY (textAreaCheckIZO) goes to slot 29.
			sMasFields[GetNumFieldByName_316("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			
			sMasFields[GetNumFieldByName_316("ID")] = sId;
			
			rs.close();				//закроем результат (в джава - все что открываем - закрыть надо
			pSQL.close();			//и это тоже закроем			
		} catch (SQLException e) {
        	Service.WriteLog("KFL_fF_004", "GetMas_316", e.getMessage());
			e.printStackTrace();
		}	
		
		return sMasFields;
	}

	/**
	 * Same query on T_317. The 317 map has no entry for comboBox or textAreaIZO, so CODESUBJVIDV
	 * and NAMESUBJVIDV are written to slot 0 and never reach the export; PARTY (textAreaCheckIZO)
	 * goes to slot 10.
	 */
	public String [] GetMas_317(Connection DBconn, String sId) {
		String [] sMasFields = new String [nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP From T_317 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();				//выполним запрос и получим набор строк данных
			rs.next();										//переходим на первую строку набора

			sMasFields[GetNumFieldByName_317("textFieldFam")] = rs.getString("FAM"); //внесем значение - текущей строки набора - поля Фам и т.д.
			sMasFields[GetNumFieldByName_317("textFieldImia")] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_317("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_317("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); //если дата не пустая - то выводим через формат (из даты в строку вида дд.мм.гггг
			}else {
				sMasFields[GetNumFieldByName_317("dateChooserDR")] = "";	//если пустая выводим пустую строку
			}

			sMasFields[GetNumFieldByName_317("textFieldINN")] = rs.getString("INN");
			sMasFields[GetNumFieldByName_317("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[GetNumFieldByName_317("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[GetNumFieldByName_317("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[GetNumFieldByName_317("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[GetNumFieldByName_317("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_317("textAreaMestoRoj")] = rs.getString("MESTOROJ");
			
			if("643".equals(rs.getString("IDSTATE"))) {		//если IDSTATE=643 то выставим флажок в РФ.
				sMasFields[GetNumFieldByName_317("chckbxRF")] = "1";//уст флажок
			}else{
				sMasFields[GetNumFieldByName_317("chckbxRF")] = "0";//сброс флажка				
			}
			
			sMasFields[GetNumFieldByName_317("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,rs.getString("IDSTATE")); //получим наименование страны по коду.
			
			sMasFields[GetNumFieldByName_317("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_317("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldByName_317("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_317("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_317("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[GetNumFieldByName_317("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_317("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_317("ftfNumDoc")] = rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_317("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[GetNumFieldByName_317("dateChooserDateDoc")] = "";				
			}
			sMasFields[GetNumFieldByName_317("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_317("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldByName_317("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_317("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_317("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_317("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			sMasFields[GetNumFieldByName_317("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[GetNumFieldByName_317("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[GetNumFieldByName_317("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			
			sMasFields[GetNumFieldByName_317("ID")] = sId;
			
			rs.close();				//закроем результат (в джава - все что открываем - закрыть надо
			pSQL.close();			//и это тоже закроем			
		} catch (SQLException e) {
        	Service.WriteLog("KFL_fF_004", "GetMas_317", e.getMessage());
			e.printStackTrace();
		}	
		
		return sMasFields;
	}

/**
 * Field-number lookup by field name and building of export records for the forms.
 */

	
	/**
	 * поиск номера поля по его имени для справки 189
	 */
	public int GetNumFieldByName_189(String sNameField) {
		// Unknown names return 0. Slot 1 answers only to the literal "***"; slots 44, 45 and 50
		// lie outside the 30 exported slots.
		int nNumField = 0;
		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 29;
		// date
		if(sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 44;
		if(sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;
		// service
		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;

		return nNumField;
	}
	
	/**
	 * поиск номера поля по его имени для справки 316
	 */
	public int GetNumFieldByName_316(String sNameField) {
		// Two names give slot 10; unknown names return 0; slots 1..32 are exported, so 44, 45 and
		// 50 are not.
		int nNumField = 0;
		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("textAreaObshOb")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("comboBox")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("comboBoxOkrugSubjRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 30;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 31;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 32;
		// date
		if(sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 44;
		if(sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;
		// service
		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;

		return nNumField;
	}
	
	/**
	 * поиск номера поля по его имени для справки 317
	 */
	public int GetNumFieldByName_317(String sNameField) {
		// Slots 1..30 are exported; this map has no entries for the term fields 44 and 45, and 50
		// carries the id.
		int nNumField = 0;
		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("comboBoxOkrugSubjRF")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 30;
		// service
		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;

		return nNumField;
	}
				
	
	/**
	 * возвращает строку для экспорта справки 331 
	 */
	private String GetOutExportStr_331(Connection DBconn, String sId) {
		// Joins slots 1..17; slots 18–20 (rdbtnUr, chckbxRF and chckbxSuprug) are loaded by
		// GetMas_331 but lie outside the exported range.
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];

		sMas = GetMas_331(DBconn, sId);

		for(int i = 1; i <= GetMaxNumFieldByShifr("331"); i++) {
			if(sMas[i] == null) sMas[i] = "";
			if(i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];
		}

		// убрать переводы строк и табуляции
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	
	/**
	 * формирует массив полей для справки 331
	 */
	public String[] GetMas_331(Connection DBconn, String sId) {

		// Loads a T_DI_331 row through T_DI. NVL2 takes the PERSONA_RO name and birth date when
		// TT.IDPERSONARO is set and the Persona ones otherwise; the (+) makes PERSONA_RO the
		// optional side of an outer join. Slots 1–4 are placed by position, the rest through
		// GetNumFieldByName_331.
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions = new DBfunctions();

		try {
			PreparedStatement pSQL = DBconn.prepareStatement(
					"Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " +
			        "NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
			        "T.YEARSUMINC,T.SUMINCVID,T.VIDINC, T.DEFVIDINC, T.SOURSINC, T.FAM F_INC,T.IMIA I_INC,T.OTCH O_INC," +
			        "T.DATEROJ DR_INC,T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,NVL(T.PRSUPRUG, '0') PRSUPRUG, NVL(T.PRYURINC, '0') PRYURINC, T.PRIM " +
			        "From T_DI_331 T, T_DI TT, Persona P, PERSONA_RO RO " +
					"Where T.ID=? and P.idpersona = TT.idpersona " +
			        "and TT.IDPERSONARO = RO.IDPERSONARO(+) " +
					"and TT.IDDI = T.IDDI ");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();
			rs.next();

			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			
			if(rs.getDate("DATEROJ") != null) sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
			else sMasFields[4] = "";

			sMasFields[GetNumFieldByName_331("cmbYearSumInc")] = rs.getString("YEARSUMINC");
			// The amount is tested as text for null or empty, then read as a double for
			// DecimalToStr, because getDouble alone returns 0 for SQL NULL.
			if(!"".equals(rs.getString("SUMINCVID")) && rs.getString("SUMINCVID") != null) sMasFields[GetNumFieldByName_331("ftfSum")] = DBfunctions.DecimalToStr(rs.getDouble("SUMINCVID"));
			else sMasFields[GetNumFieldByName_331("ftfSum")] = "";
			sMasFields[GetNumFieldByName_331("comboBoxVidInc")] = rs.getString("VIDINC");
			sMasFields[GetNumFieldByName_331("textAreaDefVidInc")] = rs.getString("DEFVIDINC");
			sMasFields[GetNumFieldByName_331("textAreaNameOrg")] = rs.getString("SOURSINC");
			sMasFields[GetNumFieldByName_331("textFieldFam")] = rs.getString("F_INC");
			sMasFields[GetNumFieldByName_331("textFieldImia")] = rs.getString("I_INC");
			sMasFields[GetNumFieldByName_331("textFieldOtch")] = rs.getString("O_INC");

			// Slot 19 is "1" only for IDSTATE "643" and "0" otherwise.
			if("643".equals(rs.getString("IDSTATE"))) sMasFields[GetNumFieldByName_331("chckbxRF")] = "1";
			else sMasFields[GetNumFieldByName_331("chckbxRF")] = "0";
			sMasFields[GetNumFieldByName_331("textFieldCountry")] = DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_331("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_331("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_331("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_331("rdbtnUr")] = rs.getString("PRYURINC");
			sMasFields[GetNumFieldByName_331("chckbxSuprug")] = rs.getString("PRSUPRUG");
			sMasFields[GetNumFieldByName_331("textAreaPrim")] = rs.getString("PRIM");

			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_006", "GetMas_331", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}
	
	/**
	 * поиск номера поля по его имени для справки 331
	 */
	public int GetNumFieldByName_331(String sNameField) {
		// Slots 1–4 (the person) have no names because every DI loader fills them by position;
		// unknown names return 0.
		int nNumField = 0;
		if(sNameField.equalsIgnoreCase("ftfSum")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("comboBoxVidInc")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("textAreaDefVidInc")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textAreaNameOrg")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 15;

		// combobox
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("cmbYearSumInc")) nNumField = 17;
		// rdbtn
		if(sNameField.equalsIgnoreCase("rdbtnUr")) nNumField = 18;
		// chckbx
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("chckbxSuprug")) nNumField = 20;

		return nNumField;
	}
	/**
	 * возвращает строку для экспорта справки 332
	 */
	private String GetOutExportStr_332(Connection DBconn, String sId) {
		// Joins all 34 slots of the map, including slot 24, which holds the record id.
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];

		sMas = GetMas_332(DBconn, sId);

		for(int i = 1; i <= GetMaxNumFieldByShifr("332"); i++) {
			if(sMas[i] == null) sMas[i] = "";
			if(i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];
		}

		// убрать переводы строк и табуляции
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}





	/**
	 * Loads a T_DI_332 row restricted to SHIFRREALTY '332'; GetMas_337 reads the same table with
	 * '337'. Shares, parts and area go through DecimalToStr, money amounts through
	 * BigDecimalToStr, and a null or empty column gives "". Slots 1–4 hold the person chosen by
	 * NVL2 as in GetMas_331.
	 */
	public String[] GetMas_332(Connection DBconn, String sId){

		String[] sMasFields = new String[nMaxIndex];

		DBfunctions DBfunctions1 = new DBfunctions();

		try{
			PreparedStatement pSQL = DBconn.prepareStatement(
					"Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, " +
							"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " +
							"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, " +
							"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
							"T.VIDNEDV, T.VIDZEMUCH, T.DEFVIDNEDV, T.VIDSOBSTV, " +
							"T.PARTOWN,T.PART1, T.PART2, T.EXPARTOWN,T.EXPART1,T.EXPART2,T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.SQUARENEDV," +
							"T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, " +
							"T.VIDOSNUSE, T.DEFOSNUSE, T.PRIM, NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, " +
							"T.ID, TT.IDPERSONARO " +
							"From T_DI_332 T, T_DI TT, Persona P, PERSONA_RO RO " +
							"Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.SHIFRREALTY = '332'");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null){
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
			}
			else {
				sMasFields[4] = "";
			}
			sMasFields[GetNumFieldByName_332("cmbVidNedv")] = (rs.getString("VIDNEDV"));
			sMasFields[GetNumFieldByName_332("cmbVidZem")] = (rs.getString("VIDZEMUCH"));
			sMasFields[GetNumFieldByName_332("textAreaDefVidNedv")] = (rs.getString("DEFVIDNEDV"));
			sMasFields[GetNumFieldByName_332("cmbVidSobstv")] = (rs.getString("VIDSOBSTV"));
			// Every numeric column is tested as a string first, because getDouble and
			// getBigDecimal would not tell a missing value apart from a real one on their own.
			if (("".equals(rs.getString("PARTOWN"))) || (rs.getString("PARTOWN") == null)){
				sMasFields[GetNumFieldByName_332("ftfDolya")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("ftfDolya")] = DBfunctions1.DecimalToStr(rs.getDouble("PARTOWN"));
			}
			if (("".equals(rs.getString("PART1"))) || (rs.getString("PART1") == null)){
				sMasFields[GetNumFieldByName_332("ftfX")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("ftfX")] = DBfunctions1.DecimalToStr(rs.getDouble("PART1"));
			}
			if (("".equals(rs.getString("PART2"))) || (rs.getString("PART2") == null)){
				sMasFields[GetNumFieldByName_332("ftfY")] = "";
			}
			else{
				sMasFields[GetNumFieldByName_332("ftfY")] = DBfunctions1.DecimalToStr(rs.getDouble("PART2"));
			}
			if (("".equals(rs.getString("EXPARTOWN"))) || (rs.getString("EXPARTOWN") == null)){
				sMasFields[GetNumFieldByName_332("EXPARTOWN")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("EXPARTOWN")] = DBfunctions1.DecimalToStr(rs.getDouble("EXPARTOWN"));
			}
			if (("".equals(rs.getString("EXPART1"))) || (rs.getString("EXPART1") == null)){
				sMasFields[GetNumFieldByName_332("EXPART1")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("EXPART1")] = DBfunctions1.DecimalToStr(rs.getDouble("EXPART1"));
			}
			if (("".equals(rs.getString("EXPART2"))) || (rs.getString("EXPART2") == null)){
				sMasFields[GetNumFieldByName_332("EXPART2")] = "";
			}
			else{
				sMasFields[GetNumFieldByName_332("EXPART2")] = DBfunctions1.DecimalToStr(rs.getDouble("EXPART2"));
			}
			if ("643".equals(rs.getString("IDSTATE"))){
				sMasFields[GetNumFieldByName_332("chckbxRF")] = ("1");
			}
			else{
				sMasFields[GetNumFieldByName_332("chckbxRF")] = ("0");
			}
			sMasFields[GetNumFieldByName_332("textFieldCountry")] = (DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE")));
			sMasFields[GetNumFieldByName_332("textFieldSubjRF")] = (rs.getString("SUBJCODE"));
			sMasFields[GetNumFieldByName_332("textAreaNekonfAdr")] = (rs.getString("NEKONFADR"));
			sMasFields[GetNumFieldByName_332("textAreaKonfAdr")] = (rs.getString("KONFADR"));
			if (("".equals(rs.getString("SQUARENEDV"))) || (rs.getString("SQUARENEDV") == null)){
				sMasFields[GetNumFieldByName_332("ftfSquare")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("ftfSquare")] = DBfunctions1.DecimalToStr(rs.getDouble("SQUARENEDV"));
			}
			if (("".equals(rs.getString("SUMMATRADE"))) || (rs.getString("SUMMATRADE") == null)){
				sMasFields[GetNumFieldByName_332("ftfSumTrade")] = "";
			}
			else{
				// Money columns are read as BigDecimal rather than double, unlike the share and
				// area columns above.
				sMasFields[GetNumFieldByName_332("ftfSumTrade")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));
			}
			sMasFields[GetNumFieldByName_332("cmbValutaTrade")] = (rs.getString("VALUTATRADE"));
			if (rs.getDate("DATETRADE") != null){
				sMasFields[GetNumFieldByName_332("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			}
			else {
				sMasFields[GetNumFieldByName_332("dateChooserTrade")] = "";
			}
			sMasFields[GetNumFieldByName_332("textAreaIncTrade")] = (rs.getString("INCTRADE"));
			sMasFields[GetNumFieldByName_332("textAreaDefIncTrade")] = (rs.getString("DEFINCTRADE"));
			if (("".equals(rs.getString("SUMMATRADERUB"))) || (rs.getString("SUMMATRADERUB") == null)){
				sMasFields[GetNumFieldByName_332("ftfSumTradeRub")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("ftfSumTradeRub")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));
			}
			if (("".equals(rs.getString("SUMMAYEARS"))) || (rs.getString("SUMMAYEARS") == null)){
				sMasFields[GetNumFieldByName_332("ftfSummYears")] = "";
			}
			else {
				sMasFields[GetNumFieldByName_332("ftfSummYears")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));
			}
			sMasFields[GetNumFieldByName_332("cmbOsnUse")] = (rs.getString("VIDOSNUSE"));
			sMasFields[GetNumFieldByName_332("textAreaDefOsnUse")] = (rs.getString("DEFOSNUSE"));
			sMasFields[GetNumFieldByName_332("chckbxFZ67")] = (rs.getString("PRFZ67"));
			sMasFields[GetNumFieldByName_332("chckbxNotRF")] = (rs.getString("PRNOTRF"));
			sMasFields[GetNumFieldByName_332("chckbxTrade")] = (rs.getString("PRTRADE"));
			sMasFields[GetNumFieldByName_332("textAreaPrim")] = (rs.getString("PRIM"));
			// The slot after the note, 23 + 1 = 24, which the map names only "xxx", receives T.ID.
			sMasFields[GetNumFieldByName_332("textAreaPrim")+1] = (rs.getString("ID"));

			rs.close();
			pSQL.close();
		}catch(SQLException e){
			Service.WriteLog("KFL_fF_006_332","GetMas_332",e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	/**
	 * Slots 5–34; an unknown name returns 0, and "xxx" names slot 24, the id slot GetMas_332 fills
	 * by arithmetic.
	 */
	public int GetNumFieldByName_332(String sNameField){
		int nNumField = 0;
		if (sNameField.equalsIgnoreCase("cmbVidNedv")){
			nNumField = 5;
		}
		if (sNameField.equalsIgnoreCase("cmbVidZem")){
			nNumField = 6;
		}
		if (sNameField.equalsIgnoreCase("textAreaDefVidNedv")){
			nNumField = 7;
		}
		if (sNameField.equalsIgnoreCase("cmbVidSobstv")){
			nNumField = 8;
		}
		if (sNameField.equalsIgnoreCase("ftfX")){
			nNumField = 9;
		}
		if (sNameField.equalsIgnoreCase("ftfY")){
			nNumField = 10;
		}
		if (sNameField.equalsIgnoreCase("textFieldCountry")){
			nNumField = 11;
		}
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")){
			nNumField = 12;
		}
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")){
			nNumField = 13;
		}
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")){
			nNumField = 14;
		}
		if (sNameField.equalsIgnoreCase("ftfSquare")){
			nNumField = 15;
		}
		if (sNameField.equalsIgnoreCase("dateChooserTrade")){
			nNumField = 16;
		}
		if (sNameField.equalsIgnoreCase("ftfSumTrade")){
			nNumField = 17;
		}
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")){
			nNumField = 18;
		}
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")){
			nNumField = 19;
		}
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")){
			nNumField = 20;
		}
		if (sNameField.equalsIgnoreCase("cmbOsnUse")){
			nNumField = 21;
		}
		if (sNameField.equalsIgnoreCase("textAreaDefOsnUse")){
			nNumField = 22;
		}
		if (sNameField.equalsIgnoreCase("textAreaPrim")){
			nNumField = 23;
		}
		if (sNameField.equalsIgnoreCase("xxx")){
			nNumField = 24;
		}
		if (sNameField.equalsIgnoreCase("ftfDolya")){
			nNumField = 25;
		}
		if (sNameField.equalsIgnoreCase("chckbxFZ67")){
			nNumField = 26;
		}
		if (sNameField.equalsIgnoreCase("chckbxNotRF")){
			nNumField = 27;
		}
		if (sNameField.equalsIgnoreCase("chckbxTrade")){
			nNumField = 28;
		}
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")){
			nNumField = 29;
		}
		if (sNameField.equalsIgnoreCase("ftfSummYears")){
			nNumField = 30;
		}
		if (sNameField.equalsIgnoreCase("chckbxRF")){
			nNumField = 31;
		}
		if (sNameField.equalsIgnoreCase("EXPARTOWN")){
			nNumField = 32;
		}
		if (sNameField.equalsIgnoreCase("EXPART1")){
			nNumField = 33;
		}
		if (sNameField.equalsIgnoreCase("EXPART2")){
			nNumField = 34;
		}
		return nNumField;
	}

	/**
	 * Used for both 338 and 346; it always joins 14 slots, the count GetMaxNumFieldByShifr gives
	 * for 338.
	 */
	private String GetOutExportStr_Svl(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_Svl(DBconn, sId);
		for (int i = 1; i <= GetMaxNumFieldByShifr("338"); i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");

		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	/**
	 * sId here is a T_DI_332DETAIL.IDDETAIL, not a T_DI_332 id, and only details with SHIFRSVED
	 * '1' match. Slots: 1–4 the person, 5–8 the detail names (NVL to ''), 9 country name, 10–13
	 * region, addresses and note, 14 the parent T_DI_332 id.
	 */
	public String[] GetMas_Svl(Connection DBconn, String sId){

		String[] sMasFields = new String[nMaxIndex];

		DBfunctions DBfunctions1 = new DBfunctions();

		try{
			PreparedStatement pSQL = DBconn.prepareStatement(
					"Select " +
							"T.ID, " +
							"NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, " +
							"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " +
							"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, " +
							"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
							"NVL(T2.FAM, '') FAM_SVL," +
							"NVL(T2.IMIA, '') IMIA_SVL," +
							"NVL(T2.OTCH, '') OTCH_SVL," +
							"NVL(T2.NAMEOWN, '') NAMEOWN_SVL, " +
							"T2.IDSTATE, T2.SUBJCODE, T2.NEKONFADR,T2.KONFADR,T2.PRIM " +
							"From T_DI_332 T, T_DI_332DETAIL T2, T_DI TT, Persona P, PERSONA_RO RO " +
							"Where T2.IDDETAIL=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.ID = T2.IDSHIFRDI and T2.SHIFRSVED = '1' ");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null){
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
			}
			else {
				sMasFields[4] = "";
			}
			sMasFields[5] = rs.getString("FAM_SVL");
			sMasFields[6] = rs.getString("IMIA_SVL");
			sMasFields[7] = rs.getString("OTCH_SVL");
			sMasFields[8] = rs.getString("NAMEOWN_SVL");
			sMasFields[9] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[10] = rs.getString("SUBJCODE");
			sMasFields[11] = rs.getString("NEKONFADR");
			sMasFields[12] = rs.getString("KONFADR");
			sMasFields[13] = rs.getString("PRIM");
			sMasFields[14] = rs.getString("ID");

			rs.close();
			pSQL.close();
		}catch(SQLException e){
			Service.WriteLog("KFL_fF_006_Svl","GetMas_Svl",e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	/**
	 * Loads one PERSONA_OBR row by IDOBR. DECODE turns the owning form code into '1'–'5' (189 → 1,
	 * 148 → 2, 316 → 3, 317 → 4, 137 → 5); any other code yields null and exports empty. Slot 8 is
	 * always "".
	 */
	public String[] GetMas_Obr(Connection DBconn, String sId){

		String[] sMasFields = new String[nMaxIndex];

		try{
			PreparedStatement pSQL = DBconn.prepareStatement(
					"Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, " +
							"DECODE(T.SHIFROBJ, '189', '1', '148', '2', '316', '3', '317', '4', '137', '5') SHIFROBJ, T.NAMEORG, " +
							"T.YEARENDOBR, T.NUMDOC, T.VIDDOCOBR, T.SERDOCOBR, T.NUMDOCOBR, T.DATEDOCOBR, T.FAMDOCOBR, " +
							"T.PRCHANGEFAMOBR, T.FAMCHANGE, T.DATECHANGEFAMOBR " +
							"From PERSONA_OBR T, Persona P " +
							"Where T.IDOBR=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null){
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
			}
			else {
				sMasFields[4] = "";
			}
			sMasFields[5] = rs.getString("SHIFROBJ");
			sMasFields[6] = rs.getString("NAMEORG");
			sMasFields[7] = rs.getString("YEARENDOBR");
			sMasFields[8] = "";
			sMasFields[9] = rs.getString("VIDDOCOBR");
			sMasFields[10] = rs.getString("SERDOCOBR");
			sMasFields[11] = rs.getString("NUMDOCOBR");
			if (rs.getDate("DATEDOCOBR") != null){
				sMasFields[12] = formatDate.format(rs.getDate("DATEDOCOBR"));
			}
			else {
				sMasFields[12] = "";
			}
			sMasFields[13] = rs.getString("FAMDOCOBR");
			sMasFields[14] = rs.getString("PRCHANGEFAMOBR");
			sMasFields[15] = rs.getString("FAMCHANGE");
			if (rs.getDate("DATECHANGEFAMOBR") != null){
				sMasFields[16] = formatDate.format(rs.getDate("DATECHANGEFAMOBR"));
			}
			else {
				sMasFields[16] = "";
			}
			rs.close();
			pSQL.close();
		}catch(SQLException e){
			Service.WriteLog("KFL_fF_006_Obr","GetMas_Obr",e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	/**
	 * Same person slots and form-code DECODE as GetMas_Obr, followed by the text, type and date
	 * columns of PERSONA_SUDIM in slots 6–8.
	 */
	public String[] GetMas_Sudim(Connection DBconn, String sId){

		String[] sMasFields = new String[nMaxIndex];

		try{
			PreparedStatement pSQL = DBconn.prepareStatement(
					"Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, " +
							"DECODE(T.SHIFROBJ, '189', '1', '148', '2', '316', '3', '317', '4', '137', '5') SHIFROBJ, " +
							"T.TEXTSUDIM, T.TYPEOFF, T.DATEOFF " +
							"From PERSONA_SUDIM T, Persona P " +
							"Where T.IDSUDIM=? and P.idpersona = T.idpersona");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null){
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
			}
			else {
				sMasFields[4] = "";
			}
			sMasFields[5] = rs.getString("SHIFROBJ");
			sMasFields[6] = rs.getString("TEXTSUDIM");
			sMasFields[7] = rs.getString("TYPEOFF");
			if (rs.getDate("DATEOFF") != null){
				sMasFields[8] = formatDate.format(rs.getDate("DATEOFF"));
			}
			else {
				sMasFields[8] = "";
			}

			rs.close();
			pSQL.close();
		}catch(SQLException e){
			Service.WriteLog("KFL_fF_006_Sudim","GetMas_Sudim",e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}


///*******************************************************************************************************
////*** 333
///*******************************************************************************************************

	public int GetNumFieldByName_333 (String sNameField) {
		// Four lines test "xxx" and the last wins, so that name gives 14. Slots 5, 6, 13 and 14
		// are blanked by position in GetMas_333, and chckbxRF (17) lies beyond the 16 exported
		// slots.
		int nNumField = 0;
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 5; }
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 6; }
        if (sNameField.equalsIgnoreCase("textAreaBank")) { nNumField = 7; }
        if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 8; }
        if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 9; }
        if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 10; }
        if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 11; }
        if (sNameField.equalsIgnoreCase("textFieldNumScheta")) { nNumField = 12; }
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 13; }
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 14; }
        if (sNameField.equalsIgnoreCase("ftfSumScheta")) { nNumField = 15; }
        if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 16; }
        if (sNameField.equalsIgnoreCase("chckbxRF")) { nNumField = 17; }
		
		return nNumField;
	}

	/**
	 * Joins slots 1..16 of the 333 array; every slot left null becomes "" first.
	 */
	private String GetOutExportStr_333(Connection DBconn, String sId) {
		String sOutToFile = "";
		String []sMas = new String[nMaxIndex];
		
 		sMas = GetMas_333(DBconn, sId);
												
		for (int i = 1 ; i <= GetMaxNumFieldByShifr("333") ; i++) {
			if (sMas[i] == null) { sMas[i] = ""; }
			if (i == 1) { sOutToFile = sMas[i]; } else { sOutToFile += "#" + sMas[i]; }
		}
		// *** убираем перенос строки из примечания ***
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	}
	
	/**
	 * Loads a T_DI_333 row through T_DI with the NVL2 person choice. Only bank, country, region,
	 * addresses, account number, rouble amount and note are placed by name; slots 5, 6, 13 and 14
	 * are set to "".
	 */
	public String[] GetMas_333(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions dbFunctions = new DBfunctions();
try {
		PreparedStatement pSQL = DBconn.prepareStatement("Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "+
				                                          "VIDSCHETA, DEFVIDSCHETA, NAMEBANK, NUMSCHETA, DATEOPENSCHETA, SUMMA_RUB, VALSCHETA, "+
				                                          "T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.PRIM, NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, "+
				                                          "T.ID From T_DI_333 T, T_DI TT, Persona P, PERSONA_RO RO Where T.ID=? and "+
				                                          "P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI " );
		pSQL.setString(1, sId);
		
		ResultSet rs = pSQL.executeQuery();
		rs.next();
		sMasFields[1] = rs.getString("FAM");
		sMasFields[2] = rs.getString("IMIA");
		sMasFields[3] = rs.getString("OTCH");
		if (rs.getDate("DATEROJ") != null) { sMasFields[4] = formatDate.format( rs.getDate("DATEROJ") ); } else { sMasFields[4] = ""; }
		
		sMasFields[5] = "";
		sMasFields[6] = "";
		sMasFields[GetNumFieldByName_333("textAreaBank")] = rs.getString("NAMEBANK");
		sMasFields[GetNumFieldByName_333("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
		sMasFields[GetNumFieldByName_333("textFieldSubjRF")] = rs.getString("SUBJCODE");
		sMasFields[GetNumFieldByName_333("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		sMasFields[GetNumFieldByName_333("textAreaKonfAdr")] = rs.getString("KONFADR");
		sMasFields[GetNumFieldByName_333("textFieldNumScheta")] = rs.getString("NUMSCHETA");
		sMasFields[13] = "";
		sMasFields[14] = "";
		// SUMMA_RUB is tested as text for null before getDouble, so a missing amount exports as an
		// empty field rather than a zero.
		if ("".equals(rs.getString("SUMMA_RUB")) || rs.getString("SUMMA_RUB") == null) { sMasFields[GetNumFieldByName_333("ftfSumScheta")] = ""; } else { sMasFields[GetNumFieldByName_333("ftfSumScheta")] = dbFunctions.DecimalToStr(rs.getDouble("SUMMA_RUB"));}
		sMasFields[GetNumFieldByName_333("textAreaPrim")] = rs.getString("PRIM");
		
		rs.close();

		pSQL.close();
}catch (SQLException e) {
	Service.WriteLog("KFL_fF_006_333", "GetMas_333", e.getMessage());
	e.printStackTrace();
}
	return sMasFields;
	}

////*******************************************************************************************************
//*** 334
////*******************************************************************************************************
	
	public int GetNumFieldByName_334 (String sNameField) {
		// Slots 5–40; "xxx" appears three times and resolves to 22. Slot 40 (chckbxRF) lies beyond
		// the 39 exported slots.
		int nNumField = 0;
        if (sNameField.equalsIgnoreCase("cmbVidOrg")) { nNumField = 5; }
        if (sNameField.equalsIgnoreCase("textAreaDefVidOrg")) { nNumField = 6; }
        if (sNameField.equalsIgnoreCase("textAreaNameOrg")) { nNumField = 7; }
        if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 8; }
        if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 9; }
        if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 10; }
        if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 11; }
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 12; }
        if (sNameField.equalsIgnoreCase("ftfDolya")) { nNumField = 13; }
        if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) { nNumField = 14; }
        if (sNameField.equalsIgnoreCase("ftfSummYears")) { nNumField = 15; }
        if (sNameField.equalsIgnoreCase("ftfKol")) { nNumField = 16; }
        if (sNameField.equalsIgnoreCase("ftfNominal")) { nNumField = 17; }
        if (sNameField.equalsIgnoreCase("TYPEOFEQUITYSHARE")) { nNumField = 18; }
        if (sNameField.equalsIgnoreCase("cmbCategEquity")) { nNumField = 19; }
        if (sNameField.equalsIgnoreCase("textAreaDefCategEquity")) { nNumField = 20; }
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 21; }
        if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 22; }
        if (sNameField.equalsIgnoreCase("dateChooserTrade")) { nNumField = 23; }
        if (sNameField.equalsIgnoreCase("ftfSumTrade")) { nNumField = 24; }
        if (sNameField.equalsIgnoreCase("cmbValutaTrade")) { nNumField = 25; }
        if (sNameField.equalsIgnoreCase("textAreaIncTrade")) { nNumField = 26; }
        if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) { nNumField = 27; }
        if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 28; }
        if (sNameField.equalsIgnoreCase("chckbxFZ67")) { nNumField = 29; }
        if (sNameField.equalsIgnoreCase("chckbxNotRF")) { nNumField = 30; }
        if (sNameField.equalsIgnoreCase("chckbxTrade")) { nNumField = 31; }
        if (sNameField.equalsIgnoreCase("cmbVidBusin")) { nNumField = 32; }
        if (sNameField.equalsIgnoreCase("textFieldINNOPF")) { nNumField = 33; }
        if (sNameField.equalsIgnoreCase("textFieldINNORGUCH")) { nNumField = 34; }
        if (sNameField.equalsIgnoreCase("textFieldINNUPR")) { nNumField = 35; }
        if (sNameField.equalsIgnoreCase("PART1")) { nNumField = 36; }
        if (sNameField.equalsIgnoreCase("PART2")) { nNumField = 37; }
        if (sNameField.equalsIgnoreCase("KOLPART1")) { nNumField = 38; }
        if (sNameField.equalsIgnoreCase("KOLPART2")) { nNumField = 39; }
        if (sNameField.equalsIgnoreCase("chckbxRF")) { nNumField = 40; }
		
		return nNumField;
	}
	
	/**
	 * Joins slots 1..39 of the 334 array; slot 40 stays out of the line.
	 */
	private String GetOutExportStr_334(Connection DBconn, String sId) {
		String sOutToFile = "";
		String []sMas = new String[nMaxIndex];
		
 		sMas = GetMas_334(DBconn, sId);
												
		for (int i = 1 ; i <= GetMaxNumFieldByShifr("334") ; i++) {
			if (sMas[i] == null) { sMas[i] = ""; }
			if (i == 1) { sOutToFile = sMas[i]; } else { sOutToFile += "#" + sMas[i]; }
		}
		// *** убираем перенос строки из примечания ***
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}
	
	/**
	 * Loads a T_DI_334 row through T_DI; TYPEOFEQUITYSHARE defaults to '2' in SQL and the three
	 * flags to '0', so those slots are never empty.
	 */
	public String[] GetMas_334(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions dbFunctions = new DBfunctions();
try {
		PreparedStatement pSQL = DBconn.prepareStatement("Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "+
				                                          "T.VIDBUSIN,T.VIDOPF,T.DEFOPF, T.NAMEORG, T.PARTOWN, T.PART1,T.PART2,T.NOMINAL, T.KOL, T.KOLPART1, T.KOLPART2, NVL(T.TYPEOFEQUITYSHARE, '2') TYPEOFEQUITYSHARE, T.CATEGEQUITY, T.DEFCATEGEQUITY, "+
				                                          "T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.INNOPF, T.INNORGUCH, T.INNUPR, T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, "+
				                                          "T.SUMMATRADERUB, T.SUMMAYEARS, NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.PRIM "+
				                                          "From T_DI_334 T, T_DI TT, Persona P, PERSONA_RO RO Where T.ID=? and "+
				                                          "P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI " );
		pSQL.setString(1, sId);
		
		ResultSet rs = pSQL.executeQuery();
		rs.next();
		sMasFields[1] = rs.getString("FAM");
		sMasFields[2] = rs.getString("IMIA");
		sMasFields[3] = rs.getString("OTCH");
		if (rs.getDate("DATEROJ") != null) { sMasFields[4] = formatDate.format( rs.getDate("DATEROJ") ); } else { sMasFields[4] = ""; }
		
		sMasFields[GetNumFieldByName_334("cmbVidBusin")] = rs.getString("VIDBUSIN");
		sMasFields[GetNumFieldByName_334("cmbVidOrg")] = rs.getString("VIDOPF");
		sMasFields[GetNumFieldByName_334("textAreaDefVidOrg")] = rs.getString("DEFOPF");
		sMasFields[GetNumFieldByName_334("textAreaNameOrg")] = rs.getString("NAMEORG");
		sMasFields[GetNumFieldByName_334("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
		sMasFields[GetNumFieldByName_334("textFieldSubjRF")] = rs.getString("SUBJCODE");
		sMasFields[GetNumFieldByName_334("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		sMasFields[GetNumFieldByName_334("textAreaKonfAdr")] = rs.getString("KONFADR");
		sMasFields[12] = "";
		// PARTOWN, KOL, KOLPART1, KOLPART2 and NOMINAL go through BigDecimalToStr here, while
		// PART1 and PART2 use DecimalToStr.
		if ("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null) { sMasFields[GetNumFieldByName_334("ftfDolya")] = ""; } else { sMasFields[GetNumFieldByName_334("ftfDolya")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("PARTOWN")); }
		if ("".equals(rs.getString("PART1")) || rs.getString("PART1") == null) { sMasFields[GetNumFieldByName_334("PART1")] = ""; } else { sMasFields[GetNumFieldByName_334("PART1")] = dbFunctions.DecimalToStr(rs.getDouble("PART1")); }
		if ("".equals(rs.getString("PART2")) || rs.getString("PART2") == null) { sMasFields[GetNumFieldByName_334("PART2")] = ""; } else { sMasFields[GetNumFieldByName_334("PART2")] = dbFunctions.DecimalToStr(rs.getDouble("PART2")); }
		// Slots 14 and 15 are blanked here but refilled below from SUMMATRADERUB and SUMMAYEARS,
		// because ftfSumTradeRub and ftfSummYears map to 14 and 15.
		sMasFields[14] = "";
		sMasFields[15] = "";
		if ("".equals(rs.getString("KOL")) || rs.getString("KOL") == null) { sMasFields[GetNumFieldByName_334("ftfKol")] = ""; } else { sMasFields[GetNumFieldByName_334("ftfKol")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOL")); }
		if ("".equals(rs.getString("KOLPART1")) || rs.getString("KOLPART1") == null) { sMasFields[GetNumFieldByName_334("KOLPART1")] = ""; } else { sMasFields[GetNumFieldByName_334("KOLPART1")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOLPART1")); }
		if ("".equals(rs.getString("KOLPART2")) || rs.getString("KOLPART2") == null) { sMasFields[GetNumFieldByName_334("KOLPART2")] = ""; } else { sMasFields[GetNumFieldByName_334("KOLPART2")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOLPART2")); }
		if ("".equals(rs.getString("NOMINAL")) || rs.getString("NOMINAL") == null) { sMasFields[GetNumFieldByName_334("ftfNominal")] = ""; } else { sMasFields[GetNumFieldByName_334("ftfNominal")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("NOMINAL")); }
		sMasFields[GetNumFieldByName_334("TYPEOFEQUITYSHARE")] = rs.getString("TYPEOFEQUITYSHARE");
		sMasFields[GetNumFieldByName_334("cmbCategEquity")] = rs.getString("CATEGEQUITY");
		sMasFields[GetNumFieldByName_334("textAreaDefCategEquity")] = rs.getString("DEFCATEGEQUITY");
		sMasFields[21] = "";
		sMasFields[22] = "";
		sMasFields[GetNumFieldByName_334("textFieldINNOPF")] = rs.getString("INNOPF");
		sMasFields[GetNumFieldByName_334("textFieldINNORGUCH")] = rs.getString("INNORGUCH");
		sMasFields[GetNumFieldByName_334("textFieldINNUPR")] = rs.getString("INNUPR");
		if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null) { sMasFields[GetNumFieldByName_334("ftfSumTrade")] = ""; } else { sMasFields[GetNumFieldByName_334("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));}
		sMasFields[GetNumFieldByName_334("cmbValutaTrade")] = rs.getString("VALUTATRADE");
		if (rs.getDate("DATETRADE") != null) { sMasFields[GetNumFieldByName_334("dateChooserTrade")] = formatDate.format( rs.getDate("DATETRADE") ); } else { sMasFields[GetNumFieldByName_334("dateChooserTrade")] = ""; }
		sMasFields[GetNumFieldByName_334("textAreaIncTrade")] = rs.getString("INCTRADE");
		sMasFields[GetNumFieldByName_334("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
		if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null) { sMasFields[GetNumFieldByName_334("ftfSumTradeRub")] = ""; } else { sMasFields[GetNumFieldByName_334("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));}		
		if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null) { sMasFields[GetNumFieldByName_334("ftfSummYears")] = ""; } else { sMasFields[GetNumFieldByName_334("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));}
		sMasFields[GetNumFieldByName_334("chckbxFZ67")] = rs.getString("PRFZ67");
		sMasFields[GetNumFieldByName_334("chckbxNotRF")] = rs.getString("PRNOTRF");
		sMasFields[GetNumFieldByName_334("chckbxTrade")] = rs.getString("PRTRADE");
		sMasFields[GetNumFieldByName_334("textAreaPrim")] = rs.getString("PRIM");		
		rs.close();
		pSQL.close();
}catch (SQLException e) {
	Service.WriteLog("KFL_fF_006_334", "GetMas_334", e.getMessage());
	e.printStackTrace();
}
	return sMasFields;
	}


////*******************************************************************************************************
////*** 335
////*******************************************************************************************************
	
	private String GetOutExportStr_335(Connection DBconn, String sId) {
		// Joins all 41 slots of the 335 map; there is no slot beyond 41.
		String sOutToFile = "";
		String []sMas = new String[nMaxIndex];
		
		sMas = GetMas_335(DBconn, sId);
												
		for (int i = 1 ; i <= GetMaxNumFieldByShifr("335") ; i++) { 
			if (sMas[i] == null) { sMas[i] = ""; }
			if (i == 1) { sOutToFile = sMas[i]; } else { sOutToFile += "#" + sMas[i]; }
		}

		// *** убираем перенос строки из примечания ***
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}




	/**
	 * Loads a T_DI_335 row through T_DI. Slots 8 and 9 ("xxx" in the map) are set to "", and the
	 * counterparty block (PRPHIZ, names and document) goes to slots 32–41.
	 */
	public String[] GetMas_335(Connection DBconn, String sId) {
		
		String[] sMasFields = new String[nMaxIndex];

		DBfunctions dbFunctions = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("" +
					"Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ," +
					" T.VIDPAPER,T.DEFVIDPAPER,T.PAPER_PRODUCT,NVL(T.PRPHIZ, '0') PRPHIZ, T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ," +
					" T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,T.SUMPAPER, T.VIDOPF,T.DEFOPF, T.KOL, T.IDSTATE," +
					" T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.INNOPF, T.INNORGUCH, T.INNUPR, T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, " +
					"NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.PRIM " +
					"From T_DI_335 T, T_DI TT, Persona P, PERSONA_RO RO " +
					"Where T.ID=?" +
					" and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI " + 
					"");
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();
			
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null) {
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));						
			} else {
				sMasFields[4] = "";
			}
			
			sMasFields[GetNumFieldByName_335("cmbVid")] = rs.getString("VIDPAPER");
			sMasFields[GetNumFieldByName_335("textAreaDefVid")] = rs.getString("DEFVIDPAPER");
			sMasFields[GetNumFieldByName_335("textAreaCreatePaper")] = rs.getString("PAPER_PRODUCT");
			sMasFields[GetNumFieldByName_335("rdbtnUr")] = rs.getString("PRPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldFam")] = rs.getString("FAMPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldImia")] = rs.getString("IMIAPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldOtch")] = rs.getString("OTCHPHIZ");
			sMasFields[GetNumFieldByName_335("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_335("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_335("ftfNumDoc")] = rs.getString("NUMDOC");
			// The null test is inverted compared with the other date fields but gives the same
			// result: "" for a missing date, dd.MM.yyyy otherwise.
			if (rs.getDate("DATEDOC") == null) {
				sMasFields[GetNumFieldByName_335("dateChooserDateDoc")] = "";						
			} else {
				sMasFields[GetNumFieldByName_335("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));						
			}
			sMasFields[GetNumFieldByName_335("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_335("textFieldCodeOrg")] = rs.getString("CODEORGDOC");
			sMasFields[8] = "";
			sMasFields[9] = "";
			if (("".equals(rs.getString("SUMPAPER"))) || (rs.getString("SUMPAPER") == null)) {
				sMasFields[GetNumFieldByName_335("ftfSumma")] = "";
			} else {
				sMasFields[GetNumFieldByName_335("ftfSumma")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMPAPER"));
			}
			
			sMasFields[GetNumFieldByName_335("cmbVidOrg")] = rs.getString("VIDOPF");
			sMasFields[GetNumFieldByName_335("textAreaDefVidOrg")] = rs.getString("DEFOPF");
			if (("".equals(rs.getString("KOL"))) || (rs.getString("KOL") == null)) {
				sMasFields[GetNumFieldByName_335("ftfKol")] = "";
			} else {
				sMasFields[GetNumFieldByName_335("ftfKol")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOL"));
			}

			sMasFields[GetNumFieldByName_335("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_335("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_335("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_335("textAreaKonfAdr")] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_335("textFieldINNOPF")] = rs.getString("INNOPF");
			sMasFields[GetNumFieldByName_335("textFieldINNORGUCH")] = rs.getString("INNORGUCH");
			sMasFields[GetNumFieldByName_335("textFieldINNUPR")] = rs.getString("INNUPR");
			if (("".equals(rs.getString("SUMMATRADE"))) || (rs.getString("SUMMATRADE") == null)) {
				sMasFields[GetNumFieldByName_335("ftfSumTrade")] = "";
			} else {
				sMasFields[GetNumFieldByName_335("ftfSumTrade")] =  dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));
			}
			sMasFields[GetNumFieldByName_335("cmbValutaTrade")] = rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE") != null) {
				sMasFields[GetNumFieldByName_335("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			} else {
				sMasFields[GetNumFieldByName_335("dateChooserTrade")] = "";
			}
			sMasFields[GetNumFieldByName_335("textAreaIncTrade")] = rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_335("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
			if (("".equals(rs.getString("SUMMATRADERUB"))) || (rs.getString("SUMMATRADERUB") == null)) {
				sMasFields[GetNumFieldByName_335("ftfSumTradeRub")] = "";
			} else {
				sMasFields[GetNumFieldByName_335("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));
			}
			
			if (("".equals(rs.getString("SUMMAYEARS"))) || (rs.getString("SUMMAYEARS") == null)) {
				sMasFields[GetNumFieldByName_335("ftfSummYears")] = "";
			} else {
				sMasFields[GetNumFieldByName_335("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));
			}
			
			sMasFields[GetNumFieldByName_335("chckbxFZ67")] = rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_335("chckbxNotRF")] = rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_335("chckbxTrade")] = rs.getString("PRTRADE");
			sMasFields[GetNumFieldByName_335("textAreaPrim")] = rs.getString("PRIM");
			
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_006_335", "GetMas_335", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}
	
	/**
	 * Slots 5–41; the two "xxx" lines give 9, and unknown names return 0.
	 */
	public int GetNumFieldByName_335(String sNameField) {
		
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("cmbVid")) { nNumField = 5; }
		if (sNameField.equalsIgnoreCase("textAreaDefVid")) { nNumField = 6; }
		if (sNameField.equalsIgnoreCase("textAreaCreatePaper")) { nNumField = 7; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 8; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 9; }
		if (sNameField.equalsIgnoreCase("ftfSumma")) { nNumField = 10; }
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) { nNumField = 11; }
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) { nNumField = 12; }
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) { nNumField = 13; }
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) { nNumField = 14; }
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) { nNumField = 15; }
		if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 16; }
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) { nNumField = 17; }
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) { nNumField = 18; }
		if (sNameField.equalsIgnoreCase("chckbxTrade")) { nNumField = 19; }
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) { nNumField = 20; }
		if (sNameField.equalsIgnoreCase("ftfSummYears")) { nNumField = 21; }
		if (sNameField.equalsIgnoreCase("cmbVidOrg")) { nNumField = 22; }
		if (sNameField.equalsIgnoreCase("textAreaDefVidOrg")) { nNumField = 23; }
		if (sNameField.equalsIgnoreCase("textFieldINNOPF")) { nNumField = 24; }
		if (sNameField.equalsIgnoreCase("textFieldINNORGUCH")) { nNumField = 25; }
		if (sNameField.equalsIgnoreCase("textFieldINNUPR")) { nNumField = 26; }
		if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 27; }
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 28; }
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 29; }
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 30; }
		if (sNameField.equalsIgnoreCase("ftfKol")) { nNumField = 31; }
		if (sNameField.equalsIgnoreCase("rdbtnUr")) { nNumField = 32; }
		if (sNameField.equalsIgnoreCase("textFieldFam")) { nNumField = 33; }
		if (sNameField.equalsIgnoreCase("textFieldImia")) { nNumField = 34; }
		if (sNameField.equalsIgnoreCase("textFieldOtch")) { nNumField = 35; }
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) { nNumField = 36; }
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) { nNumField = 37; }
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) { nNumField = 38; }
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) { nNumField = 39; }
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) { nNumField = 40; }
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) { nNumField = 41; }
		
		return nNumField;
	}
	
	/**
	 * Joins slots 1..30 of the 337 array, including slot 20, which holds the record id when the
	 * ownership condition in GetMas_337 holds.
	 */
	private String GetOutExportStr_337(Connection DBconn, String sId) {
		
		String sOutToFile = "";
		
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_337(DBconn, sId);

		for (int i = 1; i <= GetMaxNumFieldByShifr("337"); i++) {
					
					if (sMas[i] == null) {
						sMas[i] = "";
					}
					
					if (i == 1) {
						sOutToFile = sMas[i];
					} else {
						sOutToFile = sOutToFile + "#" + sMas[i];
					}
				
		}

		// strip line breaks and tabs from the export line
		sOutToFile = sOutToFile.replaceAll("\n",""); sOutToFile = sOutToFile.replaceAll("\t",""); sOutToFile = sOutToFile.replaceAll("\\n",""); sOutToFile = sOutToFile.replaceAll("\\t","");
		sOutToFile = sOutToFile.replaceAll("\r",""); sOutToFile = sOutToFile.replaceAll("\\r",""); sOutToFile = sOutToFile.replaceAll("\r\n",""); sOutToFile = sOutToFile.replaceAll("\\r\\n","");

		return sOutToFile;
	}
	
	/**
	 * Reads T_DI_332 rows with SHIFRREALTY '337'. GODTS is copied as stored text without number
	 * formatting, while shares go through DecimalToStr and money amounts through BigDecimalToStr.
	 */
	public String[] GetMas_337(Connection DBconn, String sId) {
		
		String[] sMasFields = new String[nMaxIndex];

		DBfunctions dbFunctions = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("" +
					"Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ," +
					" T.VIDNEDV, T.NAMEREALTY, T.VIDZEMUCH," +
					"T.DEFVIDNEDV,T.DEFNAMEREALTY,T.GODTS," +
					" T.VIDSOBSTV, T.PARTOWN," +
					"T.PART1, T.PART2," +
					" T.IDSTATE, T.SUBJCODE," +
					" T.NEKONFADR,T.KONFADR,T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, " +
					"NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.PRIM, T.ID " +
					"From T_DI_332 T, T_DI TT, Persona P, PERSONA_RO RO " +
					"Where T.ID=?" +
					" and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.SHIFRREALTY = '337'" + 
					"");
			
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery();
			
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null) {
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));						
			} else {
				sMasFields[4] = "";
			}
			sMasFields[GetNumFieldByName_337("cmbVidTS")] = rs.getString("VIDNEDV");
			sMasFields[GetNumFieldByName_337("textAreaNameTS")] = rs.getString("NAMEREALTY");
			
			sMasFields[GetNumFieldByName_337("cmbDefVidTS")] = rs.getString("VIDZEMUCH");
			
			sMasFields[GetNumFieldByName_337("textAreaDefVidTS")] = rs.getString("DEFVIDNEDV");
			sMasFields[GetNumFieldByName_337("textFieldDefNameTS")] = rs.getString("DEFNAMEREALTY");
			if (("".equals(rs.getString("GODTS"))) || (rs.getString("GODTS") == null)) {
				sMasFields[GetNumFieldByName_337("ftfGodTS")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfGodTS")] = rs.getString("GODTS");
			}
			
			sMasFields[GetNumFieldByName_337("cmbVidSobstv")] = rs.getString("VIDSOBSTV");
			if (("".equals(rs.getString("PARTOWN"))) || (rs.getString("PARTOWN") == null)) {
				sMasFields[GetNumFieldByName_337("ftfDolya")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfDolya")] = dbFunctions.DecimalToStr(rs.getDouble("PARTOWN"));
			}
			if (("".equals(rs.getString("PART1"))) || (rs.getString("PART1") == null)) {
				sMasFields[GetNumFieldByName_337("ftfX")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfX")] = dbFunctions.DecimalToStr(rs.getDouble("PART1"));
			}
			if (("".equals(rs.getString("PART2"))) || (rs.getString("PART2") == null)) {
				sMasFields[GetNumFieldByName_337("ftfY")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfY")] = dbFunctions.DecimalToStr(rs.getDouble("PART2"));
			}
			
			sMasFields[GetNumFieldByName_337("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_337("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_337("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_337("textAreaKonfAdr")] = rs.getString("KONFADR");
			
			if (("".equals(rs.getString("SUMMATRADE"))) || (rs.getString("SUMMATRADE") == null)) {
				sMasFields[GetNumFieldByName_337("ftfSumTrade")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfSumTrade")] =  dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));
			}
			
			sMasFields[GetNumFieldByName_337("cmbValutaTrade")] = rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE") != null) {
				sMasFields[GetNumFieldByName_337("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			} else {
				sMasFields[GetNumFieldByName_337("dateChooserTrade")] = "";
			}
			sMasFields[GetNumFieldByName_337("textAreaIncTrade")] = rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_337("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
			if (("".equals(rs.getString("SUMMATRADERUB"))) || (rs.getString("SUMMATRADERUB") == null)) {
				sMasFields[GetNumFieldByName_337("ftfSumTradeRub")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));
			}
			if (("".equals(rs.getString("SUMMAYEARS"))) || (rs.getString("SUMMAYEARS") == null)) {
				sMasFields[GetNumFieldByName_337("ftfSummYears")] = "";
			} else {
				sMasFields[GetNumFieldByName_337("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));
			}
		
			sMasFields[GetNumFieldByName_337("chckbxFZ67")] = rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_337("chckbxNotRF")] = rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_337("chckbxTrade")] = rs.getString("PRTRADE");
			sMasFields[GetNumFieldByName_337("textAreaPrim")] = rs.getString("PRIM");
			
			// the slot after the note gets the record id when the ownership kind has code "21"
			if ("21".equals(dbFunctions.GetVnCodeFromDIC(DBconn, rs.getString("VIDSOBSTV"), dbFunctions.ShifrNumDIC("337", GetNumFieldByName_337("cmbVidSobstv"))))) {
				sMasFields[GetNumFieldByName_337("textAreaPrim") + 1] = rs.getString("ID");
			} else {
				sMasFields[GetNumFieldByName_337("textAreaPrim") + 1] = "";
			}
			
			
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_006_337", "GetMas_337", e.getMessage());
			e.printStackTrace();
		}
		
		return sMasFields;
	}
	


/**
 * chckbxRF and cmbDefVidTS both give 28; GetMas_337 writes only VIDZEMUCH there. "xxx" names 20,
 * the id slot, and unknown names return 0.
 */
public int GetNumFieldByName_337(String sNameField){
	int nNumField=0;

	if(sNameField.equalsIgnoreCase("cmbVidTS"))nNumField = 5;
	if(sNameField.equalsIgnoreCase("textAreaNameTS"))nNumField = 6;
	if(sNameField.equalsIgnoreCase("ftfGodTS"))nNumField = 7;
	if(sNameField.equalsIgnoreCase("cmbVidSobstv"))nNumField = 8;
	if(sNameField.equalsIgnoreCase("ftfDolya"))nNumField = 9;
	if(sNameField.equalsIgnoreCase("textFieldCountry"))nNumField = 10;
	if(sNameField.equalsIgnoreCase("textFieldSubjRF"))nNumField = 11;
	if(sNameField.equalsIgnoreCase("textAreaNekonfAdr"))nNumField = 12;
	if(sNameField.equalsIgnoreCase("textAreaKonfAdr"))nNumField = 13;
	if(sNameField.equalsIgnoreCase("dateChooserTrade"))nNumField = 14;
	if(sNameField.equalsIgnoreCase("ftfSumTrade"))nNumField = 15;
	if(sNameField.equalsIgnoreCase("cmbValutaTrade"))nNumField = 16;
	if(sNameField.equalsIgnoreCase("textAreaIncTrade"))nNumField = 17;
	if(sNameField.equalsIgnoreCase("textAreaDefIncTrade"))nNumField = 18;
	if(sNameField.equalsIgnoreCase("textAreaPrim"))nNumField = 19;
	if(sNameField.equalsIgnoreCase("xxx"))nNumField = 20;
	if(sNameField.equalsIgnoreCase("ftfX"))nNumField = 21;
	if(sNameField.equalsIgnoreCase("ftfY"))nNumField = 22;
	if(sNameField.equalsIgnoreCase("chckbxFZ67"))nNumField = 23;
	if(sNameField.equalsIgnoreCase("chckbxNotRF"))nNumField = 24;
	if(sNameField.equalsIgnoreCase("chckbxTrade"))nNumField = 25;
	if(sNameField.equalsIgnoreCase("ftfSumTradeRub"))nNumField = 26;
	if(sNameField.equalsIgnoreCase("ftfSummYears"))nNumField = 27;
	if(sNameField.equalsIgnoreCase("cmbDefVidTS"))nNumField = 28;
	if(sNameField.equalsIgnoreCase("textAreaDefVidTS"))nNumField = 29;
	if(sNameField.equalsIgnoreCase("textFieldDefNameTS"))nNumField = 30;
	if(sNameField.equalsIgnoreCase("chckbxRF"))nNumField = 28;

	return nNumField;
}

/**
 * Joins slots 1..45; slots 46 and 47, the two chckbxRF flags, are loaded but stay outside the
 * line.
 */
private String GetOutExportStr_339(Connection DBconn, String sId){
	String sOutToFile="";
	String[] sMas = new String[nMaxIndex];

	sMas=GetMas_339(DBconn, sId);

	// fields are joined with '#'
	for (int i = 1; i <= GetMaxNumFieldByShifr("339"); i++) {
		if(sMas[i] == null) sMas[i] = "";
		if(i==1) sOutToFile = sMas[i];
		else sOutToFile = sOutToFile +"#"+ sMas[i];
	}
	sOutToFile = sOutToFile.replaceAll("\n", "");
	sOutToFile = sOutToFile.replaceAll("\t", "");
	sOutToFile = sOutToFile.replaceAll("\\n", "");
	sOutToFile = sOutToFile.replaceAll("\\t", "");
	sOutToFile = sOutToFile.replaceAll("\r", "");
	sOutToFile = sOutToFile.replaceAll("\\r", "");
	sOutToFile = sOutToFile.replaceAll("\r\n", "");
	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
	
	
	return sOutToFile;
}

/**
 * Loads a T_DI_339 row through T_DI. Both IDSTATE columns are turned into text with TO_CHAR, or ''
 * when null, before the "643" comparisons. Two address blocks follow: the owner's in slots 15–18
 * and the second party's in slots 31–34.
 */
public String[] GetMas_339(Connection DBconn, String sId){
	String[] sMasFields = new String[nMaxIndex];
	DBfunctions DBfunctions1 = new DBfunctions();
	ResultSet rs;
	try {
		PreparedStatement pSQL = DBconn.prepareStatement("Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM," +
		" NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH," +
		" NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ," +
		" T.VIDNEDV, T.DEFVIDNEDV, T.NAMEOWN, T.VIDUSE, T.DEFVIDUSE, T.VIDOSNUSE, T.DEFOSNUSE," +
		" T.NAMEDOC, T.NUMDOC, T.DATEDOC,T.SQUARENEDV,T.USLOB, T.SUMMAOB,T.SODOB," +
		" T.DEFSODOB, T.ROLEFIO2, T.NAMEFIO2, NVL(T.PROBPR, '0') PROBPR, NVL(T.PRPHIZ, '0') PRPHIZ," +
		" T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ, NVL2(T.IDSTATEFIO2, TO_CHAR(T.IDSTATEFIO2), '') IDSTATEFIO2," +
		" T.SUBJCODEFIO2, T.NEKONFADRFIO2,T.KONFADRFIO2,NVL2(T.IDSTATE, TO_CHAR(T.IDSTATE), '') IDSTATE," +
		" T.SUBJCODE, T.NEKONFADR,T.KONFADR," +
		"T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE," +
		" T.SUMMATRADERUB, T.SUMMAYEARS, NVL(T.PRFZ67, '0') PRFZ67, " +
		"NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.PRIM " +
		"From T_DI_339 T, T_DI TT, Persona P, PERSONA_RO RO " +
		"Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI");
		
		pSQL.setString(1, sId);
		rs = pSQL.executeQuery();
		rs.next();
		sMasFields[1] = rs.getString("FAM");
		sMasFields[2] = rs.getString("IMIA");
		sMasFields[3] = rs.getString("OTCH");
		if(rs.getDate("DATEROJ")!=null) sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
		else sMasFields[4] = "";
		
		sMasFields[GetNumFieldByName_339("cmbVidNedv")] = rs.getString("VIDNEDV");
		sMasFields[GetNumFieldByName_339("textAreaDefVidNedv")] = rs.getString("DEFVIDNEDV");
		sMasFields[GetNumFieldByName_339("textAreaSobstv")] = rs.getString("NAMEOWN");
		
		sMasFields[GetNumFieldByName_339("cmbVidPolz")] = rs.getString("VIDUSE");
		sMasFields[GetNumFieldByName_339("textAreaDefVidPolz")] = rs.getString("DEFVIDUSE");
		sMasFields[GetNumFieldByName_339("cmbOsnPolz")] = rs.getString("VIDOSNUSE");
		sMasFields[GetNumFieldByName_339("textAreaDefOsnPolz")] = rs.getString("DEFOSNUSE");
		
		sMasFields[GetNumFieldByName_339("textAreaDocName")] = rs.getString("NAMEDOC");
		sMasFields[GetNumFieldByName_339("textFieldDocNum")] = rs.getString("NUMDOC");
		if(rs.getDate("DATEDOC")!=null) sMasFields[GetNumFieldByName_339("dateChooserDoc")] = formatDate.format(rs.getDate("DATEDOC"));
		else sMasFields[GetNumFieldByName_339("dateChooserDoc")] = "";
		
		if("643".equals(rs.getString("IDSTATE"))) sMasFields[GetNumFieldByName_339("chckbxRF")] = "1";
		else sMasFields[GetNumFieldByName_339("chckbxRF")] = "0";
		sMasFields[GetNumFieldByName_339("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
		sMasFields[GetNumFieldByName_339("textFieldSubjRF")] = rs.getString("SUBJCODE");
		sMasFields[GetNumFieldByName_339("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		sMasFields[GetNumFieldByName_339("textAreaKonfAdr")] = rs.getString("KONFADR");
		
		if((!"".equals(rs.getString("SQUARENEDV")))&&(rs.getString("SQUARENEDV")!=null)) sMasFields[GetNumFieldByName_339("ftfSquare")] = DBfunctions1.DecimalToStr(rs.getDouble("SQUARENEDV"));
		else sMasFields[GetNumFieldByName_339("ftfSquare")] = "";
		
		sMasFields[GetNumFieldByName_339("textAreaUslOb")] = rs.getString("USLOB");
	
		if((!"".equals(rs.getString("SUMMAOB")))&&(rs.getString("SUMMAOB")!=null)) sMasFields[GetNumFieldByName_339("ftfSumOb")] = DBfunctions1.DecimalToStr(rs.getDouble("SUMMAOB"));
		else sMasFields[GetNumFieldByName_339("ftfSumOb")] = "";
		
		sMasFields[GetNumFieldByName_339("cmbSodOb")] = rs.getString("SODOB");
		sMasFields[GetNumFieldByName_339("textAreaDefSodOb")] = rs.getString("DEFSODOB");
		sMasFields[GetNumFieldByName_339("cmbRoleFIO2")] = rs.getString("ROLEFIO2");
		sMasFields[GetNumFieldByName_339("textAreaRoleFIO2")] = rs.getString("NAMEFIO2");
	
		
		sMasFields[GetNumFieldByName_339("rdbtnPrOb")] = rs.getString("PROBPR");
		
		sMasFields[GetNumFieldByName_339("rdbtnUr")] = rs.getString("PRPHIZ");
		sMasFields[GetNumFieldByName_339("textFieldFam")] = rs.getString("FAMPHIZ");
		sMasFields[GetNumFieldByName_339("textFieldImia")] = rs.getString("IMIAPHIZ");
		sMasFields[GetNumFieldByName_339("textFieldOtch")] = rs.getString("OTCHPHIZ");
		
		// The second party's RF flag (slot 47) follows the same "643" rule as the owner's flag in
		// slot 46.
		if("643".equals(rs.getString("IDSTATEFIO2"))) sMasFields[GetNumFieldByName_339("chckbxRFRole2")] = "1";
		else sMasFields[GetNumFieldByName_339("chckbxRFRole2")] = "0";
		sMasFields[GetNumFieldByName_339("textFieldCountryRole2")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATEFIO2"));
		sMasFields[GetNumFieldByName_339("textFieldSubjRFRole2")] = rs.getString("SUBJCODEFIO2");
		sMasFields[GetNumFieldByName_339("textAreaNekonfAdrRole2")] = rs.getString("NEKONFADRFIO2");
		sMasFields[GetNumFieldByName_339("textAreaKonfAdrRole2")] = rs.getString("KONFADRFIO2");
		
		if((!"".equals(rs.getString("SUMMATRADE")))&&(rs.getString("SUMMATRADE")!=null)) sMasFields[GetNumFieldByName_339("ftfSumTrade")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));
		else sMasFields[GetNumFieldByName_339("ftfSumTrade")] = "";
		
		sMasFields[GetNumFieldByName_339("cmbValutaTrade")] = rs.getString("VALUTATRADE");
		
		if(rs.getDate("DATETRADE")!=null) sMasFields[GetNumFieldByName_339("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
		else sMasFields[GetNumFieldByName_339("dateChooserTrade")] = "";
		
		sMasFields[GetNumFieldByName_339("textAreaIncTrade")] = rs.getString("INCTRADE");
		sMasFields[GetNumFieldByName_339("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
		
		if((!"".equals(rs.getString("SUMMATRADERUB")))&&(rs.getString("SUMMATRADERUB")!=null)) sMasFields[GetNumFieldByName_339("ftfSumTradeRub")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));
		else sMasFields[GetNumFieldByName_339("ftfSumTradeRub")] = "";
		
		
		if((!"".equals(rs.getString("SUMMAYEARS")))&&(rs.getString("SUMMAYEARS")!=null)) sMasFields[GetNumFieldByName_339("ftfSummYears")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));
		else sMasFields[GetNumFieldByName_339("ftfSummYears")] = "";
		
		sMasFields[GetNumFieldByName_339("chckbxFZ67")] = rs.getString("PRFZ67");
		sMasFields[GetNumFieldByName_339("chckbxNotRF")] = rs.getString("PRNOTRF");
		sMasFields[GetNumFieldByName_339("chckbxTrade")] = rs.getString("PRTRADE");
		
		sMasFields[GetNumFieldByName_339("textAreaPrim")] = rs.getString("PRIM");
		
		rs.close();
		pSQL.close();
	} catch (SQLException e) {
		Service.WriteLog("KFL_fF_006_339", "GetMas_339", e.getMessage());
		e.printStackTrace();
	}
	return sMasFields;
}

/**
 * Slots 5–47; unknown names return 0. Slots 46 and 47 lie beyond the 45 exported slots.
 */
public int GetNumFieldByName_339(String sNameField){
	int nNumField=0;

	if(sNameField.equalsIgnoreCase("cmbVidNedv"))nNumField = 5;
	if(sNameField.equalsIgnoreCase("textAreaDefVidNedv"))nNumField = 6;
	if(sNameField.equalsIgnoreCase("textAreaSobstv"))nNumField = 7;
	if(sNameField.equalsIgnoreCase("cmbVidPolz"))nNumField = 8;
	if(sNameField.equalsIgnoreCase("textAreaDefVidPolz"))nNumField = 9;
	if(sNameField.equalsIgnoreCase("cmbOsnPolz"))nNumField = 10;
	if(sNameField.equalsIgnoreCase("textAreaDefOsnPolz"))nNumField = 11;
	if(sNameField.equalsIgnoreCase("textAreaDocName"))nNumField = 12;
	if(sNameField.equalsIgnoreCase("textFieldDocNum"))nNumField = 13;
	if(sNameField.equalsIgnoreCase("dateChooserDoc"))nNumField = 14;
	if(sNameField.equalsIgnoreCase("textFieldCountry"))nNumField = 15;
	if(sNameField.equalsIgnoreCase("textFieldSubjRF"))nNumField = 16;
	if(sNameField.equalsIgnoreCase("textAreaNekonfAdr"))nNumField = 17;
	if(sNameField.equalsIgnoreCase("textAreaKonfAdr"))nNumField = 18;
	if(sNameField.equalsIgnoreCase("ftfSquare"))nNumField = 19;
	if(sNameField.equalsIgnoreCase("textAreaUslOb"))nNumField = 20;
	if(sNameField.equalsIgnoreCase("ftfSumOb"))nNumField = 21;
	if(sNameField.equalsIgnoreCase("dateChooserTrade"))nNumField = 22;
	if(sNameField.equalsIgnoreCase("ftfSumTrade"))nNumField = 23;
	if(sNameField.equalsIgnoreCase("cmbValutaTrade"))nNumField = 24;
	if(sNameField.equalsIgnoreCase("textAreaIncTrade"))nNumField = 25;
	if(sNameField.equalsIgnoreCase("textAreaDefIncTrade"))nNumField = 26;
	if(sNameField.equalsIgnoreCase("cmbSodOb"))nNumField = 27;
	if(sNameField.equalsIgnoreCase("textAreaDefSodOb"))nNumField = 28;
	if(sNameField.equalsIgnoreCase("cmbRoleFIO2"))nNumField = 29;
	if(sNameField.equalsIgnoreCase("textAreaRoleFIO2"))nNumField = 30;

	if(sNameField.equalsIgnoreCase("textFieldCountryRole2"))nNumField = 31;
	if(sNameField.equalsIgnoreCase("textFieldSubjRFRole2"))nNumField = 32;
	if(sNameField.equalsIgnoreCase("textAreaNekonfAdrRole2"))nNumField = 33;
	if(sNameField.equalsIgnoreCase("textAreaKonfAdrRole2"))nNumField = 34;
	
	if(sNameField.equalsIgnoreCase("textAreaPrim"))nNumField = 35;
	if(sNameField.equalsIgnoreCase("chckbxFZ67"))nNumField = 36;
	if(sNameField.equalsIgnoreCase("chckbxNotRF"))nNumField = 37;
	if(sNameField.equalsIgnoreCase("chckbxTrade"))nNumField = 38;
	if(sNameField.equalsIgnoreCase("ftfSumTradeRub"))nNumField = 39;
	if(sNameField.equalsIgnoreCase("ftfSummYears"))nNumField = 40;
	
	if(sNameField.equalsIgnoreCase("rdbtnPrOb"))nNumField = 41;
	if(sNameField.equalsIgnoreCase("rdbtnUr"))nNumField = 42;
	if(sNameField.equalsIgnoreCase("textFieldFam"))nNumField = 43;
	if(sNameField.equalsIgnoreCase("textFieldImia"))nNumField = 44;
	if(sNameField.equalsIgnoreCase("textFieldOtch"))nNumField = 45;
	
	if(sNameField.equalsIgnoreCase("chckbxRF"))nNumField = 46;
	if(sNameField.equalsIgnoreCase("chckbxRFRole2"))nNumField = 47;
		
	return nNumField;
}


/**
 * Joins slots 1..21; slot 22, chckbxRF, stays outside the line and GetMas_345 never fills it.
 */
private String GetOutExportStr_345(Connection DBconn, String sId){
	String sOutToFile="";
	String[] sMas = new String[nMaxIndex];

	sMas=GetMas_345(DBconn, sId);

	// fields are joined with '#'
	for (int i = 1; i <= GetMaxNumFieldByShifr("345"); i++) {
		if(sMas[i] == null) sMas[i] = "";
		if(i==1) sOutToFile = sMas[i];
		else sOutToFile = sOutToFile +"#"+ sMas[i];
	}
	sOutToFile = sOutToFile.replaceAll("\n", "");
	sOutToFile = sOutToFile.replaceAll("\t", "");
	sOutToFile = sOutToFile.replaceAll("\\n", "");
	sOutToFile = sOutToFile.replaceAll("\\t", "");
	sOutToFile = sOutToFile.replaceAll("\r", "");
	sOutToFile = sOutToFile.replaceAll("\\r", "");
	sOutToFile = sOutToFile.replaceAll("\r\n", "");
	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
	
	
	return sOutToFile;
}


	// Вспомогательные методы
	/* начало 345 форма*/
	
	/* заполнение полей строки 345 формы */
	public String[] GetMas_345(Connection DBconn, String sId) {
		// Loads a T_DI_345 row through T_DI with the NVL2 person choice, placing the obligation,
		// third-party and address columns by name into slots 5–21.
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try {
			PreparedStatement pSQL = DBconn
			.prepareStatement("Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, T.SODOB, T.DEFSODOB, T.NAMEFIO2, T.ROLEFIO2, T.SUMMAOB,T.OSNCREATEOB, T.DEFOSNCREATEOB, T.USLOB, NVL(T.PRPHIZ, '0') PRPHIZ, T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ, T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.PRIM From T_DI_345 T, T_DI TT, Persona P, PERSONA_RO RO Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM"); // Фамилия ПО
			sMasFields[2] = rs.getString("IMIA"); // имя ПО
			sMasFields[3] = rs.getString("OTCH"); // отчество ПО
			if (rs.getDate("DATEROJ") != null)
				sMasFields[4] = formatDate.format(rs.getDate("DATEROJ")); // дата рождения ПО
			else
				sMasFields[4] = "";
			sMasFields[GetNumFieldByName_345("cmbSodOb")] = rs.getString("SODOB"); // Содействия оказываются
			sMasFields[GetNumFieldByName_345("textAreaDefSodOb")] = rs.getString("DEFSODOB"); // Перечень видов содействия
			sMasFields[GetNumFieldByName_345("textAreaRoleFIO2")] = rs.getString("NAMEFIO2"); // ФИО третьего лица
			sMasFields[GetNumFieldByName_345("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE")); // Страна
			sMasFields[GetNumFieldByName_345("textFieldSubjRF")] = rs.getString("SUBJCODE"); // Код РФ - субъекта Российской Федерации
			sMasFields[GetNumFieldByName_345("textAreaNekonfAdr")] = rs.getString("NEKONFADR"); // Неконфеденциальный адрес
			sMasFields[GetNumFieldByName_345("textAreaKonfAdr")] = rs.getString("KONFADR"); // Конфеденциальный адрес
			sMasFields[GetNumFieldByName_345("cmbRoleFIO2")] = rs.getString("ROLEFIO2"); // Роль третьего лица
			// SUMMAOB is tested as text for null or empty before getDouble, so a missing sum
			// exports as an empty field rather than a zero.
			if ("".equals(rs.getString("SUMMAOB")) || rs.getString("SUMMAOB") == null)
				sMasFields[GetNumFieldByName_345("ftfSummaOb")] = ""; // Сумма обязательств
			else
				sMasFields[GetNumFieldByName_345("ftfSummaOb")] = DBfunctions1.DecimalToStr(rs.getDouble("SUMMAOB"));
			sMasFields[GetNumFieldByName_345("cmbOsnOb")] = rs.getString("OSNCREATEOB"); // Основание создания обязательства
			sMasFields[GetNumFieldByName_345("textAreaDefOsnOb")] = rs.getString("DEFOSNCREATEOB"); // Описание основания создания обязательства
			sMasFields[GetNumFieldByName_345("textAreaUslOb")] = rs.getString("USLOB"); // Условия исполнения обязательств
			sMasFields[GetNumFieldByName_345("rdbtnUr")] = rs.getString("PRPHIZ"); // тип лица (или ли ур.лицо или физ.)
			sMasFields[GetNumFieldByName_345("textFieldFam")] = rs.getString("FAMPHIZ"); // Фамилия физ. лица
			sMasFields[GetNumFieldByName_345("textFieldImia")] = rs.getString("IMIAPHIZ"); // имя физ. лица
			sMasFields[GetNumFieldByName_345("textFieldOtch")] = rs.getString("OTCHPHIZ"); // отчество физ. лица
			sMasFields[GetNumFieldByName_345("textAreaPrim")] = rs.getString("PRIM"); // Примечание
			rs.close();
			pSQL.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_006_345", "GetMas_345", e.getMessage());			
			e.printStackTrace();
		}
		return sMasFields;
	}
	
	/* ссылаемся на нужное поле 345 формы по его имени */
	public int GetNumFieldByName_345(String sNameField) {
		// Slots 5–22; unknown names return 0.
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("cmbSodOb"))
			nNumField = 5;
		
		if (sNameField.equalsIgnoreCase("textAreaDefSodOb"))
			nNumField = 6;
		
		if (sNameField.equalsIgnoreCase("textAreaRoleFIO2"))
			nNumField = 7;
		
		if (sNameField.equalsIgnoreCase("textFieldCountry"))
			nNumField = 8;
		
		if (sNameField.equalsIgnoreCase("textFieldSubjRF"))
			nNumField = 9;
		
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr"))
			nNumField = 10;
		
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr"))
			nNumField = 11;

		if (sNameField.equalsIgnoreCase("cmbRoleFIO2"))
			nNumField = 12;
		
		if (sNameField.equalsIgnoreCase("ftfSummaOb"))
			nNumField = 13;
		
		if (sNameField.equalsIgnoreCase("cmbOsnOb"))
			nNumField = 14;
		
		if (sNameField.equalsIgnoreCase("textAreaDefOsnOb"))
			nNumField = 15;
		
		if (sNameField.equalsIgnoreCase("textAreaUslOb"))
			nNumField = 16;
		
		if (sNameField.equalsIgnoreCase("textAreaPrim"))
			nNumField = 17;
		
		if (sNameField.equalsIgnoreCase("rdbtnUr"))
			nNumField = 18;
		
		if (sNameField.equalsIgnoreCase("textFieldFam"))
			nNumField = 19;

		if (sNameField.equalsIgnoreCase("textFieldImia"))
			nNumField = 20;

		if (sNameField.equalsIgnoreCase("textFieldOtch"))
			nNumField = 21;
		
		if (sNameField.equalsIgnoreCase("chckbxRF"))
			nNumField = 22;
		return nNumField;
	}
/* конец 345 формы */	
/* начало 305 формы */
	
	/* формирование выходной строки файла для формы 305 */	
	private String GetOutExportStr_305(Connection DBconn, String sId) {
		// Joins slots 1..11 of the 305 array with '#'.
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];
		
		sMas = GetMas_305(DBconn, sId);
		
		for (int i = 1; i <= GetMaxNumFieldByShifr("305"); i++) {
			if (sMas[i] == null)
				sMas[i] = "";
			if (i == 1)
				sOutToFile = sMas[i];
			else
				sOutToFile = sOutToFile + "#" + sMas[i];
		}
		/*удаляем спец-символы*/
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
}
	
	/* заполнение полей строки 305 формы */	
	public String[] GetMas_305(Connection DBconn, String sId) {
		// Reads T_305 alone; the person's names and birth date come from T_305 itself, not from
		// Persona. PRTERR1 defaults to '0' and goes to slot 8, whose map name is the literal
		// "***".
		String[] sMasFields = new String[nMaxIndex];
		
		try {
			PreparedStatement pSQL = DBconn
			.prepareStatement("Select T.FAM, T.IMIA, T.OTCH, T.DATEROJ, T.NAMEORGVL ORGVLNAM, T.VRNTERR1,T.NAMTERR1,T.VRNTERR2,T.NAMTERR2,NVL(T.PRTERR1, '0') PRTERR1,T.VIDDOLJ,T.DOLJ,T.DATEPODP,T.PRIM From T_305 T Where T.ID=? ");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[GetNumFieldByName_305("textFieldFam")] = rs.getString("FAM"); // Фамилия ПО
			sMasFields[GetNumFieldByName_305("textFieldImia")] = rs.getString("IMIA"); // имя ПО
			sMasFields[GetNumFieldByName_305("textFieldOtch")] = rs.getString("OTCH"); // отчество ПО
			if (rs.getDate("DATEROJ") != null)
				sMasFields[GetNumFieldByName_305("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ")); // дата рождения ПО
			else
				sMasFields[GetNumFieldByName_305("dateChooserDR")] = "";
			sMasFields[GetNumFieldByName_305("textAreaOrgVl")] = rs.getString("ORGVLNAM"); // Наименование организации
			sMasFields[GetNumFieldByName_305("textAreaTerr1")] = rs.getString("NAMTERR1"); // Наименование первой территории
			sMasFields[GetNumFieldByName_305("textAreaTerr2")] = rs.getString("NAMTERR2"); // Наименование второй территории
			sMasFields[GetNumFieldByName_305("***")] = rs.getString("PRTERR1"); // Признак первой территории
			sMasFields[GetNumFieldByName_305("cmbVidDolj")] = rs.getString("VIDDOLJ"); // Вид должности
			sMasFields[GetNumFieldByName_305("textAreaDolj")] = rs.getString("DOLJ"); // Наименование должности
			if (rs.getDate("DATEPODP") != null)
				sMasFields[GetNumFieldByName_305("dateChooserPodp")] = formatDate.format(rs.getDate("DATEPODP")); // дата подписи
			else
				sMasFields[GetNumFieldByName_305("dateChooserPodp")] = "";
			rs.close();
			pSQL.close();
	} catch (SQLException e) {
		Service.WriteLog("KFL_fF_006_305", "GetMas_305", e.getMessage());					
		e.printStackTrace();
	}
	return sMasFields;
}
	
	/* ссылаемся на нужное поле по его имени */	
	public int GetNumFieldByName_305(String sNameField) {
		// Slots 1–11 in export order; unknown names return 0.
		int nNumField = 0;
		if (sNameField.equalsIgnoreCase("textFieldFam"))
			nNumField = 1;
		if (sNameField.equalsIgnoreCase("textFieldImia"))
			nNumField = 2;		
		if (sNameField.equalsIgnoreCase("textFieldOtch"))
			nNumField = 3;
		if (sNameField.equalsIgnoreCase("dateChooserDR"))
			nNumField = 4;		
		if (sNameField.equalsIgnoreCase("textAreaOrgVl"))
			nNumField = 5;		
		if (sNameField.equalsIgnoreCase("textAreaTerr1"))
			nNumField = 6;
		if (sNameField.equalsIgnoreCase("textAreaTerr2"))
			nNumField = 7;
		if (sNameField.equalsIgnoreCase("***"))
			nNumField = 8;	
		if (sNameField.equalsIgnoreCase("cmbVidDolj"))
			nNumField = 9;
		if (sNameField.equalsIgnoreCase("textAreaDolj"))
			nNumField = 10;
		if (sNameField.equalsIgnoreCase("dateChooserPodp"))
			nNumField = 11;
		return nNumField;
	}
/* конец 305 формы */
/* начало 17 формы */	
	private String GetOutExportStr_17(Connection DBconn, String sId) {
		// Form 17 line from GetMas_DoverUpol: the region code in slot 14 becomes a name, the
		// free-text description (slot 23) is appended to slot 18 as "A, B", and chckbxFin slot 6
		// becomes "ф" or "". Slots 1..21 are joined, so slot 23 reaches the file only through slot
		// 18.
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String sShifr = "17";
		int nMaxFields = GetMaxNumFieldByShifr(sShifr);
		String[] sMas = new String[nMaxIndex];

		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);

		// The empty if-branch leaves a blank or null region code as it is; only a non-empty code
		// is looked up.
		if ("".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")])	|| sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] == null) {
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1
					.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
			
		// Example: POLN "A" and DEFPOLN "B" give slot 18 "A, B"; a blank or null DEFPOLN leaves
		// slot 18 unchanged.
		if ("".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")])	|| sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] == null) {
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] + ", " +
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];

		// Any value other than "1", null included, exports as an empty field.
		if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")])) {
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";

		for (int i = 1; i <= nMaxFields; i++) {
			if (sMas[i] == null)
				sMas[i] = "";
			if (i == 1)
				sOutToFile = sMas[i];
			else
				sOutToFile = sOutToFile + "#" + sMas[i];
		}

		/* удаляем спец-символы */
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}	
/* конец 17 формы */

	/* начало 311 формы */				
	private String GetOutExportStr_311(Connection DBconn, String sId) {
		// Same steps as form 17 on the 311 map: region in slot 14, description from slot 27
		// appended to slot 18, flag in slot 6, and 25 slots joined; the candidate names fill slots
		// 20–23.
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String sShifr = "311";
		int nMaxFields = GetMaxNumFieldByShifr(sShifr);
		String[] sMas = new String[nMaxIndex];

		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);

		if ("".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")])	|| sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] == null) {
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1
					.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
			
		if ("".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")])	|| sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] == null) {
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] + ", " +
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];

		if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")])) {
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";

		for (int i = 1; i <= nMaxFields; i++) {
			if (sMas[i] == null)
				sMas[i] = "";
			if (i == 1)
				sOutToFile = sMas[i];
			else
				sOutToFile = sOutToFile + "#" + sMas[i];
		}

		/* удаляем спец-символы */
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}	
	/* конец 311 формы */
	/* начало 203 формы */		
	private String GetOutExportStr_203(Connection DBconn, String sId) {
		// Same steps on the 203 map: region in slot 15, description from slot 24 appended to slot
		// 19, and 22 slots joined. The 203 map has no chckbxFin entry, so the flag step reads and
		// writes slot 0 and the line is unchanged by it.
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];
		String sShifr = "203";
		int nMaxFields = GetMaxNumFieldByShifr(sShifr); // количество полей на
														// форме
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);

		if ("".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")])	|| sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] == null) {
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1
					.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);

		if ("".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")])	|| sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] == null) {
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] + ", " +
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];

		if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")])) {
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
		} else
			sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";

		for (int i = 1; i <= nMaxFields; i++) {
			if (sMas[i] == null)
				sMas[i] = "";
			if (i == 1)
				sOutToFile = sMas[i];
			else
				sOutToFile = sOutToFile + "#" + sMas[i];
		}

		/* удаляем спец-символы */
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}		
	/* конец 203 формы */	
	
	

	//Строка экспорта: поля через '#', без переводов строк и табуляций
	private String GetOutExportStr_29(Connection DBconn, String sId){
		// Form 29: region name in slot 12 and no description merge. The 29 map has no chckbxFin,
		// so the flag step touches only slot 0. Slots 1..16 are joined.
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String sShifr = "29";
		int nMaxFields = GetMaxNumFieldByShifr(sShifr);
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
		if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")])
				&& sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null){
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn,
					sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "ф";
		}
		else {
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "";
		}
		for (int i = 1; i <= nMaxFields; i++){
			if (sMas[i] == null){ sMas[i] = "";}
			if (i == 1){
				sOutToFile = sMas[i];
			}
			else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	//Строка экспорта: поля через '#', без переводов строк и табуляций
	private String GetOutExportStr_144(Connection DBconn, String sId){
		// Form 144: region name in slot 13 and slots 1..19 joined; as for 29, chckbxFin is
		// unmapped, so the flag step works on slot 0 only.
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String sShifr = "144";
		int nMaxFields = GetMaxNumFieldByShifr(sShifr);
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
		if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")])
				&& sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null){
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn,
					sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "ф";
		}
		else {
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "";
		}
		for (int i = 1; i <= nMaxFields; i++){
			if (sMas[i] == null){ sMas[i] = "";}
			if (i == 1){
				sOutToFile = sMas[i];
			}
			else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	//Строка экспорта: поля через '#', без переводов строк и табуляций
	private String GetOutExportStr_145(Connection DBconn, String sId){
		// Form 145: region name in slot 12 and slots 1..23 joined, which include the candidate
		// slots 17–20; chckbxFin is unmapped, so the flag step works on slot 0 only.
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String sShifr = "145";
		int nMaxFields = GetMaxNumFieldByShifr(sShifr);
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
		if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")])
				&& sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null){
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn,
					sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "ф";
		}
		else {
			sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "";
		}
		for (int i = 1; i <= nMaxFields; i++){
			if (sMas[i] == null){ sMas[i] = "";}
			if (i == 1){
				sOutToFile = sMas[i];
			}
			else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	/**
	 * Single loader for forms 17, 311, 203, 29, 144, 145 and 376: one T_DOVERUPOL query, each
	 * column placed through GetNumFieldDoverUpolByShifr(sShifr, name). Names a form's map lacks
	 * return 0, so those columns pile into slot 0 and never reach an export. The candidate columns
	 * come from an outer join to Persona and are null when no person is linked.
	 */
	public String[] GetMas_DoverUpol(Connection DBconn, String sShifr, String sId){ 
		//T - Таблица
		String[] sMasFields =  new String[nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();
		try {
			PreparedStatement pSQL = 
			DBconn.prepareStatement("Select T.FAM, T.IMIA, T.OTCH, T.DATEROJ, T.IDPERSONA, P.FAM FAMCAND," 
			+"P.IMIA IMIACAND,P.OTCH OTCHCAND,FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') DATEROJCAND,"
           +"NVL(T.NUMDOVERUPOL, T.NUMPP) NUMPP," 
           +"T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,T.MESTOROJ,T.PRNATIONRF," 
           +"T.NATIONALITY, T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.REGOSUBJNAME," 
           +"T.REGOPPNAME,T.MESTORAB,T.DOLRAB,T.TELFAX,T.GOSMUN,T.PRFIN,T.POLN,T.DEFPOLN,T.PRIM " 
           +"From T_DOVERUPOL T, Persona P Where T.ID=? and T.IDPERSONA = P.IDPERSONA(+)");	
		    
			
					pSQL.setString(1, sId);
						
												
					ResultSet rs = pSQL.executeQuery();
					rs.next();					
					// NUMPP prefers NUMDOVERUPOL and falls back to T.NUMPP when the former is
					// null.
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfNumPP")] = rs.getString("NUMPP");										
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")] = rs.getString("FAM");					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")] = rs.getString("IMIA");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")] = rs.getString("OTCH");					
					if (rs.getDate("DATEROJ") != null){		
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ"));
					}
					else {
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")] = "";
					}					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"cmbSubjRF")] = rs.getString("REGOSUBJNAME");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaNameRegOtd")] = rs.getString("REGOPPNAME");
					// This early "1" is overwritten further down by the raw PRFIN, so the slot
					// ends up holding the stored value, and the builders then map "1" to "ф".
					if ("1".equals(rs.getString("PRFIN")))
					{
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = "1";
					}
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRoj")] = rs.getString("MESTOROJ");					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldGrajd")] = rs.getString("NATIONALITY");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxGrajdRF")] = rs.getString("PRNATIONRF");
					if ("643".equals(rs.getString("IDSTATE"))){
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")] = "1";
					}
					else
					{
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")] = "0";
					}					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = rs.getString("SUBJCODE");
					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaNekonfAdr")] = rs.getString("NEKONFADR");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaKonfAdr")] = rs.getString("KONFADR");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")] = rs.getString("VIDDOC");					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc")] = rs.getString("SERDOC");					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc")] = rs.getString("NUMDOC");
					if (rs.getDate("DATEDOC") != null){					
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
					}
					else {
					  sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")] = "";
					}					
					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc")] = rs.getString("ORGDOC");					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")] = rs.getString("CODEORGDOC");
					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRab")] = rs.getString("MESTORAB");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaDolj")] = rs.getString("DOLRAB");
					
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxGosMun")] = rs.getString("GOSMUN");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldTlf")] = rs.getString("TELFAX");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")] = rs.getString("PRFIN");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaPoln")] = rs.getString("POLN");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaDefPoln")] = rs.getString("DEFPOLN");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"FamCand")] = rs.getString("FAMCAND");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ImiaCand")] = rs.getString("IMIACAND");
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"OtchCand")] = rs.getString("OTCHCAND");
					// The candidate birth date arrives already formatted by FORMATDATETIME in the
					// query, unlike the dates above, which are formatted in Java.
					sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"DRCand")] = rs.getString("DATEROJCAND");
					rs.close();
					pSQL.close();					
		} catch (SQLException e) {
		    // Every form loaded here logs under the same code and method name, so the log does not
		    // tell which form failed.
		    Service.WriteLog("KFL_fF_006_17", "GetMas_DoverUpol", e.getMessage());		 
			e.printStackTrace();
		}		
		return sMasFields;		
	}
	
	/**
	 * Routes to the per-form map; an unknown code returns 0 and sends every write of
	 * GetMas_DoverUpol to slot 0.
	 */
	public int GetNumFieldDoverUpolByShifr(String sShifr, String sNameField){
		int nNull = 0;
		if ("17".equals(sShifr)){return GetNumFieldByName_17(sNameField);}
		if ("311".equals(sShifr)){return GetNumFieldByName_311(sNameField);}
		if ("203".equals(sShifr)){return GetNumFieldByName_203(sNameField);}
		if ("29".equals(sShifr)){return GetNumFieldByName_29(sNameField);}
		if ("144".equals(sShifr)){return GetNumFieldByName_144(sNameField);}
		if ("145".equals(sShifr)){return GetNumFieldByName_145(sNameField);}
		if ("376".equals(sShifr)){return GetNumFieldByName_376(sNameField);}
		return nNull;
	}
	
	//Индексы полей для Персоны 17
	public int GetNumFieldByName_17(String sNameField){
		// Slots 1–24 plus 50 for the id; the form 17 export joins only 1..21, so 22–24 matter only
		// as inputs to its builder.
		int nNumField = 0;		
		if (sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField = 1;}
		if (sNameField.equalsIgnoreCase("textFieldFam")){ nNumField = 2;}
		if (sNameField.equalsIgnoreCase("textFieldImia")){ nNumField = 3;}
		if (sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField = 4;}
		if (sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField = 5;}
		if (sNameField.equalsIgnoreCase("chckbxFin")){ nNumField = 6;}
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField = 7;}
		if (sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField = 8;}
		if (sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField = 9;}
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField = 10;}
		if (sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField = 11;}
		if (sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField = 12;}
		if (sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField = 13;}
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField = 14;}
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField = 15;}
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField = 16;}
		if (sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField = 17;}
		if (sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField = 18;}
		if (sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField = 19;}
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField = 20;}
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField = 21;}		
		if (sNameField.equalsIgnoreCase("chckbxRF")){ nNumField = 22;}		
		if (sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField = 23;}		
		if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField = 24;}
		if (sNameField.equalsIgnoreCase("ID")){ nNumField = 50;}		
		return nNumField;		
	}

	//Индексы полей для Персоны 311
	public int GetNumFieldByName_311(String sNameField){
		// Slots 1–28 plus 50; the form 311 export joins 1..25, and slot 27 reaches the line only
		// through slot 18.
		int nNumField = 0;		
		if (sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField = 1;}
		if (sNameField.equalsIgnoreCase("textFieldFam")){ nNumField = 2;}
		if (sNameField.equalsIgnoreCase("textFieldImia")){ nNumField = 3;}
		if (sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField = 4;}
		if (sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField = 5;}
		if (sNameField.equalsIgnoreCase("chckbxFin")){ nNumField = 6;}
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField = 7;}
		if (sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField = 8;}
		if (sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField = 9;}
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField = 10;}
		if (sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField = 11;}
		if (sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField = 12;}
		if (sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField = 13;}
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField = 14;}
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField = 15;}
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField = 16;}
		if (sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField = 17;}
		if (sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField = 18;}
		if (sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField = 19;}
		if (sNameField.equalsIgnoreCase("FamCand")){ nNumField = 20;}
		if (sNameField.equalsIgnoreCase("ImiaCand")){ nNumField = 21;}
		if (sNameField.equalsIgnoreCase("OtchCand")){ nNumField = 22;}
		if (sNameField.equalsIgnoreCase("DRCand")){ nNumField = 23;}		
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField = 24;}
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField = 25;}
		if (sNameField.equalsIgnoreCase("chckbxRF")){ nNumField = 26;}		
		if (sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField = 27;}
		if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField = 28;}		
		if (sNameField.equalsIgnoreCase("ID")){ nNumField = 50;}		
		return nNumField;		
	}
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
			// cmbSubjRF (2) and textAreaNameRegOtd (7) exist only on this form, which shifts the
			// later fields by one or two against form 17. The export joins slots 1..22.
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
			// Slots 17–20 have no name and export empty; chckbxRF and the later names sit beyond
			// the 16 exported slots.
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
			// textFieldTlf is declared near the end but maps to 19, the last exported slot; 20–22
			// lie beyond it.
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
			// The 23 exported slots include the candidate block 17–20, the organisation fields
			// 21–22 and chckbxGosMun at 23; slots 24–26 lie beyond them.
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
			// Slots 1–27 plus 50; the form 376 export joins only 1..24, so the three flags at
			// 25–27 stay out of the line.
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
		// True gives the single-member district caption and false the general one; the first ends
		// with a space after "№" and the second does not.
		if (bGD) return "Одномандатный избирательный округ № ";
		else
			return "Избирательный округ №";		
	} //***********************f_GetConstIzbirOkr	
}

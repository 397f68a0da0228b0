/*
 * Seeds INFOBJECT_TXT and INFOBJECT_RESTRICTIONS rows for one election and checks two things: the
 * FieldsRestrict array that clFieldRestrict.f_InitFieldsRestrict builds for a form, and the
 * frameFunctions and DBfunctions lookups that read that array or the database.
 */
package garvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class clFieldRestrictTest extends TestDB {
	clFieldRestrict restrict = new clFieldRestrict();

	// какие поля формы обязательны и какие закрыты
	@Test
	void MandatoryAndDisabledFields() throws Exception {
		SeedElection("2", "2");
		Row("INFOBJECT_TXT", "IDVBR", IDVBR, "SHIFROBJ", "148", "NUMFIL", 15, "PRNOTNULL", "1");
		Row("INFOBJECT_RESTRICTIONS", "IDVBR", IDVBR, "SHIFROBJ", "148", "IDRESTRICT", "20", "PRNOTNULL", "0", "PRDISABLE", "1");
		clFieldRestrict.FieldsRestrict[] arr = restrict.f_InitFieldsRestrict(DBconn, IDVBR, "148");
		// The flag of field 15 is expected at index 1, not 15, and f_FieldIsNotNull then reports
		// field 3 as mandatory too.
		assertEquals("1", arr[1].sPrNotNull);
		assertTrue(frameFunc.f_FieldIsNotNull("148", 15, arr));
		assertTrue(frameFunc.f_FieldIsNotNull("148", 3, arr));
		assertFalse(frameFunc.f_FieldIsNotNull("148", 18, arr));
		// Restriction 20 disables field 23, while field 15 stays enabled.
		assertTrue(frameFunc.f_FieldIsDisable("148", 23, arr));
		assertFalse(frameFunc.f_FieldIsDisable("148", 15, arr));
		assertEquals("1", DBFunc.GetFieldPrNotNull(DBconn, "148", 15, IDVBR));
		// Field 16 has no row and reads as "0".
		assertEquals("0", DBFunc.GetFieldPrNotNull(DBconn, "148", 16, IDVBR));
		assertTrue(frameFunc.f_FieldIsGrajd("189", 20));
		assertTrue(frameFunc.f_FieldIsSrokCandYear("137", 39));
	}

	// INFOBJECT_TXT задаёт обязательность по классу поля, INFOBJECT_RESTRICTIONS её переопределяет
	@Test
	void RestrictionsOverrideFieldTexts() throws Exception {
		SeedElection("2", "2");
		Row("INFOBJECT_TXT", "IDVBR", IDVBR, "SHIFROBJ", "189", "NUMFIL", 12, "PRNOTNULL", "1");
		Row("INFOBJECT_TXT", "IDVBR", IDVBR, "SHIFROBJ", "189", "NUMFIL", 16, "PRNOTNULL", "1");
		Row("INFOBJECT_RESTRICTIONS", "IDVBR", IDVBR, "SHIFROBJ", "189", "IDRESTRICT", "23", "PRNOTNULL", "0", "PRDISABLE", "0");
		clFieldRestrict.FieldsRestrict[] arr = restrict.f_InitFieldsRestrict(DBconn, IDVBR, "189");
		// Fields 12 and 16 set index 2, restriction 23 sets index 23 to "0", and an index with no
		// data stays "".
		assertEquals("1", arr[2].sPrNotNull);
		assertEquals("0", arr[23].sPrNotNull);
		assertEquals("", arr[1].sPrNotNull);
	}

	// срок полномочий (поля 42, 43) обязателен и открыт только для формы 137 на выборах президента
	@Test
	void TermOfOfficeOnlyForPresident() throws Exception {
		SeedElection("1", "1");
		clFieldRestrict.FieldsRestrict[] arr = restrict.f_InitFieldsRestrict(DBconn, IDVBR, "137");
		assertEquals("1", arr[42].sPrNotNull);
		assertEquals("0", arr[42].sPrDisable);
		assertEquals("1", arr[43].sPrDisable);
		assertEquals("", arr[41].sPrNotNull);
		arr = restrict.f_InitFieldsRestrict(DBconn, IDVBR, "189");
		// On the same election form 189 gets field 42 optional and disabled.
		assertEquals("0", arr[42].sPrNotNull);
		assertEquals("1", arr[42].sPrDisable);
	}
}

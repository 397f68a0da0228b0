// Пример вызова garvoLix так, как его вызывает программа учёта документов кандидатов:
// база H2 в каталоге из командной строки, одни выборы, одно объединение с кандидатом,
// строка выгрузки формы 137, её проверка, сумма с разбивкой на разряды.
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.UUID;

import garvoLix.ControlShifrFields;
import garvoLix.DBfunctions;
import garvoLix.frameFunctions;

public class Example {
	public static void main(String[] args) throws Exception {
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunc = new frameFunctions();
		ControlShifrFields ctrl = new ControlShifrFields();

		// The program needs the folder as its first argument; without one, args[0] throws
		// ArrayIndexOutOfBoundsException before any connection is opened.
		Connection DBconn = DBFunc.GetH2Connection("sa", "", args[0] + "/kdl");
		// The script runs before the inserts, because they write to the tables it is expected to
		// define.
		DBconn.createStatement().execute("RUNSCRIPT FROM 'classpath:garvoLix/schema.sql'");
		DBconn.createStatement().execute("Insert Into KD_CONFIG (DISTRMODE) Values ('0')");
		DBconn.createStatement().execute("Insert Into VBRS (IDVBR, VIDVIBREF, UROVPROVED, DATEGOL) Values ('V1', '2', '2', DATE '2026-09-20')");
		// The same random id goes into PERSONA and T_UNION.IDPERSONA, which ties the candidate to
		// union U1.
		UUID IdPersona = UUID.randomUUID();
		PreparedStatement st = DBconn.prepareStatement("Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ) Values (?, 'Иванов', 'Иван', 'Иванович', DATE '1980-05-01')");
		st.setObject(1, IdPersona);
		st.executeUpdate();
		st = DBconn.prepareStatement("Insert Into T_UNION (IDUNION, IDVBR, IDPERSONA, CODESUBJVIDV, NATIONALITY, PRNATIONRF, FIOPREDSDL, FIOSEKRDL, DATESOBRDL) "
				+ "Values ('U1', 'V1', ?, 'СМ', 'Российская Федерация', '1', 'П.П. Петров', 'С.С. Сидоров', DATE '2026-07-01')");
		st.setObject(1, IdPersona);
		st.executeUpdate();
		DBconn.commit();

		System.out.println("Выгрузка 137: " + frameFunc.GetOutExportStrByShift(DBconn, "", "U1", "137"));
		String[] sMas = frameFunc.GetMas_137(DBconn, "U1");
		// The check gets the union's array, form code 137, and the election id V1 from the inserts
		// above.
		System.out.println("Проверка 137: " + ctrl.ControlShifrFields(sMas, "137", -1, DBconn, "V1"));
		// The surname field's index is found by name, with sMas[10] as the second argument, and
		// that entry is emptied, so the second check runs on the same array minus the surname.
		sMas[frameFunc.GetNumFieldByName_137("textFieldFam", sMas[10])] = "";
		System.out.println("Проверка 137 без фамилии: " + ctrl.ControlShifrFields(sMas, "137", -1, DBconn, "V1"));
		System.out.println("Сумма: " + DBFunc.f_GetStrSumSeparate("1234567.89"));
		DBconn.close();
	}
}

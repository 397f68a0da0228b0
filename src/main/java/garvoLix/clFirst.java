/*
 * Shows a plain modal message dialog titled garvoLix with a fixed text.
 */
package garvoLix;

import javax.swing.JOptionPane;

public class clFirst {
	
	public static void cl1() {
		
		String str = "Вызов внешней библиотеки";
		JOptionPane.showMessageDialog(null,str,"garvoLix",JOptionPane.PLAIN_MESSAGE);
	}
}

/*
 * Starts the program by creating the S4 window and running init().
 */
package s4application;

import javax.swing.JFrame;

public class S4Application {

   public static void main(String[] args) {

      S4 f = new S4();
      f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      f.init();

   }
}

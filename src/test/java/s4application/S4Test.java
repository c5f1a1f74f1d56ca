/*
 * Drives the S4 permutation window through JUnit by clicking its buttons and menu items directly,
 * then checks the result label, the suit rows, which permutation buttons are visible and the
 * message window. Each test gets a fresh S4 that start builds and initialises. Afterwards close
 * disposes every open window, so no frame carries over into the next test. The colour tests answer
 * the modal colour chooser from a second thread while the menu click blocks. The last test checks
 * S4perm's cycle notation directly.
 */
package s4application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class S4Test {

   /**
    * Labels of all 24 buttons in index order: identity at 0, 3-cycles at 1 to 8, double
    * transpositions at 9 to 11, 4-cycles at 12 to 17 and transpositions at 18 to 23; this is the
    * expected value when no button is hidden.
    */
   static final String ALL = "id(123)(132)(234)(243)(134)(143)(124)(142)(12)(34)(13)(24)(14)(23)"
           + "(1234)(1432)(1243)(1342)(1423)(1324)(12)(13)(14)(23)(24)(34)";

   S4 app;

   @Before
   public void start() {
      // As S4Application.main joins it
      app = new S4();
      // Set before init so that closing the window disposes it rather than ending the JVM that
      // runs the tests.
      app.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      app.init();
   }

   @After
   public void close() {
      // Covers the help and message frames and any leftover dialog as well as the main frame.
      for (Window w : Window.getWindows()) {
         w.dispose();
      }
   }

   void choose(int... perms) {
      for (int i : perms) {
         // doClick runs the action listeners synchronously, so choose(1, 18) applies (123) and
         // then (12) before returning.
         app.el[i].doClick();
      }
   }

   String result() {
      return app.canvas.result.getText();
   }

   static String row(Shapes suits) {
      // Joins the symbols at positions 0 to 3 of one picture row; the starting row reads spade,
      // heart, diamond, club.
      return suits.getsymb(0) + suits.getsymb(1) + suits.getsymb(2) + suits.getsymb(3);
   }

   String visibleButtons() {
      String shown = "";
      // Hidden buttons are skipped, so the string is ALL with the hidden labels removed.
      for (int i = 0; i < 24; i++) {
         if (app.el[i].isVisible()) {
            shown = shown + app.el[i].getText();
         }
      }
      return shown;
   }

   void assertMessage(String expected) {
      assertTrue(app.mFrame.isVisible());
      // The pane text doubles as the failure message, so a mismatch shows what was actually said.
      assertTrue(app.mPane.getText(), app.mPane.getText().contains(expected));
   }

   @Test
   public void startOpensMainWindow() {
      assertTrue(app.aFrame.isVisible());
      assertEquals("Composing permutations", app.aFrame.getTitle());
      String menus = "";
      for (int i = 0; i < app.mBar.getMenuCount(); i++) {
         menus = menus + app.mBar.getMenu(i).getText() + " ";
      }
      assertEquals("File Size Colours Help ", menus);
      assertEquals("Compose", app.compose.getText());
      assertEquals("Target", app.target.getText());
      assertEquals("Reset", app.reset.getText());
      assertEquals("Available permutations", app.available.getSelectedItem());
      assertEquals("\u2660\u2665\u2666\u2663", row(app.pic[0]));
      assertEquals("", result());
      assertEquals(ALL, visibleButtons());
   }

   @Test
   public void applyingPermutationsListsNewestFirstUpToNine() {
      // The result lists the newest permutation first, and pic[2] is the row after both moves.
      choose(1, 18);
      assertEquals("(12)(123)", result());
      assertEquals("\u2660\u2666\u2665\u2663", row(app.pic[2]));
      assertFalse(app.mFrame.isVisible());
      // Seven more picks bring the count to nine without any message.
      choose(0, 0, 0, 0, 0, 0, 0);
      assertFalse(app.mFrame.isVisible());
      // A tenth pick is refused: state stays at 9 and the limit is explained.
      choose(0);
      assertEquals(9, app.state);
      assertMessage("Sorry you can only compose 9 permutations.");
   }

   void pressEnterOn(int perm) throws Exception {
      // Focus arrives asynchronously, so the request is repeated up to 50 times, 100 ms apart,
      // until the button reports focus.
      for (int i = 0; i < 50 && !app.el[perm].hasFocus(); i++) {
         app.el[perm].requestFocus();
         Thread.sleep(100);
      }
      // The Enter event is built with the button as its source and run on the event thread;
      // invokeAndWait returns only after keyPressed has finished.
      SwingUtilities.invokeAndWait(() -> app.keyPressed(new KeyEvent(app.el[perm], KeyEvent.KEY_PRESSED,
              0, 0, KeyEvent.VK_ENTER, '\n')));
   }

   @Test
   public void enterOnFocusedButtonAppliesIt() throws Exception {
      pressEnterOn(1);
      assertEquals("(123)", result());
      // After Compose, a permutation given by Enter is refused just as a click would be.
      app.compose.doClick();
      pressEnterOn(18);
      assertMessage("Press Reset.");
   }

   @Test
   public void composeWritesSinglePermutationInHighlight() {
      choose(1, 18);
      app.compose.doClick();
      // The product (12)(123) is reduced to the single permutation (1)(23)(4) and drawn in the
      // highlight colour.
      assertEquals("(12)(123) = (1)(23)(4)", result());
      assertEquals(app.high, app.canvas.result.getForeground());
      choose(0);
      assertMessage("Press Reset.");
   }

   @Test
   public void reachingTargetIsAnnounced() {
      choose(1);
      choose(12);
      // Target empties the result line; the three transpositions picked next compose to (1234),
      // which the success message confirms as the goal.
      app.target.doClick();
      assertEquals("", result());
      choose(18, 19);
      // No message yet, because only two of the three transpositions have been applied.
      assertFalse(app.mFrame.isVisible());
      choose(20);
      assertEquals("(14)(13)(12) = (1234)", result());
      assertMessage("Success! Well done!");
   }

   @Test
   public void choiceBoxRestrictsButtons() {
      String[] shown = {ALL, "(12)(13)(14)(23)(24)(34)", "(12)(23)(34)", "(12)(13)(14)",
         "id(123)(132)(234)(243)(134)(143)(124)(142)", "(13)(24)(1234)(1432)(12)"};
      for (int k = 1; k <= 6; k++) {
         // Each choice hides the buttons outside its set; for example, index 2 keeps only the six
         // transpositions. The item text serves as the failure message.
         app.available.setSelectedIndex(k);
         assertEquals(app.available.getItemAt(k), shown[k - 1], visibleButtons());
      }
   }

   @Test
   public void resetClearsEverything() {
      choose(12);
      app.target.doClick();
      app.available.setSelectedIndex(2);
      choose(18);
      BufferedImage shown = new BufferedImage(app.canvas.getWidth(), app.canvas.getHeight(),
              BufferedImage.TYPE_INT_RGB);
      // The canvas is painted into an off-screen image first, so the image holds the rows drawn
      // before Reset.
      app.canvas.paintComponent(shown.getGraphics());
      app.reset.doClick();
      // Repainting over the old rows clears them
      app.canvas.paintComponent(shown.getGraphics());
      // From y = 100 down to the bottom, every pixel must be white once the canvas is repainted
      // after Reset.
      for (int y = 100; y < shown.getHeight(); y++) {
         for (int x = 0; x < shown.getWidth(); x++) {
            assertEquals(Color.white.getRGB(), shown.getRGB(x, y));
         }
      }
      assertEquals("", result());
      assertEquals(0, app.state);
      // A targ of -1 means that no target is set.
      assertEquals(-1, app.canvas.targ);
      assertEquals(ALL, visibleButtons());
      assertEquals(0, app.available.getSelectedIndex());
   }

   @Test
   public void sizeMenuSetsFontsAndSuits() {
      // The three arrays and items line up by index: Big gives font size 18 and a suit spacing of
      // 32; the canvas font is always 16 points larger.
      int[] sizes = {18, 24, 14};
      int[] spacing = {32, 45, 25};
      JMenuItem[] items = {app.bigItem, app.hugeItem, app.normItem};
      for (int k = 0; k < 3; k++) {
         items[k].doClick();
         Font f = app.compose.getFont();
         assertEquals(sizes[k], f.getSize());
         assertTrue(f.isBold());
         assertEquals(f, app.el[5].getFont());
         assertEquals(sizes[k] + 16, app.canvas.bigFont.getSize());
         assertEquals(spacing[k], app.pic[0].getplace(0, 1));
      }
   }

   // Picks a colour in the modal colour chooser, or cancels it when colour is null
   void pick(JMenuItem item, Color colour) throws Exception {
      // item.doClick blocks while the modal chooser is open, so this thread polls every 50 ms for
      // a showing dialog. It then sets the colour on the event thread and presses OK, or presses
      // Cancel when colour is null.
      Thread chooser = new Thread(() -> {
         try {
            JDialog dialog = null;
            while (dialog == null) {
               Thread.sleep(50);
               for (Window w : Window.getWindows()) {
                  if (w instanceof JDialog && w.isShowing()) {
                     dialog = (JDialog) w;
                  }
               }
            }
            JDialog shown = dialog;
            SwingUtilities.invokeAndWait(() -> {
               JColorChooser pane = find(shown, JColorChooser.class, null);
               if (colour != null) {
                  pane.setColor(colour);
               }
               // Buttons are found by their look-and-feel text, so the search follows whatever
               // language UIManager supplies.
               find(shown, JButton.class, UIManager.getString(colour == null
                       ? "ColorChooser.cancelText" : "ColorChooser.okText")).doClick();
            });
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      });
      chooser.start();
      item.doClick();
      // Joining makes sure the dialog has been answered before the caller asserts.
      chooser.join();
   }

   /**
    * Depth-first search that returns the first match, or null. When text is non-null the match is
    * cast to JButton, so text only works with button searches.
    */
   static <T> T find(java.awt.Container c, Class<T> type, String text) {
      for (java.awt.Component child : c.getComponents()) {
         if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) {
            return type.cast(child);
         }
         if (child instanceof java.awt.Container) {
            T found = find((java.awt.Container) child, type, text);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }

   @Test
   public void chosenBackgroundIsApplied() throws Exception {
      pick(app.backItem, Color.green);
      assertEquals(Color.green, app.canvas.back);
      assertEquals(Color.green, app.aFrame.getContentPane().getBackground());
      assertEquals(Color.green, app.canvas.result.getBackground());
   }

   @Test
   public void colourEqualToAnotherOrCancelKeepsOld() throws Exception {
      // Black is refused as background because it equals the foreground; blue is refused because
      // it equals the highlight.
      pick(app.backItem, Color.black);
      assertEquals(Color.white, app.back);
      pick(app.backItem, Color.blue);
      assertEquals(Color.white, app.back);
      // White is refused as foreground because it equals the background.
      pick(app.foreItem, Color.white);
      assertEquals(Color.black, app.fore);
      pick(app.highItem, Color.white);
      assertEquals(Color.blue, app.high);
      pick(app.highItem, null);
      assertEquals(Color.blue, app.high);
      // An accepted highlight also reaches the canvas.
      pick(app.highItem, Color.red);
      assertEquals(Color.red, app.canvas.high);
   }

   @Test
   public void helpOpensAndCloses() {
      app.helpItem.doClick();
      assertTrue(app.hFrame.isVisible());
      assertEquals("Information", app.hFrame.getTitle());
      assertTrue(app.helpPane.getText().contains("Compose button"));
      app.HClose.doClick();
      // HClose only hides the help frame, whereas MClose below disposes the message frame.
      assertFalse(app.hFrame.isVisible());
   }

   @Test
   public void messageWindowCloses() {
      app.compose.doClick();
      choose(0);
      assertMessage("Press Reset.");
      app.MClose.doClick();
      assertFalse(app.mFrame.isDisplayable());
   }

   @Test
   public void exitClosesEveryWindow() {
      app.helpItem.doClick();
      app.HClose.doClick();
      app.compose.doClick();
      choose(0);
      assertTrue(app.mFrame.isVisible());
      // Exit disposes every window, including the hidden help frame.
      app.exitItem.doClick();
      for (Window w : Window.getWindows()) {
         assertFalse(w.toString(), w.isDisplayable());
      }
   }

   @Test
   public void writepermCoversEachCycleShape() {
      // Fixed points are written as one-element cycles, so the identity reads (1)(2)(3)(4).
      assertEquals("(1)(2)(3)(4)", new S4perm(0).writeperm());
      assertEquals("(123)(4)", new S4perm(1).writeperm());
      assertEquals("(12)(34)", new S4perm(9).writeperm());
      assertEquals("(1234)", new S4perm(12).writeperm());
      S4perm p = new S4perm(1);
      // operate composes in place, turning (123) into (1)(23)(4), the same product as the Compose
      // test.
      p.operate(new S4perm(18));
      assertEquals("(1)(23)(4)", p.writeperm());
      for (int i = 0; i < 24; i++) {
         // getpermno inverts the constructor for each of the 24 indexes.
         assertEquals(i, new S4perm(i).getpermno());
      }
   }
}

package s4application;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Acts as its own listener for every widget, so each handler finds the widget that fired by
 * comparing event sources with the fields below.
 */
public class S4 extends JFrame implements ActionListener, ItemListener, MouseListener, MouseMotionListener, KeyListener, ComponentListener {

   Graphics g;
   Cursor hand, def;
   Dimension dim, olddim;
   JButton reset, compose, target, HClose, MClose;

   JLabel label1;
   JPanel control, acontrol, rButtonPanel;

   JEditorPane helpPane, mPane;
   JMenuBar mBar;
   // Menu
   JMenu fileMenu, helpMenu, sizeMenu, colMenu;
   JMenuItem exitItem, helpItem, normItem, bigItem, hugeItem, backItem, foreItem, highItem;
   // Frames
   JFrame aFrame, hFrame, mFrame;
   // Choices
   Font f1, f2;
   /**
    * sizeChosen is 1, 2 or 3 for the Normal, Large and Largest menu items, and it selects the font
    * and picture sizes.
    */
   int sizeChosen, opType, width, height;

   Color back, fore, high;
   /**
    * message holds the text that alert() shows, and addHelp() also overwrites it; tCol is the
    * six-digit hex foreground colour built in colours().
    */
   String message, tCol;
   JComboBox<String> available;
   ButtonGroup els;
   /**
    * One radio button per group element: index i carries label gr[i] and stands for permutation
    * s[i].
    */
   JRadioButton el[] = new JRadioButton[24];
   /**
    * state counts the permutations composed so far (0 to 9); targ is -1 until Target is pressed
    * and 1 after; chosen is the index of the last permutation picked.
    */
   int state, targ, stored, chosen;
   int store[] = new int[24];
   /**
    * op[k] is the button index of the k-th chosen permutation; unfilled slots are set to 25, a
    * value outside 0 to 23.
    */
   int op[] = new int[10];
   /**
    * Countdown for the stepped Compose display; -1 means no countdown is running.
    */
   int todo;
   /**
    * p is the running product of the chosen permutations; s holds one fixed permutation per button
    * index.
    */
   S4perm p, s[] = new S4perm[24];
   /**
    * pic[0] is the starting row and pic[k] is the row after k compositions, so indices 0 to 9 are
    * used; targetRow is the row to reach.
    */
   Shapes targetRow, pic[] = new Shapes[11];
   /**
    * composed blocks further choices once a result is shown; live turns on the stepped Compose
    * display, and clive is the value Reset copies into it.
    */
   boolean composed, alertshown, live, clive, right;
   String gr[] = new String[24];
   S4Canvas canvas;

   /**
    * Order matters here because later steps use objects made earlier: group() must fill the labels
    * before the buttons exist, the canvas must exist before initframe() adds it, and initframe()
    * must create the menus, buttons and message window before colours(), setSize() and fonts()
    * touch them.
    */
   public void init() {
      back = Color.white;
      fore = Color.black;
      high = Color.blue;
      dim = new Dimension(800, 400);
      olddim = new Dimension(800, 400);
      message = "Hello";
      alertshown = false;
      live = false;
      right = false;
      group();
      els = new ButtonGroup();
      // Make radiobutton panel
      rButtonPanel = new JPanel(new GridLayout(4, 6));
      for (int i = 0; i < 24; i++) {
         el[i] = new JRadioButton(gr[i]);
         rButtonPanel.add(el[i]);
         el[i].addActionListener(this);
         el[i].addKeyListener(this);
         el[i].setBackground(Color.cyan);
         els.add(el[i]);
      }
      // The identity button is selected and p starts as the identity, so pic[0] shows the
      // untouched row.
      el[0].setSelected(true);
      state = 0;
      op[0] = 0;
      stored = 0;
      for (int i = 1; i < 8; i++) {
         op[i] = 25;
      }
      for (int i = 0; i < 24; i++) {
         s[i] = new S4perm(i);
      }
      // Start with e
      p = new S4perm(0);
      pic[0] = new Shapes(s[0]);
      composed = false;
      targ = -1;
      targetRow = new Shapes(s[0]);
      // initChoices() sets sizeChosen to 1 and turns alertshown on, overriding the false set
      // above.
      initChoices();
      canvas = new S4Canvas(pic);
      canvas.setTarget(targetRow);
      canvas.update(state, op, composed, targ);

      // frame for choosing ops
      aFrame = new JFrame("Composing permutations");
      aFrame.getContentPane().setLayout(new BorderLayout());
      // Closing the main window ends the process, while the help and message windows only dispose
      // themselves.
      aFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      // Frame for help
      hFrame = new JFrame("Information");
      helpPane = new JEditorPane();
      helpPane.setEditable(false);
      helpPane.setContentType("text/html");
      hFrame.getContentPane().add(new JScrollPane(helpPane));
      hFrame.setSize(700, 500);
      hFrame.setResizable(true);
      hFrame.setVisible(false);
      hFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

      getContentPane().setLayout(new BorderLayout());
      f1 = new Font("SansSerif", Font.BOLD, 14);
      f2 = new Font("SansSerif", Font.PLAIN, 14);
      getContentPane().setBackground(back);
      HClose = new JButton("Close");
      HClose.setMnemonic('c');
      HClose.addActionListener(this);
      MClose = new JButton("Close");
      MClose.setMnemonic('c');
      MClose.addActionListener(this);
      initframe();
      // Set colours according to menu choices
      colours();

      // Set type size according to menu choices
      setSize();
      fonts();
      // All four windows report moves and resizes, so update() can re-anchor the message window
      // and repaint.
      getContentPane().addComponentListener(this);
      aFrame.addComponentListener(this);
      mFrame.addComponentListener(this);
      hFrame.addComponentListener(this);

      hFrame.getContentPane().add("South", HClose);
      mFrame.getContentPane().add("South", MClose);
   }

   // **********************************adapter methods************************
   // Update when the frame size has changed
   @Override
   public void mouseClicked(MouseEvent e) {
      // Refreshes only when the main window's size differs from the 800 by 400 stored in olddim at
      // start-up; olddim is not changed here.
      dim = aFrame.getSize();
      if (!dim.equals(olddim)) {
         update();
      }
   }

   @Override
   public void mouseEntered(MouseEvent e) {
   }

   @Override
   public void mouseExited(MouseEvent e) {
   }

   @Override
   public void mousePressed(MouseEvent e) {
   }

   @Override
   public void mouseReleased(MouseEvent e) {
   }

   @Override
   public void mouseDragged(MouseEvent e) {
   }

   @Override
   public void mouseMoved(MouseEvent e) {
      // Runs the same size check as mouseClicked on every mouse move over the main window.
      dim = aFrame.getSize();
      if (!dim.equals(olddim)) {
         update();
      }

   }

   @Override
   public void componentHidden(ComponentEvent e) {
   }

   @Override
   public void componentMoved(ComponentEvent e) {
      // update() also moves the message window back beside the main window, unless the message
      // window is active.
      update();
   }

   @Override
   public void componentResized(ComponentEvent e) {
      update();
   }

   @Override
   public void componentShown(ComponentEvent e) {
   }

   @Override
   public void keyTyped(KeyEvent event) {
   }

   @Override
   public void keyReleased(KeyEvent event) {
   }

   @Override
   public void keyPressed(KeyEvent event) {
      // Enter on a focused radio button selects it and then repeats the composition steps that
      // actionPerformed runs for a click.
      int code = event.getKeyCode();
      if (code == KeyEvent.VK_ENTER) {
         for (int i = 0; i < 24; i++) {
            if (el[i].hasFocus()) {
               el[i].setSelected(true);
               chosen = i;
               // Only 9 choices fit: state runs from 0 to 8 here, so op uses indices 0 to 8 and
               // pic uses 1 to 9.
               if (state < 9 && composed == false) {
                  op[state] = chosen;
                  p.operate(s[op[state]]);
                  // The new picture is built from p after operate(), so the row reflects every
                  // choice so far.
                  pic[state + 1] = new Shapes(p);
                  pic[state + 1].setSize(sizeChosen);

                  state++;
                  update();
                  // A match counts only once a target is set (targ != -1); composed then locks
                  // further choices, and chosen becomes the product's own index so Target can
                  // reuse it.
                  if (pic[state].isSame(targetRow) && targ != -1) {
                     message = "Success! Well done!";
                     composed = true;
                     chosen = p.getpermno();
                     canvas.setComposed(p);
                     // The success window appears only when alertshown is set, which initChoices()
                     // does.
                     if (alertshown) {
                        alert();
                     }
                  }
                  update();
               } else {
                  // Reached when 9 permutations are already composed or a result is locked in; the
                  // second case asks for Reset instead.
                  message = "Sorry you can only compose 9 permutations.";
                  if (composed) {
                     message = "Press Reset.";
                  }
                  alert();
               }
            }
         }
      }
   }

   // Action
   @Override
   public void actionPerformed(ActionEvent event) {
      int i;

      // Each radio-button click lands here, and the loop finds which button fired.
      for (i = 0; i < 24; i++) {
         if (event.getSource() == el[i]) {
            chosen = i;
            if (state < 9 && composed == false) {
               // Single op applied
               op[state] = chosen;
               // Compose permutation p with s[op[state]]
               p.operate(s[op[state]]);

               pic[state + 1] = new Shapes(p);
               pic[state + 1].setSize(sizeChosen);
               state++;
               if (pic[state].isSame(targetRow) && targ != -1) {
                  message = "Success! Well done!";
                  composed = true;
                  chosen = p.getpermno();
                  canvas.setComposed(p);
                  if (alertshown) {
                     alert();
                  }
               }
               update();
            } else {
               if (composed == false) {
                  message = "Sorry you can only compose 9 permutations.";
               } else {
                  message = "Press Reset.";
               }
               alert();
            }
         }
      }
      // Reset starts a fresh puzzle: no target, identity product, every button shown, the combo
      // box on its first entry and no countdown; live is copied from clive.
      if (event.getSource() == reset) {
         // Reset all parameters
         live = clive;
         state = 0;
         targ = -1;
         composed = false;
         todo = -1;
         canvas.setTodo(todo);
         // Allow all permutations as options
         for (i = 0; i < 24; i++) {
            el[i].setVisible(true);
         }
         el[0].setSelected(true);
         // Index 0 leaves every button visible in itemStateChanged, matching the loop above.
         available.setSelectedIndex(0);
         // Set target
         targetRow = new Shapes(s[0]);
         canvas.setTarget(targetRow);
         for (i = 0; i < 8; i++) {
            op[i] = 25;
         }
         // Start with e
         p = new S4perm(0);
         update();
      }
      /*** Target button both picks and announces the target ***/
      if (event.getSource() == target) {
         // The goal is s[chosen], where chosen is the last button picked, or the product's index
         // after a success or a Compose; the composition then restarts from the identity.
         targ = 1;
         targetRow = new Shapes(s[chosen]);
         // Reset
         state = 0;
         // Target also turns off the stepped display, and only Reset restores live, from clive.
         live = false;
         composed = false;
         el[0].setSelected(true);
         for (i = 0; i < 8; i++) {
            op[i] = 25;
         }
         p = new S4perm(0);
         targetRow.setSize(sizeChosen);
         update();
      }
      /*********************** Begin live process ************/
      if (event.getSource() == compose) {
         // Compose chosen permutations
         chosen = p.getpermno();
         if (live & !composed) {
            // Set counter first time through
            todo = p.writeperm().length();
         }
         // Without live mode, Compose only locks in the product and shows it; choices stay blocked
         // until Reset or Target.
         composed = true;
         canvas.setComposed(p);
         /***** Animated sequence of transpositions ******/
         // Carries out Sn transpositions of the permutation
         if (live && composed) {
            update();
            todo = todo - 1;
            canvas.setTodo(todo);
            // Each live press moves the canvas on by one step.
            canvas.setResult();

            if (todo == -1) {
               composed = false;
            }
         }
         update();
      }
      /*** Close Helpframe and remask ***/
      if (event.getSource() == HClose) {
         // remask aFrame
         hFrame.setVisible(false);
         aFrame.setVisible(false);
         update();
         aFrame.setVisible(true);
      }
      /*** Close messageframe and remask ***/
      if (event.getSource() == MClose) {
         // mask message and remask aFrame
         mFrame.dispose();
         aFrame.setVisible(false);
         update();
         // message is cleared so that a stale text does not reappear in a later alert.
         message = "";
         aFrame.setVisible(true);
      }
      /*** Menu action ***/
      if (event.getSource() == exitItem) {

         // Exit disposes all four windows rather than ending the process directly.
         aFrame.dispose();
         hFrame.dispose();
         mFrame.dispose();
         this.dispose();

      }
      // The help HTML is rebuilt on each request, so it picks up the current size and foreground
      // colour.
      if (event.getSource() == helpItem) {
         // Initiate help object
         addHelp();
         hFrame.setVisible(true);
      }
      if (event.getSource() == normItem) {
         // Each size item sets sizeChosen; setSize() then picks the fonts and rescales the
         // pictures, and fonts() applies f1 to every widget.
         sizeChosen = 1;
         setSize();
         fonts();
         update();
      }
      if (event.getSource() == bigItem) {
         sizeChosen = 2;
         setSize();
         fonts();
         update();

      }
      if (event.getSource() == hugeItem) {
         sizeChosen = 3;
         setSize();
         fonts();
         update();
      }

      // The colour items open a chooser for background (1), foreground (2) or highlight (3).
      if (event.getSource() == backItem) {
         colChoice(1);
      }
      if (event.getSource() == foreItem) {
         colChoice(2);
      }
      if (event.getSource() == highItem) {
         colChoice(3);
      }
   }

   /**
    * The old colour is kept when the dialog is cancelled (null) or when the pick clashes.
    * Background may not equal highlight or foreground, and foreground and highlight may not equal
    * background. The result is then pushed to every widget and the canvas.
    */
   public void colChoice(int colCh) {
      Color oldHigh = high, oldBack = back, oldFore = fore;
      switch (colCh) {
         case 1:
            back = JColorChooser.showDialog(this, "Background Colour", back);
            if (back == null || back.equals(high) || back.equals(fore)) {
               back = oldBack;
            }
            break;
         case 2:
            fore = JColorChooser.showDialog(this, "Foreground Colour", fore);
            if (fore == null || fore.equals(back)) {
               fore = oldFore;
            }

            break;
         case 3:
            high = JColorChooser.showDialog(this, "Highlight Colour", high);
            if (high == null || high.equals(back)) {
               high = oldHigh;
            }
            break;
         default:
            break;
      }
      colours();
      update();
   }

   // Sets the choices from the combobox
   @Override
   public void itemStateChanged(ItemEvent event) {
      // Every button is shown first, so each case hides buttons starting from the full set.
      if (event.getSource() == available) {
         // First make all visible
         for (int i = 0; i < 24; i++) {
            el[i].setVisible(true);
         }
         // Then set available according to selection
         switch (available.getSelectedIndex()) {
            // Case 2 keeps indices 18 to 23, labelled (12) to (34), the six transpositions.
            case 2:
               for (int i = 0; i < 18; i++) {
                  el[i].setVisible(false);
               }
               break;
            // Case 3 keeps 18, 21 and 23, labelled (12), (23) and (34).
            case 3:
               for (int i = 0; i < 18; i++) {
                  el[i].setVisible(false);
               }
               el[19].setVisible(false);
               el[20].setVisible(false);
               el[22].setVisible(false);
               break;
            // Case 4 keeps 18, 19 and 20, labelled (12), (13) and (14).
            case 4:
               for (int i = 0; i < 18; i++) {
                  el[i].setVisible(false);
               }
               el[21].setVisible(false);
               el[22].setVisible(false);
               el[23].setVisible(false);

               break;
            // Case 5 keeps 0 to 8: id and the eight three-cycles.
            case 5:
               for (int i = 9; i < 24; i++) {
                  el[i].setVisible(false);
               }
               break;
            // Case 6 keeps 10, 12, 13 and 18, labelled (13)(24), (1234), (1432) and (12).
            case 6:
               for (int i = 0; i < 24; i++) {
                  el[i].setVisible(false);
               }
               el[18].setVisible(true);
               el[12].setVisible(true);
               el[13].setVisible(true);
               el[10].setVisible(true);
               break;
            // Indices 0 and 1 leave all 24 buttons visible.
            default:
               // do nothing
               break;
         }
      }
   }

   // ********end of adapter methods
   // ***********************Auxiliary methods*********************
   // Set font sizes
   private void setSize() {
      // fonts
      switch (sizeChosen) {

         // Sizes 1 to 3 set f1 to 14, 18 or 24 points; any other value leaves both fonts
         // unchanged.
         case 2:
            f1 = new Font("SansSerif", Font.BOLD, 18);
            f2 = new Font("SansSerif", Font.BOLD, 32);
            break;
         case 3:
            f1 = new Font("SansSerif", Font.BOLD, 24);
            f2 = new Font("SansSerif", Font.BOLD, 48);
            break;
         case 1:
            f1 = new Font("SansSerif", Font.BOLD, 14);
            f2 = new Font("SansSerif", Font.BOLD, 28);
      }
      canvas.setFont(f1);
      // Only pictures 0 to state exist, so resizing stops at the latest one; later pictures get
      // sizeChosen when they are created.
      for (int i = 0; i <= state; i++) {
         pic[i].setSize(sizeChosen);
      }
      targetRow.setSize(sizeChosen);
      update();
   }

   /**
    * Default choices: white background, normal size, no stepped display, and alerts on success.
    */
   private void initChoices() {

      back = Color.white;
      right = false;
      live = false;
      sizeChosen = 1;
      alertshown = true;
   }

   /**
    * Maps a one-letter code to a colour; 'n' gives RGB(50, 0, 100), and any unknown code gives
    * white.
    */
   private Color setColour(char c) {
      // Returns a colour from a 1-character code
      Color result = Color.white;
      switch (c) {
         case 'b':
            result = Color.blue;
            break;
         case 'g':
            result = Color.green;
            break;
         case 'r':
            result = Color.red;
            break;
         case 'y':
            result = Color.yellow;
            break;
         case 'c':
            result = Color.cyan;
            break;
         case 'n':
            result = new Color(50, 0, 100);
            break;
         case 'm':// magenta
            result = Color.magenta;
            break;
         case 'p':// pink
            result = Color.pink;
            break;
         case 'o':// orange
            result = Color.orange;
            break;
         case '0':
            result = Color.black;
            break;
         case 'w':
            result = Color.white;
            break;
         default:
            result = Color.white;
            break;
      }
      return result;
   }

   // Routine to update picture
   public void update() {
      // The message window is placed at screen x equal to the main window's width minus 200, at y
      // 0, except while it is active. The state, ops, target and flags then go to the canvas
      // before the repaint.
      if (!mFrame.isActive()) {
         mFrame.setLocation(new Point(aFrame.getWidth() - 200, 0));
      }
      canvas.update(state, op, composed, targ);
      canvas.setTarget(targetRow);
      canvas.setLive(live);
      canvas.setRight(right);
      aFrame.getContentPane().repaint();

   }

   // ***********************************INITIATION************************
   // Put menu together
   private void initmenu() {
      // Every menu item reports to actionPerformed, which matches it by source.
      fileMenu = new JMenu("File");
      fileMenu.setMnemonic('f');
      fileMenu.setToolTipText("help here");
      mBar.add(fileMenu);
      exitItem = new JMenuItem("Exit");
      exitItem.addActionListener(this);
      fileMenu.add(exitItem);
      exitItem.setMnemonic('x');

      sizeMenu = new JMenu("Size");
      sizeMenu.setMnemonic('s');
      sizeMenu.setToolTipText("Choose preferred size");
      mBar.add(sizeMenu);
      normItem = new JMenuItem("Normal");
      normItem.addActionListener(this);
      sizeMenu.add(normItem);
      bigItem = new JMenuItem("Large");
      bigItem.addActionListener(this);
      sizeMenu.add(bigItem);
      hugeItem = new JMenuItem("Largest");
      hugeItem.addActionListener(this);
      sizeMenu.add(hugeItem);

      colMenu = new JMenu("Colours");
      colMenu.setMnemonic('c');
      colMenu.setToolTipText("Choose preferred colours");
      mBar.add(colMenu);
      backItem = new JMenuItem("Background");
      backItem.addActionListener(this);
      colMenu.add(backItem);
      foreItem = new JMenuItem("Foreground");
      foreItem.addActionListener(this);
      colMenu.add(foreItem);
      highItem = new JMenuItem("Highlight");
      highItem.addActionListener(this);
      colMenu.add(highItem);

      helpMenu = new JMenu("Help");
      helpMenu.setMnemonic('h');
      helpMenu.setToolTipText("Instructions");
      mBar.add(helpMenu);
      helpItem = new JMenuItem("Help");
      helpItem.addActionListener(this);
      helpItem.setMnemonic('h');
      helpMenu.add(helpItem);
   }

   // Set up Frame
   private void initframe() {
      // initialize menu
      mBar = new JMenuBar();
      // mBar must exist before initmenu() adds menus to it.
      initmenu();

      // Control panel for called button
      acontrol = new JPanel();
      acontrol.setLayout(new BoxLayout(acontrol, BoxLayout.X_AXIS));
      acontrol.setBackground(Color.blue);
      aFrame.getContentPane().setBackground(back);
      aFrame.setSize(600, 500);
      aFrame.setJMenuBar(mBar);
      // Mouse events on the main window drive the size checks in mouseClicked and mouseMoved.
      aFrame.addMouseListener(this);
      aFrame.addMouseMotionListener(this);
      rButtonPanel.addKeyListener(this);

      // frame for messages
      mFrame = new JFrame("Message");
      mPane = new JEditorPane();
      mPane.setEditable(false);
      mPane.setContentType("text/html");
      mFrame.getContentPane().add(new JScrollPane(mPane));
      mFrame.setSize(200, 200);
      mFrame.setVisible(false);
      // aFrame is already 600 wide here, so the message window starts at x 400.
      mFrame.setLocation(new Point(aFrame.getWidth() - 200, 0));
      mFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

      reset = new JButton("Reset");
      reset.addActionListener(this);
      reset.setMnemonic('r');
      compose = new JButton("Compose");
      compose.addActionListener(this);
      compose.setMnemonic('p');
      target = new JButton("Target");
      target.addActionListener(this);
      target.setMnemonic('t');
      // list of alternatives
      available = new JComboBox<>();
      available.addItem("Available permutations");
      available.addItem("All permutations");
      available.addItem("Transpositions");
      available.addItem("Adjacent");
      available.addItem("(1*)");
      available.addItem("3 cycles");
      available.addItem("(12),<(1234)>");
      available.setSelectedIndex(0);
      // The listener is added after index 0 is selected, so set-up fires no item event into it.
      available.addItemListener(this);

      acontrol.add(compose);
      acontrol.add(target);
      acontrol.add(reset);
      acontrol.add(available);

      acontrol.addKeyListener(this);
      // Put together all frames and buttons
      aFrame.getContentPane().add("North", acontrol);
      aFrame.getContentPane().add("Center", canvas);
      aFrame.getContentPane().add("South", rButtonPanel);
      aFrame.setVisible(true);

   }

   // Shows the current message in the small message window
   public void alert() {
      // Wraps message in HTML, enlarged with <big> for sizes 2 and 3, and shows the message
      // window.
      if (sizeChosen == 1) {
         mPane.setText("<html>" + message + "</html>");
      } else {
         mPane.setText("<html><big>" + message + "</big></html>");
      }
      mFrame.setVisible(true);
   }

   /**
    * Applies the three colours to the windows, text pane and canvas, and builds tCol with two hex
    * digits per channel.
    */
   private void colours() {
      getContentPane().setBackground(back);
      aFrame.getContentPane().setBackground(back);
      mPane.setBackground(back);
      hFrame.getContentPane().setBackground(back);
      getContentPane().setForeground(fore);
      aFrame.getContentPane().setForeground(fore);
      hFrame.getContentPane().setForeground(fore);
      mPane.setForeground(fore);
      canvas.setFore(fore);
      canvas.setHigh(high);
      canvas.setBack(back);
      // Hex colour string for the HTML help text
      int c = fore.getRed();
      String sCol = Integer.toString(c, 16);
      // A channel under 16 gives one hex digit, so a zero is prepended; red 255, green 0 and blue
      // 10 give ff, 00 and 0a, so tCol is ff000a.
      if (sCol.length() == 1) {
         sCol = "0" + sCol;
      }
      tCol = sCol;
      c = fore.getGreen();
      sCol = Integer.toString(c, 16);
      if (sCol.length() == 1) {
         sCol = "0" + sCol;
      }
      tCol = tCol + sCol;
      c = fore.getBlue();
      sCol = Integer.toString(c, 16);
      if (sCol.length() == 1) {
         sCol = "0" + sCol;
      }
      tCol = tCol + sCol;
   }

   /**
    * Only f1 is applied: to the canvas, buttons, combo box, radio buttons, menus and both text
    * panes.
    */
   private void fonts() {
      canvas.setFont(f1);
      HClose.setFont(f1);
      MClose.setFont(f1);
      target.setFont(f1);
      compose.setFont(f1);
      reset.setFont(f1);
      available.setFont(f1);
      for (int i = 0; i < 24; i++) {
         el[i].setFont(f1);
      }
      fileMenu.setFont(f1);
      exitItem.setFont(f1);
      helpMenu.setFont(f1);
      helpItem.setFont(f1);
      sizeMenu.setFont(f1);
      colMenu.setFont(f1);
      helpMenu.setFont(f1);
      helpItem.setFont(f1);
      normItem.setFont(f1);
      bigItem.setFont(f1);
      hugeItem.setFont(f1);
      backItem.setFont(f1);
      foreItem.setFont(f1);
      highItem.setFont(f1);
      helpPane.setFont(f1);
      mPane.setFont(f1);
   }

   // Composes message for help window
   public void addHelp() {
      // The page is coloured with tCol and wrapped in <big> above normal size; message is left
      // holding this HTML.
      if (sizeChosen == 1) {
         message = "<html><FONT COLOR=" + tCol + ">";
      } else {
         message = "<html><FONT COLOR=" + tCol + "><big>";
      }

      message = message
              + "<p>This applet demonstrates permutations in S4. Choose one of the permutations,";
      message = message
              + " by clicking or by selecting and pressing 'ENTER'.";
      message = message
              + " The effect of the permutation on the row of symbols will be shown";
      message = message
              + " and the permutation itself will be written on the screen.";
      message = message + " Repeat, up to 9 times.</P>";
      message = message
              + "<p>Pressing the Compose button will show the single permutation that corresponds to your chosen ones.</p>";
      message = message
              + "<p>You can choose a target result by clicking on a permutation and then pressing 'Target'.";
      message = message
              + " The target will appear at the top of the screen. Now, restrict your choice of permutations";
      message = message
              + " by selecting from the box on the top right, showing 'All'. Try to reach the target by";
      message = message
              + " composing from the available permutations.</p>";

      if (sizeChosen == 1) {
         message = message + "</p></html>";
      } else {
         message = message + "</p></big></html>";
      }
      helpPane.setText(message);
   }

   // Name group elements
   // Prepare strings for buttons
   public void group() {
      // Labels in cycle notation; their order fixes the button indices that the cases of
      // itemStateChanged keep or hide.
      gr[0] = "id";
      gr[1] = "(123)";
      gr[2] = "(132)";
      gr[3] = "(234)";
      gr[4] = "(243)";
      gr[5] = "(134)";
      gr[6] = "(143)";
      gr[7] = "(124)";
      gr[8] = "(142)";
      gr[9] = "(12)(34)";
      gr[10] = "(13)(24)";
      gr[11] = "(14)(23)";
      gr[12] = "(1234)";
      gr[13] = "(1432)";
      gr[14] = "(1243)";
      gr[15] = "(1342)";
      gr[16] = "(1423)";
      gr[17] = "(1324)";
      gr[18] = "(12)";
      gr[19] = "(13)";
      gr[20] = "(14)";
      gr[21] = "(23)";
      gr[22] = "(24)";
      gr[23] = "(34)";

   }
}

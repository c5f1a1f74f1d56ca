/*
 * Draws rows of four suit symbols, each row showing where a permutation of four positions sends
 * them, and a text line at the bottom that writes the chosen operations as a product. The caller
 * hands over the row shapes once, then calls update with the number of operations, their indices
 * into gr, the composed flag and a target index. update rebuilds the text, and paintComponent
 * draws the start row, an optional target row and one row per operation. The result permutation
 * must be set with setComposed before a composed text is built, and setTarget before a target
 * above -1 is painted.
 */
package s4application;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class S4Canvas extends JPanel
{
	Color back,fore,high;
	Font font, bigFont;
  JEditorPane result = new JEditorPane();
  JScrollPane resultScroll = new JScrollPane(result);
  /**
   * Row 0 is the starting order and rows 1 to state follow the operations; the constructor
   * replaces this array with the caller's, which needs at least state + 1 entries.
   */
  Shapes []pic = new Shapes[10];
  Shapes targetRow;
  int []op = new int[10];
  int state, todo;
  boolean composed,live,right;
  String []gr = new String[24];
  int targ;
	S4perm p;

 	public S4Canvas(Shapes []inpic)
{
			back = Color.white;
			fore = Color.black;
			high = Color.yellow;
			font = new Font("TimesRoman", Font.BOLD, 32);
			bigFont = new Font("TimesRoman", Font.BOLD, 36);

			setLayout(new BorderLayout());

      result.setBackground(back);
      result.setEditable(false);
      result.setBorder(BorderFactory.createEtchedBorder());

			pic = inpic;
			group();
			composed = false;
			live = false;
			right = false;
			targ = -1;
			todo = -1;

      add("South",resultScroll);
}

	public void setResult()
	{
		result.setFont(font);
		String message = "";
		String part  = "";

		// With right set, the operations are written left to right; otherwise each is prepended,
		// so op {1,18} with state 2 reads (12)(123) rather than (123)(12).
		for (int i = 0; i < state; i++)
		{
			if ( right ) message = message + gr[op[i]];
			else message = gr[op[i]] + message; 
		}

		if (composed)
		{
			if (!live) message = message + " = " + p.writeperm();
			else
			{
				int l = p.writeperm().length();
				if (todo == -1)	message = message + " = ";
				else part = " = " + p.writeperm().substring(0, l-todo);

				message = message + part;
			}
			result.setForeground(high);
		}
		else result.setForeground(fore);

		result.setText(message);
	}

	/**
	 * Entry i is the cycle label of the permutation built by new S4perm(i); index 1 maps 1 to 2, 2
	 * to 3 and 3 to 1, written (123).
	 */
	public void group()
	{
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

	public void setBack(Color b)
	{
		back = b;
		result.setBackground(back);
	}

	public void setFore(Color f)
	{
		fore = f;
		result.setForeground(fore);
	}

	public void setHigh(Color h)
	{
		high = h;
	}

	/**
	 * Overrides the component's setFont without calling super and keeps only the size: the text
	 * line gets 8 points more and the drawn rows 16 more. The text line takes the new size on its
	 * next setResult.
	 */
	public void setFont(Font inf)
	{
		int fsize = inf.getSize();
		font = new Font("TimesRoman", Font.BOLD, fsize + 8);
		bigFont = new Font("TimesRoman", Font.BOLD, fsize + 16);
	}

	public void setTarget(Shapes t)
{
		targetRow = t;
}

	public void setLive(boolean inlive)
	{
		live = inlive;
	}

	public void setTodo(int inT)
	{
		todo = inT;
	}

	public void setRight(boolean inr)
	{
		right = inr;
	}

  public void update(int inst, int []inop,boolean incomposed, int intarg)
{
		state = inst;
    op = inop;
		targ = intarg;
		composed = incomposed;
		// Showing a target ends live mode before the text is rebuilt.
		if (targ != -1) live = false;
		setResult();
}

	public void setComposed(S4perm inp)
{
    p = inp;
}

public void paintComponent(Graphics g)
{
		int fwidth = bigFont.getSize();
		int center = getWidth()/2 - 2 * fwidth;
    // Set before super.paintComponent so the panel is filled with the current back colour.
    setBackground(back);
    super.paintComponent(g);
    g.setFont(bigFont);
    for (int j = 0; j < 4; j++)
		{
      g.setColor(pic[0].getColour(j));
      g.drawString(pic[0].getsymb(j),pic[0].getplace(10,j),80);
    }
		// The target row sits near the top, shifted right by center rather than starting at 10.
		if (targ > -1)
    {
      for (int k = 0; k < 4; k++)
			{
        g.setColor(targetRow.getColour(k));
        g.drawString(targetRow.getsymb(k),targetRow.getplace(center,k),fwidth+10);
      }
    }

		for (int i = 0; i < state; i++)
		{
      for (int j = 0; j < 4; j++)
			{
        g.setColor(pic[i+1].getColour(j));
        // Each operation row is one font height plus 5 pixels lower; with the 32-point font, row 1
        // is at 117 and row 2 at 154.
        g.drawString(pic[i+1].getsymb(j),pic[i+1].getplace(10,j), 80 + (i+1) * (font.getSize()+5));
      }
    }
  }
}

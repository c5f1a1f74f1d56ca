/*
 * Places the four suit symbols in four slots according to a permutation and reports, for each
 * slot, the symbol there, its colour and its x position.
 */
package s4application;

import java.awt.Color;

public class Shapes
{
  private int []place = new int[4];
  private Character []symb = new Character[4];
  private Color []col = new Color[4];
  Character []fig = new Character[4];
  private int fsize;

  public Shapes(S4perm perm)
{
    fig[0] = '\u2660'; // spade
    fig[1] = '\u2665'; // heart
    fig[2] = '\u2666'; // diamond
    fig[3] = '\u2663'; // club

		col[0] = Color.black; col[1] = Color.red; col[2] = Color.red; col[3] = Color.black; 
		// Symbol i goes to slot perm(i), and place records which symbol each slot holds; with
		// S4perm(1), place becomes {2,0,1,3}.
		for (int i = 0; i < 4; i++)
    {
      place[perm.getperm(i)] = i;
      symb[perm.getperm(i)] = fig[i];
    }
    fsize = 30; 
  }

  public boolean isSame(Shapes other)
{
    boolean ok = true;
    for (int i = 0; i < 4; i++)
    {
      if ( place[i] != other.getcol(i) ) ok = false;
    }
    return ok;
  }

  /**
   * Pixel x of slot j, independent of the symbol held there.
   */
  public int getplace(int sleft, int j)
  {
    return sleft + fsize * j;
  }

	public void setSize(int size)
{
   // Sizes other than 1, 2 and 3 leave fsize unchanged.
   switch (size)  
	 {  
		case 1: fsize = 25; break;  
		case 2: fsize = 32; break;  
		case 3: fsize = 45; break;  
   }  
}

  public int getcol(int j)
  {
    return place[j];
  }

	public Color getColour(int j)
	{
		// The colour follows the symbol in slot j, so heart and diamond come out red.
		int colIndex = 0;
		for (int i = 0; i < 4; i++)
			if ( symb[j].equals(fig[i]) ) colIndex = i;
		return col[colIndex];
	}

  public String getsymb(int j)
  {
    return symb[j].toString();
  }
}

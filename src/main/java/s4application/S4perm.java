/*
 * Holds a permutation of four positions as an array of images, where maps[i] is the 0-based image
 * of i. Instances come from a fixed table of 24 indices and can be written in 1-based cycle
 * notation. An instance is matched back to its index by trying each table entry, and operate
 * composes another permutation into it in place. The index order matches the labels the canvas
 * keeps in gr.
 */
package s4application;

public class S4perm
{
  private int []maps = new int[4];
  public S4perm (int index)
	{
    // Indices 0 to 23 give the 24 permutations; any other index leaves every entry at 0.
    switch (index)
		{
      case 0: { maps[0] = 0; maps[1] = 1; maps[2] = 2; maps[3] = 3; break;}
      case 1: { maps[0] = 1; maps[1] = 2; maps[2] = 0; maps[3] = 3; break;}
      case 2: { maps[0] = 2; maps[1] = 0; maps[2] = 1; maps[3] = 3; break;}
      case 3: { maps[0] = 0; maps[1] = 2; maps[2] = 3; maps[3] = 1; break;}
      case 4: { maps[0] = 0; maps[1] = 3; maps[2] = 1; maps[3] = 2; break;}
      case 5: { maps[0] = 2; maps[1] = 1; maps[2] = 3; maps[3] = 0; break;}
      case 6: { maps[0] = 3; maps[1] = 1; maps[2] = 0; maps[3] = 2; break;}
      case 7: { maps[0] = 1; maps[1] = 3; maps[2] = 2; maps[3] = 0; break;}
      case 8: { maps[0] = 3; maps[1] = 0; maps[2] = 2; maps[3] = 1; break;}
      case 9: { maps[0] = 1; maps[1] = 0; maps[2] = 3; maps[3] = 2; break;}
      case 10:{ maps[0] = 2; maps[1] = 3; maps[2] = 0; maps[3] = 1; break;}
      case 11:{ maps[0] = 3; maps[1] = 2; maps[2] = 1; maps[3] = 0; break;}
      case 12:{ maps[0] = 1; maps[1] = 2; maps[2] = 3; maps[3] = 0; break;}
      case 13:{ maps[0] = 3; maps[1] = 0; maps[2] = 1; maps[3] = 2; break;}
      case 14:{ maps[0] = 1; maps[1] = 3; maps[2] = 0; maps[3] = 2; break;}
      case 15:{ maps[0] = 2; maps[1] = 0; maps[2] = 3; maps[3] = 1; break;}
      case 16:{ maps[0] = 3; maps[1] = 2; maps[2] = 0; maps[3] = 1; break;}
      case 17:{ maps[0] = 2; maps[1] = 3; maps[2] = 1; maps[3] = 0; break;}
      case 18:{ maps[0] = 1; maps[1] = 0; maps[2] = 2; maps[3] = 3; break;}
      case 19:{ maps[0] = 2; maps[1] = 1; maps[2] = 0; maps[3] = 3; break;}
      case 20:{ maps[0] = 3; maps[1] = 1; maps[2] = 2; maps[3] = 0; break;}
      case 21:{ maps[0] = 0; maps[1] = 2; maps[2] = 1; maps[3] = 3; break;}
      case 22:{ maps[0] = 0; maps[1] = 3; maps[2] = 2; maps[3] = 1; break;}
      case 23:{ maps[0] = 0; maps[1] = 1; maps[2] = 3; maps[3] = 2; break;}
      default: break;
    }
  }

  // Writes the permutation in cycle notation, fixed points included.
  public String writeperm()
	{
    boolean []used = new boolean[4];
		boolean closed = false;

    for (int i = 0; i < 4; i++) used[i] = false;
    // The first cycle opens at 1 and follows maps until it comes back to its opening position.
    String cycles = "(1";
    int count = 1, first = 0;
    int next = maps[0];
    used[0] = true;
    while (true)
    {
			if (first == next)
			{
				cycles = cycles + ")";
				closed = true;
			}
      else
			{
        cycles = cycles + Integer.toString(next + 1);
        count++;
        used[next] = true;
        next = maps[next];
      }
			// Once a cycle closes with positions left, the next one opens at the lowest unused
			// position.
			if (closed && count < 4)
			{
				cycles = cycles + "(";
				closed = false;
				if ( !used[1] ) first = 1;
				else if ( !used[2] ) first = 2;
				else first = 3;
        next = maps[first];
        used[first] = true;
				cycles = cycles + Integer.toString(first + 1);
        count++;
			}
      // count tracks positions written, and the last cycle is closed after the loop. With maps
      // {1,2,0,3} the text grows as (12, (123, (123), then (123)(4 and finally (123)(4).
      if (count == 4) break;
    }
    cycles = cycles + ")";
    return cycles;
  }

  public int getperm(int index)
  {
    return maps[index];
  }

	/**
	 * Because it takes an S4perm, this overloads Object.equals rather than overriding it; all four
	 * images must agree.
	 */
	public boolean equals(S4perm other)
	{
		boolean isequal = true;

		for (int i = 0; i < 4; i++)
			if (maps[i] != other.maps[i]) isequal = false;
		return isequal;
	}

	public int getpermno()
	{
		int i = 0;
		boolean found = false;
		S4perm candidate;
		do
		{
			candidate = new S4perm(i);
			if ( equals(candidate) ) found = true;
			i++;
		}
		while ( !found && i < 24 );

		// i has already moved past the match, hence i-1; with no match the loop stops at 24 and 23
		// is returned.
		return i-1;
	}

	/**
	 * Applies this permutation first and then other. Example: (123), maps {1,2,0,3}, followed by
	 * (12), maps {1,0,2,3}, gives {0,2,1,3}, which is (23), index 21.
	 */
	public void operate(S4perm other)
	{
    int []old = new int[4];
    // The copy keeps the result right when other is this same object.
    for (int i = 0; i < 4; i++) old[i] = maps[i];
    for (int i = 0; i < 4; i++) maps[i] = other.maps[old[i]];
  }
}

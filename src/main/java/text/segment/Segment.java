/*
 * Holds text with an integer type, a stored length and a marked flag, all reachable through
 * getters and setters.
 */
package text.segment;

public class Segment
{
  private int length;
  private int type;
  private String text;
  private boolean marked;

  public Segment(String text, int type)
  {
    this.text = text;
    this.type = type;
  }

  /**
   * Length stays 0 until setLength is called; the constructor does not derive it from the text.
   */
  public int getLength()
  {
    return length;
  }

  public int getType()
  {
    return type;
  }

  public String getText()
  {
    return text;
  }

  public boolean isMarked()
  {
    return marked;
  }

  public void setLength(int length)
  {
    this.length = length;
  }

  public void setMarked(boolean marked)
  {
    this.marked = marked;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  @Override
  public String toString()
  {
    // Every branch returns the text unchanged, so the type does not affect the output.
    switch(type)
    {
    	case 1:
    	case 2:
    	case 3:
    	case 4:
      	return text;

    	case 5:
    	case 6:
      	return text;

    	default:
      	return text;
    }
  }


}

/*
 * Keeps Segment objects in an ArrayList behind add, get and size, and joins them into one string.
 */
package text.segment;

import java.util.ArrayList;
import java.util.List;

public class SegmentList
{

    public void add(Segment segment)
    {
        segments.add(segment);
    }

    public Segment get(int i)
    {
        return (Segment)segments.get(i);
    }

    public int size()
    {
        return segments.size();
    }

    // Joins the segments from index 1 on, putting '/' before a segment of type 1 or 2.
    @Override
    public String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();

        // Index 0 is skipped, so a list of zero or one segment yields an empty string.
        for(int i = 1; i < size(); i++)
        {
            stringbuffer.append(get(i));
            // Stopping at the last segment keeps get(i + 1) in range; for types x,3,1,2 with texts
            // a,b,c,d the result is b/c/d.
            if(i >= size() - 1)
                continue;
            int j = get(i + 1).getType();
            if(j == 1 || j == 2)
                stringbuffer.append('/');
        }

        return stringbuffer.toString();
    }

    private List segments;

    public SegmentList()
    {
        segments = new ArrayList(5);
    }
}
